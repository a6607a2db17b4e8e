/*
 * Produces an AuthenticationUseCase for Dagger from fifteen dependencies, among them an Android
 * Context, an EventBus, the current User, several repositories, a LoginProcessManager and a
 * TokenProvider. The constructor and create() only record the module and one Provider per
 * dependency, so building the factory resolves nothing. Each get() asks every provider for its
 * value and passes all fifteen values through the static proxy method to the module's provide
 * method. The proxy turns a null result into a NullPointerException, so get() either returns a use
 * case or throws.
 */
package fr.ixvator.common.injection.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.ixvator.core.User;
import fr.ixvator.feature.contact.LBCMessagingObjectLocator;
import fr.ixvator.feature.notifications.usecases.NotificationUseCase;
import fr.ixvator.manager.LoginProcessManager;
import fr.ixvator.libraries.tokenprovider.TokenProvider;
import fr.ixvator.network.interceptors.AuthenticationInterceptor;
import fr.ixvator.notification.accengage.AccengageManager;
import fr.ixvator.repositories.authentication.AuthenticationRepository;
import fr.ixvator.repositories.file.FileRepository;
import fr.ixvator.repositories.permissions.PermissionRepository;
import fr.ixvator.repositories.references.ReferenceRepository;
import fr.ixvator.tracking.tealium.TealiumTagger;
import fr.ixvator.usecases.authentication.AuthenticationUseCase;
import fr.ixvator.usecases.weborama.WeboramaUseCase;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class UseCasesModule_ProvideAuthenticationUseCase$Ixvator_releaseFactory implements Factory<AuthenticationUseCase> {
  /**
   * The module's provide method does the actual construction; this factory only gathers its
   * arguments.
   */
  private final UseCasesModule module;

  private final Provider<Context> contextProvider;

  private final Provider<FileRepository> fileRepositoryProvider;

  private final Provider<ReferenceRepository> referenceRepositoryProvider;

  private final Provider<PermissionRepository> permissionRepositoryProvider;

  private final Provider<EventBus> eventBusProvider;

  /**
   * This provider is asked again on every get(), so each use case receives whatever User the
   * provider returns at that moment.
   */
  private final Provider<User> userProvider;

  private final Provider<LoginProcessManager> loginProcessManagerProvider;

  private final Provider<AuthenticationRepository> authenticationRepositoryProvider;

  private final Provider<TealiumTagger> tealiumTaggerProvider;

  private final Provider<NotificationUseCase> notificationUseCaseProvider;

  private final Provider<AuthenticationInterceptor> authenticationInterceptorProvider;

  /**
   * Unlike the other fields, this name drops the Provider suffix, but it still holds a
   * Provider<TokenProvider>; get() calls tokenProvider.get() to obtain the TokenProvider itself.
   */
  private final Provider<TokenProvider> tokenProvider;

  private final Provider<LBCMessagingObjectLocator> lbcMessagingObjectLocatorProvider;

  private final Provider<AccengageManager> accengageManagerProvider;

  private final Provider<WeboramaUseCase> weboramaUseCaseProvider;

  /**
   * The constructor only stores the module and the providers; none of the fifteen providers is
   * invoked here.
   */
  public UseCasesModule_ProvideAuthenticationUseCase$Ixvator_releaseFactory(
      UseCasesModule module, Provider<Context> contextProvider,
      Provider<FileRepository> fileRepositoryProvider,
      Provider<ReferenceRepository> referenceRepositoryProvider,
      Provider<PermissionRepository> permissionRepositoryProvider,
      Provider<EventBus> eventBusProvider, Provider<User> userProvider,
      Provider<LoginProcessManager> loginProcessManagerProvider,
      Provider<AuthenticationRepository> authenticationRepositoryProvider,
      Provider<TealiumTagger> tealiumTaggerProvider,
      Provider<NotificationUseCase> notificationUseCaseProvider,
      Provider<AuthenticationInterceptor> authenticationInterceptorProvider,
      Provider<TokenProvider> tokenProvider,
      Provider<LBCMessagingObjectLocator> lbcMessagingObjectLocatorProvider,
      Provider<AccengageManager> accengageManagerProvider,
      Provider<WeboramaUseCase> weboramaUseCaseProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.fileRepositoryProvider = fileRepositoryProvider;
    this.referenceRepositoryProvider = referenceRepositoryProvider;
    this.permissionRepositoryProvider = permissionRepositoryProvider;
    this.eventBusProvider = eventBusProvider;
    this.userProvider = userProvider;
    this.loginProcessManagerProvider = loginProcessManagerProvider;
    this.authenticationRepositoryProvider = authenticationRepositoryProvider;
    this.tealiumTaggerProvider = tealiumTaggerProvider;
    this.notificationUseCaseProvider = notificationUseCaseProvider;
    this.authenticationInterceptorProvider = authenticationInterceptorProvider;
    this.tokenProvider = tokenProvider;
    this.lbcMessagingObjectLocatorProvider = lbcMessagingObjectLocatorProvider;
    this.accengageManagerProvider = accengageManagerProvider;
    this.weboramaUseCaseProvider = weboramaUseCaseProvider;
  }

  @Override
  public AuthenticationUseCase get() {
    // Java evaluates these arguments left to right, so the providers are asked in the listed
    // order, Context first and the last use case last; if any provider throws, the later ones are
    // never asked and the module method is not reached.
    return proxyProvideAuthenticationUseCase$Ixvator_release(module, contextProvider.get(), fileRepositoryProvider.get(), referenceRepositoryProvider.get(), permissionRepositoryProvider.get(), eventBusProvider.get(), userProvider.get(), loginProcessManagerProvider.get(), authenticationRepositoryProvider.get(), tealiumTaggerProvider.get(), notificationUseCaseProvider.get(), authenticationInterceptorProvider.get(), tokenProvider.get(), lbcMessagingObjectLocatorProvider.get(), accengageManagerProvider.get(), weboramaUseCaseProvider.get());
  }

  /**
   * Yields the same object as calling the constructor with these arguments. Each Provider
   * parameter has a distinct type argument, so passing two of them in swapped positions fails to
   * compile.
   */
  public static UseCasesModule_ProvideAuthenticationUseCase$Ixvator_releaseFactory create(
      UseCasesModule module, Provider<Context> contextProvider,
      Provider<FileRepository> fileRepositoryProvider,
      Provider<ReferenceRepository> referenceRepositoryProvider,
      Provider<PermissionRepository> permissionRepositoryProvider,
      Provider<EventBus> eventBusProvider, Provider<User> userProvider,
      Provider<LoginProcessManager> loginProcessManagerProvider,
      Provider<AuthenticationRepository> authenticationRepositoryProvider,
      Provider<TealiumTagger> tealiumTaggerProvider,
      Provider<NotificationUseCase> notificationUseCaseProvider,
      Provider<AuthenticationInterceptor> authenticationInterceptorProvider,
      Provider<TokenProvider> tokenProvider,
      Provider<LBCMessagingObjectLocator> lbcMessagingObjectLocatorProvider,
      Provider<AccengageManager> accengageManagerProvider,
      Provider<WeboramaUseCase> weboramaUseCaseProvider) {
    return new UseCasesModule_ProvideAuthenticationUseCase$Ixvator_releaseFactory(module, contextProvider, fileRepositoryProvider, referenceRepositoryProvider, permissionRepositoryProvider, eventBusProvider, userProvider, loginProcessManagerProvider, authenticationRepositoryProvider, tealiumTaggerProvider, notificationUseCaseProvider, authenticationInterceptorProvider, tokenProvider, lbcMessagingObjectLocatorProvider, accengageManagerProvider, weboramaUseCaseProvider);
  }

  /**
   * This method can be called with already-resolved instances, which bypasses the providers
   * entirely; the arguments reach the module in the order they arrive.
   */
  public static AuthenticationUseCase proxyProvideAuthenticationUseCase$Ixvator_release(
      UseCasesModule instance, Context context, FileRepository fileRepository,
      ReferenceRepository referenceRepository, PermissionRepository permissionRepository,
      EventBus eventBus, User user, LoginProcessManager loginProcessManager,
      AuthenticationRepository authenticationRepository, TealiumTagger tealiumTagger,
      NotificationUseCase notificationUseCase,
      AuthenticationInterceptor authenticationInterceptor, TokenProvider tokenProvider,
      LBCMessagingObjectLocator lbcMessagingObjectLocator, AccengageManager accengageManager,
      WeboramaUseCase weboramaUseCase) {
    // checkNotNull throws a NullPointerException with this message when the module returns null,
    // so no null use case leaves this factory.
    return Preconditions.checkNotNull(instance.provideAuthenticationUseCase$Ixvator_release(context, fileRepository, referenceRepository, permissionRepository, eventBus, user, loginProcessManager, authenticationRepository, tealiumTagger, notificationUseCase, authenticationInterceptor, tokenProvider, lbcMessagingObjectLocator, accengageManager, weboramaUseCase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
