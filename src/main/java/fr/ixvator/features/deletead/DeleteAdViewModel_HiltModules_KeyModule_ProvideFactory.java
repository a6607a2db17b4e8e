/*
 * Wraps DeleteAdViewModel_HiltModules.KeyModule.provide as a stateless Dagger factory for the
 * key-set entry.
 */
package fr.ixvator.features.deletead;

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
public final class DeleteAdViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static DeleteAdViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Since nothing varies between calls, one instance, built when InstanceHolder is first
    // touched, serves every caller.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    // Delegates to the module method, so any change to the key-set value is made there rather than
    // in this factory.
    return DeleteAdViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    public static final DeleteAdViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DeleteAdViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
