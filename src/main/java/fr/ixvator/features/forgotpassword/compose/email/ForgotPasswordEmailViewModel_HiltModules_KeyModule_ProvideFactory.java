/*
 * Supplies the key-set string from KeyModule.provide as a Factory of String, qualified with
 * HiltViewModelMap.KeySet. create returns the one shared instance held in InstanceHolder. get and
 * the static provide both pass the value through checkNotNullFromProvides, which throws if the
 * module method returns null.
 */
package fr.ixvator.features.forgotpassword.compose.email;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ForgotPasswordEmailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ForgotPasswordEmailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ForgotPasswordEmailViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Keeping INSTANCE in a nested class delays its creation until create first touches it.
   */
  public static final class InstanceHolder {
    public static final ForgotPasswordEmailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ForgotPasswordEmailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
