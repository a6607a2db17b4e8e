/*
 * Registers LoginFragmentViewModel with Hilt's view model lookup. BindsModule, installed in
 * ViewModelComponent, adds the view model to a ViewModel map keyed by its class name. KeyModule,
 * installed in ActivityRetainedComponent, puts that name into the @HiltViewModelMap.KeySet set.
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
    topLevelClass = LoginFragmentViewModel.class
)
public final class LoginFragmentViewModel_HiltModules {
  private LoginFragmentViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("fr.ixvator.features.login.viewmodels.LoginFragmentViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(LoginFragmentViewModel vm);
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
      // Kept equal to the @StringKey above so the key set and the map refer to the same entry.
      return "fr.ixvator.features.login.viewmodels.LoginFragmentViewModel";
    }
  }
}
