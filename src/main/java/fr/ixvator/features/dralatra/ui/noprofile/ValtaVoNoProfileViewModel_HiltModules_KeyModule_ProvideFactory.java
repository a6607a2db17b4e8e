/*
 * Exposes KeyModule.provide as a Dagger Factory of String. get delegates to the static provide,
 * which null-checks the module's result so that a null return fails at once.
 */
package fr.ixvator.features.dralatra.ui.noprofile;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ValtaVoNoProfileViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ValtaVoNoProfileViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ValtaVoNoProfileViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder idiom: the single instance is built on the first create call, and the JVM's
   * class-initialisation rules make that creation thread-safe.
   */
  private static final class InstanceHolder {
    private static final ValtaVoNoProfileViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ValtaVoNoProfileViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
