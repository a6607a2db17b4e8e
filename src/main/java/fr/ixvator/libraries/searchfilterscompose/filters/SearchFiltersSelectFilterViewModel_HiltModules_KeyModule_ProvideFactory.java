/*
 * Exposes KeyModule's view-model key string through a Dagger factory. The factory keeps no state,
 * so create() always returns the single instance held by InstanceHolder. Both get() and the static
 * provide() return KeyModule's string after a non-null check.
 */
package fr.ixvator.libraries.searchfilterscompose.filters;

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
public final class SearchFiltersSelectFilterViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SearchFiltersSelectFilterViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the @Provides method returns null, which keeps null out
    // of the key set.
    return Preconditions.checkNotNullFromProvides(SearchFiltersSelectFilterViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    public static final SearchFiltersSelectFilterViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SearchFiltersSelectFilterViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
