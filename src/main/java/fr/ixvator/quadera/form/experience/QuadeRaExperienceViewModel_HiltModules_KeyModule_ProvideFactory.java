/*
 * Dagger factory for the KeyModule marker of QuadeRaExperienceViewModel. It yields the constant
 * true placed under that class in the activity-retained key map.
 */
package fr.ixvator.quadera.form.experience;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class QuadeRaExperienceViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxes the primitive result to satisfy Factory<Boolean>.
    return provide();
  }

  public static QuadeRaExperienceViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The factory is stateless, so the single holder instance is shared by every caller.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    // Forwards to the module method, so the value lives in only one place.
    return QuadeRaExperienceViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    public static final QuadeRaExperienceViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new QuadeRaExperienceViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
