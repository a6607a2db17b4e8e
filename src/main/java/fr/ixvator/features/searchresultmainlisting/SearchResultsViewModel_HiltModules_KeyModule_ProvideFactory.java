/*
 * Exposes KeyModule's class-name string as a Dagger Factory through one shared instance.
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
public final class SearchResultsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    // Delegates to the static provide, so get() and provide() return the same string.
    return provide();
  }

  public static SearchResultsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the holder's single instance, which is created when InstanceHolder is first loaded.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws NullPointerException if KeyModule.provide returns null.
    return Preconditions.checkNotNullFromProvides(SearchResultsViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    public static final SearchResultsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SearchResultsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
