/*
 * Exposes KeyModule's key-set entry for the TalviVia contact form view model as a Boolean factory,
 * shared through one holder instance because it needs no inputs.
 */
package fr.ixvator.features.contactform.realestate.talvivia;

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
public final class ContactFormRealEstateTalviViaViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // The primitive true from provide() is boxed to Boolean here.
    return provide();
  }

  public static ContactFormRealEstateTalviViaViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    // Delegates to KeyModule, so the registered value is decided in one place.
    return ContactFormRealEstateTalviViaViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    public static final ContactFormRealEstateTalviViaViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ContactFormRealEstateTalviViaViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
