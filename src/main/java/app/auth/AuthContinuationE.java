/*
 * Coroutine frame for Dispatcher.fetchFourFields, with no state beyond result and label. On resume
 * it stores the result, sets the top bit of the label and re-enters fetchFourFields with four null
 * arguments and this frame.
 */
package app.auth;

public final class AuthContinuationE extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public Object result;

    public int label;

    public final Dispatcher owner;

    public AuthContinuationE(final Dispatcher dispatcher, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.owner = dispatcher;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object objFetchFourFields;
        this.result = result;
        // flag the label so the suspend call resumes from this frame
        int i = this.label | Integer.MIN_VALUE;
        this.label = i;
        // A label of 0 becomes -2147483648, and the call's result is returned as is.
        objFetchFourFields = this.owner.fetchFourFields(null, null, null, null, this);
        return objFetchFourFields;
    }
}
