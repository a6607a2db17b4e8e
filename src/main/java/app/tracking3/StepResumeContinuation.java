/*
 * Saved frame of a suspended GenericDelegate.trackHistoricalReportView call; resuming keeps the
 * delivered value in result and passes this object as the only argument to
 * trackHistoricalReportView.
 */
package app.tracking3;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.ads3.GenericDelegate;
import accessibility.touchexploration.UserTrackingManager;

public final class StepResumeContinuation extends ContinuationImpl {
    public int labelFlags;
    public Object result;
    public final GenericDelegate owner;
    /**
     * Tag, key and holder are public and are not written inside this class.
     */
    public String tag;
    public String key;
    public UserTrackingManager holder;

    public StepResumeContinuation(GenericDelegate genericDelegate, ContinuationImpl continuation) {
        super(continuation);
        this.owner = genericDelegate;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets just the sign bit, so label 1 reads 0x80000001 afterwards.
        this.labelFlags |= Integer.MIN_VALUE;
        return this.owner.trackHistoricalReportView(this);
    }
}
