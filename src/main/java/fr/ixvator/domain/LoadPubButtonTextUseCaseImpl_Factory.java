/*
 * Builds LoadPubButtonTextUseCaseImpl objects for the Dagger graph from eight dependencies. The
 * constructor and create only store the eight providers, and nothing is resolved at that point.
 * Each get() pulls one value from every provider in field order and hands them to newInstance,
 * which calls the use case constructor. newInstance can also be called directly with ready-made
 * dependencies, which skips the providers. The only state is the final provider fields, so one
 * factory can serve any number of get() calls.
 */
package fr.ixvator.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.libraries.aaidprovider.AaidProvider;
import fr.ixvator.libraries.pubtracker.datalayer.PubDatalayerManager;
import fr.ixvator.repositories.user.UserRepository;
import fr.ixvator.domains.category.CategoriesUseCase;
import fr.ixvator.usecases.consentmanagement.ConsentManagementUseCase;
import fr.ixvator.usecases.pubusergeodatausecase.PubUserGeodataUseCase;

import javax.inject.Provider;

/**
 * The scope and qualifier annotations carry no values, so this binding is unscoped and
 * unqualified, and the factory keeps no instance between calls.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoadPubButtonTextUseCaseImpl_Factory implements Factory<LoadPubButtonTextUseCaseImpl> {
  public final Provider<PubButtonTextRepository> pubButtonTextRepositoryProvider;

  public final Provider<CategoriesUseCase> categoriesUseCaseProvider;

  public final Provider<PubButtonTextRequestFactory> pubButtonTextRequestFactoryProvider;

  // Despite its name, this field holds a javax.inject Provider that yields an AaidProvider, so
  // get() must call aaidProvider.get() to obtain the AaidProvider itself.
  public final Provider<AaidProvider> aaidProvider;

  public final Provider<ConsentManagementUseCase> consentManagementUseCaseProvider;

  public final Provider<UserRepository> userRepositoryProvider;

  public final Provider<PubUserGeodataUseCase> pubUserGeodataUseCaseProvider;

  public final Provider<PubDatalayerManager> pubDatalayerManagerProvider;

  public LoadPubButtonTextUseCaseImpl_Factory(
      Provider<PubButtonTextRepository> pubButtonTextRepositoryProvider,
      Provider<CategoriesUseCase> categoriesUseCaseProvider,
      Provider<PubButtonTextRequestFactory> pubButtonTextRequestFactoryProvider,
      Provider<AaidProvider> aaidProvider,
      Provider<ConsentManagementUseCase> consentManagementUseCaseProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<PubUserGeodataUseCase> pubUserGeodataUseCaseProvider,
      Provider<PubDatalayerManager> pubDatalayerManagerProvider) {
    // The fields are assigned without null checks, so a null provider is only noticed when get()
    // dereferences it.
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
    // Each call builds a new use case, but whether its eight dependencies are new or shared
    // depends entirely on what each provider returns. The providers are resolved left to right, so
    // any side effects of building them happen in that order. An exception from any provider
    // leaves get() and no use case is built.
    return newInstance(pubButtonTextRepositoryProvider.get(), categoriesUseCaseProvider.get(), pubButtonTextRequestFactoryProvider.get(), aaidProvider.get(), consentManagementUseCaseProvider.get(), userRepositoryProvider.get(), pubUserGeodataUseCaseProvider.get(), pubDatalayerManagerProvider.get());
  }

  // This static entry point stands in for the constructor and returns a new factory that wraps the
  // same eight providers in the same order.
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

  public static LoadPubButtonTextUseCaseImpl newInstance(
      PubButtonTextRepository pubButtonTextRepository, CategoriesUseCase categoriesUseCase,
      PubButtonTextRequestFactory pubButtonTextRequestFactory, AaidProvider aaidProvider,
      ConsentManagementUseCase consentManagementUseCase, UserRepository userRepository,
      PubUserGeodataUseCase pubUserGeodataUseCase, PubDatalayerManager pubDatalayerManager) {
    // The arguments are positional and must follow the use case constructor's order. All eight
    // types differ, so a swapped argument fails to compile instead of wiring the wrong dependency.
    return new LoadPubButtonTextUseCaseImpl(pubButtonTextRepository, categoriesUseCase, pubButtonTextRequestFactory, aaidProvider, consentManagementUseCase, userRepository, pubUserGeodataUseCase, pubDatalayerManager);
  }
}
