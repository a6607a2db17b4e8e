/*
 * Holds the suspended state of EventCollector.fetchVehicleInfo, keeping the
 * VehicleVersionInfoRequest in L$0 across suspension. invokeSuspend records the result, sets
 * label's sign bit to mark resumption, and re-enters fetchVehicleInfo with this frame.
 */
package app.obvenex.criteria;

import adoptions.EventCollector;

import fr.ixvator.domains.vehicleargus.entities.VehicleVersionInfoRequest;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class VehicleInfoContinuation extends ContinuationImpl {

    public VehicleVersionInfoRequest L$0;
    public int label;
    public final EventCollector this$0;
    public Object result;

    public VehicleInfoContinuation(EventCollector eventCollector, Continuation continuation) {
        super(continuation);
        this.this$0 = eventCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetchVehicleInfo(null, this);
    }
}
