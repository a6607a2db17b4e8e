/*
 * Wraps KeyModule.provide as a Dagger factory for the HiltViewModelMap.KeySet entry. It has no
 * inputs, so create returns one shared instance from InstanceHolder. get returns the boxed result
 * of provide, which is always true.
 */
package fr.ixvator.features.profileonlinestatusconsent.preference;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ProfileOnlineStatusConsentPreferenceViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ProfileOnlineStatusConsentPreferenceViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    // Delegates to the static module method so the key value stays defined in one place.
    return ProfileOnlineStatusConsentPreferenceViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    public static final ProfileOnlineStatusConsentPreferenceViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ProfileOnlineStatusConsentPreferenceViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
