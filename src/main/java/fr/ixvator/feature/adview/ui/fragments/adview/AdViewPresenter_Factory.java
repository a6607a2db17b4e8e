/*
 * Builds AdViewPresenter instances from twenty-one javax.inject Providers as a
 * dagger.internal.Factory. The constructor, normally reached through create, stores the providers.
 * Each get() call then asks every provider for a value and passes the values in a fixed order to
 * newAdViewPresenter, which calls the AdViewPresenter constructor. The factory keeps no presenter
 * of its own, so every get() yields a new presenter; whether the dependencies inside it are shared
 * depends only on how each provider behaves. newAdViewPresenter can also be called directly with
 * ready instances, skipping the providers entirely.
 */
package fr.ixvator.feature.adview.ui.fragments.adview;

import android.content.Context;

import dagger.internal.Factory;

import fr.ixvator.common.configurations.Configuration;
import fr.ixvator.common.utils.AppIndexingManager;
import fr.ixvator.config.RemoteConfigRepository;
import fr.ixvator.core.User;
import fr.ixvator.feature.adseenhistory.usecases.AdObreRiaUseCase;
import fr.ixvator.feature.adview.ui.tracking.AdViewTracker;
import fr.ixvator.feature.adview.usecases.GetPhoneUseCase;
import fr.ixvator.feature.adview.usecases.KYCUseCase;
import fr.ixvator.feature.profile.part.usecases.GetReputationProfileForAdUseCase;
import fr.ixvator.feature.norrotra.usecases.NorroTraUseCase;
import fr.ixvator.repositories.references.ReferenceRepository;
import fr.ixvator.tracking.analytics.AnalyticsManager;
import fr.ixvator.tracking.tealium.TealiumTagger;
import fr.ixvator.usecases.ad.location.FindAdLocationUseCase;
import fr.ixvator.usecases.metrics.MetricsEventsUseCase;
import fr.ixvator.usecases.prostore.ProStoreUseCase;
import fr.ixvator.usecases.pub.PubUseCase;
import fr.ixvator.usecases.search.OldSearchUseCase;
import fr.ixvator.usecases.weborama.WeboramaUseCase;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Holds no state beyond its final provider fields, so one factory can serve any number of get()
 * calls. The fields are written once in the constructor and never reassigned.
 */
public final class AdViewPresenter_Factory implements Factory<AdViewPresenter> {
  /**
   * Each field holds a Provider rather than a value, so nothing is resolved until get() runs. The
   * cost of creating a dependency, and any failure in doing so, is paid for each presenter, not
   * when the factory is built.
   */
  private final Provider<Context> contextProvider;

  private final Provider<AdViewTracker> adViewTrackerProvider;

  private final Provider<AdObreRiaUseCase> adObreRiaUseCaseProvider;

  private final Provider<FindAdLocationUseCase> findAdLocationUseCaseProvider;

  private final Provider<PubUseCase> pubUseCaseProvider;

  private final Provider<ReferenceRepository> referenceRepositoryProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<Configuration> configurationProvider;

  private final Provider<OldSearchUseCase> oldSearchUseCaseProvider;

  private final Provider<GetPhoneUseCase> getPhoneUseCaseProvider;

  private final Provider<AppIndexingManager> appIndexingManagerProvider;

  private final Provider<MetricsEventsUseCase> metricsEventsUseCaseProvider;

  /**
   * The User is fetched at each get(), so a presenter built later receives whatever User this
   * provider returns at that moment, not the one that was current when the factory was made.
   */
  private final Provider<User> currentUserProvider;

  private final Provider<ProStoreUseCase> proStoreUseCaseProvider;

  private final Provider<KYCUseCase> kYCUseCaseProvider;

  private final Provider<TealiumTagger> tealiumTaggerProvider;

  private final Provider<NorroTraUseCase> norroTraUseCaseProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<WeboramaUseCase> weboramaUseCaseProvider;

  /**
   * Passed to AdViewPresenter in the slot just before the remote config repository. Its field name
   * differs from its type name, but only its position in the argument lists counts for wiring.
   */
  private final Provider<GetReputationProfileForAdUseCase> getReputationProfileForAdViewUseCaseProvider;

