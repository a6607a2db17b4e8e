/*
 * Builds LoginProcessManager instances for dependency injection. It holds fourteen providers, one
 * for each constructor argument. Each get() call pulls a value from every provider and passes the
 * values straight to the constructor. create() wraps a set of providers into a new factory.
 * newLoginProcessManager skips the providers entirely and builds from values the caller already
 * holds. Whether a dependency is shared or freshly made is decided by the provider bound to it,
 * not by this class.
 */
package fr.ixvator.manager;

import android.content.Context;

import dagger.internal.Factory;

import fr.ixvator.core.User;
import fr.ixvator.feature.account.use_cases.AccountUseCase;
import fr.ixvator.feature.contact.LBCMessagingObjectLocator;
import fr.ixvator.feature.notifications.usecases.NotificationUseCase;
import fr.ixvator.feature.savedsearches.usecases.SavedSearchUseCase;
import fr.ixvator.notification.accengage.AccengageManager;
import fr.ixvator.repositories.file.FileRepository;
import fr.ixvator.repositories.permissions.PermissionRepository;
import fr.ixvator.repositories.references.ReferenceRepository;
import fr.ixvator.tracking.analytics.AnalyticsManager;
import fr.ixvator.tracking.tealium.TealiumTagger;
import fr.ixvator.usecases.renvelio.RenveLioUseCase;
import fr.ixvator.usecases.weborama.WeboramaUseCase;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory so the injector can ask it for a LoginProcessManager when one is
 * needed. It caches nothing, so every get() call constructs a new LoginProcessManager.
 */
public final class LoginProcessManager_Factory implements Factory<LoginProcessManager> {
  /**
   * Providers are stored instead of resolved values, so no dependency is looked up until get()
   * runs. Every field is final and assigned once in the constructor.
   */
  private final Provider<User> userProvider;

  private final Provider<PermissionRepository> permissionRepositoryProvider;

  private final Provider<AccountUseCase> accountUseCaseProvider;

  private final Provider<RenveLioUseCase> renveLioUseCaseProvider;

  private final Provider<SavedSearchUseCase> savedSearchUseCaseProvider;

  private final Provider<WeboramaUseCase> weboramaUseCaseProvider;

  private final Provider<ReferenceRepository> referenceRepositoryProvider;

  private final Provider<FileRepository> fileRepositoryProvider;

  private final Provider<TealiumTagger> tealiumTaggerProvider;

  private final Provider<NotificationUseCase> notificationUseCaseProvider;

  /**
   * Which Android Context arrives here is decided by whatever binding supplies this provider, not
   * by this class.
   */
  private final Provider<Context> contextProvider;

  private final Provider<AccengageManager> accengageManagerProvider;

