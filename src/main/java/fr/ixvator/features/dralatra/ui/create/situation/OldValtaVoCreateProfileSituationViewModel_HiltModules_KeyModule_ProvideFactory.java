/*
 * Wraps KeyModule.provide as a Dagger Factory<String> carrying the HiltViewModelMap.KeySet
 * qualifier, so the situation view model's key can join the key set.
 */
package fr.ixvator.features.dralatra.ui.create.situation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class OldValtaVoCreateProfileSituationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static OldValtaVoCreateProfileSituationViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    // The factory keeps no fields, so every call to create returns the same instance held in
    // InstanceHolder.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Rejects a null key with NullPointerException before it can be added to the key set.
    return Preconditions.checkNotNullFromProvides(OldValtaVoCreateProfileSituationViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    public static final OldValtaVoCreateProfileSituationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OldValtaVoCreateProfileSituationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
