/*
 * Fills the presenter field of SearchCalendarActivity: injectMembers asks the provider for a
 * presenter and hands it to injectPresenter, which writes the field directly.
 */
package fr.ixvator.features.searchcalendar;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class SearchCalendarActivity_MembersInjector implements MembersInjector<SearchCalendarActivity> {
  private final Provider<SearchCalendarContract.Presenter> presenterProvider;

  public SearchCalendarActivity_MembersInjector(
      Provider<SearchCalendarContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SearchCalendarActivity> create(
      Provider<SearchCalendarContract.Presenter> presenterProvider) {
    return new SearchCalendarActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SearchCalendarActivity instance) {
    // The provider is called once per injection, so whether two activities share a presenter
    // depends on how the presenter binding is scoped.
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("fr.ixvator.features.searchcalendar.SearchCalendarActivity.presenter")
  public static void injectPresenter(SearchCalendarActivity instance,
      SearchCalendarContract.Presenter presenter) {
    // The direct assignment needs the presenter field to be non-private and visible from this
    // package.
    instance.presenter = presenter;
  }
}
