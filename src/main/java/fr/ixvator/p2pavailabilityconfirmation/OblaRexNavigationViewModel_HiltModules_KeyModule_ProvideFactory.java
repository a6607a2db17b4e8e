/*
 * Dagger factory for the key-set entry of OblaRexNavigationViewModel. create always returns the
 * one instance in InstanceHolder. get boxes the result of provide, which delegates to
 * KeyModule.provide and so always yields true.
 */
package fr.ixvator.p2pavailabilityconfirmation;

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
})
public final class OblaRexNavigationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static OblaRexNavigationViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return OblaRexNavigationViewModel_HiltModules.KeyModule.provide();
  }

  // Created lazily when create first touches this class, so no instance exists until the binding
  // is needed.
  public static final class InstanceHolder {
    public static final OblaRexNavigationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OblaRexNavigationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
