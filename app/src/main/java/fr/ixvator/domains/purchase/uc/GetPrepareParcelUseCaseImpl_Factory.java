/*
 * Produces GetPrepareParcelUseCaseImpl for Dagger by resolving a PrepareParcelRepository through
 * the stored provider in get() and passing it to newInstance, which invokes the use case
 * constructor.
 */
package fr.ixvator.domains.purchase.uc;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.domains.purchase.repositories.PrepareParcelRepository;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetPrepareParcelUseCaseImpl_Factory implements Factory<GetPrepareParcelUseCaseImpl> {
  public final Provider<PrepareParcelRepository> repositoryProvider;

  public GetPrepareParcelUseCaseImpl_Factory(
      Provider<PrepareParcelRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetPrepareParcelUseCaseImpl get() {
    // The provider is asked on every call rather than once, so no use case instance is cached by
    // this factory.
    return newInstance(repositoryProvider.get());
  }

  public static GetPrepareParcelUseCaseImpl_Factory create(
      Provider<PrepareParcelRepository> repositoryProvider) {
    return new GetPrepareParcelUseCaseImpl_Factory(repositoryProvider);
  }

  /**
   * Builds the use case directly from a resolved repository, without going through the provider.
   */
  public static GetPrepareParcelUseCaseImpl newInstance(PrepareParcelRepository repository) {
    return new GetPrepareParcelUseCaseImpl(repository);
  }
}
