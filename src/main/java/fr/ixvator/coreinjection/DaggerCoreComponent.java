/*
 * Builds one object graph from a single Application and serves the app's shared services from it:
 * preferences, JSON parsers, configuration, dispatchers, HTTP clients and Retrofit instances,
 * remote config and tracking. Callers obtain a component through factory().create(application),
 * which builds fresh modules and fills every provider field before returning. Each accessor either
 * builds its value on the spot or asks a provider field, and SwitchingProvider maps an integer id
 * to the recipe for one binding, reading the component's fields only when get() runs. Providers
 * wrapped in SingleCheck keep their first result, so values such as the Configuration, the HTTP
 * Cache and RemoteConfigRepositoryImpl are shared across the graph, while the rest are rebuilt on
 * every request.
 */
package fr.ixvator.coreinjection;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.AssetManager;

import androidx.work.WorkManager;

import co.ixbenia.sdk.IxbeNiaInterceptor;
import co.ixbenia.sdk.IxbeNiaSDK;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.squareup.moshi.Moshi;
import com.tealium.library.Tealium;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.SingleCheck;

import fr.ixvator.common.android.content.uri.UriContentReader;
import fr.ixvator.common.android.content.uri.UriContentReaderImpl;
import fr.ixvator.common.android.datastore.DataStoreRepository;
import fr.ixvator.common.android.injection.CommonAndroidModule_Companion_ProvideAssetManagerFactory;
import fr.ixvator.common.android.injection.CommonAndroidModule_Companion_ProvideDataStoreRepositoryFactory;
import fr.ixvator.common.android.injection.CommonAndroidModule_Companion_ProvideDownloadDirectoryFactory;
import fr.ixvator.common.android.injection.CommonAndroidModule_Companion_ProvideSharedPreferencesFactory;
import fr.ixvator.common.android.injection.CommonAndroidModule_Companion_ProvidesWorkManagerFactory;
import fr.ixvator.common.android.network.LBCUserAgentUtil;
import fr.ixvator.common.sharedpreferences.SharedPreferencesManager;
import fr.ixvator.common.sharedpreferences.SharedPreferencesManagerImpl;
import fr.ixvator.common.android.string.StringProvider;
import fr.ixvator.common.android.string.StringProviderImpl;
import fr.ixvator.common.android.ui.tooltip.TooltipViewDisplayManager;
import fr.ixvator.common.android.ui.tooltip.internal.TooltipViewDisplayManagerImpl;
import fr.ixvator.config.FeatureFlagRepository;
import fr.ixvator.config.RemoteConfigRepository;
import fr.ixvator.config.RemoteConfigRepositoryImpl;
import fr.ixvator.config.injection.FeatureFlagModule;
import fr.ixvator.config.injection.FeatureFlagModule_ProvideFeatureFlagRepositoryFactory;
import fr.ixvator.config.injection.RemoteConfigModule_Companion_ProvideFirebaseRemoteConfigFactory;
import fr.ixvator.config.injection.RemoteConfigModule_Companion_ProvideRemoteConfigPreferencesFactory;
import fr.ixvator.core.common.BuildType;
import fr.ixvator.coreinjection.modules.AppInfoModule;
import fr.ixvator.coreinjection.modules.AppInfoModule_ProvideAppPackageNameFactory;
import fr.ixvator.coreinjection.modules.AppInfoModule_ProvideAppVersionNameFactory;
import fr.ixvator.coreinjection.modules.AppInfoModule_ProvideBuildTypeFactory;
import fr.ixvator.coreinjection.modules.ApplicationPreferencesKeysToMigrateModule;
import fr.ixvator.coreinjection.modules.ApplicationPreferencesKeysToMigrateModule_ProvideKeysToMigrateFactory;
import fr.ixvator.coreinjection.modules.DeviceInfoModule;
import fr.ixvator.coreinjection.utils.DevTools;
import fr.ixvator.libraries.applicationconfiguration.Configuration;
import fr.ixvator.libraries.applicationconfiguration.injection.EnvironmentModule;
import fr.ixvator.libraries.applicationconfiguration.injection.EnvironmentModule_ProvideConfiguration$ApplicationConfiguration_releaseFactory;
import fr.ixvator.libraries.consentmanagement.didomi.DidomiInformations;
import fr.ixvator.libraries.consentmanagement.injection.ConsentManagementModule_Companion_ProvideDidomiSdk$ConsentManagement_releaseFactory;
import fr.ixvator.libraries.dispatchers.DispatcherProvider;
import fr.ixvator.libraries.dispatchers.DispatchersModule_ProvidesDefaultDispatcherFactory;
import fr.ixvator.libraries.dispatchers.DispatchersModule_ProvidesDispatcherProviderFactory;
import fr.ixvator.libraries.dispatchers.DispatchersModule_ProvidesIoDispatcherFactory;
import fr.ixvator.libraries.dispatchers.DispatchersModule_ProvidesMainDispatcherFactory;
import fr.ixvator.libraries.dispatchers.DispatchersModule_ProvidesUnconfinedDispatcherFactory;
import fr.ixvator.libraries.trackingappsdataprovider.TrackingAppsDataProvider;
import fr.ixvator.network.ixbenia.CookieManagerIxbeNiaInterceptor;
import fr.ixvator.network.ixbenia.IxbeNiaModule_ProvideIxbeNiaCookieFactory;
import fr.ixvator.network.ixbenia.IxbeNiaModule_ProvideIxbeNiaSDKFactory;
import fr.ixvator.libraries.tokenprovider.TokenProvider;
import fr.ixvator.network.injection.AdditionalInterceptorsModule;
import fr.ixvator.network.injection.AdditionalInterceptorsModule_ProvideNetworkInterceptors$Network_releaseFactory;
import fr.ixvator.network.injection.InterceptorsModule;
import fr.ixvator.network.injection.InterceptorsModule_ProvideAuthenticatedInterceptors$Network_releaseFactory;
import fr.ixvator.network.injection.InterceptorsModule_ProvideAuthenticationInterceptor$Network_releaseFactory;
import fr.ixvator.network.injection.InterceptorsModule_ProvideIxbeNiaInterceptor$Network_releaseFactory;
import fr.ixvator.network.injection.InterceptorsModule_ProvideInterceptors$Network_releaseFactory;
import fr.ixvator.network.injection.NetworkModule;
import fr.ixvator.network.injection.NetworkModule_ProvideAuthenticatedOkHttpClient$Network_releaseFactory;
import fr.ixvator.network.injection.NetworkModule_ProvideAuthenticatedRetrofit$Network_releaseFactory;
import fr.ixvator.network.injection.NetworkModule_ProvideAuthenticatedRetrofitNoLoggingExtendedTimeout$Network_releaseFactory;
import fr.ixvator.network.injection.NetworkModule_ProvideAuthenticatedRetrofitWithMoshi$Network_releaseFactory;
import fr.ixvator.network.injection.NetworkModule_ProvideBaseRetrofitBuilder$Network_releaseFactory;
import fr.ixvator.network.injection.NetworkModule_ProvideHttpCache$Network_releaseFactory;
import fr.ixvator.network.injection.NetworkModule_ProvideMoshi$Network_releaseFactory;
import fr.ixvator.network.injection.NetworkModule_ProvideSearchGsonFactory;
import fr.ixvator.network.injection.NetworkModule_ProvideUnauthenticatedOkHttpClient$Network_releaseFactory;
import fr.ixvator.network.injection.NetworkModule_ProvideUnauthenticatedOkHttpClientNoLoggingExtendedTimeout$Network_releaseFactory;
import fr.ixvator.network.injection.NetworkModule_ProvideUnauthenticatedRetrofit$Network_releaseFactory;
import fr.ixvator.network.injection.NetworkModule_ProvidesGsonFactory;
import fr.ixvator.network.injection.NetworkModule_ProvidesPersonalDataGsonFactory;
import fr.ixvator.libraries.network.interceptors.AcceptHeaderInterceptor;
import fr.ixvator.network.interceptors.AuthenticationInterceptor;
import fr.ixvator.libraries.network.interceptors.CacheSanitizerInterceptor;
import fr.ixvator.network.interceptors.LBCIxbeNiaInterceptor;
import fr.ixvator.network.interceptors.UserAgentInterceptor;
import fr.ixvator.network.listeners.IxbeNiaListener;
import fr.ixvator.repositories.privacyvisitormode.PrivacyVisitorModeRepositoryImpl;
import fr.ixvator.repositories.pubtrackingkeyword.PubTrackingKeywordRepositoryImpl;
import fr.ixvator.repositories.trackingConfiguration.TrackingConfigurationRepository;
import fr.ixvator.repositories.trackingConfiguration.injection.TrackingConfigurationRepositoryModule_Companion_ProvideTrackingConfigApiServiceFactory;
import fr.ixvator.repositories.trackingConfiguration.local.TrackingConfigurationLocalDataSource;
import fr.ixvator.repositories.trackingConfiguration.remote.TrackingConfigApiService;
import fr.ixvator.repositories.trackingConfiguration.remote.TrackingConfigurationRemoteDataSource;
import fr.ixvator.tracking.analytics.AnalyticsManager;
import fr.ixvator.tracking.analytics.AnalyticsManagerImpl;
import fr.ixvator.tracking.domain.DomainParser;
import fr.ixvator.tracking.domain.DomainParserImpl;
import fr.ixvator.tracking.domain.DomainTagger;
import fr.ixvator.tracking.domain.DomainTaggerImpl;
import fr.ixvator.tracking.domaintracking.LegacyDomainTaggerImpl;
import fr.ixvator.tracking.domain.TealiumTracker;
import fr.ixvator.tracking.domain.TrackerServicesConfigurationProvider;
import fr.ixvator.tracking.domaintracking.atInternet.AtInternetTracker;
import fr.ixvator.tracking.injection.TrackingModule;
import fr.ixvator.tracking.injection.TrackingModule_Companion_ProvideDomainTaggerFactory;
import fr.ixvator.tracking.injection.TrackingModule_Companion_ProvideFirebaseAnalyticsFactory;

