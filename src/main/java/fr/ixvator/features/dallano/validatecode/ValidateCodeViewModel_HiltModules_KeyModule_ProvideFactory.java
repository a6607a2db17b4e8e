/*
 * Exposes KeyModule.provide as a Factory<String> that yields the ValidateCodeViewModel key string.
 * The factory holds no state, so create always returns the single instance kept in InstanceHolder.
 */
package fr.ixvator.features.dallano.validatecode;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ValidateCodeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ValidateCodeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the module method returns null; the literal string it returns means this check
    // always passes.
    return Preconditions.checkNotNullFromProvides(ValidateCodeViewModel_HiltModules.KeyModule.provide());
  }

  // Holder idiom: the JVM initialises INSTANCE only when create first touches this class.
  public static final class InstanceHolder {
    public static final ValidateCodeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ValidateCodeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
