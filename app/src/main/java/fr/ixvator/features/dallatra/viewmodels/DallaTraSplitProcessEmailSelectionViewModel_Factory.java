/*
 * Builds DallaTraSplitProcessEmailSelectionViewModel objects by pairing a SavedStateHandle
 * supplied by the caller with an EmailValidUseCase taken from a provider, and the matching Impl
 * class exposes this through the view model's Factory interface.
 */
package fr.ixvator.features.dallatra.viewmodels;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;

import fr.ixvator.usecases.accountusecase.EmailValidUseCase;

import javax.inject.Provider;

@DaggerGenerated
public final class DallaTraSplitProcessEmailSelectionViewModel_Factory {
  /**
   * This provider is queried once for each get call, so whether view models share one use case
   * depends on how its binding is scoped.
   */
  private final Provider<EmailValidUseCase> emailValidUseCaseProvider;

  public DallaTraSplitProcessEmailSelectionViewModel_Factory(
      Provider<EmailValidUseCase> emailValidUseCaseProvider) {
    this.emailValidUseCaseProvider = emailValidUseCaseProvider;
  }

  public DallaTraSplitProcessEmailSelectionViewModel get(SavedStateHandle handle) {
    // Routes through newInstance, so the instance path and the static path build the view model
    // the same way.
    return newInstance(handle, emailValidUseCaseProvider.get());
  }

  public static DallaTraSplitProcessEmailSelectionViewModel_Factory create(
      Provider<EmailValidUseCase> emailValidUseCaseProvider) {
    return new DallaTraSplitProcessEmailSelectionViewModel_Factory(emailValidUseCaseProvider);
  }

  public static DallaTraSplitProcessEmailSelectionViewModel newInstance(
      SavedStateHandle handle, EmailValidUseCase emailValidUseCase) {
    return new DallaTraSplitProcessEmailSelectionViewModel(handle, emailValidUseCase);
  }
}
