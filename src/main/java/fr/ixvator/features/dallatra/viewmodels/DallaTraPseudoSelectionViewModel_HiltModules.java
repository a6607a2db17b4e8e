/*
 * Registers DallaTraPseudoSelectionViewModel with Hilt in two components. KeyModule adds the view
 * model's class name to the key set in the activity-retained component. BindsModule maps that same
 * string to the view model in the view-model component, so a lookup by class name reaches this
 * binding.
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
    topLevelClass = DallaTraPseudoSelectionViewModel.class
)
public final class DallaTraPseudoSelectionViewModel_HiltModules {
  private DallaTraPseudoSelectionViewModel_HiltModules() {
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
      // It must equal both the class's fully qualified name and the @StringKey below.
      return "fr.ixvator.features.dallatra.viewmodels.DallaTraPseudoSelectionViewModel";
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
    @StringKey("fr.ixvator.features.dallatra.viewmodels.DallaTraPseudoSelectionViewModel")
    public abstract ViewModel binds(DallaTraPseudoSelectionViewModel vm);
  }
}
