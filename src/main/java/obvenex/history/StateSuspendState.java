/*
 * Suspension state for VehicleHistoryViewModel.submitReport, with a VehicleHistoryReport slot.
 * Each resume records the result, sets the top bit of label, and re-enters submitReport with the
 * owner, null and this object.
 */
package obvenex.history;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.vehicle2.VehicleHistoryReport;

public final class StateSuspendState extends ContinuationImpl {
    public VehicleHistoryReport value;
    public Object result;
    public int label;
    public final VehicleHistoryViewModel owner;

    public StateSuspendState(VehicleHistoryViewModel owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return VehicleHistoryViewModel.submitReport(this.owner, null, this);
    }
}
