/*
 * Coroutine continuation that resumes a suspended resolveFile call on the stored repository and
 * wraps a finished result in n_2.
 */
package app.ads.actions;

import Qd0.n_2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.io.Serializable;

public final class RetrieveSuspendContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final DalroTixRepositoryImpl repository;

    public RetrieveSuspendContinuation(DalroTixRepositoryImpl dalroTixRepositoryImpl, ContinuationImpl completion) {
        super(completion);
        this.repository = dalroTixRepositoryImpl;
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        this.result = outcome;
        // Setting the sign bit is Kotlin's coroutine marker that this is a resumed call, so
        // resolveFile does not treat it as a fresh start.
        this.label |= Integer.MIN_VALUE;
        Serializable objResolveFile = this.repository.resolveFile(null, this);
        // COROUTINE_SUSPENDED goes back unchanged so the caller suspends too; any other value is
        // wrapped.
        return objResolveFile == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? objResolveFile : new n_2(objResolveFile);
    }
}
