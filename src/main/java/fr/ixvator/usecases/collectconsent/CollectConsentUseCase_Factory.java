/*
 * Assembles CollectConsentUseCase objects from eight providers: configuration, the two consent
 * repositories, a secure instance id source, the consent wrapper, the app version code, a time
 * source and a vendor id. The providers are captured once, through the constructor or create(),
 * and are read only when get() runs. Each get() therefore fetches its values at that moment rather
 * than at wiring time. get() forwards the values by position to newInstance(), which calls the use
 * case constructor, and the factory keeps no built instance.
 */
package fr.ixvator.usecases.collectconsent;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.coreinjection.CurrentTimeProvider;
import fr.ixvator.libraries.applicationconfiguration.Configuration;
import fr.ixvator.libraries.consentmanagement.CustomConsentManagementRepository;
import fr.ixvator.libraries.consentmanagement.didomi.DidomiWrapperInterface;
import fr.ixvator.libraries.consentmanagemententities.VendorId;
import fr.ixvator.libraries.secureinstanceidprovider.SecureInstanceIdProvider;
import fr.ixvator.repositories.collectconsent.CollectConsentRepository;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("fr.ixvator.common.android.injection.AppVersionCode")
@DaggerGenerated
public final class CollectConsentUseCase_Factory implements Factory<CollectConsentUseCase> {
  public final Provider<Configuration> configurationProvider;

  public final Provider<CollectConsentRepository> collectConsentRepositoryProvider;

  public final Provider<SecureInstanceIdProvider> secureInstanceIdProvider;

  public final Provider<CustomConsentManagementRepository> customConsentManagementRepositoryProvider;

  public final Provider<DidomiWrapperInterface> didomiWrapperProvider;

  /**
   * Bound under the AppVersionCode qualifier listed in the class metadata, which keeps this Long
   * apart from any other Long binding.
   */
  public final Provider<Long> appVersionCodeProvider;

  public final Provider<CurrentTimeProvider> timeProvider;

  public final Provider<VendorId> vendorIdProvider;

  public CollectConsentUseCase_Factory(Provider<Configuration> configurationProvider,
      Provider<CollectConsentRepository> collectConsentRepositoryProvider,
      Provider<SecureInstanceIdProvider> secureInstanceIdProvider,
      Provider<CustomConsentManagementRepository> customConsentManagementRepositoryProvider,
      Provider<DidomiWrapperInterface> didomiWrapperProvider,
      Provider<Long> appVersionCodeProvider, Provider<CurrentTimeProvider> timeProvider,
      Provider<VendorId> vendorIdProvider) {
    this.configurationProvider = configurationProvider;
    this.collectConsentRepositoryProvider = collectConsentRepositoryProvider;
    this.secureInstanceIdProvider = secureInstanceIdProvider;
    this.customConsentManagementRepositoryProvider = customConsentManagementRepositoryProvider;
    this.didomiWrapperProvider = didomiWrapperProvider;
    this.appVersionCodeProvider = appVersionCodeProvider;
    this.timeProvider = timeProvider;
    this.vendorIdProvider = vendorIdProvider;
  }

  @Override
  public CollectConsentUseCase get() {
    // Each provider is queried exactly once per call, in declaration order. appVersionCode stays a
    // boxed Long all the way to the constructor, so a null from its provider is passed on rather
    // than failing here.
    return newInstance(configurationProvider.get(), collectConsentRepositoryProvider.get(), secureInstanceIdProvider.get(), customConsentManagementRepositoryProvider.get(), didomiWrapperProvider.get(), appVersionCodeProvider.get(), timeProvider.get(), vendorIdProvider.get());
  }

  /**
   * Returns a new factory on every call, unlike the shared holder used by the dependency-free
   * booking factory, because each factory must hold its own set of providers.
   */
  public static CollectConsentUseCase_Factory create(
      Provider<Configuration> configurationProvider,
      Provider<CollectConsentRepository> collectConsentRepositoryProvider,
      Provider<SecureInstanceIdProvider> secureInstanceIdProvider,
      Provider<CustomConsentManagementRepository> customConsentManagementRepositoryProvider,
      Provider<DidomiWrapperInterface> didomiWrapperProvider,
      Provider<Long> appVersionCodeProvider, Provider<CurrentTimeProvider> timeProvider,
      Provider<VendorId> vendorIdProvider) {
    return new CollectConsentUseCase_Factory(configurationProvider, collectConsentRepositoryProvider, secureInstanceIdProvider, customConsentManagementRepositoryProvider, didomiWrapperProvider, appVersionCodeProvider, timeProvider, vendorIdProvider);
  }

  /**
   * Lets a caller that already holds the eight values build the use case without providers. Its
   * argument order mirrors the CollectConsentUseCase constructor exactly.
   */
  public static CollectConsentUseCase newInstance(Configuration configuration,
      CollectConsentRepository collectConsentRepository,
      SecureInstanceIdProvider secureInstanceIdProvider,
      CustomConsentManagementRepository customConsentManagementRepository,
      DidomiWrapperInterface didomiWrapper, Long appVersionCode, CurrentTimeProvider timeProvider,
      VendorId vendorId) {
    return new CollectConsentUseCase(configuration, collectConsentRepository, secureInstanceIdProvider, customConsentManagementRepository, didomiWrapper, appVersionCode, timeProvider, vendorId);
  }
}
