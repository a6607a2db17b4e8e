/*
 * Dagger members injector that sets the fragment's package-visible mPresenter field from a
 * provider. injectMembers takes one presenter per call and passes it to the static
 * injectMPresenter, which writes the field directly. For that assignment to compile, the field
 * must not be private and this class must share the fragment's package.
 */
package fr.ixvator.feature.notifications.ui.fragments;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ManageNotificationFragment_MembersInjector implements MembersInjector<ManageNotificationFragment> {
  private final Provider<ManageNotificationContract.Presenter> mPresenterProvider;

  public ManageNotificationFragment_MembersInjector(
      Provider<ManageNotificationContract.Presenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ManageNotificationFragment> create(
      Provider<ManageNotificationContract.Presenter> mPresenterProvider) {
    return new ManageNotificationFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ManageNotificationFragment instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(ManageNotificationFragment instance,
      ManageNotificationContract.Presenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
