/*
 * Registers SearchResultsViewModel with Hilt's view model lookup through two modules that must
 * name the class with identical strings.
 */
package fr.ixvator.features.searchresultmainlisting;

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
    topLevelClass = SearchResultsViewModel.class
)
public final class SearchResultsViewModel_HiltModules {
  /**
   * Adds the class name to the key set that Hilt checks to decide whether it builds this view
   * model.
   */
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must match the StringKey below exactly, or the name is registered with no map entry to
      // find.
      return "fr.ixvator.features.searchresultmainlisting.SearchResultsViewModel";
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * Maps that name to the view model, typed as plain ViewModel, inside the ViewModelComponent.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("fr.ixvator.features.searchresultmainlisting.SearchResultsViewModel")
    public abstract ViewModel binds(SearchResultsViewModel vm);
  }
}
