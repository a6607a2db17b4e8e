/*
 * Serves the KeyModule key-set entry as a Factory of Boolean: create hands out one shared
 * instance, and get boxes the true that provide forwards from KeyModule.
 */
package fr.ixvator.features.realestate;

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
public final class RealEstateViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RealEstateViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RealEstateViewModel_HiltModules.KeyModule.provide();
  }

  // The holder delays building the shared factory until create first reads INSTANCE, and class
  // initialization makes that happen once.
  public static final class InstanceHolder {
    public static final RealEstateViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RealEstateViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
