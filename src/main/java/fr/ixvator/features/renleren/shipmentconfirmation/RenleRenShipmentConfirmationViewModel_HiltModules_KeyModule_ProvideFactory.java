/*
 * Exposes KeyModule.provide to Dagger as a String factory qualified with HiltViewModelMap.KeySet.
 * One shared factory, created lazily in a holder, is returned by create. Both get and the static
 * provide call the module method and run the result through a null check.
 */
package fr.ixvator.features.renleren.shipmentconfirmation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
@DaggerGenerated
public final class RenleRenShipmentConfirmationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    // Returns the same class-name string on every call.
    return provide();
  }

  public static RenleRenShipmentConfirmationViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null and otherwise returns the
    // value unchanged.
    return Preconditions.checkNotNullFromProvides(RenleRenShipmentConfirmationViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * Created once, on the first call to create.
     */
    private static final RenleRenShipmentConfirmationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RenleRenShipmentConfirmationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
