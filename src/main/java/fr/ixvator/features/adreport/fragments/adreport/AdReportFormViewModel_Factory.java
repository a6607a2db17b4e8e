/*
 * Builds AdReportFormViewModel instances from five injected dependencies plus an ad identifier
 * string, with a SavedStateHandle supplied by the caller at creation time. Because one argument
 * only arrives at call time, the class offers get(SavedStateHandle) instead of a no-argument
 * provider, and AdReportFormViewModel_Factory_Impl exposes it behind the
 * AdReportFormViewModel.Factory interface. get pulls one value from each provider and passes
 * everything to newInstance, which calls the view model constructor.
 */
package fr.ixvator.features.adreport.fragments.adreport;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.common.sharedpreferences.SharedPreferencesManager;
import fr.ixvator.features.adreport.tracking.AdReportTracker;
import fr.ixvator.features.adreport.usecases.GetAbuseReasonsUseCase;
import fr.ixvator.features.adreport.usecases.ReportAbuseUseCase;
import fr.ixvator.usecases.user.GetUserUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AdReportFormViewModel_Factory {
  private final Provider<GetAbuseReasonsUseCase> getAbuseReasonsUseCaseProvider;

  private final Provider<ReportAbuseUseCase> reportAbuseUseCaseProvider;

  private final Provider<GetUserUseCase> getUserUseCaseProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private final Provider<AdReportTracker> adReportTrackerProvider;

  /**
   * The ad identifier comes from the graph as a bare String binding, read anew on each get call.
   */
  private final Provider<String> adIdProvider;

  /**
   * Only stores the six providers; nothing is resolved until get runs.
   */
  public AdReportFormViewModel_Factory(
      Provider<GetAbuseReasonsUseCase> getAbuseReasonsUseCaseProvider,
      Provider<ReportAbuseUseCase> reportAbuseUseCaseProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<AdReportTracker> adReportTrackerProvider, Provider<String> adIdProvider) {
    this.getAbuseReasonsUseCaseProvider = getAbuseReasonsUseCaseProvider;
    this.reportAbuseUseCaseProvider = reportAbuseUseCaseProvider;
    this.getUserUseCaseProvider = getUserUseCaseProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    this.adReportTrackerProvider = adReportTrackerProvider;
    this.adIdProvider = adIdProvider;
  }

  /**
   * Each call asks every provider once, left to right in argument order, so unscoped bindings give
   * each view model its own instances while scoped ones are shared; if any provider throws, no
   * view model is built.
   */
  public AdReportFormViewModel get(SavedStateHandle savedStateHandle) {
    return newInstance(savedStateHandle, getAbuseReasonsUseCaseProvider.get(), reportAbuseUseCaseProvider.get(), getUserUseCaseProvider.get(), sharedPreferencesManagerProvider.get(), adReportTrackerProvider.get(), adIdProvider.get());
  }

  /**
   * Static counterpart of the constructor, for wiring code that needs this factory object rather
   * than a view model.
   */
  public static AdReportFormViewModel_Factory create(
      Provider<GetAbuseReasonsUseCase> getAbuseReasonsUseCaseProvider,
      Provider<ReportAbuseUseCase> reportAbuseUseCaseProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<AdReportTracker> adReportTrackerProvider, Provider<String> adIdProvider) {
    return new AdReportFormViewModel_Factory(getAbuseReasonsUseCaseProvider, reportAbuseUseCaseProvider, getUserUseCaseProvider, sharedPreferencesManagerProvider, adReportTrackerProvider, adIdProvider);
  }

  /**
   * Arguments are positional and must follow the view model constructor's order, with
   * savedStateHandle first and adId last.
   */
  public static AdReportFormViewModel newInstance(SavedStateHandle savedStateHandle,
      GetAbuseReasonsUseCase getAbuseReasonsUseCase, ReportAbuseUseCase reportAbuseUseCase,
      GetUserUseCase getUserUseCase, SharedPreferencesManager sharedPreferencesManager,
      AdReportTracker adReportTracker, String adId) {
    return new AdReportFormViewModel(savedStateHandle, getAbuseReasonsUseCase, reportAbuseUseCase, getUserUseCase, sharedPreferencesManager, adReportTracker, adId);
  }
}
