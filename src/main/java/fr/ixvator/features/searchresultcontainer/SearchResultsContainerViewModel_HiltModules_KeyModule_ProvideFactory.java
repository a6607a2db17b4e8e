/*
 * Supplies the key set entry for SearchResultsContainerViewModel by delegating to
 * KeyModule.provide, which returns true. create hands out one shared factory held in
 * InstanceHolder, since the factory has no state.
 */
package fr.ixvator.features.searchresultcontainer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class SearchResultsContainerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SearchResultsContainerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SearchResultsContainerViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class is initialized on first access from create, so the single instance is built
   * once, lazily, under the JVM's class initialization guarantee.
   */
  public static final class InstanceHolder {
    public static final SearchResultsContainerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SearchResultsContainerViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
