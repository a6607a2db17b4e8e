/*
 * Supplies AdViewTracker objects from fifteen providers. These cover the main coroutine
 * dispatcher, the AdjustManager, several user, ad and tracking use cases, and a set of specialised
 * trackers for contact, CRM, vehicle history reports, bundles and two more views. The constructor
 * and create only keep the providers. get resolves every provider once and passes the results in a
 * fixed order to newInstance, which calls the AdViewTracker constructor. The constructor, create,
 * get and newInstance all share one parameter order, so a new dependency has to go in the same
 * position in all four.
 */
package fr.ixvator.libraries.adviewshared.tracking;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.libraries.adviewshared.tracking.bundle.BundleAdViewTracker;
import fr.ixvator.libraries.adviewshared.tracking.holidays.FenneZoViewTracker;
import fr.ixvator.libraries.adviewshared.tracking.vehiculehistoryrepport.VehicleHistoryReportTracker;
import fr.ixvator.libraries.tracking.contact.ContactTracker;
import fr.ixvator.notification.tracking.CrmAdTracker;
import fr.ixvator.tracking.adjust.AdjustManager;
import fr.ixvator.tracking.domain.DomainTagger;
import fr.ixvator.tracking.domain.DomainTracker;
import fr.ixvator.usecases.tracking.TrackingUseCase;
import fr.ixvator.usecases.trackingcategory.TrackingCategoryUseCase;
import fr.ixvator.usecases.user.GetUserUseCase;
import fr.ixvator.usecases.userad.CheckUserAdUseCase;
import fr.ixvator.usecases.weborama.WeboramaUseCase;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("fr.ixvator.libraries.dispatchers.Dispatcher")
@DaggerGenerated
public final class AdViewTracker_Factory implements Factory<AdViewTracker> {
  /**
   * Resolved on every get like the other providers; the tracker receives the dispatcher itself,
   * not this provider.
   */
  public final Provider<CoroutineDispatcher> mainDispatcherProvider;

  public final Provider<AdjustManager> adjustManagerProvider;

  public final Provider<CheckUserAdUseCase> checkUserAdUseCaseProvider;

  public final Provider<ContactTracker> contactTrackerProvider;

  public final Provider<DomainTagger> domainTaggerProvider;

  public final Provider<TrackingUseCase> trackingUseCaseProvider;

  public final Provider<WeboramaUseCase> weboramaUseCaseProvider;

  public final Provider<GetUserUseCase> getUserUseCaseProvider;

  public final Provider<CrmAdTracker> crmTrackerProvider;

  public final Provider<VehicleHistoryReportTracker> vehicleHistoryReportTrackerProvider;

  public final Provider<FenneZoViewTracker> fenneZoViewTrackerProvider;

  public final Provider<BundleAdViewTracker> bundleAdViewTrackerProvider;

  /**
   * ZensaTixAdViewTracker comes from this package, unlike the other trackers, which are imported
   * from subpackages or other modules.
   */
  public final Provider<ZensaTixAdViewTracker> zensaTixAdViewTrackerProvider;

  public final Provider<DomainTracker> domainTrackerProvider;

  public final Provider<TrackingCategoryUseCase> trackingCategoryUseCaseProvider;

  /**
   * Only stores the fifteen providers without calling any of them, so no dependency is created
   * until get runs.
   */
  public AdViewTracker_Factory(Provider<CoroutineDispatcher> mainDispatcherProvider,
      Provider<AdjustManager> adjustManagerProvider,
      Provider<CheckUserAdUseCase> checkUserAdUseCaseProvider,
      Provider<ContactTracker> contactTrackerProvider,
      Provider<DomainTagger> domainTaggerProvider,
      Provider<TrackingUseCase> trackingUseCaseProvider,
      Provider<WeboramaUseCase> weboramaUseCaseProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<CrmAdTracker> crmTrackerProvider,
      Provider<VehicleHistoryReportTracker> vehicleHistoryReportTrackerProvider,
      Provider<FenneZoViewTracker> fenneZoViewTrackerProvider,
      Provider<BundleAdViewTracker> bundleAdViewTrackerProvider,
      Provider<ZensaTixAdViewTracker> zensaTixAdViewTrackerProvider,
      Provider<DomainTracker> domainTrackerProvider,
      Provider<TrackingCategoryUseCase> trackingCategoryUseCaseProvider) {
    this.mainDispatcherProvider = mainDispatcherProvider;
    this.adjustManagerProvider = adjustManagerProvider;
    this.checkUserAdUseCaseProvider = checkUserAdUseCaseProvider;
    this.contactTrackerProvider = contactTrackerProvider;
    this.domainTaggerProvider = domainTaggerProvider;
    this.trackingUseCaseProvider = trackingUseCaseProvider;
    this.weboramaUseCaseProvider = weboramaUseCaseProvider;
    this.getUserUseCaseProvider = getUserUseCaseProvider;
    this.crmTrackerProvider = crmTrackerProvider;
    this.vehicleHistoryReportTrackerProvider = vehicleHistoryReportTrackerProvider;
    this.fenneZoViewTrackerProvider = fenneZoViewTrackerProvider;
    this.bundleAdViewTrackerProvider = bundleAdViewTrackerProvider;
    this.zensaTixAdViewTrackerProvider = zensaTixAdViewTrackerProvider;
    this.domainTrackerProvider = domainTrackerProvider;
    this.trackingCategoryUseCaseProvider = trackingCategoryUseCaseProvider;
  }

