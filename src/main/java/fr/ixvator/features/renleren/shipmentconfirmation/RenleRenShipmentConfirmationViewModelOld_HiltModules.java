/*
 * Registers RenleRenShipmentConfirmationViewModelOld with Hilt's view-model lookup using two
 * modules that must agree on one string key. KeyModule adds the class's fully qualified name to a
 * key set in the activity-retained component. BindsModule puts the view model into a map in the
 * view-model component under the same name. Renaming or moving the class without changing both
 * strings breaks the lookup.
 */
package fr.ixvator.features.renleren.shipmentconfirmation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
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
    topLevelClass = RenleRenShipmentConfirmationViewModelOld.class
)
public final class RenleRenShipmentConfirmationViewModelOld_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("fr.ixvator.features.renleren.shipmentconfirmation.RenleRenShipmentConfirmationViewModelOld")
    public abstract ViewModel binds(RenleRenShipmentConfirmationViewModelOld vm);
  }

  /**
   * Installed one level up, in the activity-retained component. The key is then known there
   * without creating the view model.
   */
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "fr.ixvator.features.renleren.shipmentconfirmation.RenleRenShipmentConfirmationViewModelOld";
    }
  }
}
