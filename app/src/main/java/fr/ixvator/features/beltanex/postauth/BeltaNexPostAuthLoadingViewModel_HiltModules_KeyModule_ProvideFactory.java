/*
 * Dagger factory for KeyModule.provide, which takes no dependencies and returns a constant, so one
 * stateless instance is shared by every caller of create.
 */
package fr.ixvator.features.beltanex.postauth;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class BeltaNexPostAuthLoadingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // The primitive result is autoboxed into a Boolean to satisfy the Factory interface.
    return provide();
  }

  public static BeltaNexPostAuthLoadingViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    // InstanceHolder is initialised on first access, so the shared instance is created lazily, and
    // the JVM's class-initialisation rules make that creation thread-safe.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return BeltaNexPostAuthLoadingViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    public static final BeltaNexPostAuthLoadingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BeltaNexPostAuthLoadingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
