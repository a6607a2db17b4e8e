/*
 * Builds TransactionFeedbackViewModel from four dependencies held as providers: a
 * SavedStateHandle, the transaction-rating use case, TrustSdkConfig and a FeedbackInputTracker.
 * The constructor and create only store the providers, so no dependency is obtained before get
 * runs. get resolves every provider at call time and passes the values, in constructor order, to
 * newInstance. newInstance calls the view model constructor directly, which lets callers that
 * already hold the values skip the providers.
 */
package fr.ixvator.features.feedback;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.features.feedback.config.TrustSdkConfig;
import fr.ixvator.features.feedback.tracking.FeedbackInputTracker;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class TransactionFeedbackViewModel_Factory implements Factory<TransactionFeedbackViewModel> {
  // The SavedStateHandle provider is resolved on each get, so every view model built here receives
  // the handle current at that moment.
  private final Provider<SavedStateHandle> handleProvider;

  private final Provider<GetTransactionRatingUseCase> getTransactionRatingUseCaseProvider;

  private final Provider<TrustSdkConfig> trustSdkConfigProvider;

  private final Provider<FeedbackInputTracker> trackerProvider;

  public TransactionFeedbackViewModel_Factory(Provider<SavedStateHandle> handleProvider,
      Provider<GetTransactionRatingUseCase> getTransactionRatingUseCaseProvider,
      Provider<TrustSdkConfig> trustSdkConfigProvider,
      Provider<FeedbackInputTracker> trackerProvider) {
    this.handleProvider = handleProvider;
    this.getTransactionRatingUseCaseProvider = getTransactionRatingUseCaseProvider;
    this.trustSdkConfigProvider = trustSdkConfigProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public TransactionFeedbackViewModel get() {
    // Nothing is cached: each call reads all four providers and returns a new view model, and the
    // argument order must match newInstance's parameters.
    return newInstance(handleProvider.get(), getTransactionRatingUseCaseProvider.get(), trustSdkConfigProvider.get(), trackerProvider.get());
  }

  public static TransactionFeedbackViewModel_Factory create(
      Provider<SavedStateHandle> handleProvider,
      Provider<GetTransactionRatingUseCase> getTransactionRatingUseCaseProvider,
      Provider<TrustSdkConfig> trustSdkConfigProvider,
      Provider<FeedbackInputTracker> trackerProvider) {
    // The providers are stored unresolved, so building the factory triggers no dependency
    // creation.
    return new TransactionFeedbackViewModel_Factory(handleProvider, getTransactionRatingUseCaseProvider, trustSdkConfigProvider, trackerProvider);
  }

  public static TransactionFeedbackViewModel newInstance(SavedStateHandle handle,
      GetTransactionRatingUseCase getTransactionRatingUseCase, TrustSdkConfig trustSdkConfig,
      FeedbackInputTracker tracker) {
    // This is the only place the constructor is called, so a change to the view model's parameter
    // list must be mirrored here and in get.
    return new TransactionFeedbackViewModel(handle, getTransactionRatingUseCase, trustSdkConfig, tracker);
  }
}
