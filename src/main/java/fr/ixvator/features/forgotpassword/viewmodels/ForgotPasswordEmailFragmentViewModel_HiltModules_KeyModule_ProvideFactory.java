/*
 * Supplies the view-model key string through the Factory interface. get and the static provide
 * both return KeyModule.provide(), passed through a check that throws if the module returned null.
 * create hands out one shared instance held in a nested class, which is initialized the first time
 * create touches it.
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
public final class ForgotPasswordEmailFragmentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ForgotPasswordEmailFragmentViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ForgotPasswordEmailFragmentViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ForgotPasswordEmailFragmentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ForgotPasswordEmailFragmentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
