/*
 * Exposes KeyModule.provide as a Factory<Boolean> under the HiltViewModelMap.KeySet qualifier.
 * create returns one shared instance held in InstanceHolder, because the factory has no state. get
 * and the static provide both delegate to KeyModule.provide.
 */
package fr.ixvator.features.realestate.success;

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
public final class RealEstateSuccessViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RealEstateSuccessViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RealEstateSuccessViewModel_HiltModules.KeyModule.provide();
  }

  // The nested holder class is initialized on first access to INSTANCE, so the JVM's class
  // initialization creates the single factory lazily and thread-safely.
  public static final class InstanceHolder {
    public static final RealEstateSuccessViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RealEstateSuccessViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
