/*
 * Exposes KeyModule.provide() as a Factory<Boolean> so the graph can fill the key-set map entry
 * for ForgotPasswordEmailViewModel. The factory holds no state, so one shared instance serves
 * every request.
 */
package fr.ixvator.features.forgotpassword.email;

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
public final class ForgotPasswordEmailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ForgotPasswordEmailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ForgotPasswordEmailViewModel_HiltModules.KeyModule.provide();
  }

  // Holder class: the shared instance is built only when create() first touches this class.
  public static final class InstanceHolder {
    public static final ForgotPasswordEmailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ForgotPasswordEmailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
