/*
 * Keeps removeItemSuspend's token and session across suspension. When resumed, invokeSuspend
 * records the delivered value and re-enters the method on the saved ActionDispatcher, passing
 * itself.
 */
package messaging.realtime;

import app.config4.ActionDispatcher;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation for {@link ActionDispatcher#removeItemSuspend}; keeps its locals across suspension.
 */
public final class TokenRefreshContinuation extends ContinuationImpl {

    public final ActionDispatcher auth;

    public int label;

    public Object result;

    public String token;

    public Wf0.c_2 session;

    public TokenRefreshContinuation(ActionDispatcher auth, ContinuationImpl completion) {
        super(completion);
        this.auth = auth;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        // The argument is null because the saved token and session take its place after a resume.
        return this.auth.removeItemSuspend(null, this);
    }

}
