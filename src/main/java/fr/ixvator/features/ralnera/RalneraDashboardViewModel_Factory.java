/*
 * Each get() resolves eight of the stored providers in argument order and calls the
 * RalneraDashboardViewModel constructor through newInstance. The SavedStateHandle is resolved the
 * same way as the use cases, so the view model gets whatever handle the enclosing component binds
 * at the moment get() runs. The constructor and create do the same job, and newInstance builds the
 * view model from ready instances without any factory.
 */
package fr.ixvator.features.ralnera;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.features.ralnera.tracker.RalneraTrackerHandler;
import fr.ixvator.usecases.ralnera.Change2faUseCase;
import fr.ixvator.usecases.ralnera.Change2faWithVerifyUseCase;
import fr.ixvator.usecases.ralnera.ConcludeChange2faUseCase;
import fr.ixvator.usecases.ralnera.Get2faConfigUseCase;
import fr.ixvator.usecases.ralnera.PhoneNumber2faUseCase;

import javax.inject.Provider;

/**
 * Creates RalneraDashboardViewModel from nine providers. The email bound under the UserEmail
 * qualifier is passed on as a Provider and not as a resolved String.
 */
@ScopeMetadata
@QualifierMetadata("fr.ixvator.coreinjection.qualifier.UserEmail")
@DaggerGenerated
public final class RalneraDashboardViewModel_Factory implements Factory<RalneraDashboardViewModel> {
  /**
   * Resolved on every get() and passed as the first constructor argument.
   */
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<Get2faConfigUseCase> get2faConfigUseCaseProvider;

  /**
   * Resolved on every get(). Whether each view model gets its own reducer depends on how this
   * provider is bound.
   */
  public final Provider<RalneraDashboardStateReducer> reducerProvider;

  public final Provider<Change2faUseCase> change2faUseCaseProvider;

  public final Provider<ConcludeChange2faUseCase> concludeChange2faUseCaseProvider;

  public final Provider<Change2faWithVerifyUseCase> change2faWithVerifyUseCaseProvider;

  public final Provider<PhoneNumber2faUseCase> phoneNumber2faUseCaseProvider;

  public final Provider<RalneraTrackerHandler> trackerHandlerProvider;

  /**
   * Bound under the UserEmail qualifier. It is never resolved here, so a missing or failing email
   * value only shows up once the view model calls get on it.
   */
  public final Provider<String> userEmailProvider;

  public RalneraDashboardViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<Get2faConfigUseCase> get2faConfigUseCaseProvider,
      Provider<RalneraDashboardStateReducer> reducerProvider,
      Provider<Change2faUseCase> change2faUseCaseProvider,
      Provider<ConcludeChange2faUseCase> concludeChange2faUseCaseProvider,
      Provider<Change2faWithVerifyUseCase> change2faWithVerifyUseCaseProvider,
      Provider<PhoneNumber2faUseCase> phoneNumber2faUseCaseProvider,
      Provider<RalneraTrackerHandler> trackerHandlerProvider,
      Provider<String> userEmailProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.get2faConfigUseCaseProvider = get2faConfigUseCaseProvider;
    this.reducerProvider = reducerProvider;
    this.change2faUseCaseProvider = change2faUseCaseProvider;
    this.concludeChange2faUseCaseProvider = concludeChange2faUseCaseProvider;
    this.change2faWithVerifyUseCaseProvider = change2faWithVerifyUseCaseProvider;
    this.phoneNumber2faUseCaseProvider = phoneNumber2faUseCaseProvider;
    this.trackerHandlerProvider = trackerHandlerProvider;
    this.userEmailProvider = userEmailProvider;
  }

  @Override
  public RalneraDashboardViewModel get() {
    // The first eight providers are resolved left to right. An exception from any of them stops
    // construction before the later ones are asked. The ninth argument is the email provider
    // object itself.
    return newInstance(savedStateHandleProvider.get(), get2faConfigUseCaseProvider.get(), reducerProvider.get(), change2faUseCaseProvider.get(), concludeChange2faUseCaseProvider.get(), change2faWithVerifyUseCaseProvider.get(), phoneNumber2faUseCaseProvider.get(), trackerHandlerProvider.get(), userEmailProvider);
  }

  /**
   * Does the same as the constructor. Each call returns a new factory with no caching.
   */
  public static RalneraDashboardViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<Get2faConfigUseCase> get2faConfigUseCaseProvider,
      Provider<RalneraDashboardStateReducer> reducerProvider,
      Provider<Change2faUseCase> change2faUseCaseProvider,
      Provider<ConcludeChange2faUseCase> concludeChange2faUseCaseProvider,
      Provider<Change2faWithVerifyUseCase> change2faWithVerifyUseCaseProvider,
      Provider<PhoneNumber2faUseCase> phoneNumber2faUseCaseProvider,
      Provider<RalneraTrackerHandler> trackerHandlerProvider,
      Provider<String> userEmailProvider) {
    return new RalneraDashboardViewModel_Factory(savedStateHandleProvider, get2faConfigUseCaseProvider, reducerProvider, change2faUseCaseProvider, concludeChange2faUseCaseProvider, change2faWithVerifyUseCaseProvider, phoneNumber2faUseCaseProvider, trackerHandlerProvider, userEmailProvider);
  }

  /**
   * Its parameter order must match the RalneraDashboardViewModel constructor exactly. Any change
   * to that constructor has to be mirrored here, in get() and in create.
   */
  public static RalneraDashboardViewModel newInstance(SavedStateHandle savedStateHandle,
      Get2faConfigUseCase get2faConfigUseCase, RalneraDashboardStateReducer reducer,
      Change2faUseCase change2faUseCase, ConcludeChange2faUseCase concludeChange2faUseCase,
      Change2faWithVerifyUseCase change2faWithVerifyUseCase,
      PhoneNumber2faUseCase phoneNumber2faUseCase, RalneraTrackerHandler trackerHandler,
      Provider<String> userEmail) {
    return new RalneraDashboardViewModel(savedStateHandle, get2faConfigUseCase, reducer, change2faUseCase, concludeChange2faUseCase, change2faWithVerifyUseCase, phoneNumber2faUseCase, trackerHandler, userEmail);
  }
}
