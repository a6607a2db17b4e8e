/*
 * Coroutine frame for TargetWrapper.fetchProUserCard. Each resume records the result, sets the
 * label's top bit and re-enters that method with one null argument and this frame.
 */
package app.flow.resume;

public final class ResumeB extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public Object result;

    public int label;

    public final TargetWrapper owner;

    public ResumeB(final TargetWrapper targetWrapper, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.owner = targetWrapper;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // flag the label so the suspend call resumes from this frame
        this.label |= Integer.MIN_VALUE;
        // A label of 0 becomes -2147483648, and the call's return value goes back unchanged.
        return this.owner.fetchProUserCard(null, this);
    }
}
