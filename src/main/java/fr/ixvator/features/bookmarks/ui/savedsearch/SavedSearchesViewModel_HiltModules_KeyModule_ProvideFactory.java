/*
 * Exposes the true key-set value for SavedSearchesViewModel as a Factory of Boolean. get()
 * forwards to the static provide(), which in turn calls KeyModule.provide().
 */
package fr.ixvator.features.bookmarks.ui.savedsearch;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SavedSearchesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  // Always returns the same instance, held in a nested class that the JVM initializes lazily and
  // once, on first reference.
  public static SavedSearchesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  // Forwarding to the module keeps the constant defined in one place.
  public static boolean provide() {
    return SavedSearchesViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    public static final SavedSearchesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SavedSearchesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
