/*
 * Registers RenleRenShipmentConfirmationViewModel with Hilt's view-model lookup. KeyModule,
 * installed in ActivityRetainedComponent, adds the class's fully qualified name to the
 * HiltViewModelMap key set. BindsModule, installed in ViewModelComponent, binds the view model
 * into a ViewModel map under the same string. The lookup only works if the two strings match.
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
    topLevelClass = RenleRenShipmentConfirmationViewModel.class
)
public final class RenleRenShipmentConfirmationViewModel_HiltModules {
  /**
   * The private constructor blocks instantiation; the class only groups the two modules.
   */
  private RenleRenShipmentConfirmationViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // This must equal the StringKey on BindsModule.binds character for character, or the key in
      // the set and the map entry will not match.
      return "fr.ixvator.features.renleren.shipmentconfirmation.RenleRenShipmentConfirmationViewModel";
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * Never instantiated; binds is abstract, and Dagger reads its annotations.
     */
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("fr.ixvator.features.renleren.shipmentconfirmation.RenleRenShipmentConfirmationViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(RenleRenShipmentConfirmationViewModel vm);
  }
}
