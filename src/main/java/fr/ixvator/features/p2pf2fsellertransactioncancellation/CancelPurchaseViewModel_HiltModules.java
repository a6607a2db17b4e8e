/*
 * Registers CancelPurchaseViewModel with Hilt's view-model machinery in two halves. KeyModule adds
 * the class to a key set in the activity-retained component. BindsModule puts the instance into a
 * map, keyed by the same class, in the view-model component.
 */
package fr.ixvator.features.p2pf2fsellertransactioncancellation;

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
    topLevelClass = CancelPurchaseViewModel.class
)
public final class CancelPurchaseViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * The boolean value carries no meaning. Only the key's presence in the KeySet map matters,
     * because it marks this class as a Hilt view model.
     */
    @Provides
    @IntoMap
    @LazyClassKey(CancelPurchaseViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * Binds the concrete view model as a ViewModel map entry. LazyClassKey keys the map by class
     * name, so the class is not loaded just to build the map.
     */
    @Binds
    @IntoMap
    @LazyClassKey(CancelPurchaseViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(CancelPurchaseViewModel vm);
  }
}
