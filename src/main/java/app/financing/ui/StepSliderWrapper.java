/*
 * Function2 that stores the arguments of one durationRangeRow call and replays them with the
 * Composer passed to invoke; the second, int argument is unboxed but its value is unused, and Unit
 * is always returned.
 */
package app.financing.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class StepSliderWrapper implements Function2 {
    public final float maxValue;
    public final int changedFlags;
    public final float minValue;
    public final Function1 content;
    public final int titleRes;
    public final int steps;

    /**
     * Values are kept exactly as passed and forwarded in the same order on every invoke.
     */
    public StepSliderWrapper(int titleRes, float minValue, float maxValue, int steps, Function1 content, int changedFlags) {
        this.titleRes = titleRes;
        this.minValue = minValue;
        this.maxValue = maxValue;
        this.steps = steps;
        this.content = content;
        this.changedFlags = changedFlags;
    }

    @Override // functions.Function2
    public final Object invoke(Object v, Object v1) {
        Composer composer = (Composer) v;
        ((Integer) v1).intValue();
        // changedFlags | 1 sets the lowest bit before updateChangedFlags, e.g. 4 becomes 5 and 5
        // stays 5.
        FinancingScreenKt.durationRangeRow(this.titleRes, this.minValue, this.maxValue, this.steps, this.content, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
