/*
 * Registers ValtaVoCreateProfileViewModel with Hilt's view model lookup in two halves that share
 * one key, the view model's fully qualified class name. BindsModule, installed in
 * ViewModelComponent, puts the view model into a map under that key. KeyModule, installed in
 * ActivityRetainedComponent, adds the same string to the key set. Both strings have to stay
 * identical for the set and the map to refer to the same view model.
 */
package fr.ixvator.features.dralatra.ui.create.profile;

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
    topLevelClass = ValtaVoCreateProfileViewModel.class
)
public final class ValtaVoCreateProfileViewModel_HiltModules {
  /**
   * Private constructor; the class only groups the two modules and is never instantiated.
   */
  private ValtaVoCreateProfileViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("fr.ixvator.features.dralatra.ui.create.profile.ValtaVoCreateProfileViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ValtaVoCreateProfileViewModel vm);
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
      return "fr.ixvator.features.dralatra.ui.create.profile.ValtaVoCreateProfileViewModel";
    }
  }
}
