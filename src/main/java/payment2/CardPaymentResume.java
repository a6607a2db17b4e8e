/*
 * Resume state for CardPaymentService.createCardRequest. A Price, a Card, a CardBrand and the
 * boolean Z$0 survive a suspension. invokeSuspend calls the method again with nulls, false and
 * this continuation.
 */
package payment2;

import fr.ixvator.core.Price;
import fr.ixvator.usecases.paymentusecase.model.Card;
import fr.ixvator.usecases.paymentusecase.model.CardBrand;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CardPaymentResume extends ContinuationImpl {
    public Price L$0;
    public Card L$1;
    public CardBrand L$2;
    public boolean Z$0;
    public Object result;
    public int label;
    public final CardPaymentService this$0;

    public CardPaymentResume(CardPaymentService this$0, ContinuationImpl completion) {
        super(completion);
        this.this$0 = this$0;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.createCardRequest(null, null, false, null, null, this);
    }
}
