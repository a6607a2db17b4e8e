/*
 * Resumption frame for a suspending canShipFaceToFace call on RemoteDataSource: when the coroutine
 * machinery calls invokeSuspend, the result is stored before the call is re-entered with this
 * frame.
 */
package app.ads2;

import app.autofill.RemoteDataSource;
import fr.ixvator.core.ad.Ad;

public final class AdContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Ad ad;
    public Object result;
    public int label;
    public final RemoteDataSource service;

    public AdContinuation(RemoteDataSource remoteDataSource, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.service = remoteDataSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // high bit marks the call as resumed
        this.label |= 0x80000000;
        // The callee's return value goes back unwrapped; the OR above keeps label's low bits, so
        // label 1 becomes 0x80000001.
        return this.service.canShipFaceToFace(null, this);
    }
}
