/*
 * Coroutine continuation for AccessToken.load. When resumed, invokeSuspend stores the result in
 * result, sets the sign bit of label, and calls load again with itself as the continuation.
 */
package app.ui.screen;

public final class StateContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final AccessToken this$0;

    public StateContinuation(AccessToken accessToken, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = accessToken;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks the continuation as resumed
        this.label |= Integer.MIN_VALUE;
        return this.this$0.load(this);
    }
}
