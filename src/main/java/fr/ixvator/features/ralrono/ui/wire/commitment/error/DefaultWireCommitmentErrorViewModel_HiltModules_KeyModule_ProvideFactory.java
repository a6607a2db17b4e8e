/*
 * Provides the key string of DefaultWireCommitmentErrorViewModel_HiltModules.KeyModule through a
 * factory with no state. create() returns the single InstanceHolder instance. get() forwards to
 * provide(), which calls KeyModule.provide() and passes the result through a null check.
 */
package fr.ixvator.features.ralrono.ui.wire.commitment.error;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class DefaultWireCommitmentErrorViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DefaultWireCommitmentErrorViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(DefaultWireCommitmentErrorViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder class: the JVM initializes INSTANCE once, on the first call to create(), without
   * explicit locking.
   */
  private static final class InstanceHolder {
    private static final DefaultWireCommitmentErrorViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DefaultWireCommitmentErrorViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
