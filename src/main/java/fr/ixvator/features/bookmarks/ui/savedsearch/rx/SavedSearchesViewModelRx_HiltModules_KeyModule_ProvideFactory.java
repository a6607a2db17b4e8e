/*
 * Supplies the constant key-set entry from KeyModule to Dagger through a single stateless factory.
 */
package fr.ixvator.features.bookmarks.ui.savedsearch.rx;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class SavedSearchesViewModelRx_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Delegates to the module's static method, so the returned value always matches
    // KeyModule.provide.
    return provide();
  }

  public static SavedSearchesViewModelRx_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SavedSearchesViewModelRx_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class is initialized on first access to INSTANCE, so the one shared factory is
   * created lazily, and class initialization guarantees a single instance even under concurrent
   * first calls.
   */
  public static final class InstanceHolder {
    public static final SavedSearchesViewModelRx_HiltModules_KeyModule_ProvideFactory INSTANCE = new SavedSearchesViewModelRx_HiltModules_KeyModule_ProvideFactory();
  }
}
