/*
 * Registers SearchFiltersViewModel with Hilt's view model support in two halves. KeyModule, in
 * ActivityRetainedComponent, adds the class key to a key set that marks the class as one Hilt can
 * create. BindsModule, in ViewModelComponent, maps the same key to the concrete view model typed
 * as ViewModel. Both must use the same key for the lookup to reach the binding.
 */
package fr.ixvator.libraries.searchfilters;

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
 * Modules that register {@link SearchFiltersViewModel} as a Hilt view model and bind it
 * as a {@link ViewModel} into the map in {@link ViewModelComponent}.
 */
@OriginatingElement(
    topLevelClass = SearchFiltersViewModel.class
)
public final class SearchFiltersViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(SearchFiltersViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(SearchFiltersViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(SearchFiltersViewModel vm);
  }
}
