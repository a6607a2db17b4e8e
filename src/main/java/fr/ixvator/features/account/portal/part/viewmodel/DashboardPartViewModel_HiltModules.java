/*
 * Registers DashboardPartViewModel with Hilt's view model lookup through two modules, both keyed
 * lazily by the class. KeyModule, installed in the activity-retained component, adds the class to
 * the key set of Hilt view models. BindsModule, installed in ViewModelComponent, puts the injected
 * instance into the ViewModel map under the same key.
 */
package fr.ixvator.features.account.portal.part.viewmodel;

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

@OriginatingElement(topLevelClass = DashboardPartViewModel.class)
public final class DashboardPartViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(DashboardPartViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value only marks that the key is present in the set.
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(DashboardPartViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(DashboardPartViewModel vm);
  }
}
