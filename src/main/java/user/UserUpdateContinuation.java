/*
 * Keeps the suspended state of ServiceHolder.fetchResource: a reference, the current user, a
 * session id and a state value. On resume it stores the result, sets label's sign bit and
 * re-enters fetchResource with a null first argument and itself.
 */
package user;

import app.feed.ServiceHolder;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import fr.ixvator.core.User;

public final class UserUpdateContinuation extends ContinuationImpl {
    public String reference;
    public User currentUser;
    public String sessionId;
    public int state;
    public Object result;
    public int label;
    public final ServiceHolder service;

    public UserUpdateContinuation(ServiceHolder service, ContinuationImpl continuation) {
        super(continuation);
        this.service = service;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label = Integer.MIN_VALUE | this.label;
        return service.fetchResource(null, this);
    }
}
