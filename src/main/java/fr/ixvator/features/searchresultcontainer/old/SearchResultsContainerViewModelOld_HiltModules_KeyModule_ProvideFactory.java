/*
 * Supplies KeyModule's key-set entry to the graph: get() forwards to provide(), which returns
 * KeyModule.provide(), so every call yields true. The factory is stateless, so create() hands out
 * the single instance kept in InstanceHolder.
 */
package fr.ixvator.features.searchresultcontainer.old;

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
public final class SearchResultsContainerViewModelOld_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // The primitive result is boxed to Boolean here to satisfy Factory<Boolean>.
    return provide();
  }

  public static SearchResultsContainerViewModelOld_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SearchResultsContainerViewModelOld_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    public static final SearchResultsContainerViewModelOld_HiltModules_KeyModule_ProvideFactory INSTANCE = new SearchResultsContainerViewModelOld_HiltModules_KeyModule_ProvideFactory();
  }
}
