/*
 * Registers ProOrdersViewModel with Hilt's view-model lookup through two Dagger modules that share
 * the class key ProOrdersViewModel. KeyModule, installed in the activity-retained component, adds
 * that key to the key set Hilt checks to learn which view models it can build. BindsModule,
 * installed in the view-model component, maps the same key to the concrete instance typed as
 * ViewModel.
 */
package fr.ixvator.features.proorders.ui;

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
    topLevelClass = ProOrdersViewModel.class
)
public final class ProOrdersViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(ProOrdersViewModel.class)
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
    @LazyClassKey(ProOrdersViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ProOrdersViewModel vm);
  }
}