import java.io.File;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Routes 32 bindings through SwitchingProvider ids 0 to 31, and initialize() creates exactly one
 * SwitchingProvider per id, each with its own switch case. A new binding needs an unused id, a
 * matching case and a field assigned in initialize(). An id without a case reaches the default
 * branch and throws AssertionError the first time anything calls get() on it.
 */
@SuppressWarnings("unchecked")
@DaggerGenerated
public final class DaggerCoreComponent implements CoreComponent {
  /**
   * The same Application object is returned as both application() and applicationContext(). It is
   * also handed to most Android-facing recipes: both preference stores, the HTTP Cache,
   * WorkManager, the user agent utility and both domain taggers.
   */
  private final Application application;

  /**
   * Module instances are kept as fields because accessors and switch cases call into them on every
   * request instead of storing results. For example, getAppVersionCode() asks appInfoModule again
   * on each call.
   */
  private final AppInfoModule appInfoModule;

  private final DeviceInfoModule deviceInfoModule;

  private final NetworkModule networkModule;

  private final EnvironmentModule environmentModule;

  private final FeatureFlagModule featureFlagModule;

  private final ApplicationPreferencesKeysToMigrateModule applicationPreferencesKeysToMigrateModule;

  private final InterceptorsModule interceptorsModule;

  private final AdditionalInterceptorsModule additionalInterceptorsModule;

  /**
   * Self-reference handed to every SwitchingProvider so its get() can reach this component's
   * fields and private builders. Field initialisers run before the constructor body, so this field
   * is already set when initialize() passes it on.
   */
  private final DaggerCoreComponent coreComponent = this;

  /**
   * Bare SwitchingProvider with no SingleCheck, so each get() runs the preferences factory again.
   * Each SharedPreferencesManagerImpl wraps it in DoubleCheck.lazy, which limits that to one fetch
   * per manager, and TokenProvider (id 24) fetches once when it is built.
   */
  private Provider<SharedPreferences> provideSharedPreferencesProvider;

  /**
   * Uncached provider of the concrete reader (id 1). It is read only through the SingleCheck
   * wrapper in the next field, which keeps a single UriContentReaderImpl and serves it as the
   * UriContentReader interface.
   */
  private Provider<UriContentReaderImpl> uriContentReaderImplProvider;

  private Provider<UriContentReader> provideUriContentReaderImplProvider;

  /**
   * Cached Configuration (id 2), read by most network and tracking recipes, so all of them see one
   * instance for the component's lifetime.
   */
  private Provider<Configuration> provideConfiguration$ApplicationConfiguration_releaseProvider;

  private Provider<Gson> providesGsonProvider;

  private Provider<Moshi> provideMoshi$Network_releaseProvider;

  private Provider<FirebaseAnalytics> provideFirebaseAnalyticsProvider;

  private Provider<IxbeNiaSDK.Builder> provideIxbeNiaSDKProvider;

  /**
   * One Cache (id 9) shared by all three OkHttpClient recipes (ids 8, 21 and 27) and by
   * CacheSanitizerInterceptor (id 16).
   */
  private Provider<Cache> provideHttpCache$Network_releaseProvider;

  private Provider<OkHttpClient> provideUnauthenticatedOkHttpClient$Network_releaseProvider;

  /**
   * Second SharedPreferences binding (id 12), used only by RemoteConfigRepositoryImpl. It comes
   * from a different factory than id 0, and unlike id 0 it is cached.
   */
  private Provider<SharedPreferences> provideRemoteConfigPreferencesProvider;

  private Provider<RemoteConfigRepositoryImpl> remoteConfigRepositoryImplProvider;

