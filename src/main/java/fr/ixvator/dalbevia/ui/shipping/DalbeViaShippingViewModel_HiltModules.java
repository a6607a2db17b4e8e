/*
 * Registers DalbeViaShippingViewModel with Hilt's view model lookup through two modules that work
 * as a pair. KeyModule, installed in the activity-retained component, adds the class to the key
 * set that tells Hilt this view model can be injected. BindsModule, installed in the view model
 * component, maps the same class key to the concrete view model, exposed as a ViewModel.
 */
package fr.ixvator.dalbevia.ui.shipping;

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
    topLevelClass = DalbeViaShippingViewModel.class
)
public final class DalbeViaShippingViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(DalbeViaShippingViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the presence of the key in the key set matters, so the boolean simply fills the map
      // value.
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * Adds no construction logic of its own: the map entry hands back the
     * DalbeViaShippingViewModel that Dagger resolves, upcast to ViewModel.
     */
    @Binds
    @IntoMap
    @LazyClassKey(DalbeViaShippingViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(DalbeViaShippingViewModel vm);
  }
}
