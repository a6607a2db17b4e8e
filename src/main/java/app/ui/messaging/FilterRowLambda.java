package app.ui.messaging;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

/**
 * Holds the EstimationRow arguments so invoke can repeat the same call with the same values each
 * time.
 */
public final class FilterRowLambda implements Function2 {
    public final int $$changed;
    public final int $$default;
    public final int $count;
    public final int $currentCount;
    public final int $currentPosition;
    public final int $currentTotal;
    public final boolean $isExpanded;
    public final Modifier $modifier;

    public FilterRowLambda(int i, int i2, int i3, int i4, Modifier modifier, boolean z, int i5, int i6) {
        this.$count = i;
        this.$currentPosition = i2;
        this.$currentCount = i3;
        this.$currentTotal = i4;
        this.$modifier = modifier;
        this.$isExpanded = z;
        this.$$changed = i5;
        this.$$default = i6;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The eight captured values are forwarded in constructor order, then the composer, the
        // adjusted $$changed and the unchanged $$default.
        app.ui.messaging.EstimationComponentsKt.EstimationRow(this.$count, this.$currentPosition, this.$currentCount, this.$currentTotal, this.$modifier, this.$isExpanded, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$default);
        return Unit.INSTANCE;
    }
}
