/*
 * Registers TrustDeviceViewModel for Hilt through two nested modules. BindsModule, in
 * ViewModelComponent, maps the view model's fully qualified class name to it as a ViewModel.
 * KeyModule, in ActivityRetainedComponent, adds the same name to the @HiltViewModelMap.KeySet set
 * of strings.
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
    topLevelClass = TrustDeviceViewModel.class
)
public final class TrustDeviceViewModel_HiltModules {
  private TrustDeviceViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("fr.ixvator.features.login.viewmodels.TrustDeviceViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(TrustDeviceViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must stay identical to the @StringKey on binds, because the two registrations are linked
      // only by this text.
      return "fr.ixvator.features.login.viewmodels.TrustDeviceViewModel";
    }
  }
}
