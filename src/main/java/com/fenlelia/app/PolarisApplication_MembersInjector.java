/*
 * Fills the injectable fields of a PolarisApplication from twenty-four javax.inject providers. The
 * providers arrive once, through the constructor or the static create factory, and are kept in
 * final fields. injectMembers then reads them in a fixed order and hands each value to a static
 * setter that writes one field of the instance. Twenty-one values are resolved at once with get(),
 * while three are wrapped with DoubleCheck.lazy so their objects are built only when the
 * application first asks for them. The static setters can also be called alone to set a single
 * field without running the whole sequence.
 */
package com.fenlelia.app;

import androidx.work.DelegatingWorkerFactory;

import com.fenlelia.features.onboarding.OnBoardingActivityCallbacks;
import com.google.firebase.perf.FirebasePerformance;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.ixvator.application.AnalyticsUserPropertiesInitializer;
import fr.ixvator.application.LoggerActivityLifecycle;
import fr.ixvator.brandconfig.BrandConfigurationDefaults;
import fr.ixvator.core.common.BuildType;
import fr.ixvator.libraries.ralralor.RalraLorLifecycleCallback;
import fr.ixvator.libraries.logouteventmanager.LogoutEventActivityCallback;
import fr.ixvator.libraries.messaging.MessagingLifeCycleCallback;
import fr.ixvator.libraries.notification.CrmPushLifecycleCallbacks;
import fr.ixvator.libraries.pub.ConsentManagementSettingsLifecycleCallback;
import fr.ixvator.libraries.pub.ConsentManagementUiLifecycleCallback;
import fr.ixvator.libraries.pubinterstitial.ui.InterstitialActivityCallbacks;
import fr.ixvator.libraries.pubinterstitial.ui.InterstitialLegacyActivityCallbacks;
import fr.ixvator.libraries.secureinstanceidprovider.SecureInstanceIdProvider;
import fr.ixvator.libraries.trustpresence.TrustPresenceConfigHelper;
import fr.ixvator.repositories.user.UserRepository;
import fr.ixvator.tracking.domain.DomainTagger;
import fr.ixvator.usecases.getsearchsorttype.GetSearchSortTypeUseCase;
import fr.ixvator.usecases.pubsponsoredcontent.InvalidatePreviousSponsoredContentUseCase;
import fr.ixvator.usecases.renvelio.RenveLioUseCaseOld;
import fr.ixvator.usecases.searchrequest.CleanSearchRequestDatabaseUseCase;

import javax.inject.Provider;

/**
 * The qualifier metadata lists no qualifier, so each dependency here is matched by its type alone.
 * The class is final and holds no state besides the providers, so one injector can be reused for
 * any number of PolarisApplication instances.
 */
@QualifierMetadata
@DaggerGenerated
public final class PolarisApplication_MembersInjector implements MembersInjector<PolarisApplication> {
  /**
   * Its value is not written by a setter in this class; injectMembers passes it to the
   * DaggerApplication base injector, because the receiving field belongs to that base class.
   */
  public final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  /**
   * Like every provider field here, it is only read inside injectMembers, never at construction,
   * so merely building the injector creates no dependency.
   */
  public final Provider<BuildType> buildTypeProvider;

  public final Provider<BrandConfigurationDefaults> brandConfigurationProvider;

  public final Provider<UserRepository> userRepositoryProvider;

  public final Provider<DelegatingWorkerFactory> delegatingWorkerFactoryProvider;

  /**
   * get() is called on this provider during injection, so whatever the provider does to produce
   * the FirebasePerformance object runs before the setter stores it.
   */
  public final Provider<FirebasePerformance> firebasePerformanceProvider;

  public final Provider<InterstitialActivityCallbacks> interstitialActivityCallbacksProvider;

  public final Provider<InterstitialLegacyActivityCallbacks> interstitialLegacyActivityCallbacksProvider;

