/*
 * Builds LoginNonBlockingOperationManagerImpl for Dagger from one Provider per constructor
 * dependency, ten in all. Each get() resolves every provider and constructs a new manager. The
 * empty ScopeMetadata marks the binding unscoped, so neither this factory nor the component keeps
 * an instance between calls. The work is split across two static methods. create only wires the
 * providers into a factory, and newInstance only performs the plain constructor call, so code that
 * already holds the dependency objects can build a manager without any providers.
 */
package fr.ixvator.libraries.logineventmanager.nonblockingoperationmanager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.domains.notificationcenter.NotificationCenterRepository;
import fr.ixvator.domains.selfpromotion.selfpromotioncontentusecase.ExpireActiveContentUseCase;
import fr.ixvator.libraries.logineventmanager.handlers.CollectConsentHandler;
import fr.ixvator.libraries.logineventmanager.handlers.RalraLorHandler;
import fr.ixvator.libraries.logineventmanager.handlers.NotificationHandler;
import fr.ixvator.libraries.logineventmanager.handlers.RenveLioHandler;
import fr.ixvator.libraries.logineventmanager.handlers.ShortcutsHandler;
import fr.ixvator.libraries.messaging.Messaging;
import fr.ixvator.notification.managers.PushManager;
import fr.ixvator.repositories.user.UserRepository;

import javax.inject.Provider;

/**
 * Empty ScopeMetadata and QualifierMetadata mean the binding carries no scope and no constructor
 * parameter carries a qualifier, so each dependency is matched by its type alone.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LoginNonBlockingOperationManagerImpl_Factory implements Factory<LoginNonBlockingOperationManagerImpl> {
  // The ten provider fields follow the exact order of the manager's constructor parameters.
  // Changing that constructor means updating the fields, this constructor, get(), create and
  // newInstance together.
  public final Provider<RenveLioHandler> renveLioHandlerProvider;

  public final Provider<CollectConsentHandler> collectConsentHandlerProvider;

  public final Provider<ShortcutsHandler> shortcutsHandlerProvider;

  public final Provider<UserRepository> userRepositoryProvider;

  public final Provider<PushManager> pushManagerProvider;

  public final Provider<NotificationHandler> notificationHandlerProvider;

  public final Provider<NotificationCenterRepository> notificationCenterRepositoryProvider;

  public final Provider<RalraLorHandler> ralraLorHandlerProvider;

  public final Provider<Messaging> messagingProvider;

  public final Provider<ExpireActiveContentUseCase> expireActiveContentUseCaseProvider;

  // Only stores the providers and calls none of them, so no dependency is resolved here. A null
  // provider would surface only as a NullPointerException once get() calls it.
  public LoginNonBlockingOperationManagerImpl_Factory(
      Provider<RenveLioHandler> renveLioHandlerProvider,
      Provider<CollectConsentHandler> collectConsentHandlerProvider,
      Provider<ShortcutsHandler> shortcutsHandlerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<PushManager> pushManagerProvider,
      Provider<NotificationHandler> notificationHandlerProvider,
      Provider<NotificationCenterRepository> notificationCenterRepositoryProvider,
      Provider<RalraLorHandler> ralraLorHandlerProvider,
      Provider<Messaging> messagingProvider,
      Provider<ExpireActiveContentUseCase> expireActiveContentUseCaseProvider) {
    this.renveLioHandlerProvider = renveLioHandlerProvider;
    this.collectConsentHandlerProvider = collectConsentHandlerProvider;
    this.shortcutsHandlerProvider = shortcutsHandlerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.pushManagerProvider = pushManagerProvider;
    this.notificationHandlerProvider = notificationHandlerProvider;
    this.notificationCenterRepositoryProvider = notificationCenterRepositoryProvider;
    this.ralraLorHandlerProvider = ralraLorHandlerProvider;
    this.messagingProvider = messagingProvider;
    this.expireActiveContentUseCaseProvider = expireActiveContentUseCaseProvider;
  }

  @Override
  public LoginNonBlockingOperationManagerImpl get() {
    // Resolves the providers left to right in parameter order, one get() each, then hands the
    // results to newInstance. If any provider throws, the providers after it are not called and no
    // manager is built.
    return newInstance(renveLioHandlerProvider.get(), collectConsentHandlerProvider.get(), shortcutsHandlerProvider.get(), userRepositoryProvider.get(), pushManagerProvider.get(), notificationHandlerProvider.get(), notificationCenterRepositoryProvider.get(), ralraLorHandlerProvider.get(), messagingProvider.get(), expireActiveContentUseCaseProvider.get());
  }

  // Only forwards to the constructor and resolves nothing, so it is cheap to call while the graph
  // is being wired.
  public static LoginNonBlockingOperationManagerImpl_Factory create(
      Provider<RenveLioHandler> renveLioHandlerProvider,
      Provider<CollectConsentHandler> collectConsentHandlerProvider,
      Provider<ShortcutsHandler> shortcutsHandlerProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<PushManager> pushManagerProvider,
      Provider<NotificationHandler> notificationHandlerProvider,
      Provider<NotificationCenterRepository> notificationCenterRepositoryProvider,
      Provider<RalraLorHandler> ralraLorHandlerProvider,
      Provider<Messaging> messagingProvider,
      Provider<ExpireActiveContentUseCase> expireActiveContentUseCaseProvider) {
    return new LoginNonBlockingOperationManagerImpl_Factory(renveLioHandlerProvider, collectConsentHandlerProvider, shortcutsHandlerProvider, userRepositoryProvider, pushManagerProvider, notificationHandlerProvider, notificationCenterRepositoryProvider, ralraLorHandlerProvider, messagingProvider, expireActiveContentUseCaseProvider);
  }

  // Builds a manager directly from dependencies that are already resolved, bypassing every
  // provider. get() also goes through here, so both paths share one constructor call.
  public static LoginNonBlockingOperationManagerImpl newInstance(RenveLioHandler renveLioHandler,
      CollectConsentHandler collectConsentHandler, ShortcutsHandler shortcutsHandler,
      UserRepository userRepository, PushManager pushManager,
      NotificationHandler notificationHandler,
      NotificationCenterRepository notificationCenterRepository,
      RalraLorHandler ralraLorHandler, Messaging messaging,
      ExpireActiveContentUseCase expireActiveContentUseCase) {
    return new LoginNonBlockingOperationManagerImpl(renveLioHandler, collectConsentHandler, shortcutsHandler, userRepository, pushManager, notificationHandler, notificationCenterRepository, ralraLorHandler, messaging, expireActiveContentUseCase);
  }
}
