/*
 * Wraps KeyModule.provide() as a Factory<Boolean> for the key-set entry. The result is the
 * constant true and the factory holds no state, so create() hands out one shared instance from
 * InstanceHolder.
 */
package fr.ixvator.features.dallatra.controller;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DallaTraControllerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxes the primitive true returned by provide() into a Boolean to meet the Factory
    // contract.
    return provide();
  }

  public static DallaTraControllerViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DallaTraControllerViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    public static final DallaTraControllerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DallaTraControllerViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
