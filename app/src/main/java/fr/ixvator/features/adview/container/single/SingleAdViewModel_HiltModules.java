/*
 * Registers SingleAdViewModel with Hilt's view-model lookup in two parts. BindsModule, installed
 * in the ViewModelComponent, maps the class key to the instance typed as ViewModel. KeyModule,
 * installed in the ActivityRetainedComponent, adds the same class key to the HiltViewModelMap key
 * set.
 */
package fr.ixvator.features.adview.container.single;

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

@OriginatingElement(topLevelClass = SingleAdViewModel.class)
public final class SingleAdViewModel_HiltModules {
  @InstallIn(ViewModelComponent.class)
  @Module
  public abstract static class BindsModule {
    /**
     * Binds the concrete view model to the ViewModel map entry keyed by its class, so no factory
     * method is written for it here.
     */
    @Binds
    @IntoMap
    @LazyClassKey(SingleAdViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(SingleAdViewModel vm);
  }

  @InstallIn(ActivityRetainedComponent.class)
  @Module
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(SingleAdViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The same constant is returned for every call; the class key it is stored under is what
      // enters the key set.
      return true;
    }
  }
}
