/*
 * Supplies the key string from WireCommitmentViewModel_HiltModules.KeyModule to the injection
 * graph through a factory with no state. create() always returns the one shared instance held by
 * InstanceHolder, and get() forwards to provide().
 */
package fr.ixvator.features.ralrono.ui.wire.commitment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class WireCommitmentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static WireCommitmentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null;
    // here that method returns a fixed literal.
    return Preconditions.checkNotNullFromProvides(WireCommitmentViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final WireCommitmentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WireCommitmentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
