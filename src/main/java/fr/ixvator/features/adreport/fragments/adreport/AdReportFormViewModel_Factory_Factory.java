/*
 * Dagger-generated provider that builds AdReportFormViewModel.Factory instances from seven
 * injected providers. The constructor only keeps the providers; get() resolves every one of them
 * at call time and passes the results to newInstance, which calls the Factory constructor
 * directly. create is the static entry Dagger uses to wire the providers, while newInstance lets a
 * caller build the Factory from values it already holds.
 */
package fr.ixvator.features.adreport.fragments.adreport;

import androidx.savedstate.SavedStateRegistryOwner;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import fr.ixvator.common.sharedpreferences.SharedPreferencesManager;
import fr.ixvator.features.adreport.tracking.AdReportTracker;
import fr.ixvator.features.adreport.usecases.GetAbuseReasonsUseCase;
import fr.ixvator.features.adreport.usecases.ReportAbuseUseCase;
import fr.ixvator.repositories.user.UserRepository;

import javax.inject.Provider;

@DaggerGenerated
public final class AdReportFormViewModel_Factory_Factory implements Factory<AdReportFormViewModel.Factory> {
  private final Provider<SavedStateRegistryOwner> ownerProvider;

  private final Provider<GetAbuseReasonsUseCase> getAbuseReasonsUseCaseProvider;

  private final Provider<ReportAbuseUseCase> reportAbuseUseCaseProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private final Provider<AdReportTracker> adReportTrackerProvider;

  /**
   * Plain String provider for the ad id, resolved at each get() like the other providers.
   */
  private final Provider<String> adIdProvider;

  public AdReportFormViewModel_Factory_Factory(
      Provider<SavedStateRegistryOwner> ownerProvider,
      Provider<GetAbuseReasonsUseCase> getAbuseReasonsUseCaseProvider,
      Provider<ReportAbuseUseCase> reportAbuseUseCaseProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<AdReportTracker> adReportTrackerProvider, Provider<String> adIdProvider) {
    this.ownerProvider = ownerProvider;
    this.getAbuseReasonsUseCaseProvider = getAbuseReasonsUseCaseProvider;
    this.reportAbuseUseCaseProvider = reportAbuseUseCaseProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    this.adReportTrackerProvider = adReportTrackerProvider;
    this.adIdProvider = adIdProvider;
  }

  @Override
  public AdReportFormViewModel.Factory get() {
    // Each call resolves all seven providers again and returns a fresh Factory, so nothing is
    // cached here and any scoping comes from the providers themselves. The argument order must
    // match the Factory constructor, with owner first and adId last.
    return newInstance(ownerProvider.get(), getAbuseReasonsUseCaseProvider.get(), reportAbuseUseCaseProvider.get(), userRepositoryProvider.get(), sharedPreferencesManagerProvider.get(), adReportTrackerProvider.get(), adIdProvider.get());
  }

  /**
   * Only wraps the providers; nothing is resolved until get() is called on the result.
   */
  public static AdReportFormViewModel_Factory_Factory create(
      Provider<SavedStateRegistryOwner> ownerProvider,
      Provider<GetAbuseReasonsUseCase> getAbuseReasonsUseCaseProvider,
      Provider<ReportAbuseUseCase> reportAbuseUseCaseProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<AdReportTracker> adReportTrackerProvider, Provider<String> adIdProvider) {
    return new AdReportFormViewModel_Factory_Factory(ownerProvider, getAbuseReasonsUseCaseProvider, reportAbuseUseCaseProvider, userRepositoryProvider, sharedPreferencesManagerProvider, adReportTrackerProvider, adIdProvider);
  }

  /**
   * The parameters keep their Provider suffix but are resolved instances, forwarded in the same
   * order to the Factory constructor.
   */
  public static AdReportFormViewModel.Factory newInstance(SavedStateRegistryOwner owner,
      GetAbuseReasonsUseCase getAbuseReasonsUseCaseProvider,
      ReportAbuseUseCase reportAbuseUseCaseProvider, UserRepository userRepositoryProvider,
      SharedPreferencesManager sharedPreferencesManagerProvider,
      AdReportTracker adReportTrackerProvider, String adId) {
    return new AdReportFormViewModel.Factory(owner, getAbuseReasonsUseCaseProvider, reportAbuseUseCaseProvider, userRepositoryProvider, sharedPreferencesManagerProvider, adReportTrackerProvider, adId);
  }
}
