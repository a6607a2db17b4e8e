/*
 * Dagger factory for the key-set entry of OblaRexPartViewModel. create always returns the one
 * instance from InstanceHolder. get boxes the result of provide, which forwards to
 * KeyModule.provide and therefore always returns true.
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
public final class OblaRexPartViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static OblaRexPartViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  // Static, so callers can read the marker without creating a factory.
  public static boolean provide() {
    return OblaRexPartViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    public static final OblaRexPartViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OblaRexPartViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
