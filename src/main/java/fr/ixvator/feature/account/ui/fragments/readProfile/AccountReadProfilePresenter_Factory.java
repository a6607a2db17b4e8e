/*
 * Builds AccountReadProfilePresenter instances for Dagger from five providers: a
 * ReferenceRepository, an EventBus, a User, an AccountUseCase and a TealiumTagger. The create
 * method wraps the providers in a factory. get then resolves each provider in constructor order
 * and passes the results to a new presenter, so every get call constructs a separate presenter
 * unless something above this factory caches it. newAccountReadProfilePresenter performs the same
 * construction from ready values and bypasses the providers.
 */
package fr.ixvator.feature.account.ui.fragments.readProfile;

import dagger.internal.Factory;

import fr.ixvator.core.User;
import fr.ixvator.feature.account.use_cases.AccountUseCase;
import fr.ixvator.repositories.references.ReferenceRepository;
import fr.ixvator.tracking.tealium.TealiumTagger;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class AccountReadProfilePresenter_Factory implements Factory<AccountReadProfilePresenter> {
  /**
   * The providers are held unresolved, so nothing is fetched until get runs, and a failing
   * dependency surfaces only when a presenter is built.
   */
  private final Provider<ReferenceRepository> referenceRepositoryProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<User> userProvider;

  private final Provider<AccountUseCase> accountUseCaseProvider;

  private final Provider<TealiumTagger> tealiumTaggerProvider;

  public AccountReadProfilePresenter_Factory(
      Provider<ReferenceRepository> referenceRepositoryProvider,
      Provider<EventBus> eventBusProvider, Provider<User> userProvider,
      Provider<AccountUseCase> accountUseCaseProvider,
      Provider<TealiumTagger> tealiumTaggerProvider) {
    this.referenceRepositoryProvider = referenceRepositoryProvider;
    this.eventBusProvider = eventBusProvider;
    this.userProvider = userProvider;
    this.accountUseCaseProvider = accountUseCaseProvider;
    this.tealiumTaggerProvider = tealiumTaggerProvider;
  }

  @Override
  public AccountReadProfilePresenter get() {
    // The argument order must match the presenter constructor's parameter order exactly; the
    // providers are called from left to right, starting with the repository.
    return new AccountReadProfilePresenter(referenceRepositoryProvider.get(), eventBusProvider.get(), userProvider.get(), accountUseCaseProvider.get(), tealiumTaggerProvider.get());
  }

  /**
   * Static equivalent of the constructor. It takes the same five providers in the same order.
   */
  public static AccountReadProfilePresenter_Factory create(
      Provider<ReferenceRepository> referenceRepositoryProvider,
      Provider<EventBus> eventBusProvider, Provider<User> userProvider,
      Provider<AccountUseCase> accountUseCaseProvider,
      Provider<TealiumTagger> tealiumTaggerProvider) {
    return new AccountReadProfilePresenter_Factory(referenceRepositoryProvider, eventBusProvider, userProvider, accountUseCaseProvider, tealiumTaggerProvider);
  }

  /**
   * Skips the providers entirely: the caller supplies every dependency, and a null argument goes
   * straight into the constructor.
   */
  public static AccountReadProfilePresenter newAccountReadProfilePresenter(
      ReferenceRepository referenceRepository, EventBus eventBus, User user,
      AccountUseCase accountUseCase, TealiumTagger tealiumTagger) {
    return new AccountReadProfilePresenter(referenceRepository, eventBus, user, accountUseCase, tealiumTagger);
  }
}
