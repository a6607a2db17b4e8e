/*
 * Dagger factory that assembles a ConsentManagementUseCaseImpl from twelve dependencies, among
 * them a coroutine dispatcher, an exempt-mode flag, a consent wrapper, repositories, a set of
 * listeners, the first-launch consent manager, metrics and purpose and vendor checkers. The
 * constructor and create() only store providers. Each get() resolves every provider once and
 * builds a new use case through newInstance, which callers holding ready values can also use
 * directly. The order of providers is the same in the constructor, create() and newInstance and
 * matches the use case's constructor.
 */
package fr.ixvator.usecases.consentmanagement;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.libraries.consentmanagement.ConsentManagementListener;
import fr.ixvator.libraries.consentmanagement.CustomConsentManagementRepository;
import fr.ixvator.libraries.consentmanagement.didomi.DidomiWrapperInterface;
import fr.ixvator.libraries.consentmanagemententities.ConsentManagementPurposeChecker;
import fr.ixvator.libraries.consentmanagemententities.ConsentManagementVendorChecker;
import fr.ixvator.libraries.pubinitializers.LibertyInitializer;
import fr.ixvator.repositories.privacyvisitormode.PrivacyVisitorModeRepository;
import fr.ixvator.usecases.collectconsent.CollectConsentUseCase;
import fr.ixvator.usecases.consentmanagement.firstlaunch.FirstLaunchConsentManager;

import java.util.Set;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * No scope is recorded, and the two qualifiers mark which bindings supply the dispatcher and the
 * exempt-mode flag.
 */
@ScopeMetadata
@QualifierMetadata({
    "fr.ixvator.libraries.dispatchers.Dispatcher",
    "fr.ixvator.repositories.privacyvisitormode.IsExemptModeAllowed"
})
@DaggerGenerated
public final class ConsentManagementUseCaseImpl_Factory implements Factory<ConsentManagementUseCaseImpl> {
  // Resolved through the Dispatcher-qualified binding and passed as the use case's first
  // constructor argument.
  public final Provider<CoroutineDispatcher> ioDispatcherProvider;

  // Held boxed because a Provider cannot yield a primitive, and unboxed in get() to match the
  // boolean parameter of newInstance.
  public final Provider<Boolean> isExemptModeAllowedProvider;

  public final Provider<DidomiWrapperInterface> didomiWrapperProvider;

  public final Provider<CustomConsentManagementRepository> customConsentManagementRepositoryProvider;

  public final Provider<CollectConsentUseCase> collectConsentUseCaseProvider;

  public final Provider<PrivacyVisitorModeRepository> privacyVisitorModeRepositoryProvider;

  // A single provider supplies the whole listener set, and get() passes on whatever set it
  // returns, an empty one included.
  public final Provider<Set<ConsentManagementListener>> consentManagementListenersProvider;

  public final Provider<FirstLaunchConsentManager> firstLaunchConsentManagerProvider;

  public final Provider<ConsentManagementMetrics> consentManagementMetricsProvider;

  public final Provider<ConsentManagementPurposeChecker> consentManagementPurposeCheckerProvider;

  public final Provider<ConsentManagementVendorChecker> consentManagementVendorCheckerProvider;

  public final Provider<LibertyInitializer> libertyInitializerProvider;

  // Providers are only stored here, so no dependency is created until get() runs.
  public ConsentManagementUseCaseImpl_Factory(
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<Boolean> isExemptModeAllowedProvider,
      Provider<DidomiWrapperInterface> didomiWrapperProvider,
      Provider<CustomConsentManagementRepository> customConsentManagementRepositoryProvider,
      Provider<CollectConsentUseCase> collectConsentUseCaseProvider,
      Provider<PrivacyVisitorModeRepository> privacyVisitorModeRepositoryProvider,
      Provider<Set<ConsentManagementListener>> consentManagementListenersProvider,
      Provider<FirstLaunchConsentManager> firstLaunchConsentManagerProvider,
      Provider<ConsentManagementMetrics> consentManagementMetricsProvider,
      Provider<ConsentManagementPurposeChecker> consentManagementPurposeCheckerProvider,
      Provider<ConsentManagementVendorChecker> consentManagementVendorCheckerProvider,
      Provider<LibertyInitializer> libertyInitializerProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.isExemptModeAllowedProvider = isExemptModeAllowedProvider;
    this.didomiWrapperProvider = didomiWrapperProvider;
    this.customConsentManagementRepositoryProvider = customConsentManagementRepositoryProvider;
    this.collectConsentUseCaseProvider = collectConsentUseCaseProvider;
    this.privacyVisitorModeRepositoryProvider = privacyVisitorModeRepositoryProvider;
    this.consentManagementListenersProvider = consentManagementListenersProvider;
    this.firstLaunchConsentManagerProvider = firstLaunchConsentManagerProvider;
    this.consentManagementMetricsProvider = consentManagementMetricsProvider;
    this.consentManagementPurposeCheckerProvider = consentManagementPurposeCheckerProvider;
    this.consentManagementVendorCheckerProvider = consentManagementVendorCheckerProvider;
    this.libertyInitializerProvider = libertyInitializerProvider;
  }

