/*
 * Provides the view model's key string from KeyModule through a stateless, shared factory. create
 * returns the one instance held by InstanceHolder, which the JVM builds on first use of that
 * nested class; get and the static provide both end in KeyModule.provide.
 */
package fr.ixvator.features.selectpaymentmethod.split.ui.methods.installments.authentication;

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

  public static InstallmentsAuthenticationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws NullPointerException if the provides method returns null.
    return Preconditions.checkNotNullFromProvides(InstallmentsAuthenticationViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    public static final InstallmentsAuthenticationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new InstallmentsAuthenticationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
