/*
 * Registers PurchaseAvailabilityCancelViewModel with Hilt's view-model lookup through two map
 * entries, both keyed by the view model class. BindsModule, installed in ViewModelComponent,
 * exposes the instance as a ViewModel. KeyModule, installed in ActivityRetainedComponent, marks
 * the class as present in the key set.
 */
package fr.ixvator.p2pavailabilityconfirmation.cancel;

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
    topLevelClass = PurchaseAvailabilityCancelViewModel.class
)
public final class PurchaseAvailabilityCancelViewModel_HiltModules {
  @Module
  @InstallIn({ViewModelComponent.class})
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(PurchaseAvailabilityCancelViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(PurchaseAvailabilityCancelViewModel vm);
  }

  @Module
  @InstallIn({ActivityRetainedComponent.class})
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(PurchaseAvailabilityCancelViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value only marks presence; the map key carries the information.
      return true;
    }
  }
}
