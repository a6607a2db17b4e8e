package fr.ixvator.features.forgotpassword.compose.newpassword;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.features.forgotpassword.tracker.TrackerHandler;
import fr.ixvator.usecases.forgotpassword.ForgotPasswordUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ForgotPasswordNewPasswordViewModel_Factory implements Factory<ForgotPasswordNewPasswordViewModel> {
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<ForgotPasswordUseCase> forgotPasswordUseCaseProvider;

  public final Provider<TrackerHandler> trackerProvider;

  public ForgotPasswordNewPasswordViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ForgotPasswordUseCase> forgotPasswordUseCaseProvider,
      Provider<TrackerHandler> trackerProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.forgotPasswordUseCaseProvider = forgotPasswordUseCaseProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public ForgotPasswordNewPasswordViewModel get() {
    // The providers are read on every call rather than cached in the factory, so whether the saved
    // state, use case or tracker are shared between view models depends on the providers
    // themselves. The values go to the constructor without null checks.
    return newInstance(savedStateHandleProvider.get(), forgotPasswordUseCaseProvider.get(), trackerProvider.get());
  }

  public static ForgotPasswordNewPasswordViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ForgotPasswordUseCase> forgotPasswordUseCaseProvider,
      Provider<TrackerHandler> trackerProvider) {
    return new ForgotPasswordNewPasswordViewModel_Factory(savedStateHandleProvider, forgotPasswordUseCaseProvider, trackerProvider);
  }

  public static ForgotPasswordNewPasswordViewModel newInstance(SavedStateHandle savedStateHandle,
      ForgotPasswordUseCase forgotPasswordUseCase, TrackerHandler tracker) {
    return new ForgotPasswordNewPasswordViewModel(savedStateHandle, forgotPasswordUseCase, tracker);
  }
}
