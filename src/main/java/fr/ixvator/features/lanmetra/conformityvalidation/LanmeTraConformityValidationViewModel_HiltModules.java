/*
 * Registers LanmeTraConformityValidationViewModel with Hilt's view model lookup in two halves.
 * KeyModule adds the class name to a key set in the activity-retained component. BindsModule maps
 * the same name to the view model in the view model component. The two string literals must match
 * exactly, or the key set and the map would disagree.
 */
package fr.ixvator.features.lanmetra.conformityvalidation;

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
    topLevelClass = LanmeTraConformityValidationViewModel.class
)
public final class LanmeTraConformityValidationViewModel_HiltModules {
  /**
   * Private constructor, since the class only groups the two modules.
   */
  private LanmeTraConformityValidationViewModel_HiltModules() {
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
      return "fr.ixvator.features.lanmetra.conformityvalidation.LanmeTraConformityValidationViewModel";
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("fr.ixvator.features.lanmetra.conformityvalidation.LanmeTraConformityValidationViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(LanmeTraConformityValidationViewModel vm);
  }
}
