/*
 * Supplies KeyModule's view model key string through a stateless, shared factory. Both get and the
 * static provide delegate to KeyModule.provide, and a null result is rejected by
 * checkNotNullFromProvides rather than passed on.
 */
package fr.ixvator.kyc.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class KycFormViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static KycFormViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the same holder-owned instance every time, since the factory carries no state.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(KycFormViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class defers creating INSTANCE until create first touches it. JVM class
   * initialization guarantees that creation happens once.
   */
  private static final class InstanceHolder {
    private static final KycFormViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new KycFormViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
