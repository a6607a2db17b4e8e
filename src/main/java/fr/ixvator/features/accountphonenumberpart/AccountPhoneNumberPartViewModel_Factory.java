/*
 * Assembles AccountPhoneNumberPartViewModel from ten providers: saved state, the state reducer,
 * account and user use cases, tracking, the country code list, and two coroutine dispatchers.
 * get() resolves seven dependencies eagerly. It passes the account, get-user and save-user use
 * cases as Lazy wrappers, so those three are built only when the view model first uses them. The
 * providers are stored once at construction and queried only inside get(), and each call yields a
 * new view model.
 */
package fr.ixvator.features.accountphonenumberpart;

import androidx.lifecycle.SavedStateHandle;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.features.accountphonenumberpart.tracker.AccountPhoneNumberPartTrackerHandler;
import fr.ixvator.usecases.accountphonenumber.AccountPhoneNumberUseCase;
import fr.ixvator.usecases.accountusecase.AccountUseCase;
import fr.ixvator.usecases.countrycode.GetCountryCodeListUseCase;
import fr.ixvator.usecases.user.GetUserUseCase;
import fr.ixvator.usecases.user.SaveUserUseCase;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The Dispatcher qualifier appears here because the two CoroutineDispatcher dependencies share one
 * Java type and can only be told apart by qualified bindings.
 */
@ScopeMetadata
@QualifierMetadata("fr.ixvator.libraries.dispatchers.Dispatcher")
@DaggerGenerated
public final class AccountPhoneNumberPartViewModel_Factory implements Factory<AccountPhoneNumberPartViewModel> {
  /**
   * Queried on every get(), so each view model receives whatever SavedStateHandle the provider
   * returns at that moment.
   */
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<AccountPhoneNumberPartStateReducer> reducerProvider;

  public final Provider<AccountPhoneNumberUseCase> phoneNumberUseCaseProvider;

  public final Provider<AccountUseCase> accountUseCaseProvider;

  public final Provider<GetUserUseCase> getUserUseCaseProvider;

  /**
   * This provider feeds the saveUserUseCase parameter of newInstance, as the call in get() shows.
   */
  public final Provider<SaveUserUseCase> savedUserUseCaseProvider;

  public final Provider<AccountPhoneNumberPartTrackerHandler> trackerHandlerProvider;

  public final Provider<GetCountryCodeListUseCase> getCountryCodeListUseCaseProvider;

  /**
   * The default and main dispatcher providers share a type, so the code relies on argument
   * position. Swapping them at a call site would compile but would run work on the other
   * dispatcher.
   */
  public final Provider<CoroutineDispatcher> defaultDispatcherProvider;

  public final Provider<CoroutineDispatcher> mainDispatcherProvider;

  /**
   * Only stores the providers and calls none of them, so construction has no side effects on the
   * graph.
   */
  public AccountPhoneNumberPartViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<AccountPhoneNumberPartStateReducer> reducerProvider,
      Provider<AccountPhoneNumberUseCase> phoneNumberUseCaseProvider,
      Provider<AccountUseCase> accountUseCaseProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<SaveUserUseCase> savedUserUseCaseProvider,
      Provider<AccountPhoneNumberPartTrackerHandler> trackerHandlerProvider,
      Provider<GetCountryCodeListUseCase> getCountryCodeListUseCaseProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider,
      Provider<CoroutineDispatcher> mainDispatcherProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.reducerProvider = reducerProvider;
    this.phoneNumberUseCaseProvider = phoneNumberUseCaseProvider;
    this.accountUseCaseProvider = accountUseCaseProvider;
    this.getUserUseCaseProvider = getUserUseCaseProvider;
    this.savedUserUseCaseProvider = savedUserUseCaseProvider;
    this.trackerHandlerProvider = trackerHandlerProvider;
    this.getCountryCodeListUseCaseProvider = getCountryCodeListUseCaseProvider;
    this.defaultDispatcherProvider = defaultDispatcherProvider;
    this.mainDispatcherProvider = mainDispatcherProvider;
  }

  @Override
  public AccountPhoneNumberPartViewModel get() {
    // Arguments must follow newInstance's order. Positions four to six are DoubleCheck.lazy
    // wrappers. For example, accountUseCaseProvider becomes a Lazy whose first get() calls the
    // provider once and then returns that cached result for this view model.
    return newInstance(savedStateHandleProvider.get(), reducerProvider.get(), phoneNumberUseCaseProvider.get(), DoubleCheck.lazy(accountUseCaseProvider), DoubleCheck.lazy(getUserUseCaseProvider), DoubleCheck.lazy(savedUserUseCaseProvider), trackerHandlerProvider.get(), getCountryCodeListUseCaseProvider.get(), defaultDispatcherProvider.get(), mainDispatcherProvider.get());
  }

  public static AccountPhoneNumberPartViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<AccountPhoneNumberPartStateReducer> reducerProvider,
      Provider<AccountPhoneNumberUseCase> phoneNumberUseCaseProvider,
      Provider<AccountUseCase> accountUseCaseProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<SaveUserUseCase> savedUserUseCaseProvider,
      Provider<AccountPhoneNumberPartTrackerHandler> trackerHandlerProvider,
      Provider<GetCountryCodeListUseCase> getCountryCodeListUseCaseProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider,
      Provider<CoroutineDispatcher> mainDispatcherProvider) {
    return new AccountPhoneNumberPartViewModel_Factory(savedStateHandleProvider, reducerProvider, phoneNumberUseCaseProvider, accountUseCaseProvider, getUserUseCaseProvider, savedUserUseCaseProvider, trackerHandlerProvider, getCountryCodeListUseCaseProvider, defaultDispatcherProvider, mainDispatcherProvider);
  }

  /**
   * Direct construction path for values that are already resolved; the three use-case arguments
   * must already be Lazy wrappers.
   */
  public static AccountPhoneNumberPartViewModel newInstance(SavedStateHandle savedStateHandle,
      AccountPhoneNumberPartStateReducer reducer, AccountPhoneNumberUseCase phoneNumberUseCase,
      Lazy<AccountUseCase> accountUseCase, Lazy<GetUserUseCase> getUserUseCase,
      Lazy<SaveUserUseCase> saveUserUseCase, AccountPhoneNumberPartTrackerHandler trackerHandler,
      GetCountryCodeListUseCase getCountryCodeListUseCase, CoroutineDispatcher defaultDispatcher,
      CoroutineDispatcher mainDispatcher) {
    return new AccountPhoneNumberPartViewModel(savedStateHandle, reducer, phoneNumberUseCase, accountUseCase, getUserUseCase, saveUserUseCase, trackerHandler, getCountryCodeListUseCase, defaultDispatcher, mainDispatcher);
  }
}
