/*
 * Supplies the view model's key string for Hilt's key-set multibinding by delegating to
 * KeyModule.provide. create hands out one shared factory, built lazily through the holder class.
 * get and provide return the same constant on every call.
 */
package fr.ixvator.features.searchresultcontainer;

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
    "rawtypes"
})
public final class SearchResultsContainerViewModelImpl_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SearchResultsContainerViewModelImpl_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null,
    // because a @Provides method may not return null unless it is marked nullable.
    return Preconditions.checkNotNullFromProvides(SearchResultsContainerViewModelImpl_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SearchResultsContainerViewModelImpl_HiltModules_KeyModule_ProvideFactory INSTANCE = new SearchResultsContainerViewModelImpl_HiltModules_KeyModule_ProvideFactory();
  }
}
