/*
 * Registers DaltaDorRecapViewModel with Hilt's view-model lookup through two modules that share
 * one key string. KeyModule adds the class name to the key set in the activity-retained component,
 * and BindsModule maps that same string to the view model in the view-model component.
 */
package fr.ixvator.features.daltador.ui.recap;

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
    topLevelClass = DaltaDorRecapViewModel.class
)
public final class DaltaDorRecapViewModel_HiltModules {
  private DaltaDorRecapViewModel_HiltModules() {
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
      return "fr.ixvator.features.daltador.ui.recap.DaltaDorRecapViewModel";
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
    @StringKey("fr.ixvator.features.daltador.ui.recap.DaltaDorRecapViewModel")
    public abstract ViewModel binds(DaltaDorRecapViewModel vm);
  }
}
