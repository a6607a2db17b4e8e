/*
 * Registers RennoLinViewModel with Hilt's view model lookup through two modules. BindsModule,
 * installed in the view model component, puts the instance into a map of ViewModel keyed by its
 * class. KeyModule, installed in the activity-retained component, adds the same class key to the
 * key set with the value true, which marks the class as injectable.
 */
package fr.ixvator.features.obvenex.ui.pages.shipping.subpages;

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
    topLevelClass = RennoLinViewModel.class
)
public final class RennoLinViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(RennoLinViewModel.class)
    public abstract ViewModel binds(RennoLinViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(RennoLinViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
