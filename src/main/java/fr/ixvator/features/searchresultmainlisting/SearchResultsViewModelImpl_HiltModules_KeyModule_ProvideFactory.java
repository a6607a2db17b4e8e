/*
 * Exposes KeyModule.provide() to Dagger as a Factory<String>. Both get() and the static provide()
 * return the view model's class-name key after a null check. The factory has no state, so create()
 * returns one instance that is built lazily.
 */
package fr.ixvator.features.searchresultmainlisting;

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
public final class SearchResultsViewModelImpl_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SearchResultsViewModelImpl_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null, because a @Provides
    // result may not be null unless it is marked nullable. Here the method returns a constant
    // string, so the check always passes.
    return Preconditions.checkNotNullFromProvides(SearchResultsViewModelImpl_HiltModules.KeyModule.provide());
  }

  // The holder delays creating INSTANCE until create() is first called, and the JVM runs this
  // initialization once.
  private static final class InstanceHolder {
    private static final SearchResultsViewModelImpl_HiltModules_KeyModule_ProvideFactory INSTANCE = new SearchResultsViewModelImpl_HiltModules_KeyModule_ProvideFactory();
  }
}
