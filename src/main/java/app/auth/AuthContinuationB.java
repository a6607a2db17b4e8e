/*
 * Coroutine frame for Dispatcher.loadAndMapSecondary, shaped like AuthContinuationA. On resume it
 * records the result, sets the label's top bit and calls loadAndMapSecondary again with this
 * frame. Its public email, password and session fields are set only from outside this class.
 */
package app.auth;

import phonenumber3.AccountPhoneNumberDataSource;

public final class AuthContinuationB extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public String email;

    public String password;

    public Object result;

    public int label;

    public AccountPhoneNumberDataSource session;

    public final Dispatcher owner;

    public AuthContinuationB(final Dispatcher dispatcher, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.owner = dispatcher;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object objLoadAndMapSecondary;
        this.result = result;
        // flag the label so the suspend call resumes from this frame
        int i = this.label | Integer.MIN_VALUE;
        this.label = i;
        // A label of 3 becomes -2147483645, and the call's result, suspended or final, is returned
        // unchanged.
        objLoadAndMapSecondary = this.owner.loadAndMapSecondary(null, null, this);
        return objLoadAndMapSecondary;
    }
}
