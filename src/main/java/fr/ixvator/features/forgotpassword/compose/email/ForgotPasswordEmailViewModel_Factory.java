/*
 * Builds ForgotPasswordEmailViewModel instances from four Providers: a SavedStateHandle, an email
 * validation use case, a forgot-password use case and a tracker handler. create stores the
 * providers. Each get call pulls one value from every provider and passes the four values to
 * newInstance, which calls the constructor in that fixed argument order. newInstance can also take
 * ready-made values and skip the providers.
 */
package fr.ixvator.features.forgotpassword.compose.email;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.features.forgotpassword.tracker.TrackerHandler;
import fr.ixvator.usecases.accountusecase.EmailValidUseCase;
import fr.ixvator.usecases.forgotpassword.ForgotPasswordUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ForgotPasswordEmailViewModel_Factory implements Factory<ForgotPasswordEmailViewModel> {
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<EmailValidUseCase> emailValidUseCaseProvider;

  public final Provider<ForgotPasswordUseCase> forgotPasswordUseCaseProvider;

  /**
   * The field is named trackerProvider while the matching constructor argument is tracker; it
   * supplies TrackerHandler values.
   */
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
    // The providers are read in declaration order on every call, and nothing is cached here, so
    // each view model gets whatever the providers return at that moment.
    return newInstance(savedStateHandleProvider.get(), emailValidUseCaseProvider.get(), forgotPasswordUseCaseProvider.get(), trackerProvider.get());
  }

  public static ForgotPasswordEmailViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<EmailValidUseCase> emailValidUseCaseProvider,
      Provider<ForgotPasswordUseCase> forgotPasswordUseCaseProvider,
      Provider<TrackerHandler> trackerProvider) {
    return new ForgotPasswordEmailViewModel_Factory(savedStateHandleProvider, emailValidUseCaseProvider, forgotPasswordUseCaseProvider, trackerProvider);
  }

  public static ForgotPasswordEmailViewModel newInstance(SavedStateHandle savedStateHandle,
      EmailValidUseCase emailValidUseCase, ForgotPasswordUseCase forgotPasswordUseCase,
      TrackerHandler tracker) {
    // Unlike get, this method never touches the stored providers, so it is static and can be used
    // without a factory instance.
    return new ForgotPasswordEmailViewModel(savedStateHandle, emailValidUseCase, forgotPasswordUseCase, tracker);
  }
}
