/*
 * Exposes KeyModule's key-set entry as a Factory of Boolean: get boxes the result of provide,
 * which calls KeyModule.provide and so always yields true. create returns one shared factory from
 * a holder class initialized on first use. The qualifier metadata ties the value to
 * HiltViewModelMap.KeySet.
 */
package fr.ixvator.features.vehicleavailability.ui.proposal.success;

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
public final class ProposeSecuredPaymentSuccessViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ProposeSecuredPaymentSuccessViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ProposeSecuredPaymentSuccessViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    public static final ProposeSecuredPaymentSuccessViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ProposeSecuredPaymentSuccessViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