  private final Provider<LBCMessagingObjectLocator> lbcMessagingObjectLocatorProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  /**
   * The constructor only stores the providers and calls none of them. Creating the factory
   * therefore resolves nothing in the dependency graph.
   */
  public LoginProcessManager_Factory(Provider<User> userProvider,
      Provider<PermissionRepository> permissionRepositoryProvider,
      Provider<AccountUseCase> accountUseCaseProvider,
      Provider<RenveLioUseCase> renveLioUseCaseProvider,
      Provider<SavedSearchUseCase> savedSearchUseCaseProvider,
      Provider<WeboramaUseCase> weboramaUseCaseProvider,
      Provider<ReferenceRepository> referenceRepositoryProvider,
      Provider<FileRepository> fileRepositoryProvider,
      Provider<TealiumTagger> tealiumTaggerProvider,
      Provider<NotificationUseCase> notificationUseCaseProvider,
      Provider<Context> contextProvider,
      Provider<AccengageManager> accengageManagerProvider,
      Provider<LBCMessagingObjectLocator> lbcMessagingObjectLocatorProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.userProvider = userProvider;
    this.permissionRepositoryProvider = permissionRepositoryProvider;
    this.accountUseCaseProvider = accountUseCaseProvider;
    this.renveLioUseCaseProvider = renveLioUseCaseProvider;
    this.savedSearchUseCaseProvider = savedSearchUseCaseProvider;
    this.weboramaUseCaseProvider = weboramaUseCaseProvider;
    this.referenceRepositoryProvider = referenceRepositoryProvider;
    this.fileRepositoryProvider = fileRepositoryProvider;
    this.tealiumTaggerProvider = tealiumTaggerProvider;
    this.notificationUseCaseProvider = notificationUseCaseProvider;
    this.contextProvider = contextProvider;
    this.accengageManagerProvider = accengageManagerProvider;
    this.lbcMessagingObjectLocatorProvider = lbcMessagingObjectLocatorProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public LoginProcessManager get() {
    // Each provider is queried at call time, in the order of the LoginProcessManager constructor
    // parameters. If any provider throws, construction stops and the exception reaches the caller
    // of get().
    return new LoginProcessManager(
        userProvider.get(),
        permissionRepositoryProvider.get(),
        accountUseCaseProvider.get(),
        renveLioUseCaseProvider.get(),
        savedSearchUseCaseProvider.get(),
        weboramaUseCaseProvider.get(),
        referenceRepositoryProvider.get(),
        fileRepositoryProvider.get(),
        tealiumTaggerProvider.get(),
        notificationUseCaseProvider.get(),
        contextProvider.get(),
        accengageManagerProvider.get(),
        lbcMessagingObjectLocatorProvider.get(),
        analyticsManagerProvider.get());
  }

  /**
   * Returns a new factory on every call with the same effect as the constructor. Two factories
   * made from the same providers share those providers but no LoginProcessManager.
   */
  public static LoginProcessManager_Factory create(
      Provider<User> userProvider,
      Provider<PermissionRepository> permissionRepositoryProvider,
      Provider<AccountUseCase> accountUseCaseProvider,
      Provider<RenveLioUseCase> renveLioUseCaseProvider,
      Provider<SavedSearchUseCase> savedSearchUseCaseProvider,
      Provider<WeboramaUseCase> weboramaUseCaseProvider,
      Provider<ReferenceRepository> referenceRepositoryProvider,
      Provider<FileRepository> fileRepositoryProvider,
      Provider<TealiumTagger> tealiumTaggerProvider,
      Provider<NotificationUseCase> notificationUseCaseProvider,
      Provider<Context> contextProvider,
      Provider<AccengageManager> accengageManagerProvider,
      Provider<LBCMessagingObjectLocator> lbcMessagingObjectLocatorProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new LoginProcessManager_Factory(userProvider, permissionRepositoryProvider, accountUseCaseProvider, renveLioUseCaseProvider, savedSearchUseCaseProvider, weboramaUseCaseProvider, referenceRepositoryProvider, fileRepositoryProvider, tealiumTaggerProvider, notificationUseCaseProvider, contextProvider, accengageManagerProvider, lbcMessagingObjectLocatorProvider, analyticsManagerProvider);
  }

  /**
   * Builds a manager directly from already-resolved dependencies, for callers that hold values
   * instead of providers. Arguments are passed through exactly as given, with no provider lookup
   * in between.
   */
  public static LoginProcessManager newLoginProcessManager(User user,
      PermissionRepository permissionRepository, AccountUseCase accountUseCase,
      RenveLioUseCase renveLioUseCase, SavedSearchUseCase savedSearchUseCase,
      WeboramaUseCase weboramaUseCase, ReferenceRepository referenceRepository,
      FileRepository fileRepository, TealiumTagger tealiumTagger,
      NotificationUseCase notificationUseCase, Context context,
      AccengageManager accengageManager, LBCMessagingObjectLocator lbcMessagingObjectLocator,
      AnalyticsManager analyticsManager) {
    return new LoginProcessManager(user, permissionRepository, accountUseCase, renveLioUseCase, savedSearchUseCase, weboramaUseCase, referenceRepository, fileRepository, tealiumTagger, notificationUseCase, context, accengageManager, lbcMessagingObjectLocator, analyticsManager);
  }
}
