/*
 * Exposes KeyModule.provide() as a Dagger Factory<Boolean> and shares one stateless instance
 * through a holder class, so create() never allocates; get() boxes the constant that KeyModule
 * returns.
 */
package fr.ixvator.features.dallatra.confirmation;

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
public final class ConfirmationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ConfirmationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ConfirmationViewModel_HiltModules.KeyModule.provide();
  }

  // The nested holder defers building INSTANCE until create() first touches it, and JVM class
  // initialisation runs that only once, even across threads.
  public static final class InstanceHolder {
    public static final ConfirmationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ConfirmationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
