/*
 * Dagger Factory for LoadPubButtonTextUseCaseImpl that holds eight providers, one for each
 * constructor dependency: the pub button text repository and its request factory, categories, the
 * AaidProvider, consent management, the user repository, user geodata and the pub datalayer
 * manager. create wraps the providers in a factory, get pulls a fresh value from each one and
 * passes them to newInstance, and newInstance calls the constructor directly. The metadata
 * declares no scope and no qualifier, so nothing is cached here and each get call yields a new use
 * case. Whether the dependencies themselves are shared depends on the providers passed in.
 */
package fr.ixvator.usecases.pubbuttontext;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.libraries.aaidprovider.AaidProvider;
import fr.ixvator.libraries.pubtracker.datalayer.PubDatalayerManager;
import fr.ixvator.repositories.pubbuttontext.PubButtonTextRepository;
import fr.ixvator.repositories.pubbuttontext.requestfactories.PubButtonTextRequestFactory;
import fr.ixvator.repositories.user.UserRepository;
import fr.ixvator.domains.category.CategoriesUseCase;
import fr.ixvator.usecases.consentmanagement.ConsentManagementUseCase;
import fr.ixvator.usecases.pubusergeodatausecase.PubUserGeodataUseCase;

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
public final class LoadPubButtonTextUseCaseImpl_Factory implements Factory<LoadPubButtonTextUseCaseImpl> {
  // Providers are stored rather than their values, so nothing is resolved until get runs.
  private final Provider<PubButtonTextRepository> pubButtonTextRepositoryProvider;

  private final Provider<CategoriesUseCase> categoriesUseCaseProvider;

  private final Provider<PubButtonTextRequestFactory> pubButtonTextRequestFactoryProvider;

  // Despite its name, this field is a Provider that yields an AaidProvider, not the AaidProvider
  // itself.
  private final Provider<AaidProvider> aaidProvider;

  private final Provider<ConsentManagementUseCase> consentManagementUseCaseProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<PubUserGeodataUseCase> pubUserGeodataUseCaseProvider;

  private final Provider<PubDatalayerManager> pubDatalayerManagerProvider;

  public LoadPubButtonTextUseCaseImpl_Factory(
      Provider<PubButtonTextRepository> pubButtonTextRepositoryProvider,
      Provider<CategoriesUseCase> categoriesUseCaseProvider,
      Provider<PubButtonTextRequestFactory> pubButtonTextRequestFactoryProvider,
      Provider<AaidProvider> aaidProvider,
      Provider<ConsentManagementUseCase> consentManagementUseCaseProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<PubUserGeodataUseCase> pubUserGeodataUseCaseProvider,
      Provider<PubDatalayerManager> pubDatalayerManagerProvider) {
    this.pubButtonTextRepositoryProvider = pubButtonTextRepositoryProvider;
    this.categoriesUseCaseProvider = categoriesUseCaseProvider;
    this.pubButtonTextRequestFactoryProvider = pubButtonTextRequestFactoryProvider;
    this.aaidProvider = aaidProvider;
    this.consentManagementUseCaseProvider = consentManagementUseCaseProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.pubUserGeodataUseCaseProvider = pubUserGeodataUseCaseProvider;
    this.pubDatalayerManagerProvider = pubDatalayerManagerProvider;
  }

  @Override
  public LoadPubButtonTextUseCaseImpl get() {
    // Each provider is asked once per call, in the order of the constructor's parameters, and an
    // exception from any of them propagates before the use case is built.
    return newInstance(pubButtonTextRepositoryProvider.get(), categoriesUseCaseProvider.get(), pubButtonTextRequestFactoryProvider.get(), aaidProvider.get(), consentManagementUseCaseProvider.get(), userRepositoryProvider.get(), pubUserGeodataUseCaseProvider.get(), pubDatalayerManagerProvider.get());
  }

  // Static counterpart to the constructor; it stores the same eight providers without reading
  // them.
  public static LoadPubButtonTextUseCaseImpl_Factory create(
      Provider<PubButtonTextRepository> pubButtonTextRepositoryProvider,
      Provider<CategoriesUseCase> categoriesUseCaseProvider,
      Provider<PubButtonTextRequestFactory> pubButtonTextRequestFactoryProvider,
      Provider<AaidProvider> aaidProvider,
      Provider<ConsentManagementUseCase> consentManagementUseCaseProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<PubUserGeodataUseCase> pubUserGeodataUseCaseProvider,
      Provider<PubDatalayerManager> pubDatalayerManagerProvider) {
    return new LoadPubButtonTextUseCaseImpl_Factory(pubButtonTextRepositoryProvider, categoriesUseCaseProvider, pubButtonTextRequestFactoryProvider, aaidProvider, consentManagementUseCaseProvider, userRepositoryProvider, pubUserGeodataUseCaseProvider, pubDatalayerManagerProvider);
  }

  // Builds the use case from values that are already resolved, bypassing the providers, so a
  // caller holding the dependencies can construct it without a factory.
  public static LoadPubButtonTextUseCaseImpl newInstance(
      PubButtonTextRepository pubButtonTextRepository, CategoriesUseCase categoriesUseCase,
      PubButtonTextRequestFactory pubButtonTextRequestFactory, AaidProvider aaidProvider,
      ConsentManagementUseCase consentManagementUseCase, UserRepository userRepository,
      PubUserGeodataUseCase pubUserGeodataUseCase, PubDatalayerManager pubDatalayerManager) {
    return new LoadPubButtonTextUseCaseImpl(pubButtonTextRepository, categoriesUseCase, pubButtonTextRequestFactory, aaidProvider, consentManagementUseCase, userRepository, pubUserGeodataUseCase, pubDatalayerManager);
  }
}
