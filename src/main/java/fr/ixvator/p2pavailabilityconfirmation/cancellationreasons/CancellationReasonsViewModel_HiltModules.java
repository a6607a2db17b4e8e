/*
 * Registers CancellationReasonsViewModel with Hilt's view-model lookup in two parts. KeyModule
 * adds the class's fully qualified name to the key set in the activity-retained component, and
 * BindsModule maps that same string to the view model in the view-model component. Both string
 * literals are identical, so the key-set entry and the map entry refer to the same view model.
 */
package fr.ixvator.p2pavailabilityconfirmation.cancellationreasons;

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
    topLevelClass = CancellationReasonsViewModel.class
)
public final class CancellationReasonsViewModel_HiltModules {
  /**
   * Only holds the nested modules and is never instantiated.
   */
  private CancellationReasonsViewModel_HiltModules() {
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
      return "fr.ixvator.p2pavailabilityconfirmation.cancellationreasons.CancellationReasonsViewModel";
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("fr.ixvator.p2pavailabilityconfirmation.cancellationreasons.CancellationReasonsViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(CancellationReasonsViewModel vm);
  }
}
