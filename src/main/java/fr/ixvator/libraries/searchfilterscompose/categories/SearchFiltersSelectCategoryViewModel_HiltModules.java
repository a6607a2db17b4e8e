/*
 * Registers SearchFiltersSelectCategoryViewModel with Hilt through two modules that rely on the
 * same fully qualified class-name string. BindsModule, in the ViewModel component, puts the view
 * model into a map under that string. KeyModule, in the activity-retained component, adds the same
 * string to the key set.
 */
package fr.ixvator.libraries.searchfilterscompose.categories;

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
    topLevelClass = SearchFiltersSelectCategoryViewModel.class
)
public final class SearchFiltersSelectCategoryViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("fr.ixvator.libraries.searchfilterscompose.categories.SearchFiltersSelectCategoryViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(SearchFiltersSelectCategoryViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // This string must stay identical to the StringKey on BindsModule.binds, or the key set and
      // the view-model map stop matching.
      return "fr.ixvator.libraries.searchfilterscompose.categories.SearchFiltersSelectCategoryViewModel";
    }
  }
}
