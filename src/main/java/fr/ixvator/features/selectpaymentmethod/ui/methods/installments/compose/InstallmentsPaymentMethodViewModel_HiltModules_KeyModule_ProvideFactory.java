/*
 * Provides KeyModule's key string to Dagger. A single shared instance is used, and provide()
 * delegates to KeyModule.provide() with a null check.
 */
package fr.ixvator.features.selectpaymentmethod.ui.methods.installments.compose;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InstallmentsPaymentMethodViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static InstallmentsPaymentMethodViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns one shared instance. The holder class creates it lazily when this line first runs.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws a NullPointerException if KeyModule.provide() returns null, so a missing key fails at
    // this point.
    return Preconditions.checkNotNullFromProvides(InstallmentsPaymentMethodViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final InstallmentsPaymentMethodViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new InstallmentsPaymentMethodViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
