/*
 * Makes MeldeVikSelectionDetailsFragmentViewModel discoverable by string key through two modules
 * bound to different components. KeyModule lives in the activity-retained component and adds the
 * key to a set. BindsModule lives in the view-model component and maps that same key to the view
 * model, typed as ViewModel. A lookup works only when the set entry and the map key agree.
 */
package fr.ixvator.features.gardalio.ui.meldevik;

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
 * Registers MeldeVikSelectionDetailsFragmentViewModel under one string key, used in both the
 * key set and the binding map.
 */
@OriginatingElement(
    topLevelClass = MeldeVikSelectionDetailsFragmentViewModel.class
)
public final class MeldeVikSelectionDetailsFragmentViewModel_HiltModules {
  private MeldeVikSelectionDetailsFragmentViewModel_HiltModules() {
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
      // Must match the StringKey in BindsModule character for character; it is the view model's
      // fully qualified class name.
      return "fr.ixvator.features.gardalio.ui.meldevik.MeldeVikSelectionDetailsFragmentViewModel";
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * An abstract binding: the view model instance comes from its own binding and is only exposed
     * here as a map value of type ViewModel.
     */
    @Binds
    @IntoMap
    @StringKey("fr.ixvator.features.gardalio.ui.meldevik.MeldeVikSelectionDetailsFragmentViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(MeldeVikSelectionDetailsFragmentViewModel viewModel);
  }
}
