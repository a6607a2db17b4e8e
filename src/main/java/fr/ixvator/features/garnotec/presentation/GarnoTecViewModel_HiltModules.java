/*
 * Supplies two Hilt bindings for GarnoTecViewModel. One puts the view model into a map keyed by
 * its fully qualified class name, and the other adds that same name to a key set, so the two
 * string literals must stay identical for the entry to be found.
 */
package fr.ixvator.features.garnotec.presentation;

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

/**
 * Hilt modules that register GarnoTecViewModel for creation through the Hilt view
 * model map.
 */
@OriginatingElement(
    topLevelClass = GarnoTecViewModel.class
)
public final class GarnoTecViewModel_HiltModules {
  /**
   * Installed in ViewModelComponent, so the map entry is bound in the component where view models
   * are created; Binds needs no body because Dagger supplies the instance.
   */
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  @SuppressWarnings("deprecation")
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("fr.ixvator.features.garnotec.presentation.GarnoTecViewModel")
    public abstract ViewModel binds(GarnoTecViewModel vm);
  }

  /**
   * Installed in ActivityRetainedComponent, the parent of ViewModelComponent in Hilt, so the key
   * set is bound outside any single view model component.
   */
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "fr.ixvator.features.garnotec.presentation.GarnoTecViewModel";
    }
  }
}
