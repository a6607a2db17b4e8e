/*
 * Makes MeldeVikFragmentViewModel reachable through Hilt's view-model map. KeyModule places its
 * class name into the key set bound in the activity-retained component. BindsModule binds the view
 * model, under that exact name as a string key, in the view-model component. Both strings have to
 * stay identical for lookup by key to reach the binding.
 */
package fr.ixvator.features.gardalio.ui.meldevik;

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
    topLevelClass = MeldeVikFragmentViewModel.class
)
public final class MeldeVikFragmentViewModel_HiltModules {
  /**
   * Being private, the constructor keeps this class a container for the nested modules only.
   */
  private MeldeVikFragmentViewModel_HiltModules() {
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
      return "fr.ixvator.features.gardalio.ui.meldevik.MeldeVikFragmentViewModel";
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("fr.ixvator.features.gardalio.ui.meldevik.MeldeVikFragmentViewModel")
    public abstract ViewModel binds(MeldeVikFragmentViewModel vm);
  }
}
