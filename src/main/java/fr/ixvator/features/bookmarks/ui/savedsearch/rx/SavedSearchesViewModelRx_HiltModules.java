/*
 * Registers SavedSearchesViewModelRx for Hilt's view model lookup through two class-keyed map
 * contributions.
 */
package fr.ixvator.features.bookmarks.ui.savedsearch.rx;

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

@OriginatingElement(
    topLevelClass = SavedSearchesViewModelRx.class
)
public final class SavedSearchesViewModelRx_HiltModules {
  /**
   * Installed in ViewModelComponent, where the view model itself can be created, and binds it into
   * the ViewModel map under its class key.
   */
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(SavedSearchesViewModelRx.class)
    @HiltViewModelMap
    public abstract ViewModel binds(SavedSearchesViewModelRx vm);
  }

  /**
   * Lives in ActivityRetainedComponent and contributes only the class key, with true as its value,
   * without building the view model.
   */
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(SavedSearchesViewModelRx.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
