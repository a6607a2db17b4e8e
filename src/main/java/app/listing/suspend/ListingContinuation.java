/*
 * Holds the saved locals of one suspended MessagingRepository.sendPhoneMessage call: two flags, an
 * Ad, a FinancingInput and two strings. It also holds the label that records the resume point. On
 * resumption, invokeSuspend stores the incoming result and calls sendPhoneMessage again with this
 * object, so execution picks up from the saved label.
 */
package app.listing.suspend;

import app.talvivia.FinancingInput;
import app.messaging.contactform.MessagingRepository;

import fr.ixvator.core.ad.Ad;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ListingContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public boolean firstFlag;
    public boolean secondFlag;
    public Ad ad;
    public FinancingInput input;
    public String firstText;
    public String secondText;
    public final MessagingRepository this$0;

    public ListingContinuation(MessagingRepository messagingRepository, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = messagingRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the call as a resumption so the suspend function restores its saved state
        this.label |= Integer.MIN_VALUE;
        // The result of sendPhoneMessage, including a suspension marker, is returned as is.
        return this.this$0.sendPhoneMessage(false, null, null, this);
    }
}
