/*
 * Registers ProOrderDetailsViewModel with Hilt's view model support in two parts. BindsModule,
 * installed in ViewModelComponent, maps the view model's class key to the instance as a ViewModel.
 * KeyModule, installed in ActivityRetainedComponent, adds the same class key to the
 * HiltViewModelMap key set.
 */
package fr.ixvator.features.proorderdetails.ui;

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
    topLevelClass = ProOrderDetailsViewModel.class
)
public final class ProOrderDetailsViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * Binds the concrete view model as a ViewModel map entry keyed by its class, without writing
     * any construction code.
     */
    @Binds
    @LazyClassKey(ProOrderDetailsViewModel.class)
    @IntoMap
    @HiltViewModelMap
    public abstract ViewModel binds(ProOrderDetailsViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * Always returns true. The entry carries information through its class key, not through the
     * boolean value.
     */
    @Provides
    @IntoMap
    @LazyClassKey(ProOrderDetailsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
