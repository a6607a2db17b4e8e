/*
 * Declares two modules that make MeldeVikMainViewModel reachable by a string key. KeyModule,
 * installed in the activity-retained component, adds the class name to the key set. BindsModule,
 * installed in the view-model component, puts the view model into the map under the same string.
 * The two literals must stay identical, or a key would be advertised with no matching map entry.
 */
package fr.ixvator.features.gardalio.ui;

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
 * Registers MeldeVikMainViewModel with Hilt's view-model lookup through two matching entries.
 */
@OriginatingElement(
    topLevelClass = MeldeVikMainViewModel.class
)
public final class MeldeVikMainViewModel_HiltModules {
  private MeldeVikMainViewModel_HiltModules() {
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
      // Must equal the StringKey on binds below; it is the view model's fully qualified class
      // name.
      return "fr.ixvator.features.gardalio.ui.MeldeVikMainViewModel";
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds rather than Provides: nothing is created here, and the existing MeldeVikMainViewModel
     * binding is exposed as a ViewModel map value.
     */
    @Binds
    @IntoMap
    @StringKey("fr.ixvator.features.gardalio.ui.MeldeVikMainViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(MeldeVikMainViewModel viewModel);
  }
}
