/*
 * Registers SavedSearchFiltersViewModelOld with Hilt's view model support. BindsModule puts the
 * view model into a map keyed by its class name in the view model component. KeyModule adds the
 * same name to a key set in the activity-retained component. Both entries must use the identical
 * string.
 */
package fr.ixvator.features.bookmarks.ui.savedsearch;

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
    topLevelClass = SavedSearchFiltersViewModelOld.class
)
public final class SavedSearchFiltersViewModelOld_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * Binds the injected view model into the map under its fully qualified class name.
     */
    @Binds
    @IntoMap
    @StringKey("fr.ixvator.features.bookmarks.ui.savedsearch.SavedSearchFiltersViewModelOld")
    @HiltViewModelMap
    public abstract ViewModel binds(SavedSearchFiltersViewModelOld vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * Contributes the class name to the key set of view models Hilt may create.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "fr.ixvator.features.bookmarks.ui.savedsearch.SavedSearchFiltersViewModelOld";
    }
  }
}
