/*
 * Supplies the Boolean key-set entry for DeleteIbanViewModel by forwarding to KeyModule.provide,
 * which returns true. The factory keeps no state, so create hands out one shared instance held in
 * InstanceHolder. That instance is built when the nested class is first loaded.
 */
package fr.ixvator.ixbevel.iban.delete;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DeleteIbanViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxes the primitive result into a Boolean to satisfy the Factory interface.
    return provide();
  }

  public static DeleteIbanViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Every call returns the same object, because a stateless factory needs no per-call copy.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DeleteIbanViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    public static final DeleteIbanViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DeleteIbanViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
