/*
 * Application-level dependency container. The constructor registers ten ScopedProvider bindings
 * with switchId 0 and positions 0 to 9, and the create methods assemble deposit-flow, escrow,
 * contact-form, payment and messaging objects from those bindings plus the parent AppComponent.
 * ScopedProvider casts its module back to this class and reads appComponent, configKey,
 * activityModule, dataSourceProvider, factoryB and factoryC from it, so those fields form a
 * contract between the two classes. Create methods build new objects with constructors on every
 * call. Any sharing between calls comes from the provider fields and AppComponent, not from this
 * class.
 */
package app.di2;

import app.account.marker.ServiceModule;
import app.adapter.VrAdapter;
import app.addressform.AddressFormHelper;
import app.addressform.AddressValidators;
import app.alerts.AnalyticsTracker;
import app.answers.DepositAnswersRepository;
import app.auth.AuthService;
import app.auth.adapter.AuthServiceAdapter;
import app.authcheck.DepositAuthChecker;
import app.banner.FakeBannerResolver;
import app.bridge3.DelegateBridge;
import app.cache.CacheDirs;
import app.config.ConfigKey;
import app.config4.ActionDispatcher;
import app.contact.ContactFormHelper;
import app.cookie.DepositNavigationResolver;
import app.deposit.DepositFlowState;
import app.deposit.DepositImageRepository;
import app.deposit.DepositNavigationRepository;
import obvenex.coroutines.DynamicFormNavigator;
import app.dynamicform.DynamicFormRepository;
import app.dynamicform.DynamicFormStepResolver;
import app.qualerex.EditSummaryLoader;
import app.eligibility.ProEligibilityChecker;
import app.environment.EnvironmentInfo;
import app.deposit.awareness.AdOptionsAwarenessMapper;
import app.feedback.FeedbackFactory;
import app.filter.PrideVoHelper;
import app.hilt.ComponentModule;
import app.http.ApiServiceFactory;
import app.httpconfig.HttpConfig;
import app.interactor.AdInteractor;
import app.deposit.journey.JourneyProcessor;
import app.locale.LocaleResolver;
import app.navigation.DepositNavigationHelper;
import app.payment.PaymentRequestFactory;
import app.profileinstaller.ProfileInstallerHelper;
import app.provider.CachingFactory;
import app.inject.Factory;
import app.payment2.RemoteRepository;
import app.rules.AdRules;
import app.feed.ServiceHolder;
import app.sessionwatch.SessionWatcher;
import app.settings.SettingsStore;
import app.store.KeyValueStore;
import app.time.TimeFormatter;
import app.upload.DepositImageUploader;
import app.usecase.CompositeUseCase;
import app.usecase.PairedUseCase;
import app.usersession.SessionManager;
import fr.ixvator.features.contactform.ui.ContactFormDelegate;
import fr.ixvator.features.obvenex.usecase.escrow.ZalraRixEscrowUseCase;

import java.io.File;

public final class ApplicationComponent implements dagger.hilt.android.internal.managers.a_2, dagger.hilt.android.internal.managers.e_2, ComponentModule {
  public final ApplicationComponent selfRef = this;

  /**
   * Parent component, also handed to every ScopedProvider so bindings can reach app-wide stores
   * such as dataStore and formDataStore.
   */
  public final AppComponent appComponent;

  /**
   * Read by ScopedProvider position 7 when it builds the deposit validators.
   */
  public final ConfigKey configKey;

  /**
   * Read by ScopedProvider position 9, which passes it to ProfileModule.createFromHelper.
   */
  public final ProfileInstallerHelper activityModule;

  /**
   * Position 0: yields an AnalyticsState.
   */
  public final Factory analyticsProvider;

  /**
   * Position 1, left unwrapped, so each get() runs the ScopedProvider case again and builds a new
   * ComponentManager.
   */
  public final ScopedProvider factoryA;

  /**
   * Position 4: yields a DepositNavigationRepository over the parent dataStore. Callers cast its
   * result to that type.
   */
  public final Factory dataSourceProvider;

  /**
   * Position 3, unwrapped: builds a DataStoreDepositAnswerRepository. Position 2 receives it only
   * through a lazy wrapper.
   */
  public final ScopedProvider factoryB;

  /**
   * Position 5, unwrapped: builds an InMemoryDepositAnswerRepository, the other lazily passed
   * candidate for position 2.
   */
  public final ScopedProvider factoryC;

  /**
   * Position 2: yields whatever ServiceModule.selectDepositAnswersRepository returns. The methods
   * here that use it cast the result to DepositAnswersRepository.
   */
  public final Factory httpClientProvider;

