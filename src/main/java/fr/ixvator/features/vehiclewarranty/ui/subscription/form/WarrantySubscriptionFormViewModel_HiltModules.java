/*
 * Registers WarrantySubscriptionFormViewModel with Hilt's view model lookup through two modules.
 * BindsModule, in the view model component, puts the concrete view model into the ViewModel map
 * under its class key. KeyModule, in the activity retained component, adds the same class key with
 * the value true to the key set.
 */
package fr.ixvator.features.vehiclewarranty.ui.subscription.form;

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
    topLevelClass = WarrantySubscriptionFormViewModel.class
)
public final class WarrantySubscriptionFormViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(WarrantySubscriptionFormViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(WarrantySubscriptionFormViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * The boolean is constant and carries no data; only the presence of the class key in the key
     * set matters.
     */
    @Provides
    @IntoMap
    @LazyClassKey(WarrantySubscriptionFormViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
