/*
 * Registers SelectWarrantyViewModel with Hilt through two modules. One binds the instance into a
 * string-keyed ViewModel map in the ViewModel component. The other adds the same key to a key set
 * in the activity-retained component.
 */
package fr.ixvator.features.vehiclewarranty.ui;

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
    topLevelClass = SelectWarrantyViewModel.class
)
public final class SelectWarrantyViewModel_HiltModules {
  private SelectWarrantyViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This map key must equal the string returned by KeyModule.provide. If the two differ, the
     * registrations no longer refer to the same entry; both should match the class's fully
     * qualified name.
     */
    @Binds
    @IntoMap
    @StringKey("fr.ixvator.features.vehiclewarranty.ui.SelectWarrantyViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(SelectWarrantyViewModel vm);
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
      return "fr.ixvator.features.vehiclewarranty.ui.SelectWarrantyViewModel";
    }
  }
}
