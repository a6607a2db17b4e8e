/*
 * Holds the saved locals of one suspended MessagingRepository.sendMessage call: an Ad, a String, a
 * flag and an index. It also holds the label that records where to resume. On resumption,
 * invokeSuspend stores the incoming result and calls sendMessage again, passing this object so the
 * call continues from its saved state.
 */
package app.listing.suspend;

import app.messaging.contactform.MessagingRepository;

import fr.ixvator.core.ad.Ad;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AdContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public Ad ad;
    public String text;
    public boolean flag;
    public int index;
    public final MessagingRepository this$0;

    public AdContinuation(MessagingRepository messagingRepository, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = messagingRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the call as a resumption so the suspend function restores its saved state
        this.label |= Integer.MIN_VALUE;
        // Whatever sendMessage returns, including a suspension marker, goes back to the caller
        // unchanged.
        return this.this$0.sendMessage(null, false, this);
    }
}
