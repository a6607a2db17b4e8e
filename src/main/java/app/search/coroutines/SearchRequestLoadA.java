/*
 * Suspension frame for SmartLeadsMapper.buildCarSenderData, storing three strings and a
 * ZalroRenPhone between suspensions, together with the result and label.
 */
package app.search.coroutines;

import app.shipping.variants.ZalroRenPhone;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SearchRequestLoadA extends ContinuationImpl {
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
        // On re-entry the top label bit is set and this frame goes in as the ninth argument, with
        // nulls for the other eight.
        return SmartLeadsMapper.buildCarSenderData(null, null, null, null, null, null, null, null, this);
    }

    public SearchRequestLoadA(Continuation continuation) {
        super(continuation);
    }
}
