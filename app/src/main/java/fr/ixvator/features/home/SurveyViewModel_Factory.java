/*
 * Builds SurveyViewModel instances from a BottomNavigationUseCase and two String bindings that
 * only their qualifiers, UserId and AppVersionName, tell apart. get resolves the use case and the
 * app version when the view model is built. It passes the user id Provider itself, so the view
 * model receives a source it can query rather than a fixed string.
 */
package fr.ixvator.features.home;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.features.home.bottomnavigation.usecases.BottomNavigationUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata({
    "fr.ixvator.coreinjection.qualifier.UserId",
    "fr.ixvator.common.android.injection.AppVersionName"
})
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SurveyViewModel_Factory implements Factory<SurveyViewModel> {
  public final Provider<BottomNavigationUseCase> bottomNavigationUseCaseProvider;

  // Forwarded as a Provider, not as a value. The String it yields comes from the binding marked
  // with the UserId qualifier.
  public final Provider<String> userIdProvider;

  public final Provider<String> appVersionProvider;

  public SurveyViewModel_Factory(
      Provider<BottomNavigationUseCase> bottomNavigationUseCaseProvider,
      Provider<String> userIdProvider, Provider<String> appVersionProvider) {
    this.bottomNavigationUseCaseProvider = bottomNavigationUseCaseProvider;
    this.userIdProvider = userIdProvider;
    this.appVersionProvider = appVersionProvider;
  }

  @Override
  public SurveyViewModel get() {
    // Arguments follow the view model constructor order. The user id goes in as a Provider and the
    // app version as a String, so swapping those two would not compile.
    return newInstance(bottomNavigationUseCaseProvider.get(), userIdProvider, appVersionProvider.get());
  }

  public static SurveyViewModel_Factory create(
      Provider<BottomNavigationUseCase> bottomNavigationUseCaseProvider,
      Provider<String> userIdProvider, Provider<String> appVersionProvider) {
    return new SurveyViewModel_Factory(bottomNavigationUseCaseProvider, userIdProvider, appVersionProvider);
  }

  public static SurveyViewModel newInstance(
      BottomNavigationUseCase bottomNavigationUseCase, Provider<String> userIdProvider,
      String appVersion) {
    return new SurveyViewModel(bottomNavigationUseCase, userIdProvider, appVersion);
  }
}
