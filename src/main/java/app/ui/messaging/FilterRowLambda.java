/*
 * Holds the arguments of one EstimationComponentsKt.EstimationRow call, four ints, a Modifier and
 * an expanded flag, and makes that call again when invoked with a Composer, then returns Unit. The
 * Integer argument is unboxed but ignored, and the flags come from the captured $$changed with bit
 * 0 set.
 */
package app.ui.messaging;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

public final class FilterRowLambda implements Function2 {
    public final int $$changed;
    public final int $$default;
    public final int $count;
    public final int $currentCount;
    public final int $currentPosition;
    public final int $currentTotal;
    public final boolean $isExpanded;
    public final Modifier $modifier;

    /**
     * The four int parameters share one type, so their order is the only thing that ties each one
     * to its EstimationRow slot.
     */
    public FilterRowLambda(int count, int currentPosition, int currentCount, int currentTotal, Modifier modifier, boolean isExpanded, int changed, int defaults) {
        this.$count = count;
        this.$currentPosition = currentPosition;
        this.$currentCount = currentCount;
        this.$currentTotal = currentTotal;
        this.$modifier = modifier;
        this.$isExpanded = isExpanded;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The arguments follow constructor order. The flags become $$changed | 1, so 0 becomes 1,
        // and $$default passes through unchanged.
        app.ui.messaging.EstimationComponentsKt.EstimationRow(this.$count, this.$currentPosition, this.$currentCount, this.$currentTotal, this.$modifier, this.$isExpanded, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$default);
        return Unit.INSTANCE;
    }
}
