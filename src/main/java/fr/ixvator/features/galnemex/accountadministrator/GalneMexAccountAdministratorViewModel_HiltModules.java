/*
 * Registers GalneMexAccountAdministratorViewModel with Hilt's view model lookup through two
 * modules. BindsModule, in ViewModelComponent, binds the injected instance as a ViewModel into the
 * HiltViewModelMap under its class key. KeyModule, in ActivityRetainedComponent, adds that class
 * key to the key set with the value true. Hilt can therefore recognise the class as injectable
 * without building the view model.
 */
package fr.ixvator.features.galnemex.accountadministrator;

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
    topLevelClass = GalneMexAccountAdministratorViewModel.class
)
public final class GalneMexAccountAdministratorViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(GalneMexAccountAdministratorViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(GalneMexAccountAdministratorViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * Keyed lazily by class, so the map stores the key without loading the view model class up
     * front.
     */
    @Provides
    @IntoMap
    @LazyClassKey(GalneMexAccountAdministratorViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
