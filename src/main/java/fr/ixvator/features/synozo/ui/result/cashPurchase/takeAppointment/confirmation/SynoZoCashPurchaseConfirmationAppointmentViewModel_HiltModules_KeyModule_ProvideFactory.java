/*
 * Exposes KeyModule.provide() as a Factory<Boolean> for the key-set map entry of
 * SynoZoCashPurchaseConfirmationAppointmentViewModel. Both get() and the static provide() delegate
 * to that call, so the result is always true.
 */
package fr.ixvator.features.synozo.ui.result.cashPurchase.takeAppointment.confirmation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SynoZoCashPurchaseConfirmationAppointmentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SynoZoCashPurchaseConfirmationAppointmentViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    // The factory has no fields, so every caller can share the single instance.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SynoZoCashPurchaseConfirmationAppointmentViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * The holder class is initialised when create() first touches INSTANCE, so the instance is
     * built lazily and only once.
     */
    public static final SynoZoCashPurchaseConfirmationAppointmentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SynoZoCashPurchaseConfirmationAppointmentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