  public final Provider<InvalidatePreviousSponsoredContentUseCase> invalidatePreviousSponsoredContentUseCaseProvider;

  public final Provider<CrmPushLifecycleCallbacks> crmPushLifecycleCallbacksProvider;

  public final Provider<LoggerActivityLifecycle> loggerActivityLifecycleProvider;

  public final Provider<RalraLorLifecycleCallback> ralraLorLifecycleCallbackProvider;

  public final Provider<MessagingLifeCycleCallback> messagingLifecycleCallbackProvider;

  /**
   * Never read with get() in this class; injectMembers wraps it in DoubleCheck.lazy, so this
   * provider is first called only when the application calls get() on the stored Lazy.
   */
  public final Provider<OnBoardingActivityCallbacks> onBoardingActivityCallbacksProvider;

  public final Provider<CleanSearchRequestDatabaseUseCase> cleanSearchRequestDatabaseUseCaseProvider;

  public final Provider<GetSearchSortTypeUseCase> getSearchSortTypeUseCaseProvider;

  /**
   * Wrapped lazily like the onboarding provider, so the DomainTagger is not built during
   * injection; the target field is named domain.
   */
  public final Provider<DomainTagger> domainProvider;

  public final Provider<AnalyticsUserPropertiesInitializer> analyticsUserPropertiesInitializerProvider;

  public final Provider<TrustPresenceConfigHelper> trustPresenceConfigHelperProvider;

  /**
   * Despite the name, this field is the Provider, and injectMembers stores the
   * SecureInstanceIdProvider object it returns, not the Provider itself.
   */
  public final Provider<SecureInstanceIdProvider> secureInstanceIdProvider;

  public final Provider<RenveLioUseCaseOld> renveLioUseCaseProvider;

  public final Provider<ConsentManagementSettingsLifecycleCallback> consentManagementSettingsLifecycleCallbackProvider;

  public final Provider<ConsentManagementUiLifecycleCallback> consentManagementUiLifecycleCallbackProvider;

  /**
   * Also wrapped with DoubleCheck.lazy; the application field of the same name therefore holds a
   * Lazy, and repeated get() calls on it return one cached callback.
   */
  public final Provider<LogoutEventActivityCallback> logoutEventActivityCallbackProvider;

