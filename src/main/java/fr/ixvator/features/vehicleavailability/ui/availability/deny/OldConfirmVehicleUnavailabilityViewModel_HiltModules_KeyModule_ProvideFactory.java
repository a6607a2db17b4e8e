/*
 * Supplies the view model's key string to Dagger as a Factory of String. It delegates to
 * KeyModule.provide and rejects a null result through Preconditions.checkNotNullFromProvides.
 */
package fr.ixvator.features.vehicleavailability.ui.availability.deny;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class OldConfirmVehicleUnavailabilityViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static OldConfirmVehicleUnavailabilityViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    // The holder class is loaded on first access, so the single shared factory is created lazily,
    // and every create call returns that same object.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(OldConfirmVehicleUnavailabilityViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final OldConfirmVehicleUnavailabilityViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OldConfirmVehicleUnavailabilityViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
