/*
 * Dagger factory for the key-set entry of OblaRexViewModel. create always returns the one shared
 * instance from InstanceHolder. get boxes provide's result, which comes from KeyModule.provide and
 * is always true.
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
public final class OblaRexViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static OblaRexViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return OblaRexViewModel_HiltModules.KeyModule.provide();
  }

  // Holds the shared factory, which is built on first access through class initialization.
  public static final class InstanceHolder {
    public static final OblaRexViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OblaRexViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
