/*
 * Supplies the true that SearchResultsViewModelOld_HiltModules.KeyModule contributes under
 * HiltViewModelMap.KeySet, forwarding to that module's static provide method through one shared
 * instance.
 */
package fr.ixvator.features.searchresultmainlisting.old;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SearchResultsViewModelOld_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  // Boxes the primitive result, so every call returns Boolean.TRUE.
  @Override
  public Boolean get() {
    return provide();
  }

  public static SearchResultsViewModelOld_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SearchResultsViewModelOld_HiltModules.KeyModule.provide();
  }

  // Holding INSTANCE in a nested class delays creating it until create first reads it, and class
  // initialization ensures that creation happens only once.
  public static final class InstanceHolder {
    public static final SearchResultsViewModelOld_HiltModules_KeyModule_ProvideFactory INSTANCE = new SearchResultsViewModelOld_HiltModules_KeyModule_ProvideFactory();
  }
}
