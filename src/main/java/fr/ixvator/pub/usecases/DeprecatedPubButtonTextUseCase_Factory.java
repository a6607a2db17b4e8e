/*
 * Creates DeprecatedPubButtonTextUseCase objects from eight providers, covering its repository, a
 * reference repository, a request factory, an AaidProvider, consent management, the user
 * repository, remote config and a geodata use case. Construction and create only store the
 * providers. get resolves all eight, in the order the constructor takes them, and passes the
 * results to newInstance, which calls the use case constructor. Each call to get yields a new use
 * case, and any sharing of the dependencies comes from the providers.
 */
package fr.ixvator.pub.usecases;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.config.RemoteConfigRepository;
import fr.ixvator.libraries.aaidprovider.AaidProvider;
import fr.ixvator.pub.repositories.DeprecatedPubButtonTextRepository;
import fr.ixvator.pub.requestfactories.PubButtonTextRequestFactory;
import fr.ixvator.repositories.reference.ReferenceRepository;
import fr.ixvator.repositories.user.UserRepository;
import fr.ixvator.usecases.consentmanagement.ConsentManagementUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DeprecatedPubButtonTextUseCase_Factory implements Factory<DeprecatedPubButtonTextUseCase> {
  // Supplies the repository built by DeprecatedPubButtonTextRepository_Factory or by whatever
  // provider the caller passes in.
  private final Provider<DeprecatedPubButtonTextRepository> pubButtonTextRepositoryProvider;

  private final Provider<ReferenceRepository> referenceRepositoryProvider;

  private final Provider<PubButtonTextRequestFactory> pubButtonTextRequestFactoryProvider;

  // The name has no Provider suffix, but the field is still a Provider whose get returns the
  // AaidProvider instance.
  private final Provider<AaidProvider> aaidProvider;

  private final Provider<ConsentManagementUseCase> consentManagementUseCaseProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<RemoteConfigRepository> remoteConfigRepositoryProvider;

  // Declared in this same package, so it needs no import.
  private final Provider<PubUserGeodataUseCase> pubUserGeodataUseCaseProvider;

  // Only assigns fields, so a null provider causes no error until get calls it.
  public DeprecatedPubButtonTextUseCase_Factory(
      Provider<DeprecatedPubButtonTextRepository> pubButtonTextRepositoryProvider,
      Provider<ReferenceRepository> referenceRepositoryProvider,
      Provider<PubButtonTextRequestFactory> pubButtonTextRequestFactoryProvider,
      Provider<AaidProvider> aaidProvider,
      Provider<ConsentManagementUseCase> consentManagementUseCaseProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<PubUserGeodataUseCase> pubUserGeodataUseCaseProvider) {
    this.pubButtonTextRepositoryProvider = pubButtonTextRepositoryProvider;
    this.referenceRepositoryProvider = referenceRepositoryProvider;
    this.pubButtonTextRequestFactoryProvider = pubButtonTextRequestFactoryProvider;
    this.aaidProvider = aaidProvider;
    this.consentManagementUseCaseProvider = consentManagementUseCaseProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
    this.pubUserGeodataUseCaseProvider = pubUserGeodataUseCaseProvider;
  }

  @Override
  public DeprecatedPubButtonTextUseCase get() {
    // Providers are resolved from left to right, and an exception thrown by one stops the call
    // before any later provider is resolved or the use case is built.
    return newInstance(pubButtonTextRepositoryProvider.get(), referenceRepositoryProvider.get(), pubButtonTextRequestFactoryProvider.get(), aaidProvider.get(), consentManagementUseCaseProvider.get(), userRepositoryProvider.get(), remoteConfigRepositoryProvider.get(), pubUserGeodataUseCaseProvider.get());
  }

  // A static form of the constructor that takes the same eight providers in the same order.
  public static DeprecatedPubButtonTextUseCase_Factory create(
      Provider<DeprecatedPubButtonTextRepository> pubButtonTextRepositoryProvider,
      Provider<ReferenceRepository> referenceRepositoryProvider,
      Provider<PubButtonTextRequestFactory> pubButtonTextRequestFactoryProvider,
      Provider<AaidProvider> aaidProvider,
      Provider<ConsentManagementUseCase> consentManagementUseCaseProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<PubUserGeodataUseCase> pubUserGeodataUseCaseProvider) {
    return new DeprecatedPubButtonTextUseCase_Factory(pubButtonTextRepositoryProvider, referenceRepositoryProvider, pubButtonTextRequestFactoryProvider, aaidProvider, consentManagementUseCaseProvider, userRepositoryProvider, remoteConfigRepositoryProvider, pubUserGeodataUseCaseProvider);
  }

  // Skips the providers and builds the use case from instances the caller already holds.
  public static DeprecatedPubButtonTextUseCase newInstance(
      DeprecatedPubButtonTextRepository pubButtonTextRepository,
      ReferenceRepository referenceRepository,
      PubButtonTextRequestFactory pubButtonTextRequestFactory, AaidProvider aaidProvider,
      ConsentManagementUseCase consentManagementUseCase, UserRepository userRepository,
      RemoteConfigRepository remoteConfigRepository,
      PubUserGeodataUseCase pubUserGeodataUseCase) {
    // Arguments follow the constructor's parameter order, and since all eight types differ, a
    // misordered call does not compile.
    return new DeprecatedPubButtonTextUseCase(pubButtonTextRepository, referenceRepository, pubButtonTextRequestFactory, aaidProvider, consentManagementUseCase, userRepository, remoteConfigRepository, pubUserGeodataUseCase);
  }
}
