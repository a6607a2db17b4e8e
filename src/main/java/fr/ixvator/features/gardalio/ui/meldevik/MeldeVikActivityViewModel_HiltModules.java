/*
 * Lets Hilt find MeldeVikActivityViewModel by name. KeyModule contributes the class name to the
 * key set of the activity-retained component, and BindsModule puts the view model into the
 * view-model map under an identical string key. A rename must update both strings together, or
 * lookup finds a key with no matching binding.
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
    topLevelClass = MeldeVikActivityViewModel.class
)
public final class MeldeVikActivityViewModel_HiltModules {
  /**
   * The constructor is private, so the outer class serves only to group the two nested modules.
   */
  private MeldeVikActivityViewModel_HiltModules() {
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
      return "fr.ixvator.features.gardalio.ui.meldevik.MeldeVikActivityViewModel";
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
    @StringKey("fr.ixvator.features.gardalio.ui.meldevik.MeldeVikActivityViewModel")
    public abstract ViewModel binds(MeldeVikActivityViewModel vm);
  }
}
