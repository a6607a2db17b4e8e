/*
 * Builds CreatePartAccountPresenter objects from four dependency providers. get() resolves the
 * account use case, configuration, tracker and remote config repository, in that order, and passes
 * them to newInstance, which calls the presenter constructor. Nothing is cached, so every get()
 * produces a new presenter even when the providers return shared dependencies. newInstance can
 * also be called on its own with dependencies that are already resolved.
 */
package fr.ixvator.features.createpartaccount.ui.activities;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import fr.ixvator.config.RemoteConfigRepository;
import fr.ixvator.features.createpartaccount.ui.tracking.CreatePartAccountTracker;
import fr.ixvator.libraries.applicationconfiguration.Configuration;
import fr.ixvator.usecases.accountusecase.AccountUseCase;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CreatePartAccountPresenter_Factory implements Factory<CreatePartAccountPresenter> {
  private final Provider<AccountUseCase> accountUseCaseProvider;

  private final Provider<Configuration> configurationProvider;

  private final Provider<CreatePartAccountTracker> createPartAccountTrackerProvider;

  private final Provider<RemoteConfigRepository> remoteConfigRepositoryProvider;

  public CreatePartAccountPresenter_Factory(Provider<AccountUseCase> accountUseCaseProvider,
      Provider<Configuration> configurationProvider,
      Provider<CreatePartAccountTracker> createPartAccountTrackerProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider) {
    // Providers are kept unresolved; none is queried until get() runs.
    this.accountUseCaseProvider = accountUseCaseProvider;
    this.configurationProvider = configurationProvider;
    this.createPartAccountTrackerProvider = createPartAccountTrackerProvider;
    this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
  }

  @Override
  public CreatePartAccountPresenter get() {
    // Java evaluates arguments left to right, so the providers are queried in
    // constructor-parameter order. If one throws, the later ones are never queried and no
    // presenter is built.
    return newInstance(accountUseCaseProvider.get(), configurationProvider.get(), createPartAccountTrackerProvider.get(), remoteConfigRepositoryProvider.get());
  }

  public static CreatePartAccountPresenter_Factory create(
      Provider<AccountUseCase> accountUseCaseProvider,
      Provider<Configuration> configurationProvider,
      Provider<CreatePartAccountTracker> createPartAccountTrackerProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider) {
    return new CreatePartAccountPresenter_Factory(accountUseCaseProvider, configurationProvider, createPartAccountTrackerProvider, remoteConfigRepositoryProvider);
  }

  // Takes already resolved values and skips the providers entirely; the argument order here must
  // match the presenter constructor's parameter order.
  public static CreatePartAccountPresenter newInstance(AccountUseCase accountUseCase,
      Configuration configuration, CreatePartAccountTracker createPartAccountTracker,
      RemoteConfigRepository remoteConfigRepository) {
    return new CreatePartAccountPresenter(accountUseCase, configuration, createPartAccountTracker, remoteConfigRepository);
  }
}
