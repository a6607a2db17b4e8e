/*
 * Holds the state of ConfigProvider.awaitResult across a suspension. When resumed, it stores the
 * value and re-invokes that method with itself as the only argument.
 */
package app.eligibility;

import app.datastore2.WellaDorRemoteDataSource;

import config.ConfigProvider;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultWaitContinuation extends ContinuationImpl {
	public int label;
	public WellaDorRemoteDataSource request;
	public Object result;
	public final ConfigProvider this$0;

    public ResultWaitContinuation(ConfigProvider companion, Continuation continuation) {
        // The caller's continuation passed to super is the one that receives the final value.
        super(continuation);
        this.this$0 = companion;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.awaitResult(this);
    }
}
