package adview.conditions;

import runtime.FloatHolder;

import functions.Action0;

/**
 * Returns scroll progress as a fraction clamped to 1. Example: threshold 200 and state 50 give
 * 0.25.
 */
public final class ScrollFractionCalculator implements Action0 {
    public final float threshold;
    public final FloatHolder state;

    public ScrollFractionCalculator(float f, FloatHolder scrollState) {
        this.threshold = f;
        this.state = scrollState;
    }

    @Override // functions.Action0
    public final Object invoke() {
        float f = this.threshold;
        // A threshold of 0 with a negative state divides by zero and gives NaN or an infinity.
        return Float.valueOf(this.state.getFloat() >= f ? 1.0f : this.state.getFloat() / f);
    }
}
