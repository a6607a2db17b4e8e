/*
 * Registers BririVexViewModel with Hilt's view-model lookup through two modules. BindsModule, in
 * ViewModelComponent, adds the view model to a map of ViewModel instances keyed by its class.
 * KeyModule, in ActivityRetainedComponent, adds the same class key, with the value true, to the
 * HiltViewModelMap key set.
 */
package fr.ixvator.features.bririvex;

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
    topLevelClass = BririVexViewModel.class
)
public final class BririVexViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(BririVexViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(BririVexViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(BririVexViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The key set's entry is keyed by BririVexViewModel.class, and this constant true is its
      // value.
      return true;
    }
  }
}
