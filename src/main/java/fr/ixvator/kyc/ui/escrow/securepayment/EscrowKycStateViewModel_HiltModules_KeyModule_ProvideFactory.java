/*
 * Provides the constant true contributed by EscrowKycStateViewModel_HiltModules.KeyModule, through
 * a single shared factory object.
 */
package fr.ixvator.kyc.ui.escrow.securepayment;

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
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class EscrowKycStateViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the primitive result of provide into a Boolean, which is always true.
    return provide();
  }

  public static EscrowKycStateViewModel_HiltModules_KeyModule_ProvideFactory create(  ) {
    // Returns the one instance held by InstanceHolder; the JVM creates it when InstanceHolder is
    // first used, and class initialisation makes that creation thread-safe.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return EscrowKycStateViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    public static final EscrowKycStateViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EscrowKycStateViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
