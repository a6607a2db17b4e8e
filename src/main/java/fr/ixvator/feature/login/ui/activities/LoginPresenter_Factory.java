/*
 * Builds LoginPresenter objects from eleven providers covering use cases, repositories, tracking,
 * the event bus and the current user. The constructor and create only keep the providers. get
 * resolves all of them at call time and passes the values to newLoginPresenter, which calls the
 * presenter constructor. Because nothing is cached here, each get returns a new presenter. Every
 * dependency, the User included, is taken from its provider at that moment, not when the factory
 * was made.
 */
package fr.ixvator.feature.login.ui.activities;

import dagger.internal.Factory;

import fr.ixvator.config.RemoteConfigRepository;
import fr.ixvator.core.User;
import fr.ixvator.feature.login.ui.LoginTracker;
import fr.ixvator.repositories.file.FileRepository;
import fr.ixvator.repositories.permissions.PermissionRepository;
import fr.ixvator.repositories.references.ReferenceRepository;
import fr.ixvator.tracking.analytics.AnalyticsManager;
import fr.ixvator.ui.utils.SmartLockManager;
import fr.ixvator.usecases.authentication.AuthenticationUseCase;
import fr.ixvator.usecases.requestpassword.RequestPasswordUseCase;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class LoginPresenter_Factory implements Factory<LoginPresenter> {
  private final Provider<AuthenticationUseCase> authenticationUseCaseProvider;

  private final Provider<PermissionRepository> permissionRepositoryProvider;

  private final Provider<EventBus> eventBusProvider;

  /**
   * The User is read only when get runs, so a presenter receives whatever user the provider holds
   * at the time it is built.
   */
  private final Provider<User> currentUserProvider;

  private final Provider<SmartLockManager> smartLockManagerProvider;

  private final Provider<ReferenceRepository> referenceRepositoryProvider;

  private final Provider<LoginTracker> loginTrackerProvider;

  private final Provider<RequestPasswordUseCase> requestPasswordUseCaseProvider;

  private final Provider<FileRepository> fileRepositoryProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  /**
   * Last of the eleven providers; the field order follows the presenter constructor's parameter
   * order.
   */
  private final Provider<RemoteConfigRepository> remoteConfigRepositoryProvider;

  public LoginPresenter_Factory(Provider<AuthenticationUseCase> authenticationUseCaseProvider,
      Provider<PermissionRepository> permissionRepositoryProvider,
      Provider<EventBus> eventBusProvider, Provider<User> currentUserProvider,
      Provider<SmartLockManager> smartLockManagerProvider,
      Provider<ReferenceRepository> referenceRepositoryProvider,
      Provider<LoginTracker> loginTrackerProvider,
      Provider<RequestPasswordUseCase> requestPasswordUseCaseProvider,
      Provider<FileRepository> fileRepositoryProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider) {
    this.authenticationUseCaseProvider = authenticationUseCaseProvider;
    this.permissionRepositoryProvider = permissionRepositoryProvider;
    this.eventBusProvider = eventBusProvider;
    this.currentUserProvider = currentUserProvider;
    this.smartLockManagerProvider = smartLockManagerProvider;
    this.referenceRepositoryProvider = referenceRepositoryProvider;
    this.loginTrackerProvider = loginTrackerProvider;
    this.requestPasswordUseCaseProvider = requestPasswordUseCaseProvider;
    this.fileRepositoryProvider = fileRepositoryProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
  }

  @Override
  public LoginPresenter get() {
    // Providers are resolved left to right; an exception from any one stops construction, and the
    // later providers are not called. Every parameter of newLoginPresenter has a distinct type, so
    // reordering these arguments fails to compile rather than swapping values.
    return newLoginPresenter(authenticationUseCaseProvider.get(), permissionRepositoryProvider.get(), eventBusProvider.get(), currentUserProvider.get(), smartLockManagerProvider.get(), referenceRepositoryProvider.get(), loginTrackerProvider.get(), requestPasswordUseCaseProvider.get(), fileRepositoryProvider.get(), analyticsManagerProvider.get(), remoteConfigRepositoryProvider.get());
  }

  /**
   * Static twin of the constructor: it stores the eleven providers without resolving them.
   */
  public static LoginPresenter_Factory create(
      Provider<AuthenticationUseCase> authenticationUseCaseProvider,
      Provider<PermissionRepository> permissionRepositoryProvider,
      Provider<EventBus> eventBusProvider, Provider<User> currentUserProvider,
      Provider<SmartLockManager> smartLockManagerProvider,
      Provider<ReferenceRepository> referenceRepositoryProvider,
      Provider<LoginTracker> loginTrackerProvider,
      Provider<RequestPasswordUseCase> requestPasswordUseCaseProvider,
      Provider<FileRepository> fileRepositoryProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider) {
    return new LoginPresenter_Factory(authenticationUseCaseProvider, permissionRepositoryProvider, eventBusProvider, currentUserProvider, smartLockManagerProvider, referenceRepositoryProvider, loginTrackerProvider, requestPasswordUseCaseProvider, fileRepositoryProvider, analyticsManagerProvider, remoteConfigRepositoryProvider);
  }

  /**
   * Shared by get and by any caller holding resolved dependencies; it forwards them unchanged to
   * the presenter constructor.
   */
  public static LoginPresenter newLoginPresenter(AuthenticationUseCase authenticationUseCase,
      PermissionRepository permissionRepository, EventBus eventBus, User currentUser,
      SmartLockManager smartLockManager, ReferenceRepository referenceRepository,
      LoginTracker loginTracker, RequestPasswordUseCase requestPasswordUseCase,
      FileRepository fileRepository, AnalyticsManager analyticsManager,
      RemoteConfigRepository remoteConfigRepository) {
    return new LoginPresenter(authenticationUseCase, permissionRepository, eventBus, currentUser, smartLockManager, referenceRepository, loginTracker, requestPasswordUseCase, fileRepository, analyticsManager, remoteConfigRepository);
  }
}
