/*
 * Registers LoginNavHostViewModel with Hilt through two Dagger modules. KeyModule adds the class
 * to the activity-retained key set. BindsModule maps the class to the instance in the view model
 * component, and the shared LazyClassKey ties the two entries together.
 */
package fr.ixvator.features.login.controller;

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
    topLevelClass = LoginNavHostViewModel.class
)
public final class LoginNavHostViewModel_HiltModules {
  /**
   * The provided boolean is a marker entry; only the key, the view model class, matters.
   */
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(LoginNavHostViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(LoginNavHostViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(LoginNavHostViewModel viewModel);
  }
}
