/*
 * Builds CreateWarrantySubscriptionUseCase objects for Dagger, asking the stored repository
 * provider for a DaltaDorRepository on every get() and handing it to the constructor through
 * newInstance.
 */
package fr.ixvator.domains.p2pvehicle.usecases.warranty;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.domains.p2pvehicle.repository.DaltaDorRepository;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CreateWarrantySubscriptionUseCase_Factory implements Factory<CreateWarrantySubscriptionUseCase> {
  /**
   * Held as a Provider rather than resolved once, so each get() receives whatever instance the
   * binding yields at that moment.
   */
  public final Provider<DaltaDorRepository> repositoryProvider;

  public CreateWarrantySubscriptionUseCase_Factory(
      Provider<DaltaDorRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CreateWarrantySubscriptionUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static CreateWarrantySubscriptionUseCase_Factory create(
      Provider<DaltaDorRepository> repositoryProvider) {
    return new CreateWarrantySubscriptionUseCase_Factory(repositoryProvider);
  }

  /**
   * Takes a ready repository, letting callers build the use case without going through any
   * Provider.
   */
  public static CreateWarrantySubscriptionUseCase newInstance(DaltaDorRepository repository) {
    return new CreateWarrantySubscriptionUseCase(repository);
  }
}
