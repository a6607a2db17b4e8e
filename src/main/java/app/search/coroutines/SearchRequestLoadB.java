/*
 * Suspension frame for SmartLeadsMapper.buildRealEstateLeadSenderData, keeping three strings and a
 * ZalroRenPhone across suspensions with the result and label.
 */
package app.search.coroutines;

import app.shipping.variants.ZalroRenPhone;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SearchRequestLoadB extends ContinuationImpl {
    public String firstText;
    public ZalroRenPhone phone;
    public String secondText;
    public String thirdText;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // With the label's top bit set, this frame is passed as the eighth argument and the seven
        // before it are null.
        return SmartLeadsMapper.buildRealEstateLeadSenderData(null, null, null, null, null, null, null, this);
    }

    public SearchRequestLoadB(Continuation continuation) {
        super(continuation);
    }
}
