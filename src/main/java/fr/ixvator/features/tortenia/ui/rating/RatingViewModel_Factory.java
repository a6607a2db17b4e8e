/*
 * Creates RatingViewModel instances for Dagger from a single SavedStateHandle provider. get
 * fetches a handle on each call and passes it to newInstance, which invokes the constructor.
 * create wraps the provider in a new factory.
 */
package fr.ixvator.features.tortenia.ui.rating;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RatingViewModel_Factory implements Factory<RatingViewModel> {
  public final Provider<SavedStateHandle> handleProvider;

  public RatingViewModel_Factory(Provider<SavedStateHandle> handleProvider) {
    this.handleProvider = handleProvider;
  }

  @Override
  public RatingViewModel get() {
    return newInstance(handleProvider.get());
  }

  public static RatingViewModel_Factory create(Provider<SavedStateHandle> handleProvider) {
    return new RatingViewModel_Factory(handleProvider);
  }

  /**
   * Lets callers that already hold a handle build the view model without a provider.
   */
  public static RatingViewModel newInstance(SavedStateHandle handle) {
    return new RatingViewModel(handle);
  }
}
