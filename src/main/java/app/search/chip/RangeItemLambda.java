/*
 * Holds the fourteen arguments of one SearchChipsKt.SearchChipsRow call and, when invoked with a
 * Composer, makes that call again and returns Unit. The Integer argument is unboxed and otherwise
 * ignored. The replay always uses the values stored at construction, so a caller that wants new
 * inputs must build a new instance.
 */
package app.search.chip;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

import androidx.compose.ui.Modifier;

import fr.ixvator.core.search.RangeItem;

import kotlin.jvm.functions.Function2;

public final class RangeItemLambda implements Function2 {
    /**
     * The fields are declared in a different order from the constructor parameters. The call in
     * invoke follows the constructor order, so the field order does not affect it.
     */
    public final boolean $isReseted;
    /**
     * Despite its name, this is a boolean flag, and it goes to SearchChipsRow as the second
     * argument.
     */
    public final boolean $lastExecutedSearch;
    public final boolean $minNoSearch;
    public final kotlin.jvm.functions.Function0 $onApply;
    public final kotlin.jvm.functions.Function0 $onMinChange;
    public final kotlin.jvm.functions.Function0 $onReset;
    public final RangeItem $rangeItem;
    public final kotlin.jvm.functions.Function0 $selectedQuery;
    public final kotlinx.collections.immutable.ImmutableList $items;
    public final int $position;
    public final kotlin.jvm.functions.Function0 $fallbackSearch;
    public final kotlin.jvm.functions.Function0 $isVisible;
    public final Modifier $modifier;
    public final boolean $required;

    /**
     * Each argument is stored in the field of the same name, and that name is also its slot in the
     * call made by invoke. Swapping two parameters of the same type, such as the Function0
     * callbacks, would silently swap their roles.
     */
    public RangeItemLambda(RangeItem rangeItem, boolean lastExecutedSearch, kotlin.jvm.functions.Function0 selectedQuery, kotlinx.collections.immutable.ImmutableList items, boolean minNoSearch, boolean required, kotlin.jvm.functions.Function0 onMinChange, int position, kotlin.jvm.functions.Function0 onReset, boolean isReseted, kotlin.jvm.functions.Function0 fallbackSearch, kotlin.jvm.functions.Function0 onApply, kotlin.jvm.functions.Function0 isVisible, Modifier modifier, int i) {
        this.$rangeItem = rangeItem;
        this.$lastExecutedSearch = lastExecutedSearch;
        this.$selectedQuery = selectedQuery;
        this.$items = items;
        this.$minNoSearch = minNoSearch;
        this.$required = required;
        this.$onMinChange = onMinChange;
        this.$position = position;
        this.$onReset = onReset;
        this.$isReseted = isReseted;
        this.$fallbackSearch = fallbackSearch;
        this.$onApply = onApply;
        this.$isVisible = isVisible;
        this.$modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // This Composer is the one SearchChipsRow runs in, and it is passed just before the flags
        // argument.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The flags are passed as RecomposeScopeImplKt.updateChangedFlags(1), not from a captured changed value; the arguments
        // follow constructor order.
        app.search.chip.SearchChipsKt.SearchChipsRow(this.$rangeItem, this.$lastExecutedSearch, this.$selectedQuery, this.$items, this.$minNoSearch, this.$required, this.$onMinChange, this.$position, this.$onReset, this.$isReseted, this.$fallbackSearch, this.$onApply, this.$isVisible, this.$modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
