/*
 * Builds LoginProcessManager instances from seventeen Provider dependencies. The constructor and
 * create only store the providers; nothing is resolved until get(). get() asks each provider for
 * one value and passes them, in a fixed order, to newInstance, which calls the LoginProcessManager
 * constructor. Each get() call therefore yields a new LoginProcessManager, while whether its
 * dependencies are shared depends on the providers passed in. Adding, removing or reordering a
 * dependency means changing the fields, both provider parameter lists, get() and newInstance
 * together so positions stay aligned.
 */
package fr.ixvator.libraries.loginprocessmanager;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.config.RemoteConfigRepository;
import fr.ixvator.libraries.ralralor.RalraLor;
import fr.ixvator.libraries.messaging.Messaging;
import fr.ixvator.libraries.shortcuts.ShortcutsUtils;
import fr.ixvator.notification.managers.CrmPushManager;
import fr.ixvator.notification.registration.NotificationUseCase;
import fr.ixvator.repositories.notificationcenter.NotificationCenterRepository;
import fr.ixvator.repositories.user.UserRepository;
import fr.ixvator.tracking.analytics.AnalyticsManager;
import fr.ixvator.tracking.domain.DomainTagger;
import fr.ixvator.usecases.accountusecase.AccountUseCase;
import fr.ixvator.usecases.collectconsent.CollectConsentUseCase;
import fr.ixvator.usecases.permissionsusecase.PermissionsUseCase;
import fr.ixvator.usecases.regiondept.GetRegionDeptUseCase;
import fr.ixvator.usecases.renvelio.RenveLioUseCase;
import fr.ixvator.usecases.savedsearch.SavedSearchUseCase;

import javax.inject.Provider;

