/*
 * Sets the AuthenticationUseCase on a LogOutDialogFragment. injectMembers fetches a value from the
 * stored provider each time it is called and writes it through the static helper, which assigns
 * the fragment's package-visible field directly. LogOutDialogFragment.onAttach triggers this
 * before the dialog is built.
 */
package fr.ixvator.ui.fragments.dialogs;

import dagger.MembersInjector;

import fr.ixvator.usecases.authentication.AuthenticationUseCase;

import javax.inject.Provider;

public final class LogOutDialogFragment_MembersInjector implements MembersInjector<LogOutDialogFragment> {
  private final Provider<AuthenticationUseCase> mAuthenticationUseCaseProvider;

  public LogOutDialogFragment_MembersInjector(
      Provider<AuthenticationUseCase> mAuthenticationUseCaseProvider) {
    this.mAuthenticationUseCaseProvider = mAuthenticationUseCaseProvider;
  }

  public static MembersInjector<LogOutDialogFragment> create(
      Provider<AuthenticationUseCase> mAuthenticationUseCaseProvider) {
    return new LogOutDialogFragment_MembersInjector(mAuthenticationUseCaseProvider);
  }

  /**
   * A new get() happens on every call, so it is the provider that decides whether the instance is
   * shared.
   */
  @Override
  public void injectMembers(LogOutDialogFragment instance) {
    injectMAuthenticationUseCase(instance, mAuthenticationUseCaseProvider.get());
  }

  public static void injectMAuthenticationUseCase(LogOutDialogFragment instance,
      AuthenticationUseCase mAuthenticationUseCase) {
    instance.mAuthenticationUseCase = mAuthenticationUseCase;
  }
}
