/*
 * Registers DallaTraEmailSelectionViewModel with Hilt's view-model lookup in two halves. KeyModule
 * adds the class name to the key set held by the activity-retained component. BindsModule maps
 * that same name to the view model inside the view-model component.
 */
package fr.ixvator.features.dallatra.viewmodels;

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
    topLevelClass = DallaTraEmailSelectionViewModel.class
)
public final class DallaTraEmailSelectionViewModel_HiltModules {
  private DallaTraEmailSelectionViewModel_HiltModules() {
  }

  @InstallIn(ActivityRetainedComponent.class)
  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // This string, the @StringKey below and the class's fully qualified name must stay
      // identical, otherwise a lookup by class name cannot find the binding.
      return "fr.ixvator.features.dallatra.viewmodels.DallaTraEmailSelectionViewModel";
    }
  }

  @InstallIn(ViewModelComponent.class)
  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("fr.ixvator.features.dallatra.viewmodels.DallaTraEmailSelectionViewModel")
    public abstract ViewModel binds(DallaTraEmailSelectionViewModel vm);
  }
}