  private Provider<IxbeNiaInterceptor> provideIxbeNiaInterceptor$Network_releaseProvider;

  private Provider<LBCIxbeNiaInterceptor> lBCIxbeNiaInterceptorProvider;

  private Provider<AcceptHeaderInterceptor> acceptHeaderInterceptorProvider;

  private Provider<CacheSanitizerInterceptor> cacheSanitizerInterceptorProvider;

  /**
   * Three InterceptorsWrapper bindings share this type and are told apart only by field and id: 10
   * holds the general interceptor list, 17 the network interceptors with the user agent, and 22
   * the authentication interceptor.
   */
  private Provider<NetworkModule.InterceptorsWrapper> provideInterceptors$Network_releaseProvider;

  private Provider<LBCUserAgentUtil> lBCUserAgentUtilProvider;

  private Provider<NetworkModule.InterceptorsWrapper> provideNetworkInterceptors$Network_releaseProvider;

  /**
   * Cached base builder (id 19). The same object is handed to the recipes for ids 7, 20 and 26.
   */
  private Provider<Retrofit.Builder> provideBaseRetrofitBuilder$Network_releaseProvider;

  private Provider<Retrofit> provideUnauthenticatedRetrofit$Network_releaseProvider;

  /**
   * Cached TokenProvider (id 24). AuthenticationInterceptor receives this same instance, and
   * tokenProvider() returns it too.
   */
  private Provider<TokenProvider> tokenProvider;

  private Provider<AuthenticationInterceptor> provideAuthenticationInterceptor$Network_releaseProvider;

  private Provider<NetworkModule.InterceptorsWrapper> provideAuthenticatedInterceptors$Network_releaseProvider;

  private Provider<OkHttpClient> provideAuthenticatedOkHttpClient$Network_releaseProvider;

  private Provider<Retrofit> provideAuthenticatedRetrofit$Network_releaseProvider;

  private Provider<Retrofit> provideAuthenticatedRetrofitWithMoshi$Network_releaseProvider;

  private Provider<OkHttpClient> provideUnauthenticatedOkHttpClientNoLoggingExtendedTimeout$Network_releaseProvider;

  private Provider<Retrofit> provideAuthenticatedRetrofitNoLoggingExtendedTimeout$Network_releaseProvider;

  /**
   * Bare provider for Tealium (id 29), so each get() calls provideTealiumInstance again.
   * TealiumTracker wraps it in DoubleCheck.lazy, while LegacyDomainTaggerImpl receives the bare
   * provider itself.
   */
  private Provider<Tealium> provideTealiumInstance$Tracking_releaseProvider;

  private Provider<LegacyDomainTaggerImpl> legacyDomainTaggerImplProvider;

  private Provider<TrackerServicesConfigurationProvider> trackerServicesConfigurationProvider;

  private Provider<DomainTaggerImpl> domainTaggerImplProvider;

  /**
   * Stores the modules and the Application before initialize() runs, because SwitchingProvider
   * recipes read these fields. No binding is built here, since initialize() only creates provider
   * objects.
   */
  private DaggerCoreComponent(AppInfoModule appInfoModuleParam,
      ApplicationPreferencesKeysToMigrateModule applicationPreferencesKeysToMigrateModuleParam,
      DeviceInfoModule deviceInfoModuleParam, EnvironmentModule environmentModuleParam,
      FeatureFlagModule featureFlagModuleParam, NetworkModule networkModuleParam,
      InterceptorsModule interceptorsModuleParam,
      AdditionalInterceptorsModule additionalInterceptorsModuleParam,
      Application application) {
    this.application = application;
    this.appInfoModule = appInfoModuleParam;
    this.deviceInfoModule = deviceInfoModuleParam;
    this.networkModule = networkModuleParam;
    this.environmentModule = environmentModuleParam;
    this.featureFlagModule = featureFlagModuleParam;
    this.applicationPreferencesKeysToMigrateModule = applicationPreferencesKeysToMigrateModuleParam;
    this.interceptorsModule = interceptorsModuleParam;
    this.additionalInterceptorsModule = additionalInterceptorsModuleParam;
    // Must come last in the constructor. Every cached accessor dereferences a provider field, and
    // those fields stay null until this call completes.
    initialize(appInfoModuleParam, applicationPreferencesKeysToMigrateModuleParam, deviceInfoModuleParam, environmentModuleParam, featureFlagModuleParam, networkModuleParam, interceptorsModuleParam, additionalInterceptorsModuleParam, application);

  }

  /**
   * Each call returns a new Factory, which holds no state. Each create() on it returns a separate
   * graph with its own cached instances, so two components never share singletons.
   */
  public static CoreComponent.Factory factory() {
    return new DaggerCoreComponent.Factory();
  }

  /**
   * Not cached, so every caller gets its own manager. Each manager wraps the uncached preferences
   * provider in DoubleCheck.lazy, so the preferences factory runs only when that manager first
   * reads its Lazy, and at most once per manager.
   */
  private SharedPreferencesManagerImpl sharedPreferencesManagerImpl() {
    return new SharedPreferencesManagerImpl(DoubleCheck.lazy(provideSharedPreferencesProvider));
  }

  /**
   * Built fresh around the Application on each stringProvider() call; no instance is kept.
   */
  private StringProviderImpl stringProviderImpl() {
    return new StringProviderImpl(application);
  }

  private TooltipViewDisplayManagerImpl tooltipViewDisplayManagerImpl() {
    return new TooltipViewDisplayManagerImpl(application);
  }

  /**
   * Not cached. Each call builds a new AnalyticsManagerImpl, and so each new IxbeNiaListener gets
   * its own manager.
   */
  private AnalyticsManagerImpl analyticsManagerImpl() {
    return new AnalyticsManagerImpl(provideFirebaseAnalyticsProvider.get(), provideConfiguration$ApplicationConfiguration_releaseProvider.get(), getAppVersionName());
  }

  /**
   * Only case 5 calls this, and SingleCheck keeps that result, so in practice a single listener
   * backs the cached IxbeNia builder.
   */
  private IxbeNiaListener ixbeNiaListener() {
    return new IxbeNiaListener(analyticsManagerImpl());
  }

  /**
   * Built only through case 13, which is cached. In practice one instance backs the
   * IxbeNiaInterceptor binding.
   */
  private CookieManagerIxbeNiaInterceptor cookieManagerIxbeNiaInterceptor() {
    return new CookieManagerIxbeNiaInterceptor(provideConfiguration$ApplicationConfiguration_releaseProvider.get(), application, provideIxbeNiaSDKProvider.get());
  }

  /**
   * Called only from case 17, whose cached wrapper holds the result. The network interceptor list
   * therefore keeps one UserAgentInterceptor, which has its own SharedPreferencesManagerImpl.
   */
  private UserAgentInterceptor userAgentInterceptor() {
    return new UserAgentInterceptor(lBCUserAgentUtilProvider.get(), sharedPreferencesManagerImpl());
  }

