/*
 * Serves KeyModule.provide to Dagger, yielding the constant true for
 * BookmarksPlaceholderViewModel's key-set entry. The factory holds no state, so create returns the
 * single instance kept in InstanceHolder, and get boxes the result of the static provide.
 */
package fr.ixvator.features.bookmarks.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class BookmarksPlaceholderViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxes the primitive result to satisfy Factory<Boolean>.
    return provide();
  }

  public static BookmarksPlaceholderViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return BookmarksPlaceholderViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    public static final BookmarksPlaceholderViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BookmarksPlaceholderViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
