/*
 * Makes SavedSearchesViewModel visible to Hilt's ViewModel lookup. It adds a key-set entry that
 * marks the class as injectable, and a binding that maps the same class key to the ViewModel
 * itself.
 */
package fr.ixvator.features.bookmarks.ui.savedsearch;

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
    topLevelClass = SavedSearchesViewModel.class
)
public final class SavedSearchesViewModel_HiltModules {
  /**
   * The boolean value carries no meaning beyond presence, and the KeySet qualifier keeps this map
   * separate from the ViewModel binding map.
   */
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(SavedSearchesViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  /**
   * Lives in the ViewModel-level component, so each ViewModel it yields is built within that
   * component rather than the activity-retained one.
   */
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(SavedSearchesViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(SavedSearchesViewModel vm);
  }
}