  /**
   * New instance per call. Cases 28 and 30 and atInternetTracker() each get their own repository,
   * each backed by a fresh manager over the same preferences factory.
   */
  private PrivacyVisitorModeRepositoryImpl privacyVisitorModeRepositoryImpl() {
    return new PrivacyVisitorModeRepositoryImpl(sharedPreferencesManagerImpl());
  }

  private PubTrackingKeywordRepositoryImpl pubTrackingKeywordRepositoryImpl() {
    return new PubTrackingKeywordRepositoryImpl(sharedPreferencesManagerImpl());
  }

  /**
   * Calls the consent SDK factory on every use, so LegacyDomainTaggerImpl and DomainTaggerImpl
   * each receive a separate DidomiInformations wrapper.
   */
  private DidomiInformations didomiInformations() {
    return new DidomiInformations(ConsentManagementModule_Companion_ProvideDidomiSdk$ConsentManagement_releaseFactory.provideDidomiSdk$ConsentManagement_release());
  }

  /**
   * Combines the cached Configuration and Gson with a fresh AssetManager lookup and a fresh
   * preferences manager.
   */
  private TrackingConfigurationLocalDataSource trackingConfigurationLocalDataSource() {
    return new TrackingConfigurationLocalDataSource(provideConfiguration$ApplicationConfiguration_releaseProvider.get(), assetManager(), sharedPreferencesManagerImpl(), providesGsonProvider.get());
  }

  /**
   * The service is rebuilt per call on top of the cached unauthenticated Retrofit (id 7). The
   * first call anywhere therefore builds client 8, Cache 9, wrappers 10 and 17, the base builder
   * 19 and everything those need.
   */
  private TrackingConfigApiService trackingConfigApiService() {
    return TrackingConfigurationRepositoryModule_Companion_ProvideTrackingConfigApiServiceFactory.provideTrackingConfigApiService(provideUnauthenticatedRetrofit$Network_releaseProvider.get());
  }

  private TrackingConfigurationRemoteDataSource trackingConfigurationRemoteDataSource() {
    return new TrackingConfigurationRemoteDataSource(trackingConfigApiService(), getAppVersionName());
  }

  /**
   * Not cached. Each call assembles a new repository from a new local source and a new remote
   * source.
   */
  private TrackingConfigurationRepository trackingConfigurationRepository() {
    return new TrackingConfigurationRepository(trackingConfigurationLocalDataSource(), trackingConfigurationRemoteDataSource());
  }

  /**
   * Reads the cached TrackerServicesConfigurationProvider (id 31). On first use that builds a
   * tracking repository and, through trackingConfigApiService(), the unauthenticated network
   * stack.
   */
  private AtInternetTracker atInternetTracker() {
    return new AtInternetTracker(providesIoDispatcher(), trackerServicesConfigurationProvider.get(), privacyVisitorModeRepositoryImpl());
  }

  /**
   * Shares id 31 with atInternetTracker(). It reaches Tealium only through DoubleCheck.lazy, so
   * case 29 runs at most once per tracker, and only when the tracker first reads the Lazy.
   */
  private TealiumTracker tealiumTracker() {
    return new TealiumTracker(providesIoDispatcher(), trackerServicesConfigurationProvider.get(), DoubleCheck.lazy(provideTealiumInstance$Tracking_releaseProvider));
  }

  /**
   * New parser per call, sharing the cached Gson (id 3).
   */
  private DomainParserImpl domainParserImpl() {
    return new DomainParserImpl(providesGsonProvider.get());
  }

  /**
   * Creates one SwitchingProvider per id and wraps all but ids 0, 1 and 29 in SingleCheck, which
   * stores the first value it obtains and returns it afterwards. No recipe runs here. Because
   * recipes read fields only at get() time, the order of these assignments does not decide build
   * order, but every field must be set before any accessor is used.
   */
  @SuppressWarnings("rawtypes")
  private void initialize(final AppInfoModule appInfoModuleParam,
      final ApplicationPreferencesKeysToMigrateModule applicationPreferencesKeysToMigrateModuleParam,
      final DeviceInfoModule deviceInfoModuleParam,
      final EnvironmentModule environmentModuleParam,
      final FeatureFlagModule featureFlagModuleParam,
      final NetworkModule networkModuleParam,
      final InterceptorsModule interceptorsModuleParam,
      final AdditionalInterceptorsModule additionalInterceptorsModuleParam,
      final Application applicationParam) {
    this.provideSharedPreferencesProvider = new SwitchingProvider<>(coreComponent, 0);
    this.uriContentReaderImplProvider = new SwitchingProvider<>(coreComponent, 1);
    // The raw cast lets a SingleCheck wrapper over the concrete UriContentReaderImpl provider be
    // stored as a Provider<UriContentReader>. Id 1 is therefore built once and shared through this
    // field.
    this.provideUriContentReaderImplProvider = SingleCheck.provider((Provider) uriContentReaderImplProvider);
    this.provideConfiguration$ApplicationConfiguration_releaseProvider = SingleCheck.provider(new SwitchingProvider<Configuration>(coreComponent, 2));
    this.providesGsonProvider = SingleCheck.provider(new SwitchingProvider<Gson>(coreComponent, 3));
    this.provideMoshi$Network_releaseProvider = SingleCheck.provider(new SwitchingProvider<Moshi>(coreComponent, 4));
    this.provideFirebaseAnalyticsProvider = SingleCheck.provider(new SwitchingProvider<FirebaseAnalytics>(coreComponent, 6));
    this.provideIxbeNiaSDKProvider = SingleCheck.provider(new SwitchingProvider<IxbeNiaSDK.Builder>(coreComponent, 5));
    this.provideHttpCache$Network_releaseProvider = SingleCheck.provider(new SwitchingProvider<Cache>(coreComponent, 9));
    this.provideRemoteConfigPreferencesProvider = SingleCheck.provider(new SwitchingProvider<SharedPreferences>(coreComponent, 12));
    this.remoteConfigRepositoryImplProvider = SingleCheck.provider(new SwitchingProvider<RemoteConfigRepositoryImpl>(coreComponent, 11));
    this.provideIxbeNiaInterceptor$Network_releaseProvider = SingleCheck.provider(new SwitchingProvider<IxbeNiaInterceptor>(coreComponent, 13));
    this.lBCIxbeNiaInterceptorProvider = SingleCheck.provider(new SwitchingProvider<LBCIxbeNiaInterceptor>(coreComponent, 14));
    this.acceptHeaderInterceptorProvider = SingleCheck.provider(new SwitchingProvider<AcceptHeaderInterceptor>(coreComponent, 15));
    this.cacheSanitizerInterceptorProvider = SingleCheck.provider(new SwitchingProvider<CacheSanitizerInterceptor>(coreComponent, 16));
    this.provideInterceptors$Network_releaseProvider = SingleCheck.provider(new SwitchingProvider<NetworkModule.InterceptorsWrapper>(coreComponent, 10));
    this.provideUnauthenticatedOkHttpClient$Network_releaseProvider = SingleCheck.provider(new SwitchingProvider<OkHttpClient>(coreComponent, 8));
    this.lBCUserAgentUtilProvider = SingleCheck.provider(new SwitchingProvider<LBCUserAgentUtil>(coreComponent, 18));
    this.provideNetworkInterceptors$Network_releaseProvider = SingleCheck.provider(new SwitchingProvider<NetworkModule.InterceptorsWrapper>(coreComponent, 17));
    this.provideBaseRetrofitBuilder$Network_releaseProvider = SingleCheck.provider(new SwitchingProvider<Retrofit.Builder>(coreComponent, 19));
    this.provideUnauthenticatedRetrofit$Network_releaseProvider = SingleCheck.provider(new SwitchingProvider<Retrofit>(coreComponent, 7));
    this.tokenProvider = SingleCheck.provider(new SwitchingProvider<TokenProvider>(coreComponent, 24));
    this.provideAuthenticationInterceptor$Network_releaseProvider = SingleCheck.provider(new SwitchingProvider<AuthenticationInterceptor>(coreComponent, 23));
    this.provideAuthenticatedInterceptors$Network_releaseProvider = SingleCheck.provider(new SwitchingProvider<NetworkModule.InterceptorsWrapper>(coreComponent, 22));
    this.provideAuthenticatedOkHttpClient$Network_releaseProvider = SingleCheck.provider(new SwitchingProvider<OkHttpClient>(coreComponent, 21));
    this.provideAuthenticatedRetrofit$Network_releaseProvider = SingleCheck.provider(new SwitchingProvider<Retrofit>(coreComponent, 20));
    this.provideAuthenticatedRetrofitWithMoshi$Network_releaseProvider = SingleCheck.provider(new SwitchingProvider<Retrofit>(coreComponent, 25));
    this.provideUnauthenticatedOkHttpClientNoLoggingExtendedTimeout$Network_releaseProvider = SingleCheck.provider(new SwitchingProvider<OkHttpClient>(coreComponent, 27));
    this.provideAuthenticatedRetrofitNoLoggingExtendedTimeout$Network_releaseProvider = SingleCheck.provider(new SwitchingProvider<Retrofit>(coreComponent, 26));
    this.provideTealiumInstance$Tracking_releaseProvider = new SwitchingProvider<>(coreComponent, 29);
    this.legacyDomainTaggerImplProvider = SingleCheck.provider(new SwitchingProvider<LegacyDomainTaggerImpl>(coreComponent, 28));
    this.trackerServicesConfigurationProvider = SingleCheck.provider(new SwitchingProvider<TrackerServicesConfigurationProvider>(coreComponent, 31));
    this.domainTaggerImplProvider = SingleCheck.provider(new SwitchingProvider<DomainTaggerImpl>(coreComponent, 30));
  }

