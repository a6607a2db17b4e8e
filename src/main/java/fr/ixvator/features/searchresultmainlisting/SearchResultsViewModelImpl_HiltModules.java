/*
 * Registers SearchResultsViewModelImpl with Hilt's view-model lookup through two modules.
 * BindsModule, installed in ViewModelComponent, puts the view model into a string-keyed ViewModel
 * map. KeyModule, installed in ActivityRetainedComponent, adds the same class-name string to a key
 * set. The two strings must match exactly, because Hilt uses the key set to find this view model's
 * entry in the map.
 */
package fr.ixvator.features.searchresultmainlisting;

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
    topLevelClass = SearchResultsViewModelImpl.class
)
public final class SearchResultsViewModelImpl_HiltModules {
  /**
   * Private constructor: the outer class only groups the two nested modules and cannot be
   * instantiated from outside.
   */
  private SearchResultsViewModelImpl_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("fr.ixvator.features.searchresultmainlisting.SearchResultsViewModelImpl")
    @HiltViewModelMap
    public abstract ViewModel binds(SearchResultsViewModelImpl vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "fr.ixvator.features.searchresultmainlisting.SearchResultsViewModelImpl";
    }
  }
}
