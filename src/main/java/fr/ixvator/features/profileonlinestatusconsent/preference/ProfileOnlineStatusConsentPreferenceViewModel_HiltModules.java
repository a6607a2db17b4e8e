/*
 * Registers ProfileOnlineStatusConsentPreferenceViewModel with Hilt's view-model lookup in two
 * parts. BindsModule, in the view-model component, puts the view model into the map of ViewModel
 * bindings keyed by its class. KeyModule, in the activity-retained component, adds that same class
 * key to the key set with the value true, which marks the class as a Hilt view model.
 */
package fr.ixvator.features.profileonlinestatusconsent.preference;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
    topLevelClass = ProfileOnlineStatusConsentPreferenceViewModel.class
)
public final class ProfileOnlineStatusConsentPreferenceViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(ProfileOnlineStatusConsentPreferenceViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ProfileOnlineStatusConsentPreferenceViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(ProfileOnlineStatusConsentPreferenceViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
