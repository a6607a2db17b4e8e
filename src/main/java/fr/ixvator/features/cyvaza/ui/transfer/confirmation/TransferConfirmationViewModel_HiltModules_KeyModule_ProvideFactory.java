/*
 * Wraps the key module's provide method as a Factory of Boolean carrying the KeySet qualifier, so
 * the key-set entry for TransferConfirmationViewModel can be requested like any other binding.
 */
package fr.ixvator.features.cyvaza.ui.transfer.confirmation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class TransferConfirmationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static TransferConfirmationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Delegates to the module's static method so the value lives in one place. get boxes the
   * returned true.
   */
  public static boolean provide() {
    return TransferConfirmationViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initializes this holder on first access from create, so exactly one shared factory
   * instance exists.
   */
  public static final class InstanceHolder {
    public static final TransferConfirmationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TransferConfirmationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
