/*
 * Registers SavedSearchFiltersViewModel with Hilt's ViewModel support through two map entries
 * keyed by the ViewModel class. One entry marks the class as injectable, and the other tells Hilt
 * how to obtain an instance.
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
    topLevelClass = SavedSearchFiltersViewModel.class
)
public final class SavedSearchFiltersViewModel_HiltModules {
  /**
   * Installed at the activity-retained level and qualified with KeySet, so the constant true only
   * records that this class key is present in the set of known ViewModels.
   */
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(SavedSearchFiltersViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  /**
   * Binds the ViewModel into the ViewModel-scoped map typed as plain ViewModel, so a lookup by the
   * class key returns an instance built through its factory.
   */
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(SavedSearchFiltersViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(SavedSearchFiltersViewModel vm);
  }
}
