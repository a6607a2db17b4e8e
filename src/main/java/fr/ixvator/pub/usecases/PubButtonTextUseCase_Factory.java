/*
 * Builds PubButtonTextUseCase objects by holding one Provider for each of the use case's eight
 * constructor dependencies and resolving them only when get() is called. create() wraps the
 * providers in a factory, get() pulls a value from each provider and hands them to newInstance(),
 * and newInstance() calls the use case constructor directly. The factory keeps no state besides
 * the eight provider references, so every get() call builds a new use case from whatever the
 * providers return at that moment.
 */
package fr.ixvator.pub.usecases;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import fr.ixvator.config.RemoteConfigRepository;
import fr.ixvator.libraries.aaidprovider.AaidProvider;
import fr.ixvator.pub.repositories.PubButtonTextRepository;
import fr.ixvator.pub.requestfactories.PubButtonTextRequestFactory;
import fr.ixvator.repositories.reference.ReferenceRepository;
import fr.ixvator.repositories.user.UserRepository;
import fr.ixvator.usecases.consentmanagement.ConsentManagementUseCase;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PubButtonTextUseCase_Factory implements Factory<PubButtonTextUseCase> {
  // Providers are stored rather than resolved, so building the factory creates none of the
  // dependencies; that is left to get().
  private final Provider<PubButtonTextRepository> pubButtonTextRepositoryProvider;

  private final Provider<ReferenceRepository> referenceRepositoryProvider;

  private final Provider<PubButtonTextRequestFactory> pubButtonTextRequestFactoryProvider;

  private final Provider<AaidProvider> aaidProvider;

  private final Provider<ConsentManagementUseCase> consentManagementUseCaseProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<RemoteConfigRepository> remoteConfigRepositoryProvider;

  private final Provider<PubUserGeodataUseCase> pubUserGeodataUseCaseProvider;

  public PubButtonTextUseCase_Factory(
      Provider<PubButtonTextRepository> pubButtonTextRepositoryProvider,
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
  public PubButtonTextUseCase get() {
    // Java evaluates arguments left to right, so the providers are queried in declaration order,
    // repository first and geodata use case last. If one of them throws, the later providers are
    // never called and no use case is built.
    return newInstance(pubButtonTextRepositoryProvider.get(), referenceRepositoryProvider.get(), pubButtonTextRequestFactoryProvider.get(), aaidProvider.get(), consentManagementUseCaseProvider.get(), userRepositoryProvider.get(), remoteConfigRepositoryProvider.get(), pubUserGeodataUseCaseProvider.get());
  }

  // Static entry point used in place of the constructor; it only stores the providers and calls
  // none of them.
  public static PubButtonTextUseCase_Factory create(
      Provider<PubButtonTextRepository> pubButtonTextRepositoryProvider,
      Provider<ReferenceRepository> referenceRepositoryProvider,
      Provider<PubButtonTextRequestFactory> pubButtonTextRequestFactoryProvider,
      Provider<AaidProvider> aaidProvider,
      Provider<ConsentManagementUseCase> consentManagementUseCaseProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<PubUserGeodataUseCase> pubUserGeodataUseCaseProvider) {
    return new PubButtonTextUseCase_Factory(pubButtonTextRepositoryProvider, referenceRepositoryProvider, pubButtonTextRequestFactoryProvider, aaidProvider, consentManagementUseCaseProvider, userRepositoryProvider, remoteConfigRepositoryProvider, pubUserGeodataUseCaseProvider);
  }

  // Skips the providers altogether, so a caller that already holds concrete dependencies can build
  // the use case with the same argument order get() uses. No null check is applied to any argument
  // here.
  public static PubButtonTextUseCase newInstance(
      PubButtonTextRepository pubButtonTextRepository,
      ReferenceRepository referenceRepository,
      PubButtonTextRequestFactory pubButtonTextRequestFactory, AaidProvider aaidProvider,
      ConsentManagementUseCase consentManagementUseCase, UserRepository userRepository,
      RemoteConfigRepository remoteConfigRepository,
      PubUserGeodataUseCase pubUserGeodataUseCase) {
    return new PubButtonTextUseCase(pubButtonTextRepository, referenceRepository, pubButtonTextRequestFactory, aaidProvider, consentManagementUseCase, userRepository, remoteConfigRepository, pubUserGeodataUseCase);
  }
}
