/*
 * Exposes DaltaVelViewModel to Hilt's view-model lookup. KeyModule contributes the class name to
 * the key set in the activity-retained component. BindsModule maps that same name to the view
 * model in the view-model component, where DaltaVelViewModel_Factory supplies instances.
 */
package fr.ixvator.features.daltavel.ui.details;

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
    topLevelClass = DaltaVelViewModel.class
)
public final class DaltaVelViewModel_HiltModules {
  private DaltaVelViewModel_HiltModules() {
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
      // This value and the @StringKey on binds must both equal the class's fully qualified name,
      // or a lookup by class name will not find the view model.
      return "fr.ixvator.features.daltavel.ui.details.DaltaVelViewModel";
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
    @StringKey("fr.ixvator.features.daltavel.ui.details.DaltaVelViewModel")
    public abstract ViewModel binds(DaltaVelViewModel vm);
  }
}
