/*
 * Resumes WrappedDelegate.resolvePrice after a suspension. invokeSuspend stores the resumed value,
 * sets the top bit of resumeFlags, and calls resolvePrice again with null and itself.
 */
package journey;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.text.emoji.WrappedDelegate;

import ad.options2.ActivationMethod;

public final class JourneyStepContinuation extends ContinuationImpl {
    public Object result;
    public ActivationMethod stepState;
    public int resumeFlags;
    public final WrappedDelegate owner;

    public JourneyStepContinuation(WrappedDelegate owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        resumeFlags |= Integer.MIN_VALUE;
        return owner.resolvePrice(null, this);
    }
}
