/*
 * Builds AdReportFormViewModel for Dagger by resolving seven providers and handing their values to
 * provideAdReportFormViewModel on AdReportFormFragmentProviderModule's Companion. The providers
 * are stored at construction and read only inside get(), so nothing is resolved until a view model
 * is requested. The static provideAdReportFormViewModel lets callers pass ready values directly,
 * and both paths end in the same null check on the module's result.
 */
package fr.ixvator.features.adreport.injection;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.ixvator.common.sharedpreferences.SharedPreferencesManager;
import fr.ixvator.core.User;
import fr.ixvator.features.adreport.GetAbuseReasonsUseCase;
import fr.ixvator.features.adreport.ReportAbuseUseCase;
import fr.ixvator.features.adreport.fragments.adreport.AdReportFormViewModel;
import fr.ixvator.features.adreport.tracking.AdReportTracker;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AdReportFormFragmentProviderModule_Companion_ProvideAdReportFormViewModelFactory implements Factory<AdReportFormViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<GetAbuseReasonsUseCase> getAbuseReasonsUseCaseProvider;

  private final Provider<ReportAbuseUseCase> reportAbuseUseCaseProvider;

  private final Provider<User> userProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private final Provider<AdReportTracker> adReportTrackerProvider;

  // Supplies the String form arguments; in this package
  // AdReportFormFragmentProviderModule_Companion_ProvideAdReportFormsArgsFactory produces such a
  // String from the fragment, though the type allows any Provider<String> to be passed here.
  private final Provider<String> adReportFormsArgsProvider;

  public AdReportFormFragmentProviderModule_Companion_ProvideAdReportFormViewModelFactory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetAbuseReasonsUseCase> getAbuseReasonsUseCaseProvider,
      Provider<ReportAbuseUseCase> reportAbuseUseCaseProvider, Provider<User> userProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<AdReportTracker> adReportTrackerProvider,
      Provider<String> adReportFormsArgsProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.getAbuseReasonsUseCaseProvider = getAbuseReasonsUseCaseProvider;
    this.reportAbuseUseCaseProvider = reportAbuseUseCaseProvider;
    this.userProvider = userProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    this.adReportTrackerProvider = adReportTrackerProvider;
    this.adReportFormsArgsProvider = adReportFormsArgsProvider;
  }

  @Override
  public AdReportFormViewModel get() {
    // Java evaluates arguments left to right, so the providers are resolved in parameter order,
    // from savedStateHandle first to the form args last; every call resolves them again and asks
    // the module once more, with no caching in this class.
    return provideAdReportFormViewModel(savedStateHandleProvider.get(), getAbuseReasonsUseCaseProvider.get(), reportAbuseUseCaseProvider.get(), userProvider.get(), sharedPreferencesManagerProvider.get(), adReportTrackerProvider.get(), adReportFormsArgsProvider.get());
  }

  // Static entry used to wire this factory into a graph; it only stores the providers and calls
  // none of them.
  public static AdReportFormFragmentProviderModule_Companion_ProvideAdReportFormViewModelFactory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetAbuseReasonsUseCase> getAbuseReasonsUseCaseProvider,
      Provider<ReportAbuseUseCase> reportAbuseUseCaseProvider, Provider<User> userProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<AdReportTracker> adReportTrackerProvider,
      Provider<String> adReportFormsArgsProvider) {
    return new AdReportFormFragmentProviderModule_Companion_ProvideAdReportFormViewModelFactory(savedStateHandleProvider, getAbuseReasonsUseCaseProvider, reportAbuseUseCaseProvider, userProvider, sharedPreferencesManagerProvider, adReportTrackerProvider, adReportFormsArgsProvider);
  }

  public static AdReportFormViewModel provideAdReportFormViewModel(
      SavedStateHandle savedStateHandle, GetAbuseReasonsUseCase getAbuseReasonsUseCase,
      ReportAbuseUseCase reportAbuseUseCase, User user,
      SharedPreferencesManager sharedPreferencesManager, AdReportTracker adReportTracker,
      String adReportFormsArgs) {
    // checkNotNullFromProvides throws a NullPointerException if the module function returns null,
    // so a null view model fails here instead of reaching the caller.
    return Preconditions.checkNotNullFromProvides(AdReportFormFragmentProviderModule.Companion.provideAdReportFormViewModel(savedStateHandle, getAbuseReasonsUseCase, reportAbuseUseCase, user, sharedPreferencesManager, adReportTracker, adReportFormsArgs));
  }
}
