/*
 * Resumption state for ServiceHelper.submitBooking. When the suspended call resumes, invokeSuspend
 * stores the delivered value in result, flags label, and calls submitBooking again with this
 * object so the function continues from its saved step.
 */
package app.adview.services;

import app.config4.ServiceHelper;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class HfServiceContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ServiceHelper this$0;

    public HfServiceContinuation(ServiceHelper serviceHelper, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = serviceHelper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of the label marks a resumed call
        this.label |= Integer.MIN_VALUE;
        return this.this$0.submitBooking(null, this);
    }
}
