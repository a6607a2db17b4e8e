/*
 * Holds resume state for UserAccountTypeFetcher.fetchAccountType; when resumed, invokeSuspend
 * records the result, sets the sign bit of label without touching its low bits, and calls that
 * method again with itself as continuation and null as its first argument.
 */
package app.account2;

import Qd0.n_2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UserAccountTypeContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final UserAccountTypeFetcher owner;

    public UserAccountTypeContinuation(UserAccountTypeFetcher userAccountTypeFetcher, ContinuationImpl continuation) {
        super(continuation);
        this.owner = userAccountTypeFetcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object objFetchAccountType = this.owner.fetchAccountType(null, this);
        // The suspended marker passes through as is; any other value is wrapped in a new n_2.
        return objFetchAccountType == CoroutineSingletons.COROUTINE_SUSPENDED ? objFetchAccountType : new n_2(objFetchAccountType);
    }
}
