/*
 * Paused state of AccountRemoteSource.dissociateAccount; on resume it stores the incoming value,
 * re-enters the method with null and this object, and boxes a finished answer in kotlin.Result.
 */
package account.session;

import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class WrapResultContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final AccountRemoteSource owner;

    public WrapResultContinuation(AccountRemoteSource accountRemoteSource, ContinuationImpl continuation) {
        super(continuation);
        this.owner = accountRemoteSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object objDissociateAccount = this.owner.dissociateAccount(null, this);
        // The suspension marker must go back unwrapped so the caller suspends too; any other value
        // is returned inside a new Result.
        if (objDissociateAccount == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return objDissociateAccount;
        }
        return new Result(objDissociateAccount);
    }
}
