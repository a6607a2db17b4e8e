/*
 * A continuation for ComposerScope.execute. body, request and method are slots this class never
 * writes. invokeSuspend stores the resumed value, sets the sign bit of state and calls the static
 * execute with the owner, three nulls and itself.
 */
package app.network4;

import app.account.serialization.MethodSpec;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResponseContinuation extends ContinuationImpl {
    public Object body;
    public NetworkResponse request;
    public MethodSpec method;
    public Object result;
    public int state;
    public final ComposerScope owner;

    public ResponseContinuation(ComposerScope owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // For example, a state of 3 becomes -2147483645, and its low bits are unchanged.
        this.state |= Integer.MIN_VALUE;
        return ComposerScope.execute(this.owner, null, null, null, this);
    }
}
