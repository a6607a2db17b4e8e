/*
 * Supplies the Boolean key-set entry for WireInfoViewModel through one shared factory object. Both
 * get() and the static provide() defer to KeyModule.provide(), so the value returned is always
 * true.
 */
package fr.ixvator.features.ralrono.ui.wire;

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
public final class WireInfoViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static WireInfoViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return WireInfoViewModel_HiltModules.KeyModule.provide();
  }

  // The nested holder class creates the shared instance only when create() first reads it; because
  // the factory holds no state, one instance serves every caller.
  public static final class InstanceHolder {
    public static final WireInfoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WireInfoViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
