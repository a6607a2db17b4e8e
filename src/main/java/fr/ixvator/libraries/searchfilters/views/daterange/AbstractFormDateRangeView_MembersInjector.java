/*
 * Fills the presenter and navigator fields of an AbstractFormDateRangeView from two Dagger
 * providers. create wraps the providers, and each injectMembers call takes one value from each
 * provider and hands it to a static setter that writes the field directly. The static setters can
 * also be called on their own by code that already holds the values.
 */
package fr.ixvator.libraries.searchfilters.views.daterange;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.ixvator.features.searchcalendar.SearchCalendarNavigator;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class AbstractFormDateRangeView_MembersInjector implements MembersInjector<AbstractFormDateRangeView> {
  public final Provider<FormDateRangeContract.Presenter> presenterProvider;

  public final Provider<SearchCalendarNavigator> navigatorProvider;

  public AbstractFormDateRangeView_MembersInjector(
      Provider<FormDateRangeContract.Presenter> presenterProvider,
      Provider<SearchCalendarNavigator> navigatorProvider) {
    this.presenterProvider = presenterProvider;
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<AbstractFormDateRangeView> create(
      Provider<FormDateRangeContract.Presenter> presenterProvider,
      Provider<SearchCalendarNavigator> navigatorProvider) {
    return new AbstractFormDateRangeView_MembersInjector(presenterProvider, navigatorProvider);
  }

  @Override
  public void injectMembers(AbstractFormDateRangeView instance) {
    // The presenter is set before the navigator, and the providers are asked anew on every call,
    // so whether two views share an object depends on each provider's binding.
    injectPresenter(instance, presenterProvider.get());
    injectNavigator(instance, navigatorProvider.get());
  }

  @InjectedFieldSignature("fr.ixvator.libraries.searchfilters.views.daterange.AbstractFormDateRangeView.presenter")
  public static void injectPresenter(AbstractFormDateRangeView instance,
      FormDateRangeContract.Presenter presenter) {
    // The field is written with no null check, so a null presenter is stored as given.
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("fr.ixvator.libraries.searchfilters.views.daterange.AbstractFormDateRangeView.navigator")
  public static void injectNavigator(AbstractFormDateRangeView instance,
      SearchCalendarNavigator navigator) {
    instance.navigator = navigator;
  }
}
