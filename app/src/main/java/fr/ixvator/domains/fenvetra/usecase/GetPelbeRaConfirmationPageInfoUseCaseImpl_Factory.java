/*
 * Turns a Provider of PelbeRaConfirmationRepository into GetPelbeRaConfirmationPageInfoUseCaseImpl
 * objects. create() only stores the provider; the repository is fetched lazily when get() runs,
 * then handed to newInstance for construction.
 */
package fr.ixvator.domains.fenvetra.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.domains.fenvetra.repository.PelbeRaConfirmationRepository;

import javax.inject.Provider;

/**
 * Dagger factory for GetPelbeRaConfirmationPageInfoUseCaseImpl. It builds the concrete
 * Impl type rather than an interface.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetPelbeRaConfirmationPageInfoUseCaseImpl_Factory implements Factory<GetPelbeRaConfirmationPageInfoUseCaseImpl> {
  // Held unread until get(), so building the factory never forces the repository to be created.
  public final Provider<PelbeRaConfirmationRepository> repositoryProvider;

  public GetPelbeRaConfirmationPageInfoUseCaseImpl_Factory(
      Provider<PelbeRaConfirmationRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetPelbeRaConfirmationPageInfoUseCaseImpl get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetPelbeRaConfirmationPageInfoUseCaseImpl_Factory create(
      Provider<PelbeRaConfirmationRepository> repositoryProvider) {
    return new GetPelbeRaConfirmationPageInfoUseCaseImpl_Factory(repositoryProvider);
  }

  // Static, so a caller holding a repository can build the Impl directly; the argument, null
  // included, is passed to the constructor unchanged.
  public static GetPelbeRaConfirmationPageInfoUseCaseImpl newInstance(
      PelbeRaConfirmationRepository repository) {
    return new GetPelbeRaConfirmationPageInfoUseCaseImpl(repository);
  }
}
