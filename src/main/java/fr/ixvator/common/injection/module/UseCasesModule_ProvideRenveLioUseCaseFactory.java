/*
 * Dagger Factory that builds a RenveLioUseCase by taking a FileRepository, the remote and local
 * RenveLio repositories, an EventBus and a User from their providers and passing them to
 * UseCasesModule.provideRenveLioUseCase. The constructor and create only store the providers, so
 * no dependency is touched before get. get resolves all five providers in that fixed order on each
 * call and routes the values through the static proxy, which turns a null from the module method
 * into a NullPointerException carrying a message.
 */
package fr.ixvator.common.injection.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.ixvator.core.User;
import fr.ixvator.repositories.file.FileRepository;
import fr.ixvator.repositories.renvelio.RenveLioLocalRepository;
import fr.ixvator.repositories.renvelio.RenveLioRemoteRepository;
import fr.ixvator.usecases.renvelio.RenveLioUseCase;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Builds a RenveLioUseCase from the module's provides method; each get() call asks every provider
 * again and calls the module method again, so this factory itself caches nothing.
 */
public final class UseCasesModule_ProvideRenveLioUseCaseFactory implements Factory<RenveLioUseCase> {
  /**
   * The module instance whose provideRenveLioUseCase does the actual construction.
   */
  private final UseCasesModule module;

  private final Provider<FileRepository> fileRepositoryProvider;

  private final Provider<RenveLioRemoteRepository> renveLioRemoteRepositoryProvider;

  private final Provider<RenveLioLocalRepository> renveLioLocalRepositoryProvider;

  private final Provider<EventBus> eventBusProvider;

  /**
   * Read again on every get, so a provider that returns a different User yields a use case bound
   * to that User.
   */
  private final Provider<User> userProvider;

  /**
   * Stores the providers without resolving any of them.
   */
  public UseCasesModule_ProvideRenveLioUseCaseFactory(UseCasesModule module,
      Provider<FileRepository> fileRepositoryProvider,
      Provider<RenveLioRemoteRepository> renveLioRemoteRepositoryProvider,
      Provider<RenveLioLocalRepository> renveLioLocalRepositoryProvider,
      Provider<EventBus> eventBusProvider,
      Provider<User> userProvider) {
    this.module = module;
    this.fileRepositoryProvider = fileRepositoryProvider;
    this.renveLioRemoteRepositoryProvider = renveLioRemoteRepositoryProvider;
    this.renveLioLocalRepositoryProvider = renveLioLocalRepositoryProvider;
    this.eventBusProvider = eventBusProvider;
    this.userProvider = userProvider;
  }

  @Override
  public RenveLioUseCase get() {
    // Java evaluates these arguments left to right, so the providers' get calls and any side
    // effects they have happen in argument order.
    return proxyProvideRenveLioUseCase(module, fileRepositoryProvider.get(), renveLioRemoteRepositoryProvider.get(), renveLioLocalRepositoryProvider.get(), eventBusProvider.get(), userProvider.get());
  }

  /**
   * Does the same as the constructor, as a static creation point.
   */
  public static UseCasesModule_ProvideRenveLioUseCaseFactory create(UseCasesModule module,
      Provider<FileRepository> fileRepositoryProvider,
      Provider<RenveLioRemoteRepository> renveLioRemoteRepositoryProvider,
      Provider<RenveLioLocalRepository> renveLioLocalRepositoryProvider,
      Provider<EventBus> eventBusProvider,
      Provider<User> userProvider) {
    return new UseCasesModule_ProvideRenveLioUseCaseFactory(module, fileRepositoryProvider, renveLioRemoteRepositoryProvider, renveLioLocalRepositoryProvider, eventBusProvider, userProvider);
  }

  /**
   * Static entry point that lets callers holding the dependencies already skip the providers; the
   * argument order must match provideRenveLioUseCase.
   */
  public static RenveLioUseCase proxyProvideRenveLioUseCase(UseCasesModule instance,
      FileRepository fileRepository, RenveLioRemoteRepository remoteRepository,
      RenveLioLocalRepository localRepository, EventBus eventBus, User user) {
    // A null from the module method is never returned; it becomes a NullPointerException with this
    // message.
    return Preconditions.checkNotNull(instance.provideRenveLioUseCase(fileRepository, remoteRepository, localRepository, eventBus, user), "Cannot return null from a non-@Nullable @Provides method");
  }
}
