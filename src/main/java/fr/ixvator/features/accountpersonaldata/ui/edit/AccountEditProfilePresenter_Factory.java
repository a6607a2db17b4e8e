/*
 * Builds AccountEditProfilePresenter objects for Dagger. The constructor stores nine providers,
 * and get() asks each one for a value and hands the values to newInstance, which calls the
 * presenter constructor with them in the same order. create is a static form of the constructor,
 * and newInstance lets callers build a presenter from values they already hold, with no provider
 * involved. No provider is called until get() runs, so building the factory resolves nothing.
 */
package fr.ixvator.features.accountpersonaldata.ui.edit;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import fr.ixvator.config.RemoteConfigRepository;
import fr.ixvator.repositories.user.UserRepository;
import fr.ixvator.usecases.accountfocuses.GetAccountFocusesUseCase;
import fr.ixvator.usecases.accountoccupationalcategories.GetAccountOccupationalCategoriesUseCase;
import fr.ixvator.usecases.accountusecase.AccountUseCase;
import fr.ixvator.usecases.getactivitysector.GetActivitySectorsUseCase;
import fr.ixvator.usecases.getcitysuggestions.GetCitySuggestionsUseCase;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import org.greenrobot.eventbus.EventBus;

@DaggerGenerated
public final class AccountEditProfilePresenter_Factory implements Factory<AccountEditProfilePresenter> {
  /**
   * Holds a provider rather than a value, so the dependency is resolved each time get() runs and
   * not when the factory is built. The other eight fields follow the same rule.
   */
  private final Provider<AccountUseCase> accountUseCaseProvider;

  private final Provider<RemoteConfigRepository> remoteConfigRepositoryProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<GetCitySuggestionsUseCase> getcitysuggestionsusecaseProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<GetAccountFocusesUseCase> _getAccountFocusesUseCaseProvider;

  private final Provider<GetAccountOccupationalCategoriesUseCase> _getAccountOccupationalCategoriesUseCaseProvider;

  private final Provider<GetActivitySectorsUseCase> _getActivitySectorsUseCaseProvider;

  /**
   * Supplies the coroutine dispatcher, which is passed last to the presenter. Whether get() sees
   * the same dispatcher each time depends on the provider given here, not on this class.
   */
  private final Provider<CoroutineDispatcher> _dispatcherProvider;

  /**
   * Only stores the providers. None is checked for null or called here, so a null or failing
   * provider shows up only at the first get().
   */
  public AccountEditProfilePresenter_Factory(Provider<AccountUseCase> accountUseCaseProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<EventBus> eventBusProvider,
      Provider<GetCitySuggestionsUseCase> getcitysuggestionsusecaseProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<GetAccountFocusesUseCase> _getAccountFocusesUseCaseProvider,
      Provider<GetAccountOccupationalCategoriesUseCase> _getAccountOccupationalCategoriesUseCaseProvider,
      Provider<GetActivitySectorsUseCase> _getActivitySectorsUseCaseProvider,
      Provider<CoroutineDispatcher> _dispatcherProvider) {
    this.accountUseCaseProvider = accountUseCaseProvider;
    this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
    this.eventBusProvider = eventBusProvider;
    this.getcitysuggestionsusecaseProvider = getcitysuggestionsusecaseProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this._getAccountFocusesUseCaseProvider = _getAccountFocusesUseCaseProvider;
    this._getAccountOccupationalCategoriesUseCaseProvider = _getAccountOccupationalCategoriesUseCaseProvider;
    this._getActivitySectorsUseCaseProvider = _getActivitySectorsUseCaseProvider;
    this._dispatcherProvider = _dispatcherProvider;
  }

  @Override
  public AccountEditProfilePresenter get() {
    // Java evaluates arguments left to right, so the nine providers are called in the order
    // written here. A new presenter is then constructed on every call, even if the providers
    // return shared instances. A caller that needs one presenter kept across calls must keep it
    // itself.
    return newInstance(accountUseCaseProvider.get(), remoteConfigRepositoryProvider.get(), eventBusProvider.get(), getcitysuggestionsusecaseProvider.get(), userRepositoryProvider.get(), _getAccountFocusesUseCaseProvider.get(), _getAccountOccupationalCategoriesUseCaseProvider.get(), _getActivitySectorsUseCaseProvider.get(), _dispatcherProvider.get());
  }

  /**
   * Returns a new factory over the given providers, with no caching or checking. The arguments are
   * in the same order as the constructor's.
   */
  public static AccountEditProfilePresenter_Factory create(
      Provider<AccountUseCase> accountUseCaseProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<EventBus> eventBusProvider,
      Provider<GetCitySuggestionsUseCase> getcitysuggestionsusecaseProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<GetAccountFocusesUseCase> _getAccountFocusesUseCaseProvider,
      Provider<GetAccountOccupationalCategoriesUseCase> _getAccountOccupationalCategoriesUseCaseProvider,
      Provider<GetActivitySectorsUseCase> _getActivitySectorsUseCaseProvider,
      Provider<CoroutineDispatcher> _dispatcherProvider) {
    return new AccountEditProfilePresenter_Factory(accountUseCaseProvider, remoteConfigRepositoryProvider, eventBusProvider, getcitysuggestionsusecaseProvider, userRepositoryProvider, _getAccountFocusesUseCaseProvider, _getAccountOccupationalCategoriesUseCaseProvider, _getActivitySectorsUseCaseProvider, _dispatcherProvider);
  }

  /**
   * Passes its arguments straight to the presenter constructor, with no null checks. All nine
   * parameter types differ, so if the presenter constructor's parameters are reordered, this call
   * stops compiling rather than putting values in the wrong slots.
   */
  public static AccountEditProfilePresenter newInstance(AccountUseCase accountUseCase,
      RemoteConfigRepository remoteConfigRepository, EventBus eventBus,
      GetCitySuggestionsUseCase getcitysuggestionsusecase, UserRepository userRepository,
      GetAccountFocusesUseCase _getAccountFocusesUseCase,
      GetAccountOccupationalCategoriesUseCase _getAccountOccupationalCategoriesUseCase,
      GetActivitySectorsUseCase _getActivitySectorsUseCase,
      CoroutineDispatcher _dispatcher) {
    return new AccountEditProfilePresenter(accountUseCase, remoteConfigRepository, eventBus, getcitysuggestionsusecase, userRepository, _getAccountFocusesUseCase, _getAccountOccupationalCategoriesUseCase, _getActivitySectorsUseCase, _dispatcher);
  }
}
