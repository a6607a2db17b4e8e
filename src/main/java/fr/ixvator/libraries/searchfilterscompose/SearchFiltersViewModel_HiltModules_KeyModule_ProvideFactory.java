/*
 * Supplies the key string from SearchFiltersViewModel_HiltModules.KeyModule under the
 * HiltViewModelMap.KeySet qualifier. One shared factory instance serves every request, and each
 * get call delegates to provide.
 */
package fr.ixvator.libraries.searchfilterscompose;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class SearchFiltersViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SearchFiltersViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides rejects a null return from the module method, so a null key fails
    // here with an exception instead of entering the key set.
    return Preconditions.checkNotNullFromProvides(SearchFiltersViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    public static final SearchFiltersViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SearchFiltersViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
