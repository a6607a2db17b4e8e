/*
 * Serves KeyModule.provide to Dagger, giving the constant true for BookmarksViewModel's key-set
 * entry. Being stateless, it is shared through the single InstanceHolder instance returned by
 * create.
 */
package fr.ixvator.features.bookmarks.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class BookmarksViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the primitive true into a Boolean for the Factory contract.
    return provide();
  }

  public static BookmarksViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return BookmarksViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    public static final BookmarksViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BookmarksViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
