/*
 * Holds every argument of one SearchChipsKt.LocationChip call and, when invoked with a Composer,
 * makes that call again and returns Unit. The Integer argument is unboxed but not used, because
 * the flags come from the captured $$changed.
 */
package app.search.chip;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

public final class RangeFilterLambda implements Function2 {
    /**
     * Passed unchanged as the last argument of LocationChip.
     */
    public final int $$default;
    public final boolean $isEnabled;
    public final boolean $isSelected;
    public final Modifier $modifier;
    public final kotlin.jvm.functions.Function0 $onClick;
    public final boolean $showPopularSearchRank;
    /**
     * Bit 0 is set before the value is forwarded: 6 becomes 7, and 7 stays 7.
     */
    public final int $$changed;
    public final kotlinx.collections.immutable.ImmutableList $lastExecutedSearch;

    public RangeFilterLambda(kotlinx.collections.immutable.ImmutableList lastExecutedSearch, boolean isSelected, kotlin.jvm.functions.Function0 onClick, boolean isEnabled, Modifier modifier, boolean showPopularSearchRank, int changed, int defaults) {
        this.$lastExecutedSearch = lastExecutedSearch;
        this.$isSelected = isSelected;
        this.$onClick = onClick;
        this.$isEnabled = isEnabled;
        this.$modifier = modifier;
        this.$showPopularSearchRank = showPopularSearchRank;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The Composer given here is the one LocationChip runs in, not one saved at construction
        // time.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Arguments are forwarded in constructor order, with the changed flags ORed with 1 and
        // passed through RecomposeScopeImplKt.z; $$default is passed unchanged.
        app.search.chip.SearchChipsKt.LocationChip(this.$lastExecutedSearch, this.$isSelected, this.$onClick, this.$isEnabled, this.$modifier, this.$showPopularSearchRank, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$default);
        return Unit.INSTANCE;
    }
}
