/*
 * Carries resume state for the static AdOptionsLoginRepository.resolveTrustInfo. When resumed it
 * records the incoming value, sets the sign bit of resumeFlags and calls resolveTrustInfo again
 * with the stored repository, two null arguments and itself, returning whatever that call returns.
 */
package app.attachment3;

import app.adoptions.login.AdOptionsLoginRepository;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuation extends ContinuationImpl {
    public Object result;
    public int resumeFlags;
    public final AdOptionsLoginRepository repository;

    public ResultContinuation(
        AdOptionsLoginRepository repository,
        ContinuationImpl continuation
    ) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resumeFlags |= Integer.MIN_VALUE;
        Object result = AdOptionsLoginRepository.resolveTrustInfo(
            this.repository,
            null,
            null,
            this
        );
        return result;
    }

}
