/*
 * Supplies the view model key string by delegating to the key module and rejecting a null result.
 * The factory holds no state, so one shared instance serves every caller.
 */
package fr.ixvator.libraries.searchfilters.categories;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class SearchFiltersSelectCategoryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SearchFiltersSelectCategoryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SearchFiltersSelectCategoryViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The instance is created on the first create() call, when this holder class initializes. Class
   * initialization makes it a single shared instance.
   */
  public static final class InstanceHolder {
    public static final SearchFiltersSelectCategoryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SearchFiltersSelectCategoryViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
