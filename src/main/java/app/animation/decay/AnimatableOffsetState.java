/*
 * Groups the observable state behind an animated offset: a derived offset computed by a
 * SizeFactorLambda bound to this object, a running flag, start and target offsets, a velocity and
 * a bounds value. It also holds a MutatorLock and the launch scope given by the caller. The
 * getters only read current values; no method here changes any state after construction.
 */
package app.animation.decay;

import mutation.MutatorLock;

import runtime.MutableFloatValue;
import app.compose.runtime.ObservableState;
import runtime.ReadableState;
import runtime.WritableState;

import scopes.LaunchScope;

public final class AnimatableOffsetState {

    public final LaunchScope scope;

    public final WritableState animationState;

    public final ReadableState offsetState;

    public final WritableState runningState;

    public final MutableFloatValue startOffset;

    public final MutableFloatValue targetOffset;

    public final MutableFloatValue velocityState;

    public final MutableFloatValue boundsState;

    public final MutatorLock mutatorLock;

    /**
     * The third argument seeds boundsState and the fourth seeds velocityState. The running flag
     * starts as FALSE and both offsets start at 0.
     */
    public AnimatableOffsetState(LaunchScope coroutineScope, WritableState mutableState, float f, float f2) {
        this.scope = coroutineScope;
        this.animationState = mutableState;
        this.offsetState = androidx.compose.runtime.f_2.e(new SizeFactorLambda(this, 1));
        this.runningState = androidx.compose.runtime.f_2.j(Boolean.FALSE);
        this.startOffset = androidx.compose.runtime.f_2.f(0.0f);
        this.targetOffset = androidx.compose.runtime.f_2.f(0.0f);
        this.velocityState = androidx.compose.runtime.f_2.f(f2);
        this.boundsState = androidx.compose.runtime.f_2.f(f);
        this.mutatorLock = new MutatorLock();
    }

    public final float getOffset() {
        // The derived state is read as a Number and converted, so any numeric type the
        // SizeFactorLambda yields is accepted.
        return ((Number) this.offsetState.getValue()).floatValue();
    }

    public final float getVelocity() {
        return this.velocityState.getFloat();
    }

    public final boolean isAnimating() {
        // Reads the flag through an ObservableState cast of runningState, which was created
        // holding Boolean.FALSE.
        return (Boolean) ((ObservableState) this.runningState).getValue();
    }
}
