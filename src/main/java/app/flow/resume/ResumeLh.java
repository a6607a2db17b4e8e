/*
 * Coroutine frame for RemoteApiDelegate.getUserInfos. On resume it stores the result, sets the top
 * bit of the label and calls getUserInfos again with a null argument and this frame.
 */
package app.flow.resume;

import app.remote.RemoteApiDelegate;

public final class ResumeLh extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public Object result;

    public int label;

    public final RemoteApiDelegate owner;

    public ResumeLh(final RemoteApiDelegate remoteApiDelegate, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.owner = remoteApiDelegate;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // flag the label so the suspend call resumes from this frame
        this.label |= Integer.MIN_VALUE;
        // A label of 1 becomes -2147483647, and the result of getUserInfos passes straight
        // through.
        return this.owner.getUserInfos(null, this);
    }
}
