/*
 * Supplies KeyModule's key-set Boolean as a Factory, delegating to the static module method on
 * each get.
 */
package fr.ixvator.features.contactform.realestate.sell;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
public final class ContactFormRealEstateViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ContactFormRealEstateViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The factory holds no state, so one shared instance in InstanceHolder serves every caller.
    // The holder class is initialised only on first access.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    // Calls the module method directly, so every get returns the module's constant true.
    return ContactFormRealEstateViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    public static final ContactFormRealEstateViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ContactFormRealEstateViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
