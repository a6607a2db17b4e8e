/*
 * Exposes the KeyModule marker value as a Factory<Boolean> by delegating to KeyModule.provide,
 * which always returns true. One stateless factory is shared through a lazily loaded holder class.
 */
package fr.ixvator.features.renleren.incidentform;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class P2PFenveTraContactFormViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static P2PFenveTraContactFormViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return P2PFenveTraContactFormViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The nested holder defers creating INSTANCE until create first touches it, and JVM class
   * initialization guarantees a single shared instance.
   */
  public static final class InstanceHolder {
    public static final P2PFenveTraContactFormViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new P2PFenveTraContactFormViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
