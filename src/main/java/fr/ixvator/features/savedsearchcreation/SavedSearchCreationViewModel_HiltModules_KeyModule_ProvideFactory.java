/*
 * Dagger factory for the key-set entry of SavedSearchCreationViewModel. get() and provide()
 * forward to KeyModule.provide(), so every call yields true.
 */
package fr.ixvator.features.savedsearchcreation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class SavedSearchCreationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SavedSearchCreationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Hands back a single shared instance, created when InstanceHolder is first touched. No
    // per-call object is needed because the factory has no fields.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SavedSearchCreationViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    public static final SavedSearchCreationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SavedSearchCreationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
