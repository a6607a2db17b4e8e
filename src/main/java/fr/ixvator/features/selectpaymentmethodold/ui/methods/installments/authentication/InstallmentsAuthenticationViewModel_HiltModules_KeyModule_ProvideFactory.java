/*
 * Supplies KeyModule's boolean key-set entry as a Factory, and each request is delegated to
 * KeyModule.provide.
 */
package fr.ixvator.features.selectpaymentmethodold.ui.methods.installments.authentication;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class InstallmentsAuthenticationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  /**
   * Returns the boxed result of provide, which is always true.
   */
  @Override
  public Boolean get() {
    return provide();
  }

  public static InstallmentsAuthenticationViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    // Takes no arguments and returns one shared instance rather than allocating a factory per
    // call.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return InstallmentsAuthenticationViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Under JVM class-initialisation rules, this holder delays creating INSTANCE until create first
   * touches it.
   */
  public static final class InstanceHolder {
    public static final InstallmentsAuthenticationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new InstallmentsAuthenticationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
