/*
 * Registers EditLauncherViewModel with Hilt's view model lookup through two nested modules.
 * KeyModule puts a true flag, keyed by the view model class, into the qualified key set of the
 * activity-retained component. BindsModule maps the same class key to the view model itself in the
 * view model component.
 */
package fr.ixvator.features.adedit.viewmodels;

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
    topLevelClass = EditLauncherViewModel.class
)
public final class EditLauncherViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(EditLauncherViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(EditLauncherViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(EditLauncherViewModel vm);
  }
}
