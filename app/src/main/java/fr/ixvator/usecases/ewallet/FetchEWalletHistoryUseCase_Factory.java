/*
 * Supplies FetchEWalletHistoryUseCase to the injection graph from one EWalletRepository provider;
 * create stores the provider, and get resolves it and constructs through newInstance.
 */
package fr.ixvator.usecases.ewallet;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.repositories.ewallet.EWalletRepository;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FetchEWalletHistoryUseCase_Factory implements Factory<FetchEWalletHistoryUseCase> {
  public final Provider<EWalletRepository> repositoryProvider;

  public FetchEWalletHistoryUseCase_Factory(Provider<EWalletRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public FetchEWalletHistoryUseCase get() {
    // A new use case is built per call, and the repository it receives is whatever the provider
    // yields at that moment.
    return newInstance(repositoryProvider.get());
  }

  public static FetchEWalletHistoryUseCase_Factory create(
      Provider<EWalletRepository> repositoryProvider) {
    return new FetchEWalletHistoryUseCase_Factory(repositoryProvider);
  }

  public static FetchEWalletHistoryUseCase newInstance(EWalletRepository repository) {
    return new FetchEWalletHistoryUseCase(repository);
  }
}
