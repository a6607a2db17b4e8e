/*
 * Resumes loadZensaTix. invokeSuspend records the resumed value in result, sets the top bit of
 * label and re-enters the method with this continuation, passing null as the first argument.
 */
package app.norrotra.continuations;

import fr.ixvator.repositories.syvenix.SyveNixRepositoryImpl$BackendException;

/**
 * Suspend state for loadZensaTix; adId keeps the ad across the suspension so the resumed call
 * can use it.
 */
public final class NorroTraLoadContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public String adId;
    public Object result;
    public final SyveNixRepository this$0;
    public int label;

    public NorroTraLoadContinuation(
            SyveNixRepository syveNixRepository,
            kotlin.coroutines.jvm.internal.ContinuationImpl continuation
    ) {
        super(
                continuation
        );
        this.this$0 = syveNixRepository;
    }

    @Override
    public final Object invokeSuspend(
            Object object
    )
            throws SyveNixRepositoryImpl$BackendException {
        this.result = object;
        // Only the sign bit changes, so the low bits still name the step to resume. For example,
        // label 2 becomes -2147483646.
        this.label |= Integer.MIN_VALUE;
        // A BackendException from the re-entered loadZensaTix leaves invokeSuspend unchanged,
        // matching its throws clause.
        return this.this$0.loadZensaTix(
                null,
                this
        );
    }
}