  /**
   * Only stores the providers and calls none of them. Each parameter has a distinct Provider type,
   * so passing two arguments in the wrong order fails to compile instead of wiring the wrong
   * object.
   */
  public PolarisApplication_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<BuildType> buildTypeProvider,
      Provider<BrandConfigurationDefaults> brandConfigurationProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<DelegatingWorkerFactory> delegatingWorkerFactoryProvider,
      Provider<FirebasePerformance> firebasePerformanceProvider,
      Provider<InterstitialActivityCallbacks> interstitialActivityCallbacksProvider,
      Provider<InterstitialLegacyActivityCallbacks> interstitialLegacyActivityCallbacksProvider,
      Provider<InvalidatePreviousSponsoredContentUseCase> invalidatePreviousSponsoredContentUseCaseProvider,
      Provider<CrmPushLifecycleCallbacks> crmPushLifecycleCallbacksProvider,
      Provider<LoggerActivityLifecycle> loggerActivityLifecycleProvider,
      Provider<RalraLorLifecycleCallback> ralraLorLifecycleCallbackProvider,
      Provider<MessagingLifeCycleCallback> messagingLifecycleCallbackProvider,
      Provider<OnBoardingActivityCallbacks> onBoardingActivityCallbacksProvider,
      Provider<CleanSearchRequestDatabaseUseCase> cleanSearchRequestDatabaseUseCaseProvider,
      Provider<GetSearchSortTypeUseCase> getSearchSortTypeUseCaseProvider,
      Provider<DomainTagger> domainProvider,
      Provider<AnalyticsUserPropertiesInitializer> analyticsUserPropertiesInitializerProvider,
      Provider<TrustPresenceConfigHelper> trustPresenceConfigHelperProvider,
      Provider<SecureInstanceIdProvider> secureInstanceIdProvider,
      Provider<RenveLioUseCaseOld> renveLioUseCaseProvider,
      Provider<ConsentManagementSettingsLifecycleCallback> consentManagementSettingsLifecycleCallbackProvider,
      Provider<ConsentManagementUiLifecycleCallback> consentManagementUiLifecycleCallbackProvider,
      Provider<LogoutEventActivityCallback> logoutEventActivityCallbackProvider) {
    // No argument is checked for null; a null provider only shows up as a NullPointerException
    // when injectMembers reaches its step.
    this.androidInjectorProvider = androidInjectorProvider;
    this.buildTypeProvider = buildTypeProvider;
    this.brandConfigurationProvider = brandConfigurationProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.delegatingWorkerFactoryProvider = delegatingWorkerFactoryProvider;
    this.firebasePerformanceProvider = firebasePerformanceProvider;
    this.interstitialActivityCallbacksProvider = interstitialActivityCallbacksProvider;
    this.interstitialLegacyActivityCallbacksProvider = interstitialLegacyActivityCallbacksProvider;
    this.invalidatePreviousSponsoredContentUseCaseProvider = invalidatePreviousSponsoredContentUseCaseProvider;
    this.crmPushLifecycleCallbacksProvider = crmPushLifecycleCallbacksProvider;
    this.loggerActivityLifecycleProvider = loggerActivityLifecycleProvider;
    this.ralraLorLifecycleCallbackProvider = ralraLorLifecycleCallbackProvider;
    this.messagingLifecycleCallbackProvider = messagingLifecycleCallbackProvider;
    this.onBoardingActivityCallbacksProvider = onBoardingActivityCallbacksProvider;
    this.cleanSearchRequestDatabaseUseCaseProvider = cleanSearchRequestDatabaseUseCaseProvider;
    this.getSearchSortTypeUseCaseProvider = getSearchSortTypeUseCaseProvider;
    this.domainProvider = domainProvider;
    this.analyticsUserPropertiesInitializerProvider = analyticsUserPropertiesInitializerProvider;
    this.trustPresenceConfigHelperProvider = trustPresenceConfigHelperProvider;
    this.secureInstanceIdProvider = secureInstanceIdProvider;
    this.renveLioUseCaseProvider = renveLioUseCaseProvider;
    this.consentManagementSettingsLifecycleCallbackProvider = consentManagementSettingsLifecycleCallbackProvider;
    this.consentManagementUiLifecycleCallbackProvider = consentManagementUiLifecycleCallbackProvider;
    this.logoutEventActivityCallbackProvider = logoutEventActivityCallbackProvider;
  }

  /**
   * Same result as the constructor, but typed as the MembersInjector interface so callers depend
   * only on injectMembers.
   */
  public static MembersInjector<PolarisApplication> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<BuildType> buildTypeProvider,
      Provider<BrandConfigurationDefaults> brandConfigurationProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<DelegatingWorkerFactory> delegatingWorkerFactoryProvider,
      Provider<FirebasePerformance> firebasePerformanceProvider,
      Provider<InterstitialActivityCallbacks> interstitialActivityCallbacksProvider,
      Provider<InterstitialLegacyActivityCallbacks> interstitialLegacyActivityCallbacksProvider,
      Provider<InvalidatePreviousSponsoredContentUseCase> invalidatePreviousSponsoredContentUseCaseProvider,
      Provider<CrmPushLifecycleCallbacks> crmPushLifecycleCallbacksProvider,
      Provider<LoggerActivityLifecycle> loggerActivityLifecycleProvider,
      Provider<RalraLorLifecycleCallback> ralraLorLifecycleCallbackProvider,
      Provider<MessagingLifeCycleCallback> messagingLifecycleCallbackProvider,
      Provider<OnBoardingActivityCallbacks> onBoardingActivityCallbacksProvider,
      Provider<CleanSearchRequestDatabaseUseCase> cleanSearchRequestDatabaseUseCaseProvider,
      Provider<GetSearchSortTypeUseCase> getSearchSortTypeUseCaseProvider,
      Provider<DomainTagger> domainProvider,
      Provider<AnalyticsUserPropertiesInitializer> analyticsUserPropertiesInitializerProvider,
      Provider<TrustPresenceConfigHelper> trustPresenceConfigHelperProvider,
      Provider<SecureInstanceIdProvider> secureInstanceIdProvider,
      Provider<RenveLioUseCaseOld> renveLioUseCaseProvider,
      Provider<ConsentManagementSettingsLifecycleCallback> consentManagementSettingsLifecycleCallbackProvider,
      Provider<ConsentManagementUiLifecycleCallback> consentManagementUiLifecycleCallbackProvider,
      Provider<LogoutEventActivityCallback> logoutEventActivityCallbackProvider) {
    // The arguments are forwarded in the same order as the parameters, one to one, with nothing
    // added or dropped.
    return new PolarisApplication_MembersInjector(androidInjectorProvider, buildTypeProvider, brandConfigurationProvider, userRepositoryProvider, delegatingWorkerFactoryProvider, firebasePerformanceProvider, interstitialActivityCallbacksProvider, interstitialLegacyActivityCallbacksProvider, invalidatePreviousSponsoredContentUseCaseProvider, crmPushLifecycleCallbacksProvider, loggerActivityLifecycleProvider, ralraLorLifecycleCallbackProvider, messagingLifecycleCallbackProvider, onBoardingActivityCallbacksProvider, cleanSearchRequestDatabaseUseCaseProvider, getSearchSortTypeUseCaseProvider, domainProvider, analyticsUserPropertiesInitializerProvider, trustPresenceConfigHelperProvider, secureInstanceIdProvider, renveLioUseCaseProvider, consentManagementSettingsLifecycleCallbackProvider, consentManagementUiLifecycleCallbackProvider, logoutEventActivityCallbackProvider);
  }

  /**
   * The steps run in the order written, so a provider lower down is asked for its object only
   * after every eager provider above has returned. If any get() throws, the fields of the later
   * steps stay unset. Calling this twice on one instance calls each eager provider again and
   * stores three new Lazy wrappers, replacing the earlier values.
   */
  @Override
  public void injectMembers(PolarisApplication instance) {
    // Routed through DaggerApplication_MembersInjector because the android injector field is
    // declared on the base class, not on PolarisApplication.
    DaggerApplication_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // The setters below are this class's own static methods; each call resolves its value first,
    // then assigns it.
    injectBuildType(instance, buildTypeProvider.get());
    injectBrandConfiguration(instance, brandConfigurationProvider.get());
    injectUserRepository(instance, userRepositoryProvider.get());
    injectDelegatingWorkerFactory(instance, delegatingWorkerFactoryProvider.get());
    injectFirebasePerformance(instance, firebasePerformanceProvider.get());
    injectInterstitialActivityCallbacks(instance, interstitialActivityCallbacksProvider.get());
    injectInterstitialLegacyActivityCallbacks(instance, interstitialLegacyActivityCallbacksProvider.get());
    injectInvalidatePreviousSponsoredContentUseCase(instance, invalidatePreviousSponsoredContentUseCaseProvider.get());
    injectCrmPushLifecycleCallbacks(instance, crmPushLifecycleCallbacksProvider.get());
    injectLoggerActivityLifecycle(instance, loggerActivityLifecycleProvider.get());
    injectRalraLorLifecycleCallback(instance, ralraLorLifecycleCallbackProvider.get());
    injectMessagingLifecycleCallback(instance, messagingLifecycleCallbackProvider.get());
    // DoubleCheck.lazy returns a Lazy that calls the provider at most once, using double-checked
    // locking, and caches the result; for example, two later get() calls on the field run the
    // onboarding provider once and return the same object both times.
    injectOnBoardingActivityCallbacks(instance, DoubleCheck.lazy(onBoardingActivityCallbacksProvider));
    injectCleanSearchRequestDatabaseUseCase(instance, cleanSearchRequestDatabaseUseCaseProvider.get());
    injectGetSearchSortTypeUseCase(instance, getSearchSortTypeUseCaseProvider.get());
    // Same lazy wrapping as above, so injection itself never builds a DomainTagger.
    injectDomain(instance, DoubleCheck.lazy(domainProvider));
    injectAnalyticsUserPropertiesInitializer(instance, analyticsUserPropertiesInitializerProvider.get());
    injectTrustPresenceConfigHelper(instance, trustPresenceConfigHelperProvider.get());
    injectSecureInstanceIdProvider(instance, secureInstanceIdProvider.get());
    injectRenveLioUseCase(instance, renveLioUseCaseProvider.get());
    injectConsentManagementSettingsLifecycleCallback(instance, consentManagementSettingsLifecycleCallbackProvider.get());
    injectConsentManagementUiLifecycleCallback(instance, consentManagementUiLifecycleCallbackProvider.get());
    // The last step stores a Lazy for the logout callback; no provider is called here, so this
    // step does not build any object.
    injectLogoutEventActivityCallbackProvider(instance, DoubleCheck.lazy(logoutEventActivityCallbackProvider));
  }

  /**
   * The annotation records, as class name plus field name, the single field this setter writes.
   * The setter is a plain assignment with no null check, and it overwrites any earlier value.
   */
  @InjectedFieldSignature("com.fenlelia.app.PolarisApplication.buildType")
  public static void injectBuildType(PolarisApplication instance, BuildType buildType) {
    // This assignment compiles only because the field is reachable from this package; making it
    // private would stop the class from compiling.
    instance.buildType = buildType;
  }

  /**
   * Public and static, so other injection code can set just this one field without running
   * injectMembers.
   */
  @InjectedFieldSignature("com.fenlelia.app.PolarisApplication.brandConfiguration")
  public static void injectBrandConfiguration(PolarisApplication instance,
      BrandConfigurationDefaults brandConfiguration) {
    instance.brandConfiguration = brandConfiguration;
  }

  @InjectedFieldSignature("com.fenlelia.app.PolarisApplication.userRepository")
  public static void injectUserRepository(PolarisApplication instance, UserRepository userRepository) {
    instance.userRepository = userRepository;
  }

  /**
   * Stores the worker factory exactly as the provider returned it; nothing is registered or
   * configured by this step.
   */
  @InjectedFieldSignature("com.fenlelia.app.PolarisApplication.delegatingWorkerFactory")
  public static void injectDelegatingWorkerFactory(PolarisApplication instance,
      DelegatingWorkerFactory delegatingWorkerFactory) {
    instance.delegatingWorkerFactory = delegatingWorkerFactory;
  }

  /**
   * The FirebasePerformance object is obtained eagerly in injectMembers, before this setter is
   * reached.
   */
  @InjectedFieldSignature("com.fenlelia.app.PolarisApplication.firebasePerformance")
  public static void injectFirebasePerformance(PolarisApplication instance,
      FirebasePerformance firebasePerformance) {
    instance.firebasePerformance = firebasePerformance;
  }

  /**
   * Takes an already-built callbacks object; whether and when it is registered as a lifecycle
   * callback is left to PolarisApplication.
   */
  @InjectedFieldSignature("com.fenlelia.app.PolarisApplication.interstitialActivityCallbacks")
  public static void injectInterstitialActivityCallbacks(PolarisApplication instance,
      InterstitialActivityCallbacks interstitialActivityCallbacks) {
    instance.interstitialActivityCallbacks = interstitialActivityCallbacks;
  }

  /**
   * Kept separate from the non-legacy interstitial setter; both fields are set during each
   * injection, one after the other.
   */
  @InjectedFieldSignature("com.fenlelia.app.PolarisApplication.interstitialLegacyActivityCallbacks")
  public static void injectInterstitialLegacyActivityCallbacks(PolarisApplication instance,
      InterstitialLegacyActivityCallbacks interstitialLegacyActivityCallbacks) {
    instance.interstitialLegacyActivityCallbacks = interstitialLegacyActivityCallbacks;
  }

  /**
   * Receives a use case object, not its result; nothing is invoked on it here.
   */
  @InjectedFieldSignature("com.fenlelia.app.PolarisApplication.invalidatePreviousSponsoredContentUseCase")
  public static void injectInvalidatePreviousSponsoredContentUseCase(PolarisApplication instance,
      InvalidatePreviousSponsoredContentUseCase invalidatePreviousSponsoredContentUseCase) {
    instance.invalidatePreviousSponsoredContentUseCase = invalidatePreviousSponsoredContentUseCase;
  }

  @InjectedFieldSignature("com.fenlelia.app.PolarisApplication.crmPushLifecycleCallbacks")
  public static void injectCrmPushLifecycleCallbacks(PolarisApplication instance,
      CrmPushLifecycleCallbacks crmPushLifecycleCallbacks) {
    instance.crmPushLifecycleCallbacks = crmPushLifecycleCallbacks;
  }

  @InjectedFieldSignature("com.fenlelia.app.PolarisApplication.loggerActivityLifecycle")
  public static void injectLoggerActivityLifecycle(PolarisApplication instance,
      LoggerActivityLifecycle loggerActivityLifecycle) {
    instance.loggerActivityLifecycle = loggerActivityLifecycle;
  }

  @InjectedFieldSignature("com.fenlelia.app.PolarisApplication.ralraLorLifecycleCallback")
  public static void injectRalraLorLifecycleCallback(PolarisApplication instance,
      RalraLorLifecycleCallback ralraLorLifecycleCallback) {
    instance.ralraLorLifecycleCallback = ralraLorLifecycleCallback;
  }

  @InjectedFieldSignature("com.fenlelia.app.PolarisApplication.messagingLifecycleCallback")
  public static void injectMessagingLifecycleCallback(PolarisApplication instance,
      MessagingLifeCycleCallback messagingLifecycleCallback) {
    instance.messagingLifecycleCallback = messagingLifecycleCallback;
  }

  /**
   * Takes a Lazy rather than the callbacks object, so the field can be filled without building the
   * onboarding callbacks.
   */
  @InjectedFieldSignature("com.fenlelia.app.PolarisApplication.onBoardingActivityCallbacks")
  public static void injectOnBoardingActivityCallbacks(PolarisApplication instance,
      Lazy<OnBoardingActivityCallbacks> onBoardingActivityCallbacks) {
    // The Lazy is stored as given; if a caller passes a Lazy of its own instead of one from
    // DoubleCheck.lazy, its caching rules apply instead.
    instance.onBoardingActivityCallbacks = onBoardingActivityCallbacks;
  }

  /**
   * The use case is only stored; no database cleanup happens during injection.
   */
  @InjectedFieldSignature("com.fenlelia.app.PolarisApplication.cleanSearchRequestDatabaseUseCase")
  public static void injectCleanSearchRequestDatabaseUseCase(PolarisApplication instance,
      CleanSearchRequestDatabaseUseCase cleanSearchRequestDatabaseUseCase) {
    instance.cleanSearchRequestDatabaseUseCase = cleanSearchRequestDatabaseUseCase;
  }

  @InjectedFieldSignature("com.fenlelia.app.PolarisApplication.getSearchSortTypeUseCase")
  public static void injectGetSearchSortTypeUseCase(PolarisApplication instance,
      GetSearchSortTypeUseCase getSearchSortTypeUseCase) {
    instance.getSearchSortTypeUseCase = getSearchSortTypeUseCase;
  }

  /**
   * The field is named domain but receives a Lazy of DomainTagger; nothing is resolved until the
   * application calls get() on it.
   */
  @InjectedFieldSignature("com.fenlelia.app.PolarisApplication.domain")
  public static void injectDomain(PolarisApplication instance, Lazy<DomainTagger> domain) {
    instance.domain = domain;
  }

  @InjectedFieldSignature("com.fenlelia.app.PolarisApplication.analyticsUserPropertiesInitializer")
  public static void injectAnalyticsUserPropertiesInitializer(PolarisApplication instance,
      AnalyticsUserPropertiesInitializer analyticsUserPropertiesInitializer) {
    instance.analyticsUserPropertiesInitializer = analyticsUserPropertiesInitializer;
  }

  /**
   * Eagerly resolved like its neighbours, so its provider runs during injection even if the helper
   * is never used later.
   */
  @InjectedFieldSignature("com.fenlelia.app.PolarisApplication.trustPresenceConfigHelper")
  public static void injectTrustPresenceConfigHelper(PolarisApplication instance,
      TrustPresenceConfigHelper trustPresenceConfigHelper) {
    instance.trustPresenceConfigHelper = trustPresenceConfigHelper;
  }

  /**
   * The value here is the object returned by the provider field of the same name, not that
   * Provider.
   */
  @InjectedFieldSignature("com.fenlelia.app.PolarisApplication.secureInstanceIdProvider")
  public static void injectSecureInstanceIdProvider(PolarisApplication instance,
      SecureInstanceIdProvider secureInstanceIdProvider) {
    instance.secureInstanceIdProvider = secureInstanceIdProvider;
  }

  /**
   * The parameter type is RenveLioUseCaseOld while the target field is named renveLioUseCase; the
   * field's declared type must accept that class for this to compile.
   */
  @InjectedFieldSignature("com.fenlelia.app.PolarisApplication.renveLioUseCase")
  public static void injectRenveLioUseCase(PolarisApplication instance,
      RenveLioUseCaseOld renveLioUseCase) {
    instance.renveLioUseCase = renveLioUseCase;
  }

  /**
   * The settings and UI consent callbacks are stored in two separate fields by two consecutive
   * steps of injectMembers.
   */
  @InjectedFieldSignature("com.fenlelia.app.PolarisApplication.consentManagementSettingsLifecycleCallback")
  public static void injectConsentManagementSettingsLifecycleCallback(PolarisApplication instance,
      ConsentManagementSettingsLifecycleCallback consentManagementSettingsLifecycleCallback) {
    instance.consentManagementSettingsLifecycleCallback = consentManagementSettingsLifecycleCallback;
  }

  @InjectedFieldSignature("com.fenlelia.app.PolarisApplication.consentManagementUiLifecycleCallback")
  public static void injectConsentManagementUiLifecycleCallback(PolarisApplication instance,
      ConsentManagementUiLifecycleCallback consentManagementUiLifecycleCallback) {
    instance.consentManagementUiLifecycleCallback = consentManagementUiLifecycleCallback;
  }

  /**
   * Takes a Lazy even though the field name ends in Provider; callers must pass a Lazy, and
   * repeated get() calls on a DoubleCheck-made Lazy return one instance.
   */
  @InjectedFieldSignature("com.fenlelia.app.PolarisApplication.logoutEventActivityCallbackProvider")
  public static void injectLogoutEventActivityCallbackProvider(PolarisApplication instance,
      Lazy<LogoutEventActivityCallback> logoutEventActivityCallbackProvider) {
    // Final write of the injection sequence; once it runs, every field listed in injectMembers has
    // been assigned.
    instance.logoutEventActivityCallbackProvider = logoutEventActivityCallbackProvider;
  }
}
