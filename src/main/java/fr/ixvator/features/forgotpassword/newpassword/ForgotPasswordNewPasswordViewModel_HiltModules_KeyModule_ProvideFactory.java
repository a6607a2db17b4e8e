/*
 * Wraps KeyModule.provide() for the new-password view model as a stateless Factory<Boolean>,
 * letting the graph add that class to the view model key set. create() hands back one shared
 * instance instead of allocating per request.
 */
package fr.ixvator.features.forgotpassword.newpassword;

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
public final class ForgotPasswordNewPasswordViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ForgotPasswordNewPasswordViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    // Delegates so the constant lives in one place; the result is always true.
    return ForgotPasswordNewPasswordViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    public static final ForgotPasswordNewPasswordViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ForgotPasswordNewPasswordViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
