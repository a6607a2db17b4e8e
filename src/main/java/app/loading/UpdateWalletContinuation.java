/*
 * Keeps resume state for RemoteDataSource.updateWallet. invokeSuspend stores the resumed value,
 * sets the sign bit of label to mark a resume, and calls updateWallet again with three nulls and
 * this.
 */
package app.loading;

import app.autofill.RemoteDataSource;

public final class UpdateWalletContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final RemoteDataSource dataSource;

    public UpdateWalletContinuation(RemoteDataSource dataSource, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.dataSource = dataSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.dataSource.updateWallet(null, null, null, this);
    }
}
