/*
 * Dagger members injector for FormDateRangeView: injectMembers fetches a presenter from the
 * provider at call time and writes it straight into the view's presenter field. That field must
 * therefore stay visible to this package, and injection must run before the view uses the
 * presenter.
 */
package fr.ixvator.ui.views.search.daterange;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FormDateRangeView_MembersInjector implements MembersInjector<FormDateRangeView> {
  private final Provider<FormDateRangeContract.Presenter> presenterProvider;

  public FormDateRangeView_MembersInjector(Provider<FormDateRangeContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FormDateRangeView> create(Provider<FormDateRangeContract.Presenter> presenterProvider) {
    return new FormDateRangeView_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(FormDateRangeView instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(FormDateRangeView instance,
      FormDateRangeContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
