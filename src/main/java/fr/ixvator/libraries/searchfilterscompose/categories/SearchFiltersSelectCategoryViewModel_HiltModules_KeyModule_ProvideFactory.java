/*
 * Wraps KeyModule's view-model key string as a Dagger factory. The factory holds no state, so
 * create() returns the one instance kept in InstanceHolder. Both get() and the static provide()
 * return KeyModule's string after a non-null check.
 */
package fr.ixvator.libraries.searchfilterscompose.categories;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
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
public final class SearchFiltersSelectCategoryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SearchFiltersSelectCategoryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the @Provides method returns null, so a null never enters
    // the key set.
    return Preconditions.checkNotNullFromProvides(SearchFiltersSelectCategoryViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    public static final SearchFiltersSelectCategoryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SearchFiltersSelectCategoryViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
