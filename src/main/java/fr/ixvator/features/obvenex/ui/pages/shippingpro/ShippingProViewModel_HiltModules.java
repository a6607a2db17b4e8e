/*
 * Registers ShippingProViewModel with Hilt's view model lookup through two modules. BindsModule,
 * in the view model component, puts the instance into a map of ViewModel keyed by its class.
 * KeyModule, in the activity-retained component, adds the same class key to the key set with the
 * value true, which marks the class as one Hilt may inject.
 */
package fr.ixvator.features.obvenex.ui.pages.shippingpro;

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
    topLevelClass = ShippingProViewModel.class
)
public final class ShippingProViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(ShippingProViewModel.class)
    public abstract ViewModel binds(ShippingProViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(ShippingProViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
