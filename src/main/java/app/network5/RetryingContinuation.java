/*
 * Holds the state of a suspended CallFactoryNetworkClient.executeRequest: argument3, field and the
 * resumed result, plus label.
 */
package app.network5;

import ug0.j_2;

public final class RetryingContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object argument3;
    public j_2 field;
    public Object argument;
    public int label;

    public RetryingContinuation(kotlin.coroutines.Continuation continuation) {
        super(continuation);
    }
    @Override
    public final Object invokeSuspend(Object result) {
        this.argument = result;
        // The top bit flags the continuation as resumed; -2147483648 equals Integer.MIN_VALUE.
        this.label |= -2147483648;
        return CallFactoryNetworkClient.executeRequest(null, null, null, this);
    }
}
