/*
 * Wraps KeyModule.provide() in a Factory<Boolean> so the key-set map entry for
 * SynoZoCashPurchaseAppointmentViewModel can be supplied. get() and the static provide() both end
 * in that call, which returns true.
 */
package fr.ixvator.features.synozo.ui.result.cashPurchase.takeAppointment.calendar;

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
public final class SynoZoCashPurchaseAppointmentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SynoZoCashPurchaseAppointmentViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    // The factory is stateless, so one shared instance serves every caller.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SynoZoCashPurchaseAppointmentViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * Loaded only when create() first reads INSTANCE, so the instance is created lazily and
     * exactly once.
     */
    public static final SynoZoCashPurchaseAppointmentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SynoZoCashPurchaseAppointmentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
