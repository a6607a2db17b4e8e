package app.search.chip;

import L0.l;
import L0.w_2;

import Qd0.A_2;

import Y0.r_2;

import fr.ixvator.core.search.RangeItem;

import he0.n_2;

/**
 * Holds the SearchChipsRow arguments; the int argument to the constructor is never stored.
 */
public final class RangeItemLambda implements n_2 {
    public final boolean $isReseted;
    public final boolean $lastExecutedSearch;
    public final boolean $minNoSearch;
    public final he0.a_2 $onApply;
    public final he0.a_2 $onMinChange;
    public final he0.a_2 $onReset;
    public final RangeItem $rangeItem;
    public final he0.a_2 $selectedQuery;
    public final Hf0.d_2 $items;
    public final int $position;
    public final he0.a_2 $fallbackSearch;
    public final he0.a_2 $isVisible;
    public final r_2 $modifier;
    public final boolean $required;

    public RangeItemLambda(RangeItem rangeItem, boolean lastExecutedSearch, he0.a_2 function0, Hf0.d_2 items, boolean minNoSearch, boolean required, he0.a_2 function02, int position, he0.a_2 function03, boolean isReseted, he0.a_2 function04, he0.a_2 function05, he0.a_2 function06, r_2 modifier, int i) {
        this.$rangeItem = rangeItem;
        this.$lastExecutedSearch = lastExecutedSearch;
        this.$selectedQuery = function0;
        this.$items = items;
        this.$minNoSearch = minNoSearch;
        this.$required = required;
        this.$onMinChange = function02;
        this.$position = position;
        this.$onReset = function03;
        this.$isReseted = isReseted;
        this.$fallbackSearch = function04;
        this.$onApply = function05;
        this.$isVisible = function06;
        this.$modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        l composer = (l) obj;
        ((Integer) obj2).intValue();
        // The flags are passed as w_2.z(1), not from a captured changed value; the arguments
        // follow constructor order.
        app.search.chip.SearchChipsKt.SearchChipsRow(this.$rangeItem, this.$lastExecutedSearch, this.$selectedQuery, this.$items, this.$minNoSearch, this.$required, this.$onMinChange, this.$position, this.$onReset, this.$isReseted, this.$fallbackSearch, this.$onApply, this.$isVisible, this.$modifier, composer, w_2.z(1));
        return A_2.a;
    }
}
