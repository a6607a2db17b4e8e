/*
 * Registers the view model with Hilt under its fully qualified class name. KeyModule adds that
 * name to the key set in the activity-retained component. BindsModule maps the same name to the
 * view model, typed as ViewModel, in the view-model component. The two string literals must match
 * exactly for the key to point at the binding.
 */
package fr.ixvator.features.dralatra.ui.create.coordinates;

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
    topLevelClass = OldValtaVoCreateProfileCoordinatesViewModel.class
)
public final class OldValtaVoCreateProfileCoordinatesViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must equal the StringKey used by BindsModule below.
      return "fr.ixvator.features.dralatra.ui.create.coordinates.OldValtaVoCreateProfileCoordinatesViewModel";
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * Binds lets the view model's own injectable constructor supply the instance, exposed only as
     * ViewModel in the map.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("fr.ixvator.features.dralatra.ui.create.coordinates.OldValtaVoCreateProfileCoordinatesViewModel")
    public abstract ViewModel binds(
        OldValtaVoCreateProfileCoordinatesViewModel oldValtaVoCreateProfileCoordinatesViewModel);
  }
}
