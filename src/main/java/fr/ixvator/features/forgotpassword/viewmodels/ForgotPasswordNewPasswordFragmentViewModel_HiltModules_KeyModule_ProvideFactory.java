/*
 * Supplies the key string from KeyModule to the dependency graph through a factory that has no
 * inputs. create always returns the single shared instance held in the nested InstanceHolder,
 * which is built when that class is first initialized. get delegates to provide.
 */
package fr.ixvator.features.forgotpassword.viewmodels;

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
public final class ForgotPasswordNewPasswordFragmentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ForgotPasswordNewPasswordFragmentViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Fails with an exception if KeyModule.provide returns null, so null never enters the key set.
    return Preconditions.checkNotNullFromProvides(ForgotPasswordNewPasswordFragmentViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    public static final ForgotPasswordNewPasswordFragmentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ForgotPasswordNewPasswordFragmentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
