/*
 * Continuation for AppFacade.getUserPhoneInfo that keeps a User, a PhoneNumber and another
 * AppFacade reference across suspensions; each resumption stores its result in field, sets the top
 * bit of label and calls getUserPhoneInfo again with this.
 */
package app.user;

import app.interop.AppFacade;

import fr.ixvator.core.User;
import fr.ixvator.core.account.PhoneNumber;

public final class UserPhoneContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public Object field;
    public AppFacade location;
    public User id;
    public PhoneNumber phoneNumber;
    public int label;
    public final AppFacade facade;

    public UserPhoneContinuation(AppFacade appFacade, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.facade = appFacade;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.field = obj;
        this.label |= Integer.MIN_VALUE;
        return this.facade.getUserPhoneInfo(this);
    }
}
