/*
 * Builds LoadPubButtonTextUseCaseImpl instances for Dagger from eight dependency providers. The
 * providers are captured once by create or the constructor. Each call to get resolves seven of
 * them and passes the results to newInstance, together with the User provider itself, and
 * newInstance calls the use case constructor. Nothing is cached here, so every get produces a new
 * use case and queries each provider again.
 */
package fr.ixvator.domains.pubdomain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.core.User;
import fr.ixvator.domain.GetPubUserGeodataUseCase;
import fr.ixvator.domain.PubButtonTextRepository;
import fr.ixvator.domain.PubButtonTextRequestFactory;
import fr.ixvator.domains.category.CategoriesUseCase;
import fr.ixvator.libraries.aaidprovider.AaidProvider;
import fr.ixvator.libraries.pubtracker.datalayer.PubDatalayerManager;
import fr.ixvator.usecases.consentmanagement.ConsentManagementUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LoadPubButtonTextUseCaseImpl_Factory implements Factory<LoadPubButtonTextUseCaseImpl> {
  /**
   * Providers are held instead of their values so that resolution waits until get runs; each of
   * these fields is read again on every get call.
   */
  public final Provider<PubButtonTextRepository> pubButtonTextRepositoryProvider;

  public final Provider<CategoriesUseCase> categoriesUseCaseProvider;

  public final Provider<PubButtonTextRequestFactory> pubButtonTextRequestFactoryProvider;

  public final Provider<AaidProvider> aaidProvider;

  public final Provider<ConsentManagementUseCase> consentManagementUseCaseProvider;

  /**
   * Unlike the others, this provider is never resolved here: get passes it through unchanged, so
   * the use case itself decides when, and how often, to obtain a User.
   */
  public final Provider<User> userProvider;

  public final Provider<GetPubUserGeodataUseCase> getPubUserGeodataProvider;

  public final Provider<PubDatalayerManager> pubDatalayerManagerProvider;

  /**
   * Only stores the providers; no dependency is resolved until get is called.
   */
  public LoadPubButtonTextUseCaseImpl_Factory(
      Provider<PubButtonTextRepository> pubButtonTextRepositoryProvider,
      Provider<CategoriesUseCase> categoriesUseCaseProvider,
      Provider<PubButtonTextRequestFactory> pubButtonTextRequestFactoryProvider,
      Provider<AaidProvider> aaidProvider,
      Provider<ConsentManagementUseCase> consentManagementUseCaseProvider,
      Provider<User> userProvider,
      Provider<GetPubUserGeodataUseCase> getPubUserGeodataProvider,
      Provider<PubDatalayerManager> pubDatalayerManagerProvider) {
    this.pubButtonTextRepositoryProvider = pubButtonTextRepositoryProvider;
    this.categoriesUseCaseProvider = categoriesUseCaseProvider;
    this.pubButtonTextRequestFactoryProvider = pubButtonTextRequestFactoryProvider;
    this.aaidProvider = aaidProvider;
    this.consentManagementUseCaseProvider = consentManagementUseCaseProvider;
    this.userProvider = userProvider;
    this.getPubUserGeodataProvider = getPubUserGeodataProvider;
    this.pubDatalayerManagerProvider = pubDatalayerManagerProvider;
  }

  @Override
  public LoadPubButtonTextUseCaseImpl get() {
    // Argument order must match the newInstance parameters exactly, because a swap between two
    // providers of compatible types would not be caught; userProvider is passed without calling
    // get on it.
    return newInstance(pubButtonTextRepositoryProvider.get(), categoriesUseCaseProvider.get(), pubButtonTextRequestFactoryProvider.get(), aaidProvider.get(), consentManagementUseCaseProvider.get(), userProvider, getPubUserGeodataProvider.get(), pubDatalayerManagerProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor, returning a factory over the given
   * providers.
   */
  public static LoadPubButtonTextUseCaseImpl_Factory create(
      Provider<PubButtonTextRepository> pubButtonTextRepositoryProvider,
      Provider<CategoriesUseCase> categoriesUseCaseProvider,
      Provider<PubButtonTextRequestFactory> pubButtonTextRequestFactoryProvider,
      Provider<AaidProvider> aaidProvider,
      Provider<ConsentManagementUseCase> consentManagementUseCaseProvider,
      Provider<User> userProvider,
      Provider<GetPubUserGeodataUseCase> getPubUserGeodataProvider,
      Provider<PubDatalayerManager> pubDatalayerManagerProvider) {
    return new LoadPubButtonTextUseCaseImpl_Factory(pubButtonTextRepositoryProvider, categoriesUseCaseProvider, pubButtonTextRequestFactoryProvider, aaidProvider, consentManagementUseCaseProvider, userProvider, getPubUserGeodataProvider, pubDatalayerManagerProvider);
  }

  /**
   * Builds the use case from already resolved values, so it can be used without any providers; it
   * is the only place in this factory where the use case constructor is invoked.
   */
  public static LoadPubButtonTextUseCaseImpl newInstance(
      PubButtonTextRepository pubButtonTextRepository, CategoriesUseCase categoriesUseCase,
      PubButtonTextRequestFactory pubButtonTextRequestFactory, AaidProvider aaidProvider,
      ConsentManagementUseCase consentManagementUseCase, Provider<User> userProvider,
      GetPubUserGeodataUseCase getPubUserGeodataUseCase,
      PubDatalayerManager pubDatalayerManager) {
    return new LoadPubButtonTextUseCaseImpl(pubButtonTextRepository, categoriesUseCase, pubButtonTextRequestFactory, aaidProvider, consentManagementUseCase, userProvider, getPubUserGeodataUseCase, pubDatalayerManager);
  }
}
