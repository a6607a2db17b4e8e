/*
 * Dagger Factory supplying a SavedSearchUseCase. get reads the local repository, remote repository
 * and User providers in that order on each call and passes the values to
 * UseCasesModule.provideSavedSearchUseCase through the static proxy. Nothing is cached, so every
 * get returns whatever the module method produces for the current provider values, and a null
 * result is turned into a NullPointerException.
 */
package fr.ixvator.common.injection.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.ixvator.core.User;
import fr.ixvator.feature.savedsearches.usecases.SavedSearchUseCase;
import fr.ixvator.repositories.savedsearch.local.SavedSearchLocalRepository;
import fr.ixvator.repositories.savedsearch.remote.SavedSearchRemoteRepository;

import javax.inject.Provider;

/**
 * Dagger's Factory is itself a Provider, so a component can hold this object wherever a Provider
 * of SavedSearchUseCase is expected.
 */
public final class UseCasesModule_ProvideSavedSearchUseCaseFactory implements Factory<SavedSearchUseCase> {
  private final UseCasesModule module;

  private final Provider<SavedSearchLocalRepository> localRepositoryProvider;

  private final Provider<SavedSearchRemoteRepository> remoteRepositoryProvider;

  private final Provider<User> userProvider;

  /**
   * Keeps the providers unresolved until get.
   */
  public UseCasesModule_ProvideSavedSearchUseCaseFactory(UseCasesModule module,
      Provider<SavedSearchLocalRepository> localRepositoryProvider,
      Provider<SavedSearchRemoteRepository> remoteRepositoryProvider,
      Provider<User> userProvider) {
    this.module = module;
    this.localRepositoryProvider = localRepositoryProvider;
    this.remoteRepositoryProvider = remoteRepositoryProvider;
    this.userProvider = userProvider;
  }

  @Override
  public SavedSearchUseCase get() {
    // The order stays local, remote, user to match the parameters of provideSavedSearchUseCase.
    return proxyProvideSavedSearchUseCase(module, localRepositoryProvider.get(), remoteRepositoryProvider.get(), userProvider.get());
  }

  public static UseCasesModule_ProvideSavedSearchUseCaseFactory create(UseCasesModule module,
      Provider<SavedSearchLocalRepository> localRepositoryProvider,
      Provider<SavedSearchRemoteRepository> remoteRepositoryProvider,
      Provider<User> userProvider) {
    return new UseCasesModule_ProvideSavedSearchUseCaseFactory(module, localRepositoryProvider, remoteRepositoryProvider, userProvider);
  }

  /**
   * Static path for callers that already hold the three values; it skips the providers but keeps
   * the null check.
   */
  public static SavedSearchUseCase proxyProvideSavedSearchUseCase(UseCasesModule instance,
      SavedSearchLocalRepository localRepository, SavedSearchRemoteRepository remoteRepository,
      User user) {
    // Throws a NullPointerException with this message if the module method returns null.
    return Preconditions.checkNotNull(instance.provideSavedSearchUseCase(localRepository, remoteRepository, user), "Cannot return null from a non-@Nullable @Provides method");
  }
}
