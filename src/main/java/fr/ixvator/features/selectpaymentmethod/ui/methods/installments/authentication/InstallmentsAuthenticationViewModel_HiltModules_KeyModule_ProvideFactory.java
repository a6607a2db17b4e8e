/*
 * Exposes KeyModule's key string as a Dagger Factory: get and the static provide both call
 * KeyModule.provide and check that the result is not null, and create hands out one shared
 * instance.
 */
package fr.ixvator.features.selectpaymentmethod.ui.methods.installments.authentication;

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
public final class InstallmentsAuthenticationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static InstallmentsAuthenticationViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    // The holder class is loaded only on first access, so the single instance is created lazily
    // and without explicit locking.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(InstallmentsAuthenticationViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final InstallmentsAuthenticationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new InstallmentsAuthenticationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
