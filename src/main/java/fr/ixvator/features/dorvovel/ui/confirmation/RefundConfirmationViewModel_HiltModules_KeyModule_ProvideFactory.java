/*
 * Dagger factory for the KeyModule boolean entry of RefundConfirmationViewModel; get and provide
 * both forward to KeyModule.provide, so every call returns true.
 */
package fr.ixvator.features.dorvovel.ui.confirmation;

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
    "KotlinInternalInJava"
})
public final class RefundConfirmationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RefundConfirmationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The factory holds no state, so one shared instance serves every caller.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RefundConfirmationViewModel_HiltModules.KeyModule.provide();
  }

  // The nested holder defers creating the singleton until create first touches it, relying on the
  // JVM's lazy class initialization.
  public static final class InstanceHolder {
    public static final RefundConfirmationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RefundConfirmationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
