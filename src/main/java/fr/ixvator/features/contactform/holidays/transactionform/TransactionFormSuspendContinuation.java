/*
 * Suspension state for HolidaysTransactionFormViewModel.sendMessageAsync. The L$ fields hold
 * values that are kept across a suspension, result holds the value it is resumed with, and label
 * holds the resume point.
 */
package fr.ixvator.features.contactform.holidays.transactionform;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.shipping.variants.ZalroRenPhone;

import app.jobapplications.ZalroRenSender;

public final class TransactionFormSuspendContinuation extends ContinuationImpl {
    public ZalroRenPhone L$0;
    public String L$1;
    public ZalroRenSender L$2;
    public String L$3;
    public String L$4;
    public Object result;
    public int label;
    public final HolidaysTransactionFormViewModel this$0;

    public TransactionFormSuspendContinuation(HolidaysTransactionFormViewModel holidaysTransactionFormViewModel, Continuation continuation) {
        super(continuation);
        this.this$0 = holidaysTransactionFormViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit while keeping the lower bits of label, then re-enters sendMessageAsync
        // with this continuation and a null first argument.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.sendMessageAsync(null, this);
    }
}
