/*
 * Resume point for a suspended CompositeGateway.syncInstallCookie call: it stores the delivered
 * result and calls back into that method.
 */
package app.suspend6;

import app.remote2.CompositeGateway;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadContinuation extends ContinuationImpl {
    public final CompositeGateway owner;
    public Object result;
    public String tag;
    public boolean flag;
    public int label;

    public LoadContinuation(CompositeGateway owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Sets label's sign bit, the Kotlin coroutine marker for a resumed call, then re-enters
        // with false as the first argument and itself as continuation.
        this.result = result;
        this.label = this.label | Integer.MIN_VALUE;
        return this.owner.syncInstallCookie(false, this);
    }
}