  @Override
  public Application application() {
    return application;
  }

  @Override
  public Context applicationContext() {
    return application;
  }

  @Override
  public AssetManager assetManager() {
    return CommonAndroidModule_Companion_ProvideAssetManagerFactory.provideAssetManager(application);
  }

  @Override
  public SharedPreferences sharedPreferences() {
    // Returns a fresh result of the preferences factory on each call, because id 0 is not cached.
    return provideSharedPreferencesProvider.get();
  }

  @Override
  public SharedPreferencesManager sharedPreferencesManager() {
    return sharedPreferencesManagerImpl();
  }

  @Override
  public DataStoreRepository dataStoreRepository() {
    // Rebuilt on every call. The DataStore factory receives the Application and a keys list
    // obtained anew from applicationPreferencesKeysToMigrateModule.
    return CommonAndroidModule_Companion_ProvideDataStoreRepositoryFactory.provideDataStoreRepository(application, ApplicationPreferencesKeysToMigrateModule_ProvideKeysToMigrateFactory.provideKeysToMigrate(applicationPreferencesKeysToMigrateModule));
  }

  @Override
  public StringProvider stringProvider() {
    return stringProviderImpl();
  }

  @Override
  public UriContentReader uriContentReader() {
    // Served from the SingleCheck wrapper, so every caller gets the same UriContentReaderImpl.
    return provideUriContentReaderImplProvider.get();
  }

  @Override
  public TooltipViewDisplayManager tooltipViewDisplayManager() {
    return tooltipViewDisplayManagerImpl();
  }

  @Override
  public File downloadDirectory() {
    return CommonAndroidModule_Companion_ProvideDownloadDirectoryFactory.provideDownloadDirectory();
  }

  @Override
  public WorkManager workManager() {
    return CommonAndroidModule_Companion_ProvidesWorkManagerFactory.providesWorkManager(application);
  }

  @Override
  public String getAppVersionName() {
    // Asks appInfoModule on each call. analyticsManagerImpl() and
    // trackingConfigurationRemoteDataSource() also call this accessor rather than keeping a stored
    // version name.
    return AppInfoModule_ProvideAppVersionNameFactory.provideAppVersionName(appInfoModule, application);
  }

  @Override
  public long getAppVersionCode() {
    return appInfoModule.provideAppVersionCode(application);
  }

  @Override
  public int getSdkApiVersion() {
    return appInfoModule.provideSdkApiVersion();
  }

  @Override
  public String getAppPackageName() {
    return AppInfoModule_ProvideAppPackageNameFactory.provideAppPackageName(appInfoModule, application);
  }

  @Override
  public Configuration environment() {
    return provideConfiguration$ApplicationConfiguration_releaseProvider.get();
  }

  @Override
  public Gson gson() {
    return providesGsonProvider.get();
  }

  @Override
  public Moshi moshi() {
    return provideMoshi$Network_releaseProvider.get();
  }

  @Override
  public Gson personalDataGson() {
    // Unlike gson(), which is cached, this goes back to networkModule on every call; searchGson()
    // works the same way.
    return NetworkModule_ProvidesPersonalDataGsonFactory.providesPersonalDataGson(networkModule);
  }

  @Override
  public boolean isGooglePlayServicesAvailable() {
    return deviceInfoModule.provideGooglePlayServicesAvailable(application);
  }

  @Override
  public boolean isTablet() {
    return deviceInfoModule.provideIsTablet(application);
  }

  @Override
  public Gson searchGson() {
    return NetworkModule_ProvideSearchGsonFactory.provideSearchGson(networkModule);
  }

  @Override
  public String ixbeniaCookie() {
    // Reads the cookie from the one cached IxbeNia builder (id 5), so the value can differ
    // between calls.
    return IxbeNiaModule_ProvideIxbeNiaCookieFactory.provideIxbeNiaCookie(provideIxbeNiaSDKProvider.get());
  }

