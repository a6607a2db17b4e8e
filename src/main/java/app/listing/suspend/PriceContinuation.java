/*
 * Holds the saved locals of one suspended MessagingRepository.saveAdPrice call: a Price, an
 * optional count and ratio, an Ad and a double amount. It also holds the resume label. On
 * resumption, invokeSuspend records the incoming result and calls saveAdPrice again with this
 * object, so the call resumes from the saved state.
 */
package app.listing.suspend;

import app.messaging.contactform.MessagingRepository;

import fr.ixvator.core.Price;
import fr.ixvator.core.ad.Ad;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PriceContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public Price price;
    public Integer count;
    public Float ratio;
    public Ad ad;
    public double amount;
    public final MessagingRepository this$0;

    public PriceContinuation(MessagingRepository messagingRepository, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = messagingRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the call as a resumption so the suspend function restores its saved state
        this.label |= Integer.MIN_VALUE;
        // The saveAdPrice result, including a suspension marker, passes straight back to the
        // caller.
        return this.this$0.saveAdPrice(null, null, 0.0d, null, null, null, this);
    }
}
