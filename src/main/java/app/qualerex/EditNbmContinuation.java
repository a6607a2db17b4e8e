/*
 * Resumption state for EditSummaryLoader.resolveEdition, saving only the payment provider between
 * suspensions.
 */
package app.qualerex;

import ad.options2.AdOptionsPaymentProvider;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EditNbmContinuation extends ContinuationImpl {
    public AdOptionsPaymentProvider paymentProvider;
    public int label;
    public Object result;
    public final EditSummaryLoader owner;

    public EditNbmContinuation(EditSummaryLoader $receiver, ContinuationImpl completion) {
        super(completion);
        this.owner = $receiver;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // The top bit marks a resumption. resolveEdition is re-entered with both value arguments
        // null and this object holding the saved provider.
        this.label |= Integer.MIN_VALUE;
        return this.owner.resolveEdition(null, null, this);
    }
}
