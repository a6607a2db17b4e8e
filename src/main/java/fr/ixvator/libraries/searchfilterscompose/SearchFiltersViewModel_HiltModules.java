/*
 * Registers SearchFiltersViewModel with Hilt through two modules that must use the same string
 * key, the class's fully qualified name. BindsModule adds the view model to a ViewModelComponent
 * map, and KeyModule adds that key to an ActivityRetainedComponent key set.
 */
package fr.ixvator.libraries.searchfilterscompose;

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
    topLevelClass = SearchFiltersViewModel.class
)
public final class SearchFiltersViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("fr.ixvator.libraries.searchfilterscompose.SearchFiltersViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(SearchFiltersViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * The returned string must equal the map key used in BindsModule, or the key set and the view
     * model map fall out of step.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "fr.ixvator.libraries.searchfilterscompose.SearchFiltersViewModel";
    }
  }
}
