/*
 * Creates ForgotPasswordEmailViewModel instances from four providers: the saved-state handle, the
 * email check use case, the forgot-password use case and the tracker handler. Each get() resolves
 * every provider once and hands the values to newInstance, which calls the view model constructor
 * in that fixed order. create() only wraps the providers; nothing is resolved until get() runs.
 */
package fr.ixvator.features.forgotpassword.email;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.features.forgotpassword.tracker.TrackerHandler;
import fr.ixvator.usecases.accountusecase.EmailValidUseCase;
import fr.ixvator.usecases.forgotpassword.ForgotPasswordUseCase;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ForgotPasswordEmailViewModel_Factory implements Factory<ForgotPasswordEmailViewModel> {
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<EmailValidUseCase> emailValidUseCaseProvider;

  public final Provider<ForgotPasswordUseCase> forgotPasswordUseCaseProvider;

  // Typed as the TrackerHandler interface, so the instance comes from TrackerModule's binding
  // rather than from ForgotPasswordTracker directly.
  public final Provider<TrackerHandler> trackerProvider;

  public ForgotPasswordEmailViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<EmailValidUseCase> emailValidUseCaseProvider,
      Provider<ForgotPasswordUseCase> forgotPasswordUseCaseProvider,
      Provider<TrackerHandler> trackerProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.emailValidUseCaseProvider = emailValidUseCaseProvider;
    this.forgotPasswordUseCaseProvider = forgotPasswordUseCaseProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public ForgotPasswordEmailViewModel get() {
    // Providers are read left to right on every call, so each view model gets whatever fresh or
    // shared instances those providers hand out.
    return newInstance(savedStateHandleProvider.get(), emailValidUseCaseProvider.get(), forgotPasswordUseCaseProvider.get(), trackerProvider.get());
  }

  public static ForgotPasswordEmailViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<EmailValidUseCase> emailValidUseCaseProvider,
      Provider<ForgotPasswordUseCase> forgotPasswordUseCaseProvider,
      Provider<TrackerHandler> trackerProvider) {
    return new ForgotPasswordEmailViewModel_Factory(savedStateHandleProvider, emailValidUseCaseProvider, forgotPasswordUseCaseProvider, trackerProvider);
  }

  // Static entry that builds the view model from already resolved values, with no provider lookup.
  public static ForgotPasswordEmailViewModel newInstance(SavedStateHandle savedStateHandle,
      EmailValidUseCase emailValidUseCase, ForgotPasswordUseCase forgotPasswordUseCase,
      TrackerHandler tracker) {
    return new ForgotPasswordEmailViewModel(savedStateHandle, emailValidUseCase, forgotPasswordUseCase, tracker);
  }
}
