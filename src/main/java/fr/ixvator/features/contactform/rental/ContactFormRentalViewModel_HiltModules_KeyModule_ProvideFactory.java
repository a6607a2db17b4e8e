/*
 * Dagger factory for KeyModule's key string. One shared, stateless instance serves every request,
 * and each get() reads the string again through provide().
 */
package fr.ixvator.features.contactform.rental;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ContactFormRentalViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ContactFormRentalViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class is initialized on first access to INSTANCE, so the JVM's
    // class-initialization rules create the single instance lazily and exactly once.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null. KeyModule returns a
    // constant string, so the check passes.
    return Preconditions.checkNotNullFromProvides(ContactFormRentalViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    public static final ContactFormRentalViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ContactFormRentalViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
