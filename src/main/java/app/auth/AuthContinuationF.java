/*
 * Coroutine frame for Dispatcher.fetchOnly that keeps only result and label. Each resume stores
 * the result, flags the label and calls fetchOnly again with this frame.
 */
package app.auth;

public final class AuthContinuationF extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public Object result;

    public int label;

    public final Dispatcher owner;

    public AuthContinuationF(final Dispatcher dispatcher, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.owner = dispatcher;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object objFetchOnly;
        this.result = result;
        // flag the label so the suspend call resumes from this frame
        int i = this.label | Integer.MIN_VALUE;
        this.label = i;
        // A label of 2 becomes -2147483646, and fetchOnly's return value passes straight back.
        objFetchOnly = this.owner.fetchOnly(this);
        return objFetchOnly;
    }
}
