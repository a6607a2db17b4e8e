/*
 * Creates ReportUseCase instances for Dagger from a user-report repository, an account-type use
 * case and three qualified user values: an id, a pro flag and a logged-in flag. get resolves only
 * the repository and the account-type use case. The three qualified values are handed over as
 * providers, so ReportUseCase reads them whenever it asks for them. No scope is recorded, so each
 * get returns a new use case.
 */
package fr.ixvator.usecases.report;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.repositories.userreport.UserReportRepository;
import fr.ixvator.usecases.useraccounttype.GetUserAccountTypeUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata({"fr.ixvator.coreinjection.qualifier.UserId", "fr.ixvator.coreinjection.qualifier.UserIsPro", "fr.ixvator.coreinjection.qualifier.IsUserLoggedIn"})
@DaggerGenerated
public final class ReportUseCase_Factory implements Factory<ReportUseCase> {
  public final Provider<UserReportRepository> repositoryProvider;

  public final Provider<GetUserAccountTypeUseCase> getUserAccountTypeUseCaseProvider;

  // These three providers are told apart only by their qualifiers. isUserProProvider and
  // isUserLoggedInProvider share the type Provider<Boolean>, so swapping them in any call still
  // compiles and quietly exchanges their meanings.
  public final Provider<String> userIdProvider;

  public final Provider<Boolean> isUserProProvider;

  public final Provider<Boolean> isUserLoggedInProvider;

  public ReportUseCase_Factory(Provider<UserReportRepository> repositoryProvider,
      Provider<GetUserAccountTypeUseCase> getUserAccountTypeUseCaseProvider,
      Provider<String> userIdProvider, Provider<Boolean> isUserProProvider,
      Provider<Boolean> isUserLoggedInProvider) {
    this.repositoryProvider = repositoryProvider;
    this.getUserAccountTypeUseCaseProvider = getUserAccountTypeUseCaseProvider;
    this.userIdProvider = userIdProvider;
    this.isUserProProvider = isUserProProvider;
    this.isUserLoggedInProvider = isUserLoggedInProvider;
  }

  @Override
  public ReportUseCase get() {
    // Providers are resolved on each call, so a failure building the repository or the
    // account-type use case surfaces here rather than when the factory is created.
    return newInstance(repositoryProvider.get(), getUserAccountTypeUseCaseProvider.get(), userIdProvider, isUserProProvider, isUserLoggedInProvider);
  }

  public static ReportUseCase_Factory create(Provider<UserReportRepository> repositoryProvider,
      Provider<GetUserAccountTypeUseCase> getUserAccountTypeUseCaseProvider,
      Provider<String> userIdProvider, Provider<Boolean> isUserProProvider,
      Provider<Boolean> isUserLoggedInProvider) {
    return new ReportUseCase_Factory(repositoryProvider, getUserAccountTypeUseCaseProvider, userIdProvider, isUserProProvider, isUserLoggedInProvider);
  }

  public static ReportUseCase newInstance(UserReportRepository repository,
      GetUserAccountTypeUseCase getUserAccountTypeUseCase, Provider<String> userId,
      Provider<Boolean> isUserPro, Provider<Boolean> isUserLoggedIn) {
    return new ReportUseCase(repository, getUserAccountTypeUseCase, userId, isUserPro, isUserLoggedIn);
  }
}
