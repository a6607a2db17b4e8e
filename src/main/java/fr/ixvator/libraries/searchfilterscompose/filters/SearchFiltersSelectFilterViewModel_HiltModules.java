/*
 * Registers SearchFiltersSelectFilterViewModel with Hilt through two modules that must use the
 * same fully qualified class-name string. BindsModule, in the ViewModel component, places the view
 * model in a map under that string. KeyModule, in the activity-retained component, adds the same
 * string to the key set.
 */
package fr.ixvator.libraries.searchfilterscompose.filters;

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
    topLevelClass = SearchFiltersSelectFilterViewModel.class
)
public final class SearchFiltersSelectFilterViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("fr.ixvator.libraries.searchfilterscompose.filters.SearchFiltersSelectFilterViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(SearchFiltersSelectFilterViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // This string must stay identical to the StringKey on BindsModule.binds, or the key set and
      // the view-model map no longer match.
      return "fr.ixvator.libraries.searchfilterscompose.filters.SearchFiltersSelectFilterViewModel";
    }
  }
}
