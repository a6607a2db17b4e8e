/*
 * Supplies the key-set entry for SavedSearchFiltersViewModel as a Factory. The value always comes
 * from KeyModule.provide(), which returns true, and get() boxes it to Boolean.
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
public final class SavedSearchFiltersViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  // Returns one shared instance. The nested holder class is initialized on first access, so the
  // instance is created lazily and only once, under the JVM's class-initialization locking.
  public static SavedSearchFiltersViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  // Delegates to the module so that the provided value is defined in one place only.
  public static boolean provide() {
    return SavedSearchFiltersViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    public static final SavedSearchFiltersViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SavedSearchFiltersViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
