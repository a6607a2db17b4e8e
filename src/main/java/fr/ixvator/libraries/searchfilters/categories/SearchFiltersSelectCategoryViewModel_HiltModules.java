/*
 * Registers the category selection view model with Hilt under its fully qualified class name. One
 * module adds that name to the key set, and the other binds the instance into the view model map
 * under the same key.
 */
package fr.ixvator.libraries.searchfilters.categories;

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

/**
 * A generated module to help {@code SearchFiltersSelectCategoryViewModel}
 * to get injected by Hilt.
 */
@OriginatingElement(
    topLevelClass = SearchFiltersSelectCategoryViewModel.class
)
public final class SearchFiltersSelectCategoryViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must equal the StringKey below character for character. If the class is renamed or moved,
      // both strings need updating or the lookup by key fails.
      return "fr.ixvator.libraries.searchfilters.categories.SearchFiltersSelectCategoryViewModel";
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("fr.ixvator.libraries.searchfilters.categories.SearchFiltersSelectCategoryViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(SearchFiltersSelectCategoryViewModel vm);
  }
}