  private final Provider<RemoteConfigRepository> remoteConfigRepositoryProvider;

  /**
   * Parameter order must match both create and the argument list in get(), since every hand-off
   * between them is positional.
   */
  public AdViewPresenter_Factory(Provider<Context> contextProvider,
      Provider<AdViewTracker> adViewTrackerProvider,
      Provider<AdObreRiaUseCase> adObreRiaUseCaseProvider,
      Provider<FindAdLocationUseCase> findAdLocationUseCaseProvider,
      Provider<PubUseCase> pubUseCaseProvider,
      Provider<ReferenceRepository> referenceRepositoryProvider,
      Provider<EventBus> eventBusProvider, Provider<Configuration> configurationProvider,
      Provider<OldSearchUseCase> oldSearchUseCaseProvider,
      Provider<GetPhoneUseCase> getPhoneUseCaseProvider,
      Provider<AppIndexingManager> appIndexingManagerProvider,
      Provider<MetricsEventsUseCase> metricsEventsUseCaseProvider,
      Provider<User> currentUserProvider, Provider<ProStoreUseCase> proStoreUseCaseProvider,
      Provider<KYCUseCase> kYCUseCaseProvider, Provider<TealiumTagger> tealiumTaggerProvider,
      Provider<NorroTraUseCase> norroTraUseCaseProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<WeboramaUseCase> weboramaUseCaseProvider,
      Provider<GetReputationProfileForAdUseCase> getReputationProfileForAdViewUseCaseProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider) {
    // Providers are stored without null checks, so a null provider only fails, with a
    // NullPointerException, when get() calls it.
    this.contextProvider = contextProvider;
    this.adViewTrackerProvider = adViewTrackerProvider;
    this.adObreRiaUseCaseProvider = adObreRiaUseCaseProvider;
    this.findAdLocationUseCaseProvider = findAdLocationUseCaseProvider;
    this.pubUseCaseProvider = pubUseCaseProvider;
    this.referenceRepositoryProvider = referenceRepositoryProvider;
    this.eventBusProvider = eventBusProvider;
    this.configurationProvider = configurationProvider;
    this.oldSearchUseCaseProvider = oldSearchUseCaseProvider;
    this.getPhoneUseCaseProvider = getPhoneUseCaseProvider;
    this.appIndexingManagerProvider = appIndexingManagerProvider;
    this.metricsEventsUseCaseProvider = metricsEventsUseCaseProvider;
    this.currentUserProvider = currentUserProvider;
    this.proStoreUseCaseProvider = proStoreUseCaseProvider;
    this.kYCUseCaseProvider = kYCUseCaseProvider;
    this.tealiumTaggerProvider = tealiumTaggerProvider;
    this.norroTraUseCaseProvider = norroTraUseCaseProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.weboramaUseCaseProvider = weboramaUseCaseProvider;
    this.getReputationProfileForAdViewUseCaseProvider = getReputationProfileForAdViewUseCaseProvider;
    this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
  }

