/*
 * Registers SearchResultsContainerViewModel with Hilt's view model lookup through two modules: one
 * adds the view model itself to a class-keyed map in the view model component, the other adds its
 * class key to a key set in the activity-retained component.
 */
package fr.ixvator.features.searchresultcontainer;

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
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
    topLevelClass = SearchResultsContainerViewModel.class
)
public final class SearchResultsContainerViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(SearchResultsContainerViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(SearchResultsContainerViewModel vm);
  }

  /**
   * The boolean value is constant true; the entry that counts is the
   * SearchResultsContainerViewModel class key placed in the key set map.
   */
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(SearchResultsContainerViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
