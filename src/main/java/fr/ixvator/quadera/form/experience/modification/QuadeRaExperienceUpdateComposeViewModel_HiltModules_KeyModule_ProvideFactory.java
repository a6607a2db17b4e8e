/*
 * Stateless factory for the Boolean that marks QuadeRaExperienceUpdateComposeViewModel in the
 * HiltViewModelMap.KeySet multibinding; get() and provide() both return what KeyModule.provide
 * returns, which is true, and create hands out one shared instance.
 */
package fr.ixvator.quadera.form.experience.modification;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class QuadeRaExperienceUpdateComposeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static QuadeRaExperienceUpdateComposeViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return QuadeRaExperienceUpdateComposeViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The nested holder class delays building the shared instance until create first reads INSTANCE,
   * relying on the JVM's lazy class initialization.
   */
  public static final class InstanceHolder {
    public static final QuadeRaExperienceUpdateComposeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new QuadeRaExperienceUpdateComposeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
