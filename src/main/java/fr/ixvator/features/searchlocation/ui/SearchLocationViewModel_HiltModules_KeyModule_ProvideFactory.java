/*
 * Exposes the KeyModule key-set entry for SearchLocationViewModel as a Factory<Boolean>. Both
 * get() and the static provide() return whatever KeyModule.provide() returns, which is true.
 * create() returns a single factory held in the nested holder.
 */
package fr.ixvator.features.searchlocation.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata(
    "dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet"
)
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SearchLocationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SearchLocationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // No state is held, so one shared instance serves every caller.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SearchLocationViewModel_HiltModules.KeyModule.provide();
  }

  // The holder's INSTANCE is created once, when the holder class is first initialised.
  public static final class InstanceHolder {
    public static final SearchLocationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SearchLocationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
