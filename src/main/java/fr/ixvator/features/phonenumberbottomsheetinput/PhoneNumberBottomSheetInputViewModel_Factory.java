/*
 * Builds PhoneNumberBottomSheetInputViewModel from eight injected services, a SavedStateHandle
 * chosen by the caller and a CoroutineDispatcher. create captures the nine Providers.
 * get(stateHandle) resolves every Provider on each call and hands everything to newInstance, which
 * forwards it to the constructor in its fixed parameter order. The class does not implement
 * Factory, whose get takes no arguments, so callers must pass the handle each time.
 */
package fr.ixvator.features.phonenumberbottomsheetinput;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.libraries.phonenumberbottomsheetinputtracking.PhoneNumberBottomSheetInputTracking;
import fr.ixvator.libraries.phonenumberchecker.PhoneNumberChecker;
import fr.ixvator.usecases.accountphonenumber.AccountPhoneNumberUseCase;
import fr.ixvator.usecases.accountusecase.AccountUseCase;
import fr.ixvator.usecases.countrycode.GetCountryCodeListUseCase;
import fr.ixvator.usecases.phonenumbercollectusecase.PhoneNumberCollectUseCase;
import fr.ixvator.usecases.user.GetUserUseCase;
import fr.ixvator.usecases.user.SaveUserUseCase;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The qualifier metadata lists the dispatcher qualifier, meaning one of the constructor's
 * dependencies is bound through that qualified binding rather than by type alone.
 */
@ScopeMetadata
@QualifierMetadata("fr.ixvator.libraries.dispatchers.Dispatcher")
@DaggerGenerated
public final class PhoneNumberBottomSheetInputViewModel_Factory {
  /**
   * Each field holds a Provider rather than the object, so nothing is resolved when create runs;
   * resolution happens on each get call.
   */
  public final Provider<PhoneNumberChecker> phoneNumberCheckerProvider;

  public final Provider<AccountPhoneNumberUseCase> accountPhoneNumberUseCaseProvider;

  public final Provider<PhoneNumberCollectUseCase> phoneNumberCollectUseCaseProvider;

  public final Provider<PhoneNumberBottomSheetInputTracking> phoneNumberBottomSheetInputTrackingProvider;

  public final Provider<AccountUseCase> accountUseCaseProvider;

  public final Provider<GetUserUseCase> getUserUseCaseProvider;

  public final Provider<SaveUserUseCase> saveUserUseCaseProvider;

  public final Provider<GetCountryCodeListUseCase> getCountryCodeListUseCaseProvider;

  /**
   * Named for the default dispatcher; get passes it as the last constructor argument, after the
   * caller's state handle.
   */
  public final Provider<CoroutineDispatcher> defaultDispatcherProvider;

  /**
   * The constructor and create take the same nine Providers in the same order; there is no
   * SavedStateHandle Provider because get receives the handle directly.
   */
  public PhoneNumberBottomSheetInputViewModel_Factory(
      Provider<PhoneNumberChecker> phoneNumberCheckerProvider,
      Provider<AccountPhoneNumberUseCase> accountPhoneNumberUseCaseProvider,
      Provider<PhoneNumberCollectUseCase> phoneNumberCollectUseCaseProvider,
      Provider<PhoneNumberBottomSheetInputTracking> phoneNumberBottomSheetInputTrackingProvider,
      Provider<AccountUseCase> accountUseCaseProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<SaveUserUseCase> saveUserUseCaseProvider,
      Provider<GetCountryCodeListUseCase> getCountryCodeListUseCaseProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider) {
    this.phoneNumberCheckerProvider = phoneNumberCheckerProvider;
    this.accountPhoneNumberUseCaseProvider = accountPhoneNumberUseCaseProvider;
    this.phoneNumberCollectUseCaseProvider = phoneNumberCollectUseCaseProvider;
    this.phoneNumberBottomSheetInputTrackingProvider = phoneNumberBottomSheetInputTrackingProvider;
    this.accountUseCaseProvider = accountUseCaseProvider;
    this.getUserUseCaseProvider = getUserUseCaseProvider;
    this.saveUserUseCaseProvider = saveUserUseCaseProvider;
    this.getCountryCodeListUseCaseProvider = getCountryCodeListUseCaseProvider;
    this.defaultDispatcherProvider = defaultDispatcherProvider;
  }

  /**
   * Every call reads all nine Providers again, so unscoped dependencies are new for each
   * ViewModel. The state handle goes ninth, between the country code use case and the dispatcher,
   * to match the constructor, and a null handle is passed on unchecked.
   */
  public PhoneNumberBottomSheetInputViewModel get(SavedStateHandle stateHandle) {
    return newInstance(phoneNumberCheckerProvider.get(), accountPhoneNumberUseCaseProvider.get(), phoneNumberCollectUseCaseProvider.get(), phoneNumberBottomSheetInputTrackingProvider.get(), accountUseCaseProvider.get(), getUserUseCaseProvider.get(), saveUserUseCaseProvider.get(), getCountryCodeListUseCaseProvider.get(), stateHandle, defaultDispatcherProvider.get());
  }

  public static PhoneNumberBottomSheetInputViewModel_Factory create(
      Provider<PhoneNumberChecker> phoneNumberCheckerProvider,
      Provider<AccountPhoneNumberUseCase> accountPhoneNumberUseCaseProvider,
      Provider<PhoneNumberCollectUseCase> phoneNumberCollectUseCaseProvider,
      Provider<PhoneNumberBottomSheetInputTracking> phoneNumberBottomSheetInputTrackingProvider,
      Provider<AccountUseCase> accountUseCaseProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<SaveUserUseCase> saveUserUseCaseProvider,
      Provider<GetCountryCodeListUseCase> getCountryCodeListUseCaseProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider) {
    return new PhoneNumberBottomSheetInputViewModel_Factory(phoneNumberCheckerProvider, accountPhoneNumberUseCaseProvider, phoneNumberCollectUseCaseProvider, phoneNumberBottomSheetInputTrackingProvider, accountUseCaseProvider, getUserUseCaseProvider, saveUserUseCaseProvider, getCountryCodeListUseCaseProvider, defaultDispatcherProvider);
  }

  /**
   * Static, so a caller holding concrete instances can skip the Providers. The ten parameters all
   * have different types, so a reordering that is not mirrored in get() or in the constructor
   * fails to compile instead of silently swapping values.
   */
  public static PhoneNumberBottomSheetInputViewModel newInstance(
      PhoneNumberChecker phoneNumberChecker, AccountPhoneNumberUseCase accountPhoneNumberUseCase,
      PhoneNumberCollectUseCase phoneNumberCollectUseCase,
      PhoneNumberBottomSheetInputTracking phoneNumberBottomSheetInputTracking,
      AccountUseCase accountUseCase, GetUserUseCase getUserUseCase, SaveUserUseCase saveUserUseCase,
      GetCountryCodeListUseCase getCountryCodeListUseCase, SavedStateHandle stateHandle,
      CoroutineDispatcher defaultDispatcher) {
    return new PhoneNumberBottomSheetInputViewModel(phoneNumberChecker, accountPhoneNumberUseCase, phoneNumberCollectUseCase, phoneNumberBottomSheetInputTracking, accountUseCase, getUserUseCase, saveUserUseCase, getCountryCodeListUseCase, stateHandle, defaultDispatcher);
  }
}
