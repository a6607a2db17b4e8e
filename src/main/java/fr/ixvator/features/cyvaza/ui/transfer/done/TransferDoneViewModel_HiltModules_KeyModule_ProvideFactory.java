/*
 * Supplies the Boolean entry that KeyModule contributes to the view-model key set. It delegates to
 * KeyModule.provide() and shares one stateless factory instance.
 */
package fr.ixvator.features.cyvaza.ui.transfer.done;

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
public final class TransferDoneViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static TransferDoneViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the same shared factory on every call, since it holds no state.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TransferDoneViewModel_HiltModules.KeyModule.provide();
  }

  // INSTANCE is created when this holder class is first initialised, which the JVM does once and
  // thread-safely.
  public static final class InstanceHolder {
    public static final TransferDoneViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TransferDoneViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
