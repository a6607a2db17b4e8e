/*
 * Registers SearchLocationViewModel with Hilt's view-model lookup through two modules. KeyModule,
 * installed in the activity-retained component, adds the class to the HiltViewModelMap key set.
 * BindsModule, installed in the view-model component, binds the concrete view model into the
 * ViewModel map. Both entries use the same lazy class key, so renaming or moving the class must
 * keep them in step.
 */
package fr.ixvator.features.searchlocation.ui;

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
    topLevelClass = SearchLocationViewModel.class
)
public final class SearchLocationViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * This method contributes an entry into the map marked HiltViewModelMap.KeySet, keyed by the
     * SearchLocationViewModel class.
     */
    @Provides
    @IntoMap
    @LazyClassKey(SearchLocationViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * This binding exposes SearchLocationViewModel as a ViewModel under the same class key used by
     * KeyModule.
     */
    @Binds
    @IntoMap
    @LazyClassKey(SearchLocationViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(SearchLocationViewModel vm);
  }
}
