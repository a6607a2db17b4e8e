/*
 * Assembles a RalneraViewModel from nine dependencies: a SavedStateHandle, five 2fa use cases, a
 * tracker, the current User and an account phone number use case. The factory only stores
 * Providers and resolves none of them until get runs. get pulls one value from each provider and
 * passes them by position to newInstance, which calls the view model's constructor. The public
 * constructor and create are two equivalent ways to build the factory. Callers that already hold
 * the objects can call newInstance directly.
 */
package fr.ixvator.features.ralnera;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.core.User;
import fr.ixvator.features.ralnera.tracker.RalneraTracker;
import fr.ixvator.usecases.ralnera.Change2faUseCase;
import fr.ixvator.usecases.ralnera.Change2faWithVerifyUseCase;
import fr.ixvator.usecases.ralnera.ConcludeChange2faUseCase;
import fr.ixvator.usecases.ralnera.Get2faConfigUseCase;
import fr.ixvator.usecases.ralnera.PhoneNumber2faUseCase;
import fr.ixvator.usecases.accountphonenumber.AccountPhoneNumberUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RalneraViewModel_Factory implements Factory<RalneraViewModel> {
  /**
   * Resolved again on every get, so each view model receives whatever handle this provider yields
   * at that moment, not one fixed when the factory was built.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<Get2faConfigUseCase> get2faConfigUseCaseProvider;

  private final Provider<Change2faUseCase> change2faUseCaseProvider;

  private final Provider<Change2faWithVerifyUseCase> change2faWithVerifyUseCaseProvider;

  private final Provider<PhoneNumber2faUseCase> phoneNumber2faUseCaseProvider;

  private final Provider<ConcludeChange2faUseCase> concludeChange2faUseCaseProvider;

  private final Provider<RalneraTracker> trackerProvider;

  private final Provider<User> userProvider;

  private final Provider<AccountPhoneNumberUseCase> accountPhoneNumberUseCaseProvider;

  /**
   * Stores the providers without calling them, so building the factory creates no dependencies;
   * the argument order matches the fields and newInstance.
   */
  public RalneraViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<Get2faConfigUseCase> get2faConfigUseCaseProvider,
      Provider<Change2faUseCase> change2faUseCaseProvider,
      Provider<Change2faWithVerifyUseCase> change2faWithVerifyUseCaseProvider,
      Provider<PhoneNumber2faUseCase> phoneNumber2faUseCaseProvider,
      Provider<ConcludeChange2faUseCase> concludeChange2faUseCaseProvider,
      Provider<RalneraTracker> trackerProvider, Provider<User> userProvider,
      Provider<AccountPhoneNumberUseCase> accountPhoneNumberUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.get2faConfigUseCaseProvider = get2faConfigUseCaseProvider;
    this.change2faUseCaseProvider = change2faUseCaseProvider;
    this.change2faWithVerifyUseCaseProvider = change2faWithVerifyUseCaseProvider;
    this.phoneNumber2faUseCaseProvider = phoneNumber2faUseCaseProvider;
    this.concludeChange2faUseCaseProvider = concludeChange2faUseCaseProvider;
    this.trackerProvider = trackerProvider;
    this.userProvider = userProvider;
    this.accountPhoneNumberUseCaseProvider = accountPhoneNumberUseCaseProvider;
  }

  @Override
  public RalneraViewModel get() {
    // Each provider is called once per get, in parameter order; if any of them throws, no
    // RalneraViewModel is constructed and the exception reaches the caller.
    return newInstance(savedStateHandleProvider.get(), get2faConfigUseCaseProvider.get(), change2faUseCaseProvider.get(), change2faWithVerifyUseCaseProvider.get(), phoneNumber2faUseCaseProvider.get(), concludeChange2faUseCaseProvider.get(), trackerProvider.get(), userProvider.get(), accountPhoneNumberUseCaseProvider.get());
  }

  /**
   * Unlike the factories for classes with no dependencies, this returns a new factory on every
   * call instead of a shared instance, because each factory holds its own providers.
   */
  public static RalneraViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<Get2faConfigUseCase> get2faConfigUseCaseProvider,
      Provider<Change2faUseCase> change2faUseCaseProvider,
      Provider<Change2faWithVerifyUseCase> change2faWithVerifyUseCaseProvider,
      Provider<PhoneNumber2faUseCase> phoneNumber2faUseCaseProvider,
      Provider<ConcludeChange2faUseCase> concludeChange2faUseCaseProvider,
      Provider<RalneraTracker> trackerProvider, Provider<User> userProvider,
      Provider<AccountPhoneNumberUseCase> accountPhoneNumberUseCaseProvider) {
    return new RalneraViewModel_Factory(savedStateHandleProvider, get2faConfigUseCaseProvider, change2faUseCaseProvider, change2faWithVerifyUseCaseProvider, phoneNumber2faUseCaseProvider, concludeChange2faUseCaseProvider, trackerProvider, userProvider, accountPhoneNumberUseCaseProvider);
  }

  /**
   * Direct construction path for callers that already hold the dependencies; it passes them
   * unchanged to the RalneraViewModel constructor.
   */
  public static RalneraViewModel newInstance(SavedStateHandle savedStateHandle,
      Get2faConfigUseCase get2faConfigUseCase, Change2faUseCase change2faUseCase,
      Change2faWithVerifyUseCase change2faWithVerifyUseCase,
      PhoneNumber2faUseCase phoneNumber2faUseCase, ConcludeChange2faUseCase concludeChange2faUseCase,
      RalneraTracker tracker, User user,
      AccountPhoneNumberUseCase accountPhoneNumberUseCase) {
    return new RalneraViewModel(savedStateHandle, get2faConfigUseCase, change2faUseCase, change2faWithVerifyUseCase, phoneNumber2faUseCase, concludeChange2faUseCase, tracker, user, accountPhoneNumberUseCase);
  }
}
