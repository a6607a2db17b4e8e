/*
 * Turns a CustomConsentManagementRepositoryImpl into the CustomConsentManagementRepository that
 * consumers ask for. The injector passes a provider of the implementation to create() or the
 * constructor. Each get() pulls one impl from that provider and hands it to the module's provide
 * method, and the result is then checked for null.
 */
package fr.ixvator.libraries.consentmanagement.injection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.libraries.consentmanagement.CustomConsentManagementRepository;
import fr.ixvator.libraries.consentmanagement.CustomConsentManagementRepositoryImpl;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ConsentManagementModule_ProvideConsentManagementRepositoryFactory implements Factory<CustomConsentManagementRepository> {
  // Whether get() sees a fresh or a shared impl depends entirely on this provider, since get()
  // calls it every time.
  public final Provider<CustomConsentManagementRepositoryImpl> implProvider;

  public ConsentManagementModule_ProvideConsentManagementRepositoryFactory(
      Provider<CustomConsentManagementRepositoryImpl> implProvider) {
    this.implProvider = implProvider;
  }

  @Override
  public CustomConsentManagementRepository get() {
    return provideConsentManagementRepository(implProvider.get());
  }

  public static ConsentManagementModule_ProvideConsentManagementRepositoryFactory create(
      Provider<CustomConsentManagementRepositoryImpl> implProvider) {
    return new ConsentManagementModule_ProvideConsentManagementRepositoryFactory(implProvider);
  }

  // Usable without a factory instance, for callers that already hold an impl; a null return from
  // the module throws NullPointerException.
  public static CustomConsentManagementRepository provideConsentManagementRepository(
      CustomConsentManagementRepositoryImpl impl) {
    return Preconditions.checkNotNullFromProvides(ConsentManagementModule.INSTANCE.provideConsentManagementRepository(impl));
  }
}
