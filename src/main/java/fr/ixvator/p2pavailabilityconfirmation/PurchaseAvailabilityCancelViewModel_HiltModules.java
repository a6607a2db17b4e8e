/*
 * Registers PurchaseAvailabilityCancelViewModel with Hilt's view model lookup through two nested
 * modules that must agree on one string key. KeyModule adds the class name to the key set in the
 * activity-retained component, and BindsModule maps that same name to the view model in the view
 * model component.
 */
package fr.ixvator.p2pavailabilityconfirmation;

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
    topLevelClass = PurchaseAvailabilityCancelViewModel.class
)
public final class PurchaseAvailabilityCancelViewModel_HiltModules {
  /**
   * The private constructor prevents instances of this class; only the nested modules are used by
   * Dagger.
   */
  private PurchaseAvailabilityCancelViewModel_HiltModules() {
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
      // This string must match the StringKey on binds() exactly, or the key set and the view model
      // map would name different entries.
      return "fr.ixvator.p2pavailabilityconfirmation.PurchaseAvailabilityCancelViewModel";
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds adds no code of its own: Dagger stores the injected view model under this key in the
     * ViewModel map.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("fr.ixvator.p2pavailabilityconfirmation.PurchaseAvailabilityCancelViewModel")
    public abstract ViewModel binds(PurchaseAvailabilityCancelViewModel vm);
  }
}
