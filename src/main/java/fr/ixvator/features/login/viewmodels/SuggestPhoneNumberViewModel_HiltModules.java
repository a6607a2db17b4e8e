/*
 * Registers SuggestPhoneNumberViewModel with Hilt's ViewModel lookup through two modules.
 * BindsModule puts the injected instance into the ViewModel map under its class name, and
 * KeyModule adds the same name to the key set. The two strings must match, or the key set and the
 * map will disagree about this ViewModel.
 */
package fr.ixvator.features.login.viewmodels;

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
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@OriginatingElement(
    topLevelClass = SuggestPhoneNumberViewModel.class
)
public final class SuggestPhoneNumberViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * Binds aliases the existing SuggestPhoneNumberViewModel binding, so no extra provider method
     * runs to fill the map.
     */
    @Binds
    @IntoMap
    @StringKey("fr.ixvator.features.login.viewmodels.SuggestPhoneNumberViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(SuggestPhoneNumberViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "fr.ixvator.features.login.viewmodels.SuggestPhoneNumberViewModel";
    }
  }
}