  @Override
  public Retrofit unauthenticatedRetrofit() {
    // The first call builds ids 7, 8, 9, 10, 17 and 19 plus their inputs: Configuration, Gson,
    // RemoteConfigRepositoryImpl, both IxbeNia interceptors and the IxbeNia SDK builder. Later
    // calls return the same Retrofit.
    return provideUnauthenticatedRetrofit$Network_releaseProvider.get();
  }

  @Override
  public Retrofit authenticatedRetrofit() {
    // Id 20 needs the authenticated client (21), which needs wrapper 22 and so the
    // AuthenticationInterceptor (23). That chain builds the unauthenticated client first (see case
    // 23).
    return provideAuthenticatedRetrofit$Network_releaseProvider.get();
  }

  @Override
  public Retrofit authenticatedRetrofitWithMoshi() {
    return provideAuthenticatedRetrofitWithMoshi$Network_releaseProvider.get();
  }

  @Override
  public Retrofit unauthenticatedRetrofitNoLoggingExtendedTimeout() {
    // Returns id 26, whose recipe combines the base builder (19) with the no-logging,
    // extended-timeout client (27). No authentication wrapper (22) appears anywhere in that chain.
    return provideAuthenticatedRetrofitNoLoggingExtendedTimeout$Network_releaseProvider.get();
  }

  @Override
  public OkHttpClient unauthenticatedHttpClientNoLoggingExtendedTimeout() {
    // Id 27 takes the same inputs as id 8 (Configuration, Cache, wrappers 10 and 17) but comes
    // from a different NetworkModule factory. It is a separate OkHttpClient that shares those
    // parts.
    return provideUnauthenticatedOkHttpClientNoLoggingExtendedTimeout$Network_releaseProvider.get();
  }

  @Override
  public OkHttpClient authenticatedHttpClient() {
    // Id 21 takes everything id 8 takes, plus wrapper 22 carrying the AuthenticationInterceptor.
    return provideAuthenticatedOkHttpClient$Network_releaseProvider.get();
  }

  @Override
  public OkHttpClient unauthenticatedHttpClient() {
    return provideUnauthenticatedOkHttpClient$Network_releaseProvider.get();
  }

  @Override
  public AuthenticationInterceptor authenticationInterceptor() {
    return provideAuthenticationInterceptor$Network_releaseProvider.get();
  }

  @Override
  public TokenProvider tokenProvider() {
    return tokenProvider.get();
  }

  @Override
  public RemoteConfigRepository remoteConfigRepository() {
    // The same instance is given to the interceptor list, CacheSanitizerInterceptor,
    // AuthenticationInterceptor and both domain taggers.
    return remoteConfigRepositoryImplProvider.get();
  }

  @Override
  public FeatureFlagRepository featureFlagRepository() {
    // Not cached; asks featureFlagModule on every call.
    return FeatureFlagModule_ProvideFeatureFlagRepositoryFactory.provideFeatureFlagRepository(featureFlagModule);
  }

  @Override
  public DomainTagger domainTagger() {
    // Each call builds a new DomainTagger from two Lazy handles. Neither LegacyDomainTaggerImpl
    // (28) nor DomainTaggerImpl (30) is built until its handle is first read. Both handles sit
    // over cached providers, so every DomainTagger returned here shares the same two underlying
    // taggers.
    return TrackingModule_Companion_ProvideDomainTaggerFactory.provideDomainTagger(DoubleCheck.lazy(legacyDomainTaggerImplProvider), DoubleCheck.lazy(domainTaggerImplProvider));
  }

  @Override
  public DomainParser domainParser() {
    return domainParserImpl();
  }

  @Override
  public AnalyticsManager analyticsManager() {
    // Callers never receive the manager held inside the IxbeNia listener; each call yields a
    // separate one.
    return analyticsManagerImpl();
  }

  @Override
  public LBCUserAgentUtil lbcUserAgentUtil() {
    return lBCUserAgentUtilProvider.get();
  }

  @Override
  public DevTools devTools() {
    // New instance per call, with no dependencies from the graph.
    return new DevTools();
  }

  @Override
  public CoroutineDispatcher providesDefaultDispatcher() {
    // Each dispatcher accessor obtains a DispatcherProvider from the module on every call and
    // picks one dispatcher from it. The component keeps neither the provider nor the dispatcher.
    return DispatchersModule_ProvidesDefaultDispatcherFactory.providesDefaultDispatcher(DispatchersModule_ProvidesDispatcherProviderFactory.providesDispatcherProvider());
  }

  @Override
  public CoroutineDispatcher providesIoDispatcher() {
    return DispatchersModule_ProvidesIoDispatcherFactory.providesIoDispatcher(DispatchersModule_ProvidesDispatcherProviderFactory.providesDispatcherProvider());
  }

  @Override
  public CoroutineDispatcher providesMainDispatcher() {
    return DispatchersModule_ProvidesMainDispatcherFactory.providesMainDispatcher(DispatchersModule_ProvidesDispatcherProviderFactory.providesDispatcherProvider());
  }

  @Override
  public CoroutineDispatcher providesUnconfinedDispatcher() {
    return DispatchersModule_ProvidesUnconfinedDispatcherFactory.providesUnconfinedDispatcher(DispatchersModule_ProvidesDispatcherProviderFactory.providesDispatcherProvider());
  }

  @Override
  public DispatcherProvider providesDispatcherProvider() {
    return DispatchersModule_ProvidesDispatcherProviderFactory.providesDispatcherProvider();
  }

  @Override
  public FirebaseAnalytics providesFirebaseAnalytics() {
    return provideFirebaseAnalyticsProvider.get();
  }

  @Override
  public BuildType providesBuildType() {
    return AppInfoModule_ProvideBuildTypeFactory.provideBuildType(appInfoModule);
  }

  @Override
  public TrackingAppsDataProvider providesTrackingAppsDataProvider() {
    // Returns a new TrackingConfigurationRepository on each call, distinct from the one held
    // inside TrackerServicesConfigurationProvider (id 31).
    return trackingConfigurationRepository();
  }

  /**
   * One Provider class covers every binding. The id chosen in initialize() selects the switch
   * case, and that case builds its value from the component's fields when get() is called. It
   * caches nothing itself; caching comes only from the SingleCheck wrappers around it.
   */
  private static final class SwitchingProvider<T> implements Provider<T> {
    private final DaggerCoreComponent coreComponent;

    /**
     * Fixed at construction to a value from 0 to 31; any other value makes get() throw
     * AssertionError.
     */
    private final int id;

    SwitchingProvider(DaggerCoreComponent coreComponent, int id) {
      this.coreComponent = coreComponent;
      this.id = id;
    }

