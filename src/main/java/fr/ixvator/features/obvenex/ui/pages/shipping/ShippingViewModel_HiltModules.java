/*
 * Registers ShippingViewModel with Hilt's view model lookup in two parts. BindsModule, in the view
 * model component, maps the class key to the view model instance. KeyModule, in the
 * activity-retained component, only records that this key exists.
 */
package fr.ixvator.features.obvenex.ui.pages.shipping;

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
    topLevelClass = ShippingViewModel.class
)
public final class ShippingViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(ShippingViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ShippingViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(ShippingViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value carries no meaning of its own; only the presence of the ShippingViewModel key in
      // the key set matters.
      return true;
    }
  }
}
