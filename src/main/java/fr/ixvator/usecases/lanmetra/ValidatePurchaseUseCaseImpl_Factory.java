/*
 * Creates ValidatePurchaseUseCaseImpl for Dagger from one LanmeTraRepository provider: each get()
 * resolves the repository and builds through newInstance, and create wraps a provider without
 * resolving it.
 */
package fr.ixvator.usecases.lanmetra;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.repositories.lanmetra.LanmeTraRepository;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ValidatePurchaseUseCaseImpl_Factory implements Factory<ValidatePurchaseUseCaseImpl> {
  public final Provider<LanmeTraRepository> repositoryProvider;

  public ValidatePurchaseUseCaseImpl_Factory(Provider<LanmeTraRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ValidatePurchaseUseCaseImpl get() {
    // The provider is read per call, so each call yields a new use case built with the repository
    // returned then.
    return newInstance(repositoryProvider.get());
  }

  public static ValidatePurchaseUseCaseImpl_Factory create(
      Provider<LanmeTraRepository> repositoryProvider) {
    return new ValidatePurchaseUseCaseImpl_Factory(repositoryProvider);
  }

  /**
   * Constructs from a given repository; get() uses this same method.
   */
  public static ValidatePurchaseUseCaseImpl newInstance(LanmeTraRepository repository) {
    return new ValidatePurchaseUseCaseImpl(repository);
  }
}
