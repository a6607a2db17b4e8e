/*
 * Coroutine frame for Dispatcher.fetchRaw, holding only the last result and the label. Each resume
 * stores the result, sets the label's top bit and re-enters fetchRaw with this frame.
 */
package app.auth;

public final class AuthContinuationD extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public Object result;

    public int label;

    public final Dispatcher owner;

    public AuthContinuationD(final Dispatcher dispatcher, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.owner = dispatcher;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object objFetchRaw;
        this.result = result;
        // flag the label so the suspend call resumes from this frame
        int i = this.label | Integer.MIN_VALUE;
        this.label = i;
        // A label of 1 becomes -2147483647, and fetchRaw's return value goes back unchanged.
        objFetchRaw = this.owner.fetchRaw(this);
        return objFetchRaw;
    }
}