  /**
   * Resolves all dependencies and builds a fresh presenter on every call. Nothing is cached here,
   * so two calls return two distinct presenter objects.
   */
  @Override
  public AdViewPresenter get() {
    // Java evaluates arguments left to right, so the providers are queried in declaration order,
    // from context to remote config. If one throws, the later providers are never called and no
    // presenter is built. For example, a failure in the KYCUseCase provider leaves the Tealium,
    // NorroTra, analytics, Weborama, reputation and remote config providers uncalled.
    return newAdViewPresenter(contextProvider.get(), adViewTrackerProvider.get(), adObreRiaUseCaseProvider.get(), findAdLocationUseCaseProvider.get(), pubUseCaseProvider.get(), referenceRepositoryProvider.get(), eventBusProvider.get(), configurationProvider.get(), oldSearchUseCaseProvider.get(), getPhoneUseCaseProvider.get(), appIndexingManagerProvider.get(), metricsEventsUseCaseProvider.get(), currentUserProvider.get(), proStoreUseCaseProvider.get(), kYCUseCaseProvider.get(), tealiumTaggerProvider.get(), norroTraUseCaseProvider.get(), analyticsManagerProvider.get(), weboramaUseCaseProvider.get(), getReputationProfileForAdViewUseCaseProvider.get(), remoteConfigRepositoryProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor. It takes the same twenty-one providers in
   * the same order and returns a new factory on each call.
   */
  public static AdViewPresenter_Factory create(Provider<Context> contextProvider,
      Provider<AdViewTracker> adViewTrackerProvider,
      Provider<AdObreRiaUseCase> adObreRiaUseCaseProvider,
      Provider<FindAdLocationUseCase> findAdLocationUseCaseProvider,
      Provider<PubUseCase> pubUseCaseProvider,
      Provider<ReferenceRepository> referenceRepositoryProvider,
      Provider<EventBus> eventBusProvider, Provider<Configuration> configurationProvider,
      Provider<OldSearchUseCase> oldSearchUseCaseProvider,
      Provider<GetPhoneUseCase> getPhoneUseCaseProvider,
      Provider<AppIndexingManager> appIndexingManagerProvider,
      Provider<MetricsEventsUseCase> metricsEventsUseCaseProvider,
      Provider<User> currentUserProvider, Provider<ProStoreUseCase> proStoreUseCaseProvider,
      Provider<KYCUseCase> kYCUseCaseProvider, Provider<TealiumTagger> tealiumTaggerProvider,
      Provider<NorroTraUseCase> norroTraUseCaseProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<WeboramaUseCase> weboramaUseCaseProvider,
      Provider<GetReputationProfileForAdUseCase> getReputationProfileForAdViewUseCaseProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider) {
    return new AdViewPresenter_Factory(contextProvider, adViewTrackerProvider, adObreRiaUseCaseProvider, findAdLocationUseCaseProvider, pubUseCaseProvider, referenceRepositoryProvider, eventBusProvider, configurationProvider, oldSearchUseCaseProvider, getPhoneUseCaseProvider, appIndexingManagerProvider, metricsEventsUseCaseProvider, currentUserProvider, proStoreUseCaseProvider, kYCUseCaseProvider, tealiumTaggerProvider, norroTraUseCaseProvider, analyticsManagerProvider, weboramaUseCaseProvider, getReputationProfileForAdViewUseCaseProvider, remoteConfigRepositoryProvider);
  }

  /**
   * Builds a presenter from instances that are already resolved, with no provider involved; get()
   * delegates here. Any change to the AdViewPresenter constructor signature has to be mirrored
   * here, in get(), in the constructor and in create.
   */
  public static AdViewPresenter newAdViewPresenter(Context context, AdViewTracker adViewTracker,
      AdObreRiaUseCase adObreRiaUseCase, FindAdLocationUseCase findAdLocationUseCase,
      PubUseCase pubUseCase, ReferenceRepository referenceRepository, EventBus eventBus,
      Configuration configuration, OldSearchUseCase oldSearchUseCase, GetPhoneUseCase getPhoneUseCase,
      AppIndexingManager appIndexingManager, MetricsEventsUseCase metricsEventsUseCase,
      User currentUser, ProStoreUseCase proStoreUseCase, KYCUseCase kycUseCase,
      TealiumTagger tealiumTagger, NorroTraUseCase norroTraUseCase,
      AnalyticsManager analyticsManager, WeboramaUseCase weboramaUseCase,
      GetReputationProfileForAdUseCase getReputationProfileForAdViewUseCase,
      RemoteConfigRepository remoteConfigRepository) {
    // Each argument is forwarded unchanged and in the order received. No value is checked or
    // substituted, so nulls reach the AdViewPresenter constructor as given.
    return new AdViewPresenter(context, adViewTracker, adObreRiaUseCase, findAdLocationUseCase, pubUseCase, referenceRepository, eventBus, configuration, oldSearchUseCase, getPhoneUseCase, appIndexingManager, metricsEventsUseCase, currentUser, proStoreUseCase, kycUseCase, tealiumTagger, norroTraUseCase, analyticsManager, weboramaUseCase, getReputationProfileForAdViewUseCase, remoteConfigRepository);
  }
}
