/*
 * Wraps KeyModule.provide in a stateless Factory of Boolean for the space view model's key-set
 * entry, with one instance shared through a holder class.
 */
package fr.ixvator.libraries.quadera.space;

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
    "KotlinInternalInJava"
})
public final class QuadeRaSpaceViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static QuadeRaSpaceViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Every call returns the same object, which is enough since the factory has no fields.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return QuadeRaSpaceViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * The nested holder class delays creating the instance until create first touches it.
     */
    public static final QuadeRaSpaceViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new QuadeRaSpaceViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
