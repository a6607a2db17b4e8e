/*
 * Injects a presenter into a SearchLocationActivity that already exists. injectMembers takes one
 * presenter from the provider per call and passes it to the static injectPresenter, which assigns
 * the activity's presenter field.
 */
package fr.ixvator.feature.searchlocation.ui;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchLocationActivity_MembersInjector implements MembersInjector<SearchLocationActivity> {
  private final Provider<SearchLocationContract.Presenter> presenterProvider;

  public SearchLocationActivity_MembersInjector(
      Provider<SearchLocationContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SearchLocationActivity> create(
      Provider<SearchLocationContract.Presenter> presenterProvider) {
    return new SearchLocationActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SearchLocationActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Static so a component can set a presenter it already holds without building this injector, and
   * the target field must not be private.
   */
  public static void injectPresenter(SearchLocationActivity instance,
      SearchLocationContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
