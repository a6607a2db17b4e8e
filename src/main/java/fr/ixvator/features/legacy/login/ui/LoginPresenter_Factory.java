/*
 * Builds LoginPresenter from eleven dependencies. The factory keeps one provider per dependency.
 * Each get call asks every provider for a value and passes the values, in a fixed order, to
 * newInstance, which calls the presenter constructor. create and the public constructor are two
 * equivalent ways to build the factory. newInstance can also build a presenter directly from
 * values already at hand, with no providers involved.
 */
package fr.ixvator.features.legacy.login.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import fr.ixvator.common.sharedpreferences.SharedPreferencesManager;
import fr.ixvator.config.RemoteConfigRepository;
import fr.ixvator.features.legacy.login.domain.RequestPasswordUseCase;
import fr.ixvator.features.legacy.login.utils.SmartLockManager;
import fr.ixvator.libraries.loginprocessmanager.LoginProcessManager;
import fr.ixvator.libraries.logintracker.LoginTracker;
import fr.ixvator.repositories.user.UserRepository;
import fr.ixvator.tracking.analytics.AnalyticsManager;
import fr.ixvator.usecases.adspermissionsusecase.AdsPermissionsUseCase;
import fr.ixvator.usecases.authentication.AuthenticationUseCase;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

@DaggerGenerated
public final class LoginPresenter_Factory implements Factory<LoginPresenter> {
  /**
   * Fields hold providers, not values, so no dependency is resolved until get is called. Their
   * order mirrors the parameter order of the LoginPresenter constructor.
   */
  private final Provider<AuthenticationUseCase> authenticationUseCaseProvider;

  private final Provider<LoginProcessManager> loginProcessManagerProvider;

  private final Provider<AdsPermissionsUseCase> adsPermissionsUseCaseProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<SmartLockManager> smartLockManagerProvider;

  private final Provider<LoginTracker> loginTrackerProvider;

  private final Provider<RequestPasswordUseCase> requestPasswordUseCaseProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<RemoteConfigRepository> remoteConfigRepositoryProvider;

  /**
   * Only stores the eleven providers; none of them is called here, so building the factory has no
   * side effects on the dependencies.
   */
  public LoginPresenter_Factory(Provider<AuthenticationUseCase> authenticationUseCaseProvider,
      Provider<LoginProcessManager> loginProcessManagerProvider,
      Provider<AdsPermissionsUseCase> adsPermissionsUseCaseProvider,
      Provider<EventBus> eventBusProvider, Provider<UserRepository> userRepositoryProvider,
      Provider<SmartLockManager> smartLockManagerProvider,
      Provider<LoginTracker> loginTrackerProvider,
      Provider<RequestPasswordUseCase> requestPasswordUseCaseProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider) {
    this.authenticationUseCaseProvider = authenticationUseCaseProvider;
    this.loginProcessManagerProvider = loginProcessManagerProvider;
    this.adsPermissionsUseCaseProvider = adsPermissionsUseCaseProvider;
    this.eventBusProvider = eventBusProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.smartLockManagerProvider = smartLockManagerProvider;
    this.loginTrackerProvider = loginTrackerProvider;
    this.requestPasswordUseCaseProvider = requestPasswordUseCaseProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
  }

  @Override
  public LoginPresenter get() {
    // All eleven providers are read on every call, left to right in argument order, so each call
    // yields a new presenter. If one provider throws, no presenter is built and the providers
    // after it are not called.
    return newInstance(authenticationUseCaseProvider.get(), loginProcessManagerProvider.get(), adsPermissionsUseCaseProvider.get(), eventBusProvider.get(), userRepositoryProvider.get(), smartLockManagerProvider.get(), loginTrackerProvider.get(), requestPasswordUseCaseProvider.get(), sharedPreferencesManagerProvider.get(), analyticsManagerProvider.get(), remoteConfigRepositoryProvider.get());
  }

  public static LoginPresenter_Factory create(
      Provider<AuthenticationUseCase> authenticationUseCaseProvider,
      Provider<LoginProcessManager> loginProcessManagerProvider,
      Provider<AdsPermissionsUseCase> adsPermissionsUseCaseProvider,
      Provider<EventBus> eventBusProvider, Provider<UserRepository> userRepositoryProvider,
      Provider<SmartLockManager> smartLockManagerProvider,
      Provider<LoginTracker> loginTrackerProvider,
      Provider<RequestPasswordUseCase> requestPasswordUseCaseProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider) {
    // Same result as calling the constructor directly; the providers are passed through unchanged.
    return new LoginPresenter_Factory(authenticationUseCaseProvider, loginProcessManagerProvider, adsPermissionsUseCaseProvider, eventBusProvider, userRepositoryProvider, smartLockManagerProvider, loginTrackerProvider, requestPasswordUseCaseProvider, sharedPreferencesManagerProvider, analyticsManagerProvider, remoteConfigRepositoryProvider);
  }

  /**
   * Parameters are passed by position to the LoginPresenter constructor. Any change to that
   * constructor's parameter list must be mirrored here, in get, in create, in the public
   * constructor and in the fields. Two dependencies of the same type would be matched only by
   * position.
   */
  public static LoginPresenter newInstance(AuthenticationUseCase authenticationUseCase,
      LoginProcessManager loginProcessManager, AdsPermissionsUseCase adsPermissionsUseCase,
      EventBus eventBus, UserRepository userRepository, SmartLockManager smartLockManager,
      LoginTracker loginTracker, RequestPasswordUseCase requestPasswordUseCase,
      SharedPreferencesManager sharedPreferencesManager, AnalyticsManager analyticsManager,
      RemoteConfigRepository remoteConfigRepository) {
    return new LoginPresenter(authenticationUseCase, loginProcessManager, adsPermissionsUseCase, eventBus, userRepository, smartLockManager, loginTracker, requestPasswordUseCase, sharedPreferencesManager, analyticsManager, remoteConfigRepository);
  }
}
