/*
 * Fills the fragment's presenter field for Dagger. injectMembers asks the Provider for one
 * presenter on each call and writes it straight into mPresenter, so that field must stay
 * non-private and in this package.
 */
package fr.ixvator.feature.deposit.ui.fragments.insertion.prolong;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AdProlongInsertionFragment_MembersInjector implements MembersInjector<AdProlongInsertionFragment> {
  private final Provider<AdProlongInsertionContract.Presenter> mPresenterProvider;

  public AdProlongInsertionFragment_MembersInjector(
      Provider<AdProlongInsertionContract.Presenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AdProlongInsertionFragment> create(
      Provider<AdProlongInsertionContract.Presenter> mPresenterProvider) {
    return new AdProlongInsertionFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AdProlongInsertionFragment instance) {
    // Whether each call gets a new presenter or a shared one depends on the Provider passed to the
    // constructor.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(AdProlongInsertionFragment instance,
      AdProlongInsertionContract.Presenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
