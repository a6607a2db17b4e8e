/*
 * Supplies the constant true key-set entry for ContactFormRentalViewModel by delegating to
 * KeyModule.provide, and shares one stateless factory instance among all callers.
 */
package fr.ixvator.features.contactform.realestate.rental;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ContactFormRentalViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxing turns the primitive true into the cached Boolean.TRUE, so no new object is made
    // per call.
    return provide();
  }

  public static ContactFormRentalViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The JVM initializes InstanceHolder on the first call to create, so every caller receives the
    // same instance and nothing is built if create is never called.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ContactFormRentalViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    public static final ContactFormRentalViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ContactFormRentalViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
