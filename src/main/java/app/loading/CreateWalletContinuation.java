/*
 * Keeps resume state for RemoteDataSource.createWallet. invokeSuspend records the resumed value in
 * result, then calls createWallet again with nulls and this object as its continuation.
 */
package app.loading;

import app.autofill.RemoteDataSource;

public final class CreateWalletContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final RemoteDataSource dataSource;

    public CreateWalletContinuation(RemoteDataSource dataSource, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.dataSource = dataSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The set sign bit marks label as a resume, so the suspend function reuses this frame's
        // saved state.
        this.label |= Integer.MIN_VALUE;
        return this.dataSource.createWallet(null, null, this);
    }
}
