/*
 * Sets the presenter field of SuggestionsFragment from a stored Provider.
 */
package fr.ixvator.feature.search.suggestions.activity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SuggestionsFragment_MembersInjector
    implements MembersInjector<SuggestionsFragment> {
  private final Provider<SuggestionsContract.Presenter> presenterProvider;

  public SuggestionsFragment_MembersInjector(
      Provider<SuggestionsContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SuggestionsFragment> create(
      Provider<SuggestionsContract.Presenter> presenterProvider) {
    return new SuggestionsFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SuggestionsFragment instance) {
    // One provider lookup per injected fragment. Whether fragments share a presenter depends on
    // the provider's binding.
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Assigns the field directly, so it must stay non-private on SuggestionsFragment.
   */
  public static void injectPresenter(SuggestionsFragment instance,
      SuggestionsContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
