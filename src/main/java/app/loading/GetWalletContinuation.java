/*
 * Keeps resume state for RemoteDataSource.getWallet. invokeSuspend stores the resumed value in
 * result, sets the sign bit of label to mark a resume, and calls getWallet(this) again.
 */
package app.loading;

import app.autofill.RemoteDataSource;

public final class GetWalletContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final RemoteDataSource dataSource;

    public GetWalletContinuation(RemoteDataSource dataSource, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.dataSource = dataSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.dataSource.getWallet(this);
    }
}