    @SuppressWarnings("unchecked")
    @Override
    public T get() {
      // Each case returns a newly built value on every call. Dependencies are reached through
      // other provider fields, which are cached where wrapped. The cases must not form a cycle,
      // because a case that reached its own id would recurse until the stack overflows.
      switch (id) {
        case 0: // android.content.SharedPreferences
        // Id 0 is not wrapped, so this factory runs on every sharedPreferences() call, at each
        // manager's first read and when TokenProvider is built.
        return (T) CommonAndroidModule_Companion_ProvideSharedPreferencesFactory.provideSharedPreferences(coreComponent.application);

        case 1: // fr.ixvator.common.android.content.uri.UriContentReaderImpl
        return (T) new UriContentReaderImpl(coreComponent.application);

        case 2: // fr.ixvator.libraries.applicationconfiguration.Configuration
        return (T) EnvironmentModule_ProvideConfiguration$ApplicationConfiguration_releaseFactory.provideConfiguration$ApplicationConfiguration_release(coreComponent.environmentModule);

        case 3: // com.google.gson.Gson
        return (T) NetworkModule_ProvidesGsonFactory.providesGson(coreComponent.networkModule);

        case 4: // com.squareup.moshi.Moshi
        return (T) NetworkModule_ProvideMoshi$Network_releaseFactory.provideMoshi$Network_release(coreComponent.networkModule);

        case 5: // co.ixbenia.sdk.IxbeNiaSDK.Builder
        // The IxbeNia builder pulls in a IxbeNiaListener, and so an AnalyticsManagerImpl with
        // FirebaseAnalytics (id 6) and Configuration. Getting the IxbeNia cookie therefore
        // initialises analytics too.
        return (T) IxbeNiaModule_ProvideIxbeNiaSDKFactory.provideIxbeNiaSDK(coreComponent.application, coreComponent.ixbeNiaListener());

        case 6: // com.google.firebase.analytics.FirebaseAnalytics
        return (T) TrackingModule_Companion_ProvideFirebaseAnalyticsFactory.provideFirebaseAnalytics(coreComponent.application);

        case 7: // retrofit2.Retrofit
        // Unauthenticated Retrofit built from client 8 and the shared base builder 19.
        return (T) NetworkModule_ProvideUnauthenticatedRetrofit$Network_releaseFactory.provideUnauthenticatedRetrofit$Network_release(coreComponent.networkModule, coreComponent.provideUnauthenticatedOkHttpClient$Network_releaseProvider.get(), coreComponent.provideBaseRetrofitBuilder$Network_releaseProvider.get());

        case 8: // okhttp3.OkHttpClient
        // Reads Configuration, Cache, wrapper 10 and wrapper 17. Building wrapper 10 is what pulls
        // in remote config and the IxbeNia pieces.
        return (T) NetworkModule_ProvideUnauthenticatedOkHttpClient$Network_releaseFactory.provideUnauthenticatedOkHttpClient$Network_release(coreComponent.networkModule, coreComponent.provideConfiguration$ApplicationConfiguration_releaseProvider.get(), coreComponent.provideHttpCache$Network_releaseProvider.get(), coreComponent.provideInterceptors$Network_releaseProvider.get(), coreComponent.provideNetworkInterceptors$Network_releaseProvider.get());

        case 9: // okhttp3.Cache
        return (T) NetworkModule_ProvideHttpCache$Network_releaseFactory.provideHttpCache$Network_release(coreComponent.networkModule, coreComponent.application);

        case 10: // fr.ixvator.network.injection.NetworkModule.InterceptorsWrapper
        // Building the interceptor list forces RemoteConfigRepositoryImpl, the IxbeNia
        // interceptors and CacheSanitizerInterceptor into existence. The first call to any
        // OkHttpClient binding pays for all of them.
        return (T) InterceptorsModule_ProvideInterceptors$Network_releaseFactory.provideInterceptors$Network_release(coreComponent.interceptorsModule, coreComponent.remoteConfigRepositoryImplProvider.get(), coreComponent.provideIxbeNiaInterceptor$Network_releaseProvider.get(), coreComponent.lBCIxbeNiaInterceptorProvider.get(), coreComponent.acceptHeaderInterceptorProvider.get(), coreComponent.cacheSanitizerInterceptorProvider.get());

        case 11: // fr.ixvator.config.RemoteConfigRepositoryImpl
        // Receives its own preferences (id 12), a Firebase Remote Config handle from a static
        // factory call, the Application and the shared Gson.
        return (T) new RemoteConfigRepositoryImpl(coreComponent.provideRemoteConfigPreferencesProvider.get(), RemoteConfigModule_Companion_ProvideFirebaseRemoteConfigFactory.provideFirebaseRemoteConfig(), coreComponent.application, coreComponent.providesGsonProvider.get());

        case 12: // android.content.SharedPreferences
        return (T) RemoteConfigModule_Companion_ProvideRemoteConfigPreferencesFactory.provideRemoteConfigPreferences(coreComponent.application);

        case 13: // co.ixbenia.sdk.IxbeNiaInterceptor
        // Building this interceptor gets the IxbeNia builder (id 5), and so also the listener and
        // its analytics manager.
        return (T) InterceptorsModule_ProvideIxbeNiaInterceptor$Network_releaseFactory.provideIxbeNiaInterceptor$Network_release(coreComponent.interceptorsModule, coreComponent.cookieManagerIxbeNiaInterceptor());

        case 14: // fr.ixvator.network.interceptors.LBCIxbeNiaInterceptor
        return (T) new LBCIxbeNiaInterceptor();

        case 15: // fr.ixvator.network.interceptors.AcceptHeaderInterceptor
        return (T) new AcceptHeaderInterceptor();

        case 16: // fr.ixvator.network.interceptors.CacheSanitizerInterceptor
        // Shares Cache 9 with the three clients, and RemoteConfigRepositoryImpl 11 with the
        // interceptor list.
        return (T) new CacheSanitizerInterceptor(coreComponent.provideHttpCache$Network_releaseProvider.get(), coreComponent.remoteConfigRepositoryImplProvider.get());

        case 17: // fr.ixvator.network.injection.NetworkModule.InterceptorsWrapper
        return (T) AdditionalInterceptorsModule_ProvideNetworkInterceptors$Network_releaseFactory.provideNetworkInterceptors$Network_release(coreComponent.additionalInterceptorsModule, coreComponent.userAgentInterceptor());

        case 18: // fr.ixvator.common.android.network.LBCUserAgentUtil
        return (T) new LBCUserAgentUtil(coreComponent.application);

        case 19: // retrofit2.Retrofit.Builder
        return (T) NetworkModule_ProvideBaseRetrofitBuilder$Network_releaseFactory.provideBaseRetrofitBuilder$Network_release(coreComponent.networkModule, coreComponent.provideConfiguration$ApplicationConfiguration_releaseProvider.get(), coreComponent.providesGsonProvider.get());

        case 20: // retrofit2.Retrofit
        return (T) NetworkModule_ProvideAuthenticatedRetrofit$Network_releaseFactory.provideAuthenticatedRetrofit$Network_release(coreComponent.networkModule, coreComponent.provideAuthenticatedOkHttpClient$Network_releaseProvider.get(), coreComponent.provideBaseRetrofitBuilder$Network_releaseProvider.get());

        case 21: // okhttp3.OkHttpClient
        return (T) NetworkModule_ProvideAuthenticatedOkHttpClient$Network_releaseFactory.provideAuthenticatedOkHttpClient$Network_release(coreComponent.networkModule, coreComponent.provideConfiguration$ApplicationConfiguration_releaseProvider.get(), coreComponent.provideHttpCache$Network_releaseProvider.get(), coreComponent.provideInterceptors$Network_releaseProvider.get(), coreComponent.provideNetworkInterceptors$Network_releaseProvider.get(), coreComponent.provideAuthenticatedInterceptors$Network_releaseProvider.get());

        case 22: // fr.ixvator.network.injection.NetworkModule.InterceptorsWrapper
        return (T) InterceptorsModule_ProvideAuthenticatedInterceptors$Network_releaseFactory.provideAuthenticatedInterceptors$Network_release(coreComponent.interceptorsModule, coreComponent.provideAuthenticationInterceptor$Network_releaseProvider.get());

        case 23: // fr.ixvator.network.interceptors.AuthenticationInterceptor
        // Takes the unauthenticated client (id 8) rather than the authenticated one, so building
        // client 21 never depends on itself. TokenProvider (24) and RemoteConfigRepositoryImpl
        // (11) are the cached instances that other callers also receive.
        return (T) InterceptorsModule_ProvideAuthenticationInterceptor$Network_releaseFactory.provideAuthenticationInterceptor$Network_release(coreComponent.interceptorsModule, coreComponent.provideConfiguration$ApplicationConfiguration_releaseProvider.get(), coreComponent.remoteConfigRepositoryImplProvider.get(), coreComponent.providesGsonProvider.get(), coreComponent.provideUnauthenticatedOkHttpClient$Network_releaseProvider.get(), coreComponent.tokenProvider.get());

        case 24: // fr.ixvator.network.entity.TokenProvider
        // Fetches a fresh SharedPreferences from id 0 once, at construction. SingleCheck on id 24
        // then keeps this single TokenProvider.
        return (T) new TokenProvider(coreComponent.provideSharedPreferencesProvider.get());

        case 25: // retrofit2.Retrofit
        // Skips the base builder 19 and builds from the authenticated client, Configuration and
        // the cached Moshi directly.
        return (T) NetworkModule_ProvideAuthenticatedRetrofitWithMoshi$Network_releaseFactory.provideAuthenticatedRetrofitWithMoshi$Network_release(coreComponent.networkModule, coreComponent.provideAuthenticatedOkHttpClient$Network_releaseProvider.get(), coreComponent.provideConfiguration$ApplicationConfiguration_releaseProvider.get(), coreComponent.provideMoshi$Network_releaseProvider.get());

        case 26: // retrofit2.Retrofit
        return (T) NetworkModule_ProvideAuthenticatedRetrofitNoLoggingExtendedTimeout$Network_releaseFactory.provideAuthenticatedRetrofitNoLoggingExtendedTimeout$Network_release(coreComponent.networkModule, coreComponent.provideBaseRetrofitBuilder$Network_releaseProvider.get(), coreComponent.provideUnauthenticatedOkHttpClientNoLoggingExtendedTimeout$Network_releaseProvider.get());

        case 27: // okhttp3.OkHttpClient
        return (T) NetworkModule_ProvideUnauthenticatedOkHttpClientNoLoggingExtendedTimeout$Network_releaseFactory.provideUnauthenticatedOkHttpClientNoLoggingExtendedTimeout$Network_release(coreComponent.networkModule, coreComponent.provideConfiguration$ApplicationConfiguration_releaseProvider.get(), coreComponent.provideHttpCache$Network_releaseProvider.get(), coreComponent.provideInterceptors$Network_releaseProvider.get(), coreComponent.provideNetworkInterceptors$Network_releaseProvider.get());

        case 28: // fr.ixvator.tracking.domaintracking.LegacyDomainTaggerImpl
        // Receives the bare Tealium provider, so each get() it makes runs case 29 again. Its
        // repositories and DidomiInformations are new instances, not shared with DomainTaggerImpl.
        return (T) new LegacyDomainTaggerImpl(coreComponent.application, coreComponent.provideConfiguration$ApplicationConfiguration_releaseProvider.get(), coreComponent.privacyVisitorModeRepositoryImpl(), coreComponent.pubTrackingKeywordRepositoryImpl(), coreComponent.remoteConfigRepositoryImplProvider.get(), coreComponent.didomiInformations(), coreComponent.provideTealiumInstance$Tracking_releaseProvider);

        case 29: // com.tealium.library.Tealium
        // Static call that takes no inputs from the graph.
        return (T) TrackingModule.Companion.provideTealiumInstance$Tracking_release();

        case 30: // fr.ixvator.tracking.domain.DomainTaggerImpl
        // Builds an AtInternetTracker and a TealiumTracker, and both read id 31. The first
        // DomainTaggerImpl therefore also builds TrackerServicesConfigurationProvider, a tracking
        // repository and the unauthenticated HTTP stack.
        return (T) new DomainTaggerImpl(coreComponent.application, coreComponent.provideConfiguration$ApplicationConfiguration_releaseProvider.get(), coreComponent.privacyVisitorModeRepositoryImpl(), coreComponent.pubTrackingKeywordRepositoryImpl(), coreComponent.remoteConfigRepositoryImplProvider.get(), coreComponent.atInternetTracker(), coreComponent.tealiumTracker(), coreComponent.didomiInformations());

        case 31: // fr.ixvator.tracking.domain.TrackerServicesConfigurationProvider
        // Takes an IO dispatcher and a tracking repository built just for it at this moment.
        // SingleCheck on id 31 keeps that single provider for the component's life.
        return (T) new TrackerServicesConfigurationProvider(coreComponent.providesIoDispatcher(), coreComponent.trackingConfigurationRepository());

        // Reached only for an id with no case. Every id that initialize() creates has a case
        // above.
        default: throw new AssertionError(id);
      }
    }
  }

  /**
   * Creates components for callers of factory(); the Application is the only input from outside.
   */
  private static final class Factory implements CoreComponent.Factory {
    @Override
    public CoreComponent create(Application application) {
      // Throws NullPointerException for a null Application before any module is built.
      Preconditions.checkNotNull(application);
      // Each component gets brand-new module instances, so modules are never shared between
      // components and their state cannot be supplied from outside.
      return new DaggerCoreComponent(new AppInfoModule(), new ApplicationPreferencesKeysToMigrateModule(), new DeviceInfoModule(), new EnvironmentModule(), new FeatureFlagModule(), new NetworkModule(), new InterceptorsModule(), new AdditionalInterceptorsModule(), application);
    }
  }
}