  @Override
  public AdViewTracker get() {
    // Each call to get calls get on all fifteen providers, left to right. An unscoped binding
    // therefore yields fresh instances for every AdViewTracker, while a scoped binding hands back
    // its shared instance.
    return newInstance(mainDispatcherProvider.get(), adjustManagerProvider.get(), checkUserAdUseCaseProvider.get(), contactTrackerProvider.get(), domainTaggerProvider.get(), trackingUseCaseProvider.get(), weboramaUseCaseProvider.get(), getUserUseCaseProvider.get(), crmTrackerProvider.get(), vehicleHistoryReportTrackerProvider.get(), fenneZoViewTrackerProvider.get(), bundleAdViewTrackerProvider.get(), zensaTixAdViewTrackerProvider.get(), domainTrackerProvider.get(), trackingCategoryUseCaseProvider.get());
  }

  /**
   * Returns a new factory on every call; factories are not cached or shared here.
   */
  public static AdViewTracker_Factory create(Provider<CoroutineDispatcher> mainDispatcherProvider,
      Provider<AdjustManager> adjustManagerProvider,
      Provider<CheckUserAdUseCase> checkUserAdUseCaseProvider,
      Provider<ContactTracker> contactTrackerProvider,
      Provider<DomainTagger> domainTaggerProvider,
      Provider<TrackingUseCase> trackingUseCaseProvider,
      Provider<WeboramaUseCase> weboramaUseCaseProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<CrmAdTracker> crmTrackerProvider,
      Provider<VehicleHistoryReportTracker> vehicleHistoryReportTrackerProvider,
      Provider<FenneZoViewTracker> fenneZoViewTrackerProvider,
      Provider<BundleAdViewTracker> bundleAdViewTrackerProvider,
      Provider<ZensaTixAdViewTracker> zensaTixAdViewTrackerProvider,
      Provider<DomainTracker> domainTrackerProvider,
      Provider<TrackingCategoryUseCase> trackingCategoryUseCaseProvider) {
    return new AdViewTracker_Factory(mainDispatcherProvider, adjustManagerProvider, checkUserAdUseCaseProvider, contactTrackerProvider, domainTaggerProvider, trackingUseCaseProvider, weboramaUseCaseProvider, getUserUseCaseProvider, crmTrackerProvider, vehicleHistoryReportTrackerProvider, fenneZoViewTrackerProvider, bundleAdViewTrackerProvider, zensaTixAdViewTrackerProvider, domainTrackerProvider, trackingCategoryUseCaseProvider);
  }

  /**
   * Bypasses the providers entirely: the given instances go straight to the AdViewTracker
   * constructor in the order listed, and none is checked here.
   */
  public static AdViewTracker newInstance(CoroutineDispatcher mainDispatcher,
      AdjustManager adjustManager, CheckUserAdUseCase checkUserAdUseCase,
      ContactTracker contactTracker, DomainTagger domainTagger, TrackingUseCase trackingUseCase,
      WeboramaUseCase weboramaUseCase, GetUserUseCase getUserUseCase, CrmAdTracker crmTracker,
      VehicleHistoryReportTracker vehicleHistoryReportTracker,
      FenneZoViewTracker fenneZoViewTracker, BundleAdViewTracker bundleAdViewTracker,
      ZensaTixAdViewTracker zensaTixAdViewTracker, DomainTracker domainTracker,
      TrackingCategoryUseCase trackingCategoryUseCase) {
    return new AdViewTracker(mainDispatcher, adjustManager, checkUserAdUseCase, contactTracker, domainTagger, trackingUseCase, weboramaUseCase, getUserUseCase, crmTracker, vehicleHistoryReportTracker, fenneZoViewTracker, bundleAdViewTracker, zensaTixAdViewTracker, domainTracker, trackingCategoryUseCase);
  }
}
