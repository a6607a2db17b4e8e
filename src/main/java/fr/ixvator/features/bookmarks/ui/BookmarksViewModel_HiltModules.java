/*
 * Registers BookmarksViewModel with Hilt's view-model lookup. BindsModule, in ViewModelComponent,
 * maps the view model under its class key in the HiltViewModelMap so it can be created on request.
 * KeyModule, in ActivityRetainedComponent, adds the same class key to the key set.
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
    topLevelClass = BookmarksViewModel.class
)
public final class BookmarksViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(BookmarksViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(BookmarksViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(BookmarksViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // A constant marker; the class key is what identifies the entry.
      return true;
    }
  }
}