  @Override
  public ConsentManagementUseCaseImpl get() {
    // Each provider is queried once per call, left to right, so the dependencies are resolved in
    // argument order. booleanValue() unboxes the exemption flag, so a null Boolean from its
    // provider throws NullPointerException here, before the use case is constructed.
    return newInstance(ioDispatcherProvider.get(), isExemptModeAllowedProvider.get().booleanValue(), didomiWrapperProvider.get(), customConsentManagementRepositoryProvider.get(), collectConsentUseCaseProvider.get(), privacyVisitorModeRepositoryProvider.get(), consentManagementListenersProvider.get(), firstLaunchConsentManagerProvider.get(), consentManagementMetricsProvider.get(), consentManagementPurposeCheckerProvider.get(), consentManagementVendorCheckerProvider.get(), libertyInitializerProvider.get());
  }

  // Each parameter has a different type, so passing two providers in the wrong order fails to
  // compile instead of wiring the wrong dependency.
  public static ConsentManagementUseCaseImpl_Factory create(
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<Boolean> isExemptModeAllowedProvider,
      Provider<DidomiWrapperInterface> didomiWrapperProvider,
      Provider<CustomConsentManagementRepository> customConsentManagementRepositoryProvider,
      Provider<CollectConsentUseCase> collectConsentUseCaseProvider,
      Provider<PrivacyVisitorModeRepository> privacyVisitorModeRepositoryProvider,
      Provider<Set<ConsentManagementListener>> consentManagementListenersProvider,
      Provider<FirstLaunchConsentManager> firstLaunchConsentManagerProvider,
      Provider<ConsentManagementMetrics> consentManagementMetricsProvider,
      Provider<ConsentManagementPurposeChecker> consentManagementPurposeCheckerProvider,
      Provider<ConsentManagementVendorChecker> consentManagementVendorCheckerProvider,
      Provider<LibertyInitializer> libertyInitializerProvider) {
    return new ConsentManagementUseCaseImpl_Factory(ioDispatcherProvider, isExemptModeAllowedProvider, didomiWrapperProvider, customConsentManagementRepositoryProvider, collectConsentUseCaseProvider, privacyVisitorModeRepositoryProvider, consentManagementListenersProvider, firstLaunchConsentManagerProvider, consentManagementMetricsProvider, consentManagementPurposeCheckerProvider, consentManagementVendorCheckerProvider, libertyInitializerProvider);
  }

  // The flag is a primitive boolean, so callers that build the use case directly must supply a
  // concrete true or false. This method does not check its arguments and forwards each one
  // unchanged to the constructor.
  public static ConsentManagementUseCaseImpl newInstance(CoroutineDispatcher ioDispatcher,
      boolean isExemptModeAllowed, DidomiWrapperInterface didomiWrapper,
      CustomConsentManagementRepository customConsentManagementRepository,
      CollectConsentUseCase collectConsentUseCase,
      PrivacyVisitorModeRepository privacyVisitorModeRepository,
      Set<ConsentManagementListener> consentManagementListeners,
      FirstLaunchConsentManager firstLaunchConsentManager,
      ConsentManagementMetrics consentManagementMetrics,
      ConsentManagementPurposeChecker consentManagementPurposeChecker,
      ConsentManagementVendorChecker consentManagementVendorChecker,
      LibertyInitializer libertyInitializer) {
    return new ConsentManagementUseCaseImpl(ioDispatcher, isExemptModeAllowed, didomiWrapper, customConsentManagementRepository, collectConsentUseCase, privacyVisitorModeRepository, consentManagementListeners, firstLaunchConsentManager, consentManagementMetrics, consentManagementPurposeChecker, consentManagementVendorChecker, libertyInitializer);
  }
}
