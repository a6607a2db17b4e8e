/*
 * Hooks DallaTraPasswordSelectionViewModel into Hilt's view-model lookup. KeyModule contributes
 * the class name to the key set in the activity-retained component. BindsModule maps that name to
 * the view model in the view-model component. Both halves are needed, and both strings must equal
 * the class's fully qualified name.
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
    topLevelClass = DallaTraPasswordSelectionViewModel.class
)
public final class DallaTraPasswordSelectionViewModel_HiltModules {
  private DallaTraPasswordSelectionViewModel_HiltModules() {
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
      // Renaming or moving the view model class means updating this value and the @StringKey on
      // binds together.
      return "fr.ixvator.features.dallatra.viewmodels.DallaTraPasswordSelectionViewModel";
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
    @StringKey("fr.ixvator.features.dallatra.viewmodels.DallaTraPasswordSelectionViewModel")
    public abstract ViewModel binds(DallaTraPasswordSelectionViewModel vm);
  }
}
