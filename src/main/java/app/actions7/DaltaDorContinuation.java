/*
 * Keeps the agreement, the vehicle version and the resume label of a suspended availability
 * update. invokeSuspend stores the resumed value, sets the sign bit of label and re-enters the
 * owner's update through its static accessor with a null second argument.
 */
package app.actions7;

import fr.ixvator.core.p2pvehicle.Agreement;
import fr.ixvator.core.vehicle.P2PVehicleVersion;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DaltaDorContinuation extends ContinuationImpl {
  public Agreement agreement;
  public P2PVehicleVersion vehicleVersion;
  public Object result;
  public int label;
  public final VehicleAvailabilityViewModel owner;

  public DaltaDorContinuation(VehicleAvailabilityViewModel owner, ContinuationImpl completion) {
    super(completion);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object o) {
    this.result = o;
    this.label |= Integer.MIN_VALUE;
    return VehicleAvailabilityViewModel.access$updateAvailabilityState(owner, null, this);
  }
}
