/*
 * Registers VehicleBuyerLandingViewModel with Hilt's ViewModel lookup in two matching parts.
 * BindsModule puts the instance into a map under its class-name key. KeyModule adds the same key
 * to a set in the activity-retained component.
 */
package fr.ixvator.features.daltador.ui.landing.buyer;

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
    topLevelClass = VehicleBuyerLandingViewModel.class
)
public final class VehicleBuyerLandingViewModel_HiltModules {
  private VehicleBuyerLandingViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key must equal the string that KeyModule.provide returns, or the two entries no
     * longer match up.
     */
    @Binds
    @IntoMap
    @StringKey("fr.ixvator.features.daltador.ui.landing.buyer.VehicleBuyerLandingViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(VehicleBuyerLandingViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Contributes one element to the HiltViewModelMap key set. Other modules can add their own
     * keys to the same set.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "fr.ixvator.features.daltador.ui.landing.buyer.VehicleBuyerLandingViewModel";
    }
  }
}
