/*
 * Registers TrustDeviceViewModel with Hilt's view-model lookup in two parts. KeyModule adds the
 * class's name to a key set in the activity-retained component. BindsModule maps that same name to
 * the view model in the view-model component. Both string literals must equal the fully qualified
 * class name, or the key and the binding will not match.
 */
package fr.ixvator.features.login.compose.trustdevice;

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
    topLevelClass = TrustDeviceViewModel.class
)
public final class TrustDeviceViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * Contributes one entry to the HiltViewModelMap key set; the returned string is the lookup key
     * for this view model.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "fr.ixvator.features.login.compose.trustdevice.TrustDeviceViewModel";
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * Binds the injected view model into the HiltViewModelMap under the same string key that
     * KeyModule contributes, exposing it as ViewModel.
     */
    @Binds
    @IntoMap
    @StringKey("fr.ixvator.features.login.compose.trustdevice.TrustDeviceViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(TrustDeviceViewModel vm);
  }
}
