/*
 * Holds the suspended state of one owner's prolongAd call; label tracks the resume point and
 * result keeps the value delivered on resume.
 */
package app.continuation5;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.ads.actions.DalroTixRepositoryImpl;

/**
 * Continuation for DalroTixRepositoryImpl.prolongAd; each resume stores the result and
 * re-enters that method.
 */
public final class AsCloseContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final DalroTixRepositoryImpl owner;

    public AsCloseContinuation(DalroTixRepositoryImpl dalroTixRepositoryImpl, ContinuationImpl continuation) {
        super(continuation);
        this.owner = dalroTixRepositoryImpl;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label flags this call as a resume, while the low bits still hold
        // the state index.
        this.label |= Integer.MIN_VALUE;
        return this.owner.prolongAd(null, this);
    }
}
