/*
 * Resume state for Oc.c, with slots for four Strings, a Job2 and two StepResults besides the
 * result and label. invokeSuspend saves the result, flags label and calls c on the stored Oc with
 * three nulls followed by this object.
 */
package app.tracking3;

import app.room.tracker.Job2;

import com.google.android.gms.internal.ads.Oc;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import results.StepResult;

public final class DepositSaveContinuation extends ContinuationImpl {
    public String L$0;
    public String L$1;
    public String L$2;
    public Job2 L$3;
    public String L$4;
    public StepResult L$5;
    public StepResult L$6;
    public Object result;
    public int label;
    public final Oc this$0;

    public DepositSaveContinuation(Oc oc, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = oc;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR with Integer.MIN_VALUE keeps the low bits, e.g. label 2 becomes 0x80000002.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.c(null, null, null, this);
    }
}
