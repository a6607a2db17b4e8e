/*
 * Supplies GetUserFeedbackHistoryUseCaseImpl to Dagger from a trust repository provider and a
 * report use case provider. create stores both, get resolves each and passes the values to
 * newInstance, which calls the constructor; the use case is not cached, so every get builds a new
 * one.
 */
package fr.ixvator.usecases.getfeedbackhistoryusecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.repositories.trust.TrustRepository;
import com.fenlelia.domains.report.ReportUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetUserFeedbackHistoryUseCaseImpl_Factory implements Factory<GetUserFeedbackHistoryUseCaseImpl> {
  public final Provider<TrustRepository> trustRepositoryProvider;

  public final Provider<ReportUseCase> reportUseCaseProvider;

  public GetUserFeedbackHistoryUseCaseImpl_Factory(
      Provider<TrustRepository> trustRepositoryProvider,
      Provider<ReportUseCase> reportUseCaseProvider) {
    this.trustRepositoryProvider = trustRepositoryProvider;
    this.reportUseCaseProvider = reportUseCaseProvider;
  }

  @Override
  public GetUserFeedbackHistoryUseCaseImpl get() {
    // The trust repository is resolved before the report use case, matching the constructor's
    // parameter order; if the first provider throws, the second is never queried.
    return newInstance(trustRepositoryProvider.get(), reportUseCaseProvider.get());
  }

  public static GetUserFeedbackHistoryUseCaseImpl_Factory create(
      Provider<TrustRepository> trustRepositoryProvider,
      Provider<ReportUseCase> reportUseCaseProvider) {
    return new GetUserFeedbackHistoryUseCaseImpl_Factory(trustRepositoryProvider, reportUseCaseProvider);
  }

  public static GetUserFeedbackHistoryUseCaseImpl newInstance(TrustRepository trustRepository,
      ReportUseCase reportUseCase) {
    return new GetUserFeedbackHistoryUseCaseImpl(trustRepository, reportUseCase);
  }
}
