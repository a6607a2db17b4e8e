/*
 * Registers GalneMexActivitySectorViewModel with Hilt through two Dagger modules keyed by that
 * class. KeyModule, in the activity-retained component, adds the class to the key set of the Hilt
 * view model map. BindsModule, in the view model component, binds the view model into the same map
 * as a ViewModel.
 */
package fr.ixvator.features.galnemex.company.activitysector;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * Hilt modules registering {@code GalneMexActivitySectorViewModel} in the Hilt view model map.
 */
@OriginatingElement(
    topLevelClass = GalneMexActivitySectorViewModel.class
)
public final class GalneMexActivitySectorViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(GalneMexActivitySectorViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {

      // The boolean value has no meaning of its own; only the presence of the class key in the key
      // set matters.
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * The abstract binds method only declares the mapping to ViewModel and has no body.
     */
    @Binds
    @IntoMap
    @LazyClassKey(GalneMexActivitySectorViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(GalneMexActivitySectorViewModel vm);
  }
}
