/*
 * Registers AccountBeldeVikViewModel with Hilt's view model map in two parts. KeyModule, installed
 * in the activity-retained component, adds the class as a key to the set of known view model keys.
 * BindsModule, installed in the view model component, maps the same class key to the instance,
 * bound as a ViewModel.
 */
package fr.ixvator.features.accountdashboardpro;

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
    topLevelClass = AccountBeldeVikViewModel.class
)
public final class AccountBeldeVikViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(AccountBeldeVikViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the class key matters for this map entry; the boolean value is a constant marker.
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(AccountBeldeVikViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(AccountBeldeVikViewModel vm);
  }
}
