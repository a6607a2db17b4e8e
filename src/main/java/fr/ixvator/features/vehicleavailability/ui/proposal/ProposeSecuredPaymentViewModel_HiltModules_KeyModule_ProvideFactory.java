/*
 * Supplies KeyModule's constant true as a boxed Boolean for the key-set map entry. The factory
 * holds no state, so create always returns the single shared instance from InstanceHolder, and get
 * simply delegates to the module method.
 */
package fr.ixvator.features.vehicleavailability.ui.proposal;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ProposeSecuredPaymentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ProposeSecuredPaymentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ProposeSecuredPaymentViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The nested holder class delays building INSTANCE until create first reads it, relying on the
   * JVM's one-time class initialisation.
   */
  public static final class InstanceHolder {
    public static final ProposeSecuredPaymentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ProposeSecuredPaymentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
