/*
 * Dagger factory for the KeySet map entry of ContactFormHolidayViewModel. get boxes the boolean
 * from provide, which forwards to KeyModule.provide and so always yields true.
 */
package fr.ixvator.features.contactform.holiday;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ContactFormHolidayViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * Returns the single shared instance held by InstanceHolder. The JVM creates it once, on first
   * access, since the factory has no state.
   */
  public static ContactFormHolidayViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ContactFormHolidayViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    public static final ContactFormHolidayViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ContactFormHolidayViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
