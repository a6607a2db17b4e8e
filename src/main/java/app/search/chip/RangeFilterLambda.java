package app.search.chip;

import L0.l;
import L0.w_2;

import Qd0.A_2;

import Y0.r_2;

import he0.n_2;

/**
 * Holds the LocationChip arguments and replays them on each invoke.
 */
public final class RangeFilterLambda implements n_2 {
    public final int $$default;
    public final boolean $isEnabled;
    public final boolean $isSelected;
    public final r_2 $modifier;
    public final he0.a_2 $onClick;
    public final boolean $showPopularSearchRank;
    public final int $$changed;
    public final Hf0.d_2 $lastExecutedSearch;

    public RangeFilterLambda(Hf0.d_2 lastExecutedSearch, boolean isSelected, he0.a_2 function0, boolean isEnabled, r_2 modifier, boolean showPopularSearchRank, int i, int i2) {
        this.$lastExecutedSearch = lastExecutedSearch;
        this.$isSelected = isSelected;
        this.$onClick = function0;
        this.$isEnabled = isEnabled;
        this.$modifier = modifier;
        this.$showPopularSearchRank = showPopularSearchRank;
        this.$$changed = i;
        this.$$default = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        l composer = (l) obj;
        ((Integer) obj2).intValue();
        // Arguments are forwarded in constructor order, with the changed flags ORed with 1 and
        // passed through w_2.z; $$default is passed unchanged.
        app.search.chip.SearchChipsKt.LocationChip(this.$lastExecutedSearch, this.$isSelected, this.$onClick, this.$isEnabled, this.$modifier, this.$showPopularSearchRank, composer, w_2.z(this.$$changed | 1), this.$$default);
        return A_2.a;
    }
}
