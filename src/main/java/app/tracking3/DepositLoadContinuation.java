/*
 * Resume state for GenericDelegate.trackAutoHistoricalReportEvent, with slots for four Strings, a
 * Map, two StepResults, an Object and an int. invokeSuspend stores the result, flags label and
 * calls that method with three nulls and this object.
 */
package app.tracking3;

import java.util.Map;

import app.ads3.GenericDelegate;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import results.StepResult;

public final class DepositLoadContinuation extends ContinuationImpl {
    public String L$0;
    public String L$1;
    public String L$2;
    public String L$3;
    public Map L$4;
    public StepResult L$5;
    public Object L$6;
    public StepResult L$7;
    public int I$0;
    public Object result;
    public int label;
    public final GenericDelegate this$0;

    public DepositLoadContinuation(GenericDelegate genericDelegate, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = genericDelegate;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit is set by OR, e.g. label 3 becomes 0x80000003, and the lower bits are kept.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.trackAutoHistoricalReportEvent(null, null, null, this);
    }
}
