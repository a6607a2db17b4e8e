/*
 * Registers NoWarrantyFeesViewModel with Hilt. BindsModule puts the instance into the string-keyed
 * ViewModel map inside the ViewModel component. KeyModule adds the same key to the key set of the
 * activity-retained component.
 */
package fr.ixvator.features.vehiclewarranty.ui.fees;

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
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@OriginatingElement(
    topLevelClass = NoWarrantyFeesViewModel.class
)
public final class NoWarrantyFeesViewModel_HiltModules {
  private NoWarrantyFeesViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key and the string in KeyModule.provide must stay identical and equal to the class's
     * fully qualified name. If they differ, the key set and the map disagree about this ViewModel.
     */
    @Binds
    @IntoMap
    @StringKey("fr.ixvator.features.vehiclewarranty.ui.fees.NoWarrantyFeesViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(NoWarrantyFeesViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "fr.ixvator.features.vehiclewarranty.ui.fees.NoWarrantyFeesViewModel";
    }
  }
}
