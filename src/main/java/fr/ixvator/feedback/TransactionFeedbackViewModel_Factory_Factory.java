/*
 * Supplies TransactionFeedbackViewModel.Factory objects. get() resolves a SavedStateRegistryOwner,
 * a GetTransactionRatingUseCase, a TrustSdkConfig and a FeedbackInputTracker from the stored
 * providers and hands them to newInstance, which passes them unchanged to the Factory constructor.
 * The four providers are the only state and are fixed at construction, so each get() call yields a
 * new Factory built from fresh provider lookups.
 */
package fr.ixvator.feedback;

import androidx.savedstate.SavedStateRegistryOwner;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.feedback.config.TrustSdkConfig;
import fr.ixvator.feedback.tracking.FeedbackInputTracker;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TransactionFeedbackViewModel_Factory_Factory implements Factory<TransactionFeedbackViewModel.Factory> {
  private final Provider<SavedStateRegistryOwner> ownerProvider;

  private final Provider<GetTransactionRatingUseCase> getTransactionRatingUseCaseProvider;

  /**
   * Resolved on each get() like the other dependencies, so each Factory sees the configuration
   * this binding returns at that moment.
   */
  private final Provider<TrustSdkConfig> trustSdkConfigProvider;

  private final Provider<FeedbackInputTracker> trackerProvider;

  public TransactionFeedbackViewModel_Factory_Factory(Provider<SavedStateRegistryOwner> ownerProvider,
      Provider<GetTransactionRatingUseCase> getTransactionRatingUseCaseProvider,
      Provider<TrustSdkConfig> trustSdkConfigProvider,
      Provider<FeedbackInputTracker> trackerProvider) {
    this.ownerProvider = ownerProvider;
    this.getTransactionRatingUseCaseProvider = getTransactionRatingUseCaseProvider;
    this.trustSdkConfigProvider = trustSdkConfigProvider;
    this.trackerProvider = trackerProvider;
  }

  /**
   * The providers are queried left to right, and a failure in any of them aborts before the
   * Factory is constructed.
   */
  @Override
  public TransactionFeedbackViewModel.Factory get() {
    return newInstance(ownerProvider.get(), getTransactionRatingUseCaseProvider.get(), trustSdkConfigProvider.get(), trackerProvider.get());
  }

  public static TransactionFeedbackViewModel_Factory_Factory create(
      Provider<SavedStateRegistryOwner> ownerProvider,
      Provider<GetTransactionRatingUseCase> getTransactionRatingUseCaseProvider,
      Provider<TrustSdkConfig> trustSdkConfigProvider,
      Provider<FeedbackInputTracker> trackerProvider) {
    return new TransactionFeedbackViewModel_Factory_Factory(ownerProvider, getTransactionRatingUseCaseProvider, trustSdkConfigProvider, trackerProvider);
  }

  /**
   * Lets callers that already hold the dependencies build a Factory without any provider.
   */
  public static TransactionFeedbackViewModel.Factory newInstance(SavedStateRegistryOwner owner,
      GetTransactionRatingUseCase getTransactionRatingUseCase, TrustSdkConfig trustSdkConfig,
      FeedbackInputTracker tracker) {
    return new TransactionFeedbackViewModel.Factory(owner, getTransactionRatingUseCase, trustSdkConfig, tracker);
  }
}