  /**
   * Position 6: yields a DepositStepTracker.
   */
  public final Factory repositoryProvider;

  /**
   * Position 7: yields the deposit validators assembled by FeatureModule.provideDepositValidators.
   */
  public final Factory useCaseProvider;

  /**
   * Position 8: yields the DepositImageRepository that createDynamicFormNavigator hands to its
   * image uploader.
   */
  public final Factory storeProvider;

  /**
   * Position 9: yields what ProfileModule.createFromHelper builds from activityModule.
   */
  public final Factory mapperProvider;

  public ApplicationComponent(AppComponent appComponent,
      ProfileInstallerHelper activityModule, ConfigKey configKey) {
    this.appComponent = appComponent;
    this.configKey = configKey;
    this.activityModule = activityModule;
    // Each position number must match a case in ScopedProvider.get(). A wrong number silently
    // binds a different type, and a number above 9 throws AssertionError once a value is
    // requested.
    analyticsProvider = CachingFactory.of(new ScopedProvider(appComponent, this, 0, 0));
    factoryA = new ScopedProvider(appComponent, this, 1, 0);
    // Position 3 reads dataSourceProvider, and position 2 reads factoryB and factoryC, only when
    // they build. All of these fields are assigned before the constructor returns.
    dataSourceProvider = CachingFactory.of(new ScopedProvider(appComponent, this, 4, 0));
    factoryB = new ScopedProvider(appComponent, this, 3, 0);
    factoryC = new ScopedProvider(appComponent, this, 5, 0);
    httpClientProvider = CachingFactory.of(new ScopedProvider(appComponent, this, 2, 0));
    repositoryProvider = CachingFactory.of(new ScopedProvider(appComponent, this, 6, 0));
    useCaseProvider = CachingFactory.of(new ScopedProvider(appComponent, this, 7, 0));
    storeProvider = CachingFactory.of(new ScopedProvider(appComponent, this, 8, 0));
    mapperProvider = CachingFactory.of(new ScopedProvider(appComponent, this, 9, 0));
  }

  public static AddressFormHelper newAdapterFactory() {
    return new AddressFormHelper(new AddressValidators());
  }

  public static DelegateBridge newPagerSettings() {
    return new DelegateBridge(new VrAdapter(17));
  }

  public final FeedbackFactory createFeedbackFactory() {
    return new FeedbackFactory(appComponent.createAccountReader(), new AdOptionsAwarenessMapper(new PrideVoHelper()));
  }

  /**
   * createChatInbox and createDepositNavigationRepository call this, so each of their results gets
   * its own DynamicFormRepository around the position 2 repository.
   */
  public final DynamicFormRepository createMessagingFacade() {
    return new DynamicFormRepository((DepositAnswersRepository) httpClientProvider.get());
  }

  public final EditSummaryLoader createSearchRepository() {
    // settingsStoreProvider is read twice, once for the loader and once for the j_2 wrapper.
    // Whether both reads yield one store depends on that provider.
    return new EditSummaryLoader((SettingsStore) appComponent.settingsStoreProvider.get(), appComponent.createAccountReader(), new androidx.viewpager2.widget.j_2((SettingsStore) appComponent.settingsStoreProvider.get()), (AdRules) appComponent.adRulesProvider.get(
        ), new AdOptionsAwarenessMapper(new PrideVoHelper()));
  }

  public final DelegateBridge createSettingsHolder() {
    return new DelegateBridge(createMapStore());
  }

  public final com.google.maps.android.compose.C createMapStore() {
    // The HTTP config is passed through ServiceModule.configureClient before the API service is
    // created. A new service is therefore made on each call, including each createSettingsHolder
    // call.
    return new com.google.maps.android.compose.C(19, ServiceModule.createApiService((ApiServiceFactory) appComponent.apiServiceFactoryProvider.get(), ServiceModule.configureClient((HttpConfig) appComponent.httpConfigProvider.get())));
  }

  public final ContactFormHelper createContactFormHelper() {
    // cacheDirectoryProvider is read twice: once raw for the interactor and once through
    // CacheDirs.resolve.
    return new ContactFormHelper(new AdInteractor((File) appComponent.cacheDirectoryProvider.get(), appComponent.applicationModule.context, CacheDirs.resolve((File) appComponent.cacheDirectoryProvider.get()), (KeyValueStore) appComponent.dataStore.get(), appComponent.createApiClient()), new ContactFormDelegate(11, ServiceModule.createContactApi((ApiServiceFactory) appComponent.apiServiceFactoryProvider.get())));
  }

