/*
 * Continuation for JobOffersSearchUseCase.searchJobOffers: on resume it stores the delivered value
 * in result, sets the sign bit of label and calls searchJobOffers again with itself.
 */
package app.jobsearch;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CoordinatesContinuation extends ContinuationImpl {
    public Object result;
    public int label;

    public final JobOffersSearchUseCase this$0;

    public CoordinatesContinuation(JobOffersSearchUseCase jobOffersSearchUseCase,
            ContinuationImpl completion) {
        super(completion);
        this.this$0 = jobOffersSearchUseCase;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.searchJobOffers(this);
    }
}
