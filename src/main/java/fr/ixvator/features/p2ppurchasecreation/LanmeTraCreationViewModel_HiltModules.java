/*
 * Registers LanmeTraCreationViewModel under its class key in two places. BindsModule, in the
 * view-model component, exposes the injected view model as a ViewModel in the map. KeyModule, in
 * the activity-retained component, adds the same class key to a key set, so the key is known at
 * the activity-retained level.
 */
package fr.ixvator.features.p2ppurchasecreation;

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

@OriginatingElement(
    topLevelClass = LanmeTraCreationViewModel.class
)
public final class LanmeTraCreationViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  @SuppressWarnings({
      "unchecked",
      "rawtypes"
  })
  public abstract static class BindsModule {
    // Binds adds no factory code. Dagger reuses the view model's own injectable constructor
    // binding and publishes it as a ViewModel under this class key.
    @Binds
    @IntoMap
    @LazyClassKey(LanmeTraCreationViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(
        LanmeTraCreationViewModel lanmeTraCreationViewModel);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(LanmeTraCreationViewModel.class)
    @HiltViewModelMap.KeySet
    @SuppressWarnings({
        "unchecked",
        "rawtypes"
    })
    public static boolean provide() {
      // Only the map key matters; the value itself is unused.
      return true;
    }
  }
}
