/*
 * Provides LoginActivityViewModel's key string to the HiltViewModelMap.KeySet multibinding by
 * forwarding to KeyModule.provide. The factory holds no state, so create hands out one shared
 * instance.
 */
package fr.ixvator.features.login.viewmodels;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class LoginActivityViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static LoginActivityViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Because InstanceHolder is a nested class, the single instance is built through class
    // initialization on the first call to create.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(LoginActivityViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    public static final LoginActivityViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LoginActivityViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
