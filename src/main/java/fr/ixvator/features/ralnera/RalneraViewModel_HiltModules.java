/*
 * Registers RalneraViewModel with Hilt's view model lookup in two halves. KeyModule adds the class
 * name string to a key set in the activity-retained component. BindsModule maps the same string to
 * the view model in the view model component.
 */
package fr.ixvator.features.ralnera;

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
    topLevelClass = RalneraViewModel.class
)
public final class RalneraViewModel_HiltModules {
  private RalneraViewModel_HiltModules() {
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
      // This string must equal the StringKey on BindsModule, so the key set entry and the map
      // binding point to the same view model.
      return "fr.ixvator.features.ralnera.RalneraViewModel";
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("fr.ixvator.features.ralnera.RalneraViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(RalneraViewModel vm);
  }
}