/**
 * No scope or qualifier values are declared here, and the factory keeps no cached
 * LoginProcessManager of its own.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoginProcessManager_Factory implements Factory<LoginProcessManager> {
  // Fields hold providers rather than values, so each dependency is fetched at every get() call,
  // not when the factory is built.
  private final Provider<PermissionsUseCase> permissionsUseCaseProvider;

  private final Provider<AccountUseCase> accountUseCaseProvider;

  private final Provider<RenveLioUseCase> renveLioUseCaseProvider;

  private final Provider<SavedSearchUseCase> savedSearchUseCaseProvider;

  private final Provider<CollectConsentUseCase> collectConsentUseCaseProvider;

  private final Provider<DomainTagger> domainTaggerProvider;

  private final Provider<NotificationUseCase> notificationUseCaseProvider;

  private final Provider<Context> applicationContextProvider;

  private final Provider<CrmPushManager> crmPushManagerProvider;

  private final Provider<AnalyticsManager> mAnalyticsManagerProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<RemoteConfigRepository> remoteConfigRepositoryProvider;

  private final Provider<Messaging> messagingProvider;

  private final Provider<ShortcutsUtils> shortcutsUtilsProvider;

  private final Provider<NotificationCenterRepository> notificationCenterRepositoryProvider;

  private final Provider<GetRegionDeptUseCase> getRegionDeptUseCaseProvider;

  private final Provider<RalraLor> ralraLorProvider;

  // Stores the seventeen providers as given, with no null checks. A null provider only surfaces as
  // a NullPointerException when get() calls it.
  public LoginProcessManager_Factory(Provider<PermissionsUseCase> permissionsUseCaseProvider,
      Provider<AccountUseCase> accountUseCaseProvider,
      Provider<RenveLioUseCase> renveLioUseCaseProvider,
      Provider<SavedSearchUseCase> savedSearchUseCaseProvider,
      Provider<CollectConsentUseCase> collectConsentUseCaseProvider,
      Provider<DomainTagger> domainTaggerProvider,
      Provider<NotificationUseCase> notificationUseCaseProvider,
      Provider<Context> applicationContextProvider, Provider<CrmPushManager> crmPushManagerProvider,
      Provider<AnalyticsManager> mAnalyticsManagerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<Messaging> messagingProvider, Provider<ShortcutsUtils> shortcutsUtilsProvider,
      Provider<NotificationCenterRepository> notificationCenterRepositoryProvider,
      Provider<GetRegionDeptUseCase> getRegionDeptUseCaseProvider,
      Provider<RalraLor> ralraLorProvider) {
    this.permissionsUseCaseProvider = permissionsUseCaseProvider;
    this.accountUseCaseProvider = accountUseCaseProvider;
    this.renveLioUseCaseProvider = renveLioUseCaseProvider;
    this.savedSearchUseCaseProvider = savedSearchUseCaseProvider;
    this.collectConsentUseCaseProvider = collectConsentUseCaseProvider;
    this.domainTaggerProvider = domainTaggerProvider;
    this.notificationUseCaseProvider = notificationUseCaseProvider;
    this.applicationContextProvider = applicationContextProvider;
    this.crmPushManagerProvider = crmPushManagerProvider;
    this.mAnalyticsManagerProvider = mAnalyticsManagerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
    this.messagingProvider = messagingProvider;
    this.shortcutsUtilsProvider = shortcutsUtilsProvider;
    this.notificationCenterRepositoryProvider = notificationCenterRepositoryProvider;
    this.getRegionDeptUseCaseProvider = getRegionDeptUseCaseProvider;
    this.ralraLorProvider = ralraLorProvider;
  }

  // Resolves all dependencies and builds a fresh manager on each call. If any provider throws, no
  // LoginProcessManager is created and the exception propagates to the caller.
  @Override
  public LoginProcessManager get() {
    // Java evaluates arguments left to right, so providers are queried in field order,
    // permissionsUseCaseProvider first and ralraLorProvider last. Any provider with side effects
    // runs in that order.
    return newInstance(permissionsUseCaseProvider.get(), accountUseCaseProvider.get(), renveLioUseCaseProvider.get(), savedSearchUseCaseProvider.get(), collectConsentUseCaseProvider.get(), domainTaggerProvider.get(), notificationUseCaseProvider.get(), applicationContextProvider.get(), crmPushManagerProvider.get(), mAnalyticsManagerProvider.get(), userRepositoryProvider.get(), remoteConfigRepositoryProvider.get(), messagingProvider.get(), shortcutsUtilsProvider.get(), notificationCenterRepositoryProvider.get(), getRegionDeptUseCaseProvider.get(), ralraLorProvider.get());
  }

  // Static entry point equivalent to the constructor, taking the providers in the same order.
  public static LoginProcessManager_Factory create(
      Provider<PermissionsUseCase> permissionsUseCaseProvider,
      Provider<AccountUseCase> accountUseCaseProvider,
      Provider<RenveLioUseCase> renveLioUseCaseProvider,
      Provider<SavedSearchUseCase> savedSearchUseCaseProvider,
      Provider<CollectConsentUseCase> collectConsentUseCaseProvider,
      Provider<DomainTagger> domainTaggerProvider,
      Provider<NotificationUseCase> notificationUseCaseProvider,
      Provider<Context> applicationContextProvider, Provider<CrmPushManager> crmPushManagerProvider,
      Provider<AnalyticsManager> mAnalyticsManagerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<Messaging> messagingProvider, Provider<ShortcutsUtils> shortcutsUtilsProvider,
      Provider<NotificationCenterRepository> notificationCenterRepositoryProvider,
      Provider<GetRegionDeptUseCase> getRegionDeptUseCaseProvider,
      Provider<RalraLor> ralraLorProvider) {
    // Provider generics are invariant and the seventeen type arguments all differ, so a swapped
    // provider here fails to compile rather than landing in the wrong field.
    return new LoginProcessManager_Factory(permissionsUseCaseProvider, accountUseCaseProvider, renveLioUseCaseProvider, savedSearchUseCaseProvider, collectConsentUseCaseProvider, domainTaggerProvider, notificationUseCaseProvider, applicationContextProvider, crmPushManagerProvider, mAnalyticsManagerProvider, userRepositoryProvider, remoteConfigRepositoryProvider, messagingProvider, shortcutsUtilsProvider, notificationCenterRepositoryProvider, getRegionDeptUseCaseProvider, ralraLorProvider);
  }

  // Lets a caller that already holds the dependencies build a manager directly, skipping
  // providers. The arguments are positional and must follow the LoginProcessManager constructor's
  // order.
  public static LoginProcessManager newInstance(PermissionsUseCase permissionsUseCase,
      AccountUseCase accountUseCase, RenveLioUseCase renveLioUseCase,
      SavedSearchUseCase savedSearchUseCase, CollectConsentUseCase collectConsentUseCase,
      DomainTagger domainTagger, NotificationUseCase notificationUseCase,
      Context applicationContext, CrmPushManager crmPushManager,
      AnalyticsManager mAnalyticsManager, UserRepository userRepository,
      RemoteConfigRepository remoteConfigRepository, Messaging messaging,
      ShortcutsUtils shortcutsUtils, NotificationCenterRepository notificationCenterRepository,
      GetRegionDeptUseCase getRegionDeptUseCase, RalraLor ralraLor) {
    // Passes every argument straight through in the order received, with no conversion or
    // defaulting, so any null argument reaches the constructor unchanged.
    return new LoginProcessManager(permissionsUseCase, accountUseCase, renveLioUseCase, savedSearchUseCase, collectConsentUseCase, domainTagger, notificationUseCase, applicationContext, crmPushManager, mAnalyticsManager, userRepository, remoteConfigRepository, messaging, shortcutsUtils, notificationCenterRepository, getRegionDeptUseCase, ralraLor);
  }
}
