/*
 * Holds the suspended state of CloseBannerUseCase.execute: the owner, the saved track request, the
 * step label and the resumed result. On resumption, invokeSuspend stores the result, sets the
 * label's sign bit and re-enters execute with two null arguments and this continuation.
 */
package app.zalvavo.state;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import com.fenlelia.domains.zalvavo.entities.TrackContentRequest;

public final class TrackContinuation extends ContinuationImpl {
    public final CloseBannerUseCase owner;
    public TrackContentRequest request;
    public int label;
    public Object result;

    public TrackContinuation(CloseBannerUseCase closeBannerUseCase, ContinuationImpl continuation) {
        super(continuation);
        this.owner = closeBannerUseCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return owner.execute(null, null, this);
    }
}
