/*
 * Injects a search location navigator, a search calendar navigator and an experiment manager into
 * the fields of an AbstractSearchFiltersFragment. create captures the three providers once and
 * keeps them in final fields. Each injectMembers call resolves all three and assigns them through
 * static setters, one per field. Because the setters are public and static, other code can set a
 * single field without building this class.
 */
package fr.ixvator.libraries.searchfilterscompose;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.ixvator.config.ExperimentManager;
import fr.ixvator.features.searchcalendar.SearchCalendarNavigator;
import fr.ixvator.features.searchlocation.SearchLocationNavigator;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class AbstractSearchFiltersFragment_MembersInjector implements MembersInjector<AbstractSearchFiltersFragment> {
  /**
   * Providers are kept instead of resolved values, so each injection asks for its navigator at
   * that moment and not when the injector was built.
   */
  public final Provider<SearchLocationNavigator> searchLocationNavigatorProvider;

  public final Provider<SearchCalendarNavigator> searchCalendarNavigatorProvider;

  public final Provider<ExperimentManager> experimentManagerProvider;

  public AbstractSearchFiltersFragment_MembersInjector(
      Provider<SearchLocationNavigator> searchLocationNavigatorProvider,
      Provider<SearchCalendarNavigator> searchCalendarNavigatorProvider,
      Provider<ExperimentManager> experimentManagerProvider) {
    this.searchLocationNavigatorProvider = searchLocationNavigatorProvider;
    this.searchCalendarNavigatorProvider = searchCalendarNavigatorProvider;
    this.experimentManagerProvider = experimentManagerProvider;
  }

  public static MembersInjector<AbstractSearchFiltersFragment> create(
      Provider<SearchLocationNavigator> searchLocationNavigatorProvider,
      Provider<SearchCalendarNavigator> searchCalendarNavigatorProvider,
      Provider<ExperimentManager> experimentManagerProvider) {
    return new AbstractSearchFiltersFragment_MembersInjector(searchLocationNavigatorProvider, searchCalendarNavigatorProvider, experimentManagerProvider);
  }

  @Override
  public void injectMembers(AbstractSearchFiltersFragment instance) {
    // The order is fixed as location, calendar, then experiment manager. If a provider throws, the
    // fields assigned before it stay set and the later ones are left as they were.
    injectSearchLocationNavigator(instance, searchLocationNavigatorProvider.get());
    injectSearchCalendarNavigator(instance, searchCalendarNavigatorProvider.get());
    injectExperimentManager(instance, experimentManagerProvider.get());
  }

  @InjectedFieldSignature("fr.ixvator.libraries.searchfilterscompose.AbstractSearchFiltersFragment.searchLocationNavigator")
  public static void injectSearchLocationNavigator(AbstractSearchFiltersFragment instance,
      SearchLocationNavigator searchLocationNavigator) {
    // This is a plain field write, so the field must be reachable from this package, where the
    // setter lives beside the fragment.
    instance.searchLocationNavigator = searchLocationNavigator;
  }

  @InjectedFieldSignature("fr.ixvator.libraries.searchfilterscompose.AbstractSearchFiltersFragment.searchCalendarNavigator")
  public static void injectSearchCalendarNavigator(AbstractSearchFiltersFragment instance,
      SearchCalendarNavigator searchCalendarNavigator) {
    instance.searchCalendarNavigator = searchCalendarNavigator;
  }

  @InjectedFieldSignature("fr.ixvator.libraries.searchfilterscompose.AbstractSearchFiltersFragment.experimentManager")
  public static void injectExperimentManager(AbstractSearchFiltersFragment instance,
      ExperimentManager experimentManager) {
    // Any experiment manager already held is overwritten, so calling injectMembers twice replaces
    // all three fields.
    instance.experimentManager = experimentManager;
  }
}
