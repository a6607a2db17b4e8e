/*
 * Coroutine frame for Dispatcher.fetchAndParse. On resume it stores the result, sets the label's
 * top bit and re-enters fetchAndParse with three null arguments and this frame. The email,
 * session, provider and token fields are public for that method, and this class never writes them.
 */
package app.auth;

import app.config8.AccountFlowStep;
import phonenumber3.AccountPhoneNumberDataSource;

public final class AuthContinuationC extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public String email;

    public Object result;

    public int label;

    public AccountPhoneNumberDataSource session;

    public AccountFlowStep provider;

    public String token;

    public final Dispatcher owner;

    public AuthContinuationC(final Dispatcher dispatcher, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.owner = dispatcher;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object objFetchAndParse;
        this.result = result;
        // flag the label so the suspend call resumes from this frame
        int i = this.label | Integer.MIN_VALUE;
        this.label = i;
        // A label of 2 becomes -2147483646, and fetchAndParse's return value passes through as
        // this method's result.
        objFetchAndParse = this.owner.fetchAndParse(null, null, null, this);
        return objFetchAndParse;
    }
}
