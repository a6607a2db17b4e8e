/*
 * Exposes KeyModule.provide as a Dagger Factory of Boolean and shares one stateless factory
 * instance across all callers.
 */
package fr.ixvator.p2pavailabilityconfirmation.cancel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class PurchaseAvailabilityCancelViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the primitive result of provide into a Boolean to fit the Factory contract.
    return provide();
  }

  public static PurchaseAvailabilityCancelViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    // The JVM initializes InstanceHolder on first access, so the single instance is created on the
    // first create call and reused after that.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PurchaseAvailabilityCancelViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    public static final PurchaseAvailabilityCancelViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PurchaseAvailabilityCancelViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
