/*
 * Supplies the true value of LoginCodeCallbackViewModel_HiltModules.KeyModule.provide as a Boolean
 * under the HiltViewModelMap.KeySet qualifier. create() returns one shared instance, and both
 * get() and the static provide() delegate to the module method.
 */
package fr.ixvator.features.login.login;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class LoginCodeCallbackViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static LoginCodeCallbackViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return LoginCodeCallbackViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * The JVM initializes this holder on first access from create(), so the stateless factory is
     * built once, lazily and without locking.
     */
    public static final LoginCodeCallbackViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LoginCodeCallbackViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
