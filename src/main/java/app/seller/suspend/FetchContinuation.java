package app.seller.suspend;

import app.jobapplications.ApplicationsRepository;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Resumption frame for loadData; it stores no locals besides result and label.
 */
public final class FetchContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ApplicationsRepository this$0;

    public FetchContinuation(ApplicationsRepository applicationsRepository, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = applicationsRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the call as a resumption so the suspend function restores its saved state
        this.label |= Integer.MIN_VALUE;
        // loadData takes only the continuation, so resuming simply re-enters it.
        return this.this$0.loadData(this);
    }
}
