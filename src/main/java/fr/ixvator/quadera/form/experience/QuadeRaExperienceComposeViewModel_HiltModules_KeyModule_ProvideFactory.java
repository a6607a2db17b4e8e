/*
 * Dagger factory for the key-set marker from KeyModule. It returns the constant true that marks
 * QuadeRaExperienceComposeViewModel as a key in the activity-retained map.
 */
package fr.ixvator.quadera.form.experience;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class QuadeRaExperienceComposeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxes the primitive result to meet the Factory<Boolean> contract.
    return provide();
  }

  public static QuadeRaExperienceComposeViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    // The factory keeps no state, so every call returns the single holder instance.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    // Delegates to the module method, so the marker value is defined in only one place.
    return QuadeRaExperienceComposeViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    public static final QuadeRaExperienceComposeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new QuadeRaExperienceComposeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
