/*
 * Registers LoginActivityViewModel with Hilt's ViewModel lookup through two modules. BindsModule
 * puts the injected instance into the ViewModel map, and KeyModule adds the ViewModel's key to the
 * key set. Both use the same fully qualified class-name string, so the map entry and the key must
 * stay identical.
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
    topLevelClass = LoginActivityViewModel.class
)
public final class LoginActivityViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("fr.ixvator.features.login.viewmodels.LoginActivityViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(LoginActivityViewModel vm);
  }

  /**
   * Installed in ActivityRetainedComponent, while BindsModule is installed in ViewModelComponent.
   */
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "fr.ixvator.features.login.viewmodels.LoginActivityViewModel";
    }
  }
}
