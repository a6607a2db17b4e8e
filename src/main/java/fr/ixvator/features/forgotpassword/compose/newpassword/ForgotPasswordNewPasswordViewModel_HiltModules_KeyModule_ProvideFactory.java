/*
 * Supplies the key string from KeyModule to the dependency graph through a factory that takes no
 * inputs. create always returns one shared instance, held in the nested InstanceHolder class. That
 * instance is built when InstanceHolder is first initialized. get and provide both return the same
 * constant.
 */
package fr.ixvator.features.forgotpassword.compose.newpassword;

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
public final class ForgotPasswordNewPasswordViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ForgotPasswordNewPasswordViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null from KeyModule.provide fails here with an exception, so null never enters the key
    // set.
    return Preconditions.checkNotNullFromProvides(ForgotPasswordNewPasswordViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    public static final ForgotPasswordNewPasswordViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ForgotPasswordNewPasswordViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
