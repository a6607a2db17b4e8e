/*
 * Wraps KeyModule.provide as a Factory of Boolean, so the key-set entry for
 * RealEstateLeadFormViewModel can be requested like any binding; create returns one shared
 * instance and get boxes the forwarded true.
 */
package fr.ixvator.features.realestate.leadform;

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
public final class RealEstateLeadFormViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RealEstateLeadFormViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RealEstateLeadFormViewModel_HiltModules.KeyModule.provide();
  }

  // Initialization-on-demand holder: INSTANCE is built when create first touches this class, and
  // JVM class initialization ensures there is exactly one.
  public static final class InstanceHolder {
    public static final RealEstateLeadFormViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RealEstateLeadFormViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
