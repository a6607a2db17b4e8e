/*
 * Registers LoginCodeCallbackViewModel with Hilt's view model lookup in two halves, both keyed by
 * its class. KeyModule, installed in ActivityRetainedComponent, adds the class to the key set that
 * marks it as a Hilt view model. BindsModule, installed in ViewModelComponent, puts the instance
 * for that class into the map of ViewModel bindings.
 */
package fr.ixvator.features.login.login;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
    topLevelClass = LoginCodeCallbackViewModel.class
)
public final class LoginCodeCallbackViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(LoginCodeCallbackViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(LoginCodeCallbackViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(LoginCodeCallbackViewModel vm);
  }
}
