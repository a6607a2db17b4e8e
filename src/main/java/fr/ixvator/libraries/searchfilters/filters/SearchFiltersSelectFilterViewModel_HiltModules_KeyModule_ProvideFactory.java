/*
 * Supplies the key-set entry from KeyModule as a Dagger factory. Since provide takes no inputs,
 * one shared instance from the nested holder serves every caller, and get delegates to the static
 * provide, which returns true.
 */
package fr.ixvator.libraries.searchfilters.filters;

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
public final class SearchFiltersSelectFilterViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SearchFiltersSelectFilterViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SearchFiltersSelectFilterViewModel_HiltModules.KeyModule.provide();
  }

  // Java initializes the holder class lazily, so the shared instance is only created when create
  // first reads INSTANCE.
  public static final class InstanceHolder {
    public static final SearchFiltersSelectFilterViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SearchFiltersSelectFilterViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
