/*
 * Supplies GetItemReputationAndFeedbackHistoryUseCaseImpl to Dagger from one trust repository
 * provider: create stores the provider, get resolves it and forwards the repository to
 * newInstance, which invokes the constructor.
 */
package fr.ixvator.usecases.getfeedbackhistoryusecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.repositories.trust.TrustRepository;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetItemReputationAndFeedbackHistoryUseCaseImpl_Factory implements Factory<GetItemReputationAndFeedbackHistoryUseCaseImpl> {
  public final Provider<TrustRepository> trustRepositoryProvider;

  public GetItemReputationAndFeedbackHistoryUseCaseImpl_Factory(
      Provider<TrustRepository> trustRepositoryProvider) {
    this.trustRepositoryProvider = trustRepositoryProvider;
  }

  @Override
  public GetItemReputationAndFeedbackHistoryUseCaseImpl get() {
    // Resolution is deferred to this call, so the repository is fetched only when a use case is
    // requested, and each request builds a new instance.
    return newInstance(trustRepositoryProvider.get());
  }

  public static GetItemReputationAndFeedbackHistoryUseCaseImpl_Factory create(
      Provider<TrustRepository> trustRepositoryProvider) {
    return new GetItemReputationAndFeedbackHistoryUseCaseImpl_Factory(trustRepositoryProvider);
  }

  /**
   * Direct construction path for callers already holding a repository.
   */
  public static GetItemReputationAndFeedbackHistoryUseCaseImpl newInstance(
      TrustRepository trustRepository) {
    return new GetItemReputationAndFeedbackHistoryUseCaseImpl(trustRepository);
  }
}
