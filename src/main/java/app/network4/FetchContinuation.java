/*
 * A continuation for ComposerScope.fetch: on resume it stores the value, sets the sign bit of
 * state and calls the static fetch with the owner, a null and itself.
 */
package app.network4;

import auth.AccessToken;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchContinuation extends ContinuationImpl {
    /**
     * Not written by this class, so it starts null.
     */
    public AccessToken token;
    public Object result;
    public int state;
    public final ComposerScope owner;

    public FetchContinuation(ComposerScope owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // For example, a state of 1 becomes -2147483647, and its low bits are unchanged.
        this.state |= Integer.MIN_VALUE;
        return ComposerScope.fetch(this.owner, null, this);
    }
}