  public final JourneyProcessor createChatInbox() {
    return new JourneyProcessor((SessionManager) appComponent.sessionManagerProvider.get(), appComponent.createSessionState(), createMessagingFacade());
  }

  public final ZalraRixEscrowUseCase createEscrowUseCase() {
    return new ZalraRixEscrowUseCase(appComponent.createEscrowRepository(), (SettingsStore) appComponent.settingsStoreProvider.get());
  }

  public final AdInteractor createCounterOffer() {
    // createPaymentApi is called twice, once for the request factory and once for the remote
    // repository. settingsStoreProvider is read three times: for ServiceHolder,
    // ProEligibilityChecker and FakeBannerResolver.
    return new AdInteractor(createEscrowUseCase(), new ServiceHolder(new PaymentRequestFactory(21, appComponent.createPaymentApi()), new RemoteRepository(24, appComponent.createPaymentApi()), (SettingsStore) appComponent.settingsStoreProvider.get()), (DepositFlowState) appComponent.depositFlowStateProvider.get(), new ProEligibilityChecker((SettingsStore) appComponent.settingsStoreProvider.get(), appComponent.createProEligibilityRepository()), new FakeBannerResolver((SettingsStore) appComponent.settingsStoreProvider.get(), appComponent.createUserRepository(), (EnvironmentInfo) appComponent.environmentInfoProvider.get()));
  }

  public final AnalyticsTracker createAlertStore() {
    return new AnalyticsTracker((DepositAnswersRepository) httpClientProvider.get());
  }

  public final ActionDispatcher createContactDao() {
    return new ActionDispatcher((DepositFlowState) appComponent.depositFlowStateProvider.get(), (DepositAnswersRepository) httpClientProvider.get());
  }

  public final CompositeUseCase createBankFactory() {
    return new CompositeUseCase(AppComponent.createTimeProvider(), new TimeFormatter(new LocaleResolver()), (DepositAnswersRepository) httpClientProvider.get());
  }

  public final PairedUseCase createEscrowUseCase2() {
    return new PairedUseCase((DepositFlowState) appComponent.depositFlowStateProvider.get(), createDynamicFormNavigator());
  }

  public final CompositeUseCase createBankFactory2() {
    return new CompositeUseCase(28, createAlertStore(), new AuthServiceAdapter(createAuthService()));
  }

  public final PairedUseCase createWebhookRegistry() {
    return new PairedUseCase(new AuthServiceAdapter(createAuthService()), (DepositFlowState) appComponent.depositFlowStateProvider.get());
  }

  public final CompositeUseCase createTrackingClient() {
    return new CompositeUseCase((DepositFlowState) appComponent.depositFlowStateProvider.get(), (DepositAnswersRepository) httpClientProvider.get());
  }

  public final DynamicFormNavigator createDynamicFormNavigator() {
    // createAuthService runs three times here, so the step resolver, the navigator and the
    // DepositAuthChecker each hold a separate AuthService. Whatever they share comes from what
    // httpClientProvider, depositFlowStateProvider and createTimeProvider return.
    return new DynamicFormNavigator((DepositAnswersRepository) httpClientProvider.get(), (DepositFlowState) appComponent.depositFlowStateProvider.get(), (DepositNavigationRepository) dataSourceProvider.get(), new DynamicFormStepResolver((DepositFlowState) appComponent.depositFlowStateProvider.get(), (DepositNavigationRepository) dataSourceProvider.get(), createAuthService()), createAuthService(), new DepositImageUploader((DepositImageRepository) storeProvider.get()), new DepositAuthChecker(createAuthService()), new SessionWatcher((SessionManager) appComponent.sessionManagerProvider.get(), appComponent.createSessionState()));
  }

  public final AuthService createAuthService() {
    // Each call constructs a new AuthService. createBankFactory2, createWebhookRegistry,
    // createSocialLogin and createDepositNavigationRepository each get their own through
    // AuthServiceAdapter.
    return new AuthService((DepositAnswersRepository) httpClientProvider.get(), (DepositFlowState) appComponent.depositFlowStateProvider.get(), AppComponent.createTimeProvider());
  }

  public final DepositNavigationHelper createPhoneVerifier() {
    return new DepositNavigationHelper((DepositNavigationRepository) dataSourceProvider.get());
  }

  public final DepositNavigationHelper createSocialLogin() {
    return new DepositNavigationHelper(new AuthServiceAdapter(createAuthService()));
  }

  public final DepositNavigationResolver createDepositNavigationRepository() {
    // Two independent AuthService instances are built here: one passed directly and one inside the
    // adapter.
    return new DepositNavigationResolver(createAuthService(), createMessagingFacade(), new AuthServiceAdapter(createAuthService()));
  }
}
