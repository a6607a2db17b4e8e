/*
 * Turns a float state into a progress fraction of a threshold, from 0 up to 1, computed on each
 * invoke.
 */
package adview.conditions;

import androidx.compose.runtime.MutableFloatState;

import kotlin.jvm.functions.Function0;

public final class ScrollFractionCalculator implements Function0 {
    public final float threshold;
    public final MutableFloatState state;

    public ScrollFractionCalculator(float threshold, MutableFloatState scrollState) {
        this.threshold = threshold;
        this.state = scrollState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        float threshold = this.threshold;
        // The result is capped at 1 once the state reaches the threshold. With threshold 200, a
        // state of 50 gives 0.25 and a state of 300 gives 1.0.
        return Float.valueOf(this.state.getFloatValue() >= threshold ? 1.0f : this.state.getFloatValue() / threshold);
    }
}
