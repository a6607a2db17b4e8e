/*
 * Builds AccountEditProfilePresenter instances from five providers, one for each constructor
 * dependency. get asks every provider for a value on each call and returns a new presenter, so
 * whether the user, repositories or event bus are shared depends on the providers. create wraps
 * the providers, and newAccountEditProfilePresenter calls the constructor directly with values
 * already resolved.
 */
package fr.ixvator.feature.account.ui.fragments.editProfile;

import dagger.internal.Factory;

import fr.ixvator.core.User;
import fr.ixvator.feature.account.use_cases.AccountUseCase;
import fr.ixvator.repositories.cityzipcodescompletion.CityZipCodesCompletionRepository;
import fr.ixvator.repositories.references.ReferenceRepository;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class AccountEditProfilePresenter_Factory implements Factory<AccountEditProfilePresenter> {
  private final Provider<AccountUseCase> accountUseCaseProvider;

  private final Provider<ReferenceRepository> referenceRepositoryProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<CityZipCodesCompletionRepository> cityZipCodesCompletionRepositoryProvider;

  private final Provider<User> currentUserProvider;

  public AccountEditProfilePresenter_Factory(Provider<AccountUseCase> accountUseCaseProvider,
      Provider<ReferenceRepository> referenceRepositoryProvider,
      Provider<EventBus> eventBusProvider,
      Provider<CityZipCodesCompletionRepository> cityZipCodesCompletionRepositoryProvider,
      Provider<User> currentUserProvider) {
    this.accountUseCaseProvider = accountUseCaseProvider;
    this.referenceRepositoryProvider = referenceRepositoryProvider;
    this.eventBusProvider = eventBusProvider;
    this.cityZipCodesCompletionRepositoryProvider = cityZipCodesCompletionRepositoryProvider;
    this.currentUserProvider = currentUserProvider;
  }

  @Override
  public AccountEditProfilePresenter get() {
    // Values are fetched in constructor order: use case, reference repository, event bus,
    // completion repository, current user.
    return new AccountEditProfilePresenter(accountUseCaseProvider.get(), referenceRepositoryProvider.get(), eventBusProvider.get(), cityZipCodesCompletionRepositoryProvider.get(), currentUserProvider.get());
  }

  public static AccountEditProfilePresenter_Factory create(
      Provider<AccountUseCase> accountUseCaseProvider,
      Provider<ReferenceRepository> referenceRepositoryProvider,
      Provider<EventBus> eventBusProvider,
      Provider<CityZipCodesCompletionRepository> cityZipCodesCompletionRepositoryProvider,
      Provider<User> currentUserProvider) {
    return new AccountEditProfilePresenter_Factory(accountUseCaseProvider, referenceRepositoryProvider, eventBusProvider, cityZipCodesCompletionRepositoryProvider, currentUserProvider);
  }

  /**
   * Creates a presenter from dependencies already in hand, with no providers involved.
   */
  public static AccountEditProfilePresenter newAccountEditProfilePresenter(AccountUseCase accountUseCase,
      ReferenceRepository referenceRepository, EventBus eventBus,
      CityZipCodesCompletionRepository cityZipCodesCompletionRepository, User currentUser) {
    return new AccountEditProfilePresenter(accountUseCase, referenceRepository, eventBus, cityZipCodesCompletionRepository, currentUser);
  }
}
