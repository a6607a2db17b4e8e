/*
 * Coroutine frame for Dispatcher.loadAndMap. Each resume stores the result, sets the label's top
 * bit and re-enters loadAndMap with this frame. The email, password and session fields are public
 * for that method's use, and this class never assigns them.
 */
package app.auth;

import phonenumber3.AccountPhoneNumberDataSource;

public final class AuthContinuationA extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public String email;

    public String password;

    public Object result;

    public int label;

    public AccountPhoneNumberDataSource session;

    public final Dispatcher owner;

    public AuthContinuationA(final Dispatcher dispatcher, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.owner = dispatcher;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object objLoadAndMap;
        this.result = result;
        // flag the label so the suspend call resumes from this frame
        int i = this.label | Integer.MIN_VALUE;
        this.label = i;
        // A label of 0 becomes -2147483648, and the return value of loadAndMap goes straight back
        // to the resumer.
        objLoadAndMap = this.owner.loadAndMap(null, null, this);
        return objLoadAndMap;
    }
}
