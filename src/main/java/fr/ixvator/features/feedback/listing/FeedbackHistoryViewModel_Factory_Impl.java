/*
 * Implements FeedbackHistoryViewModel.Factory by forwarding create(handle) to a
 * FeedbackHistoryViewModel_Factory. Code that holds only the interface can therefore build view
 * models, while the injected dependencies stay inside the delegate.
 */
package fr.ixvator.features.feedback.listing;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FeedbackHistoryViewModel_Factory_Impl implements FeedbackHistoryViewModel.Factory {
  private final FeedbackHistoryViewModel_Factory delegateFactory;

  FeedbackHistoryViewModel_Factory_Impl(FeedbackHistoryViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public FeedbackHistoryViewModel create(SavedStateHandle handle) {
    return delegateFactory.get(handle);
  }

  // Wraps a single Impl in an InstanceFactory, so every get() on the returned provider yields that
  // same object.
  public static Provider<FeedbackHistoryViewModel.Factory> create(
      FeedbackHistoryViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new FeedbackHistoryViewModel_Factory_Impl(delegateFactory));
  }
}
