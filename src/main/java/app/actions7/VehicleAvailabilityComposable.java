/*
 * Composable lambda that takes a Composer and an int of changed flags. switchCase picks what it
 * renders for the stored VehicleAvailabilityState: 0 renders the warranty choices, 1 the seller
 * content, and any other value the warranty choice details. Every branch returns Unit.
 */
package app.actions7;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImplKt;
import fr.ixvator.features.vehicleavailability.ui.availability.buyer.VehicleAvailabilityState;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import ui.compose.WarrantyComposables;

public final class VehicleAvailabilityComposable implements Function2 {
  public final int switchCase;
  public final VehicleAvailabilityState state;

  /**
   * This constructor always selects case 1, the seller content.
   */
  public VehicleAvailabilityComposable(VehicleAvailabilityState state, int i) {
    this.switchCase = 1;
    this.state = state;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    Unit unit;
    Composer composer = (Composer)obj;
    int intValue = (Integer)obj2;
    VehicleAvailabilityState state = this.state;
    switch (this.switchCase) {
      case 0: {
        ComposerImpl composerImpl = (ComposerImpl)composer;
        // The body runs unless the low two bits of the flags equal 2 and the composer allows
        // skipping. For example, flags of 2 or 6 give false for the first argument, while 3 gives
        // true.
        if (composerImpl.shouldExecute((intValue & 3) != 2, intValue & 1)) {
          WarrantyComposables.showWarrantyChoices(state.warrantyChoices, null, composerImpl, 0);
        } else {
          composerImpl.skipToGroupEnd();
        }
        unit = Unit.INSTANCE;
        return unit;
      }
      case 1: {
        // The seller branch ignores the incoming flags and passes SellerContent the value derived
        // from 1.
        int changedInstance = RecomposeScopeImplKt.updateChangedFlags(1);
        VehicleAvailabilityContentKt.SellerContent(state, composer, changedInstance);
        unit = Unit.INSTANCE;
        return unit;
      }
      default: {
        ComposerImpl composerImpl = (ComposerImpl)composer;
        if (composerImpl.shouldExecute((intValue & 3) != 2, intValue & 1)) {
          WarrantyComposables.showWarrantyChoicesDetails(state.warrantyChoices, null, composerImpl, 0);
        } else {
          composerImpl.skipToGroupEnd();
        }
        unit = Unit.INSTANCE;
        return unit;
      }
    }
  }

  /**
   * Lets callers choose the branch directly; all three branches read the same state.
   */
  public VehicleAvailabilityComposable(VehicleAvailabilityState vehicleAvailabilityState, int switchCase, byte b) {
    this.switchCase = switchCase;
    this.state = vehicleAvailabilityState;
  }
}
