/*
 * Registers BookmarksPlaceholderViewModel with Hilt's view-model lookup in two halves.
 * BindsModule, installed in ViewModelComponent, adds the view model to the HiltViewModelMap under
 * its class key so it can be built on request. KeyModule, installed in ActivityRetainedComponent,
 * adds that same class key to the key set. Both halves must use the same key for lookup to work.
 */
package fr.ixvator.features.bookmarks.ui;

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
    topLevelClass = BookmarksPlaceholderViewModel.class
)
public final class BookmarksPlaceholderViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(BookmarksPlaceholderViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(BookmarksPlaceholderViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(BookmarksPlaceholderViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The boolean is a fixed marker; only the class key carries information.
      return true;
    }
  }
}
