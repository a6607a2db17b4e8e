/*
 * Resume state for CardPaymentService.createCardRequestWithKey. The L$ fields keep a Price, Card,
 * CardBrand, PaymentRepository and String, and Z$0 keeps a boolean, across a suspension.
 * invokeSuspend calls the method again with nulls, false and this continuation.
 */
package payment2;

import fr.ixvator.core.Price;
import fr.ixvator.usecases.paymentusecase.model.Card;
import fr.ixvator.usecases.paymentusecase.model.CardBrand;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.payment2.PaymentRepository;

public final class CardPaymentTokenResume extends ContinuationImpl {
    public Price L$0;
    public Card L$1;
    public CardBrand L$2;
    public PaymentRepository L$3;
    public String L$4;
    public boolean Z$0;
    public Object result;
    public int label;
    public final CardPaymentService this$0;

    public CardPaymentTokenResume(CardPaymentService this$0, ContinuationImpl completion) {
        super(completion);
        this.this$0 = this$0;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.createCardRequestWithKey(null, null, false, null, null, this);
    }
}
