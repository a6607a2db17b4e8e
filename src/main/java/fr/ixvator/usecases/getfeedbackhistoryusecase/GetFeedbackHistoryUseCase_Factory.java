/*
 * Assembles GetFeedbackHistoryUseCase from a trust repository, a user repository and a
 * ReportUseCase, each reached through its own provider. create keeps the three providers in
 * fields, and get resolves them and has newInstance call the constructor with them in the same
 * order. Because newInstance is public and static, code outside Dagger can build the use case from
 * concrete dependencies.
 */
package fr.ixvator.usecases.getfeedbackhistoryusecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.repositories.trust.TrustRepository;
import fr.ixvator.repositories.user.UserRepository;
import com.fenlelia.domains.report.ReportUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetFeedbackHistoryUseCase_Factory implements Factory<GetFeedbackHistoryUseCase> {
  public final Provider<TrustRepository> trustRepositoryProvider;

  public final Provider<UserRepository> userRepositoryProvider;

  public final Provider<ReportUseCase> reportUseCaseProvider;

  public GetFeedbackHistoryUseCase_Factory(Provider<TrustRepository> trustRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ReportUseCase> reportUseCaseProvider) {
    this.trustRepositoryProvider = trustRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.reportUseCaseProvider = reportUseCaseProvider;
  }

  @Override
  public GetFeedbackHistoryUseCase get() {
    // The providers are queried left to right on every call, so an exception from the trust
    // provider stops the user and report providers from being queried at all.
    return newInstance(trustRepositoryProvider.get(), userRepositoryProvider.get(), reportUseCaseProvider.get());
  }

  public static GetFeedbackHistoryUseCase_Factory create(
      Provider<TrustRepository> trustRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ReportUseCase> reportUseCaseProvider) {
    return new GetFeedbackHistoryUseCase_Factory(trustRepositoryProvider, userRepositoryProvider, reportUseCaseProvider);
  }

  public static GetFeedbackHistoryUseCase newInstance(TrustRepository trustRepository,
      UserRepository userRepository, ReportUseCase reportUseCase) {
    return new GetFeedbackHistoryUseCase(trustRepository, userRepository, reportUseCase);
  }
}
