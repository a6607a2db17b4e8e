/*
 * Fills eight navigator fields of MapSearchComposeActivity from eight providers passed in at
 * construction. injectMembers is the entry point: it resolves every provider immediately and hands
 * each value to a static setter that writes one field. The static setters can also be called on
 * their own to supply a navigator directly, without building the injector.
 */
package fr.ixvator.features.mapsearch.ui.compose;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.ixvator.features.adview.navigation.AdViewNavigator;
import fr.ixvator.features.bookmarks.BookmarksNavigator;
import fr.ixvator.features.login.LoginNavigator;
import fr.ixvator.features.mapsearch.MapSearchNavigator;
import fr.ixvator.features.search.SearchNavigator;
import fr.ixvator.features.searchcalendar.SearchCalendarNavigator;
import fr.ixvator.features.searchlocation.SearchLocationNavigator;
import fr.ixvator.navigation.savedsearchcreation.SavedSearchCreationNavigator;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class MapSearchComposeActivity_MembersInjector implements MembersInjector<MapSearchComposeActivity> {
  /**
   * One provider per injected field. Each is held for the injector's lifetime and read once per
   * injectMembers call.
   */
  public final Provider<AdViewNavigator> adViewNavigatorProvider;

  /**
   * Feeds the field named navigator, whose type is MapSearchNavigator.
   */
  public final Provider<MapSearchNavigator> navigatorProvider;

  public final Provider<SearchCalendarNavigator> searchCalendarNavigatorProvider;

  public final Provider<SearchNavigator> searchNavigatorProvider;

  public final Provider<SearchLocationNavigator> searchLocationNavigatorProvider;

  public final Provider<SavedSearchCreationNavigator> savedSearchCreationNavigatorProvider;

  public final Provider<LoginNavigator> loginNavigatorProvider;

  public final Provider<BookmarksNavigator> bookmarksNavigatorProvider;

  /**
   * Argument order matches the field order, and create() relies on the same order. Swapping two
   * providers of different types would not compile, and all eight must be supplied.
   */
  public MapSearchComposeActivity_MembersInjector(
      Provider<AdViewNavigator> adViewNavigatorProvider,
      Provider<MapSearchNavigator> navigatorProvider,
      Provider<SearchCalendarNavigator> searchCalendarNavigatorProvider,
      Provider<SearchNavigator> searchNavigatorProvider,
      Provider<SearchLocationNavigator> searchLocationNavigatorProvider,
      Provider<SavedSearchCreationNavigator> savedSearchCreationNavigatorProvider,
      Provider<LoginNavigator> loginNavigatorProvider,
      Provider<BookmarksNavigator> bookmarksNavigatorProvider) {
    this.adViewNavigatorProvider = adViewNavigatorProvider;
    // The fields are final, so the set of providers is fixed after construction.
    this.navigatorProvider = navigatorProvider;
    this.searchCalendarNavigatorProvider = searchCalendarNavigatorProvider;
    this.searchNavigatorProvider = searchNavigatorProvider;
    this.searchLocationNavigatorProvider = searchLocationNavigatorProvider;
    this.savedSearchCreationNavigatorProvider = savedSearchCreationNavigatorProvider;
    this.loginNavigatorProvider = loginNavigatorProvider;
    this.bookmarksNavigatorProvider = bookmarksNavigatorProvider;
  }

  /**
   * Static entry point equivalent to the constructor.
   */
  public static MembersInjector<MapSearchComposeActivity> create(
      Provider<AdViewNavigator> adViewNavigatorProvider,
      Provider<MapSearchNavigator> navigatorProvider,
      Provider<SearchCalendarNavigator> searchCalendarNavigatorProvider,
      Provider<SearchNavigator> searchNavigatorProvider,
      Provider<SearchLocationNavigator> searchLocationNavigatorProvider,
      Provider<SavedSearchCreationNavigator> savedSearchCreationNavigatorProvider,
      Provider<LoginNavigator> loginNavigatorProvider,
      Provider<BookmarksNavigator> bookmarksNavigatorProvider) {
    // Returns a new injector on each call; the provider references are shared with the caller.
    return new MapSearchComposeActivity_MembersInjector(adViewNavigatorProvider, navigatorProvider, searchCalendarNavigatorProvider, searchNavigatorProvider, searchLocationNavigatorProvider, savedSearchCreationNavigatorProvider, loginNavigatorProvider, bookmarksNavigatorProvider);
  }

  /**
   * Unlike an injector that stores providers, this one calls get() on each provider now, so the
   * activity holds resolved navigators. The eight assignments run in the listed order. If one
   * provider throws, the fields before it are already set and those after it stay as they were.
   */
  @Override
  public void injectMembers(
      MapSearchComposeActivity instance) {
    // Calling injectMembers again overwrites every field with whatever each provider yields at
    // that moment.
    injectAdViewNavigator(instance, adViewNavigatorProvider.get());
    injectNavigator(instance, navigatorProvider.get());
    injectSearchCalendarNavigator(instance, searchCalendarNavigatorProvider.get());
    injectSearchNavigator(instance, searchNavigatorProvider.get());
    injectSearchLocationNavigator(instance, searchLocationNavigatorProvider.get());
    injectSavedSearchCreationNavigator(instance, savedSearchCreationNavigatorProvider.get());
    injectLoginNavigator(instance, loginNavigatorProvider.get());
    injectBookmarksNavigator(instance, bookmarksNavigatorProvider.get());
  }

  /**
   * Each setter writes one field directly, so the field must be non-private and reachable from
   * this package. The annotation records which field the setter targets.
   */
  @InjectedFieldSignature("fr.ixvator.features.mapsearch.ui.compose.MapSearchComposeActivity.adViewNavigator")
  public static void injectAdViewNavigator(MapSearchComposeActivity instance,
      AdViewNavigator adViewNavigator) {
    instance.adViewNavigator = adViewNavigator;
  }

  /**
   * Writes the plain-named navigator field, fed from navigatorProvider.
   */
  @InjectedFieldSignature("fr.ixvator.features.mapsearch.ui.compose.MapSearchComposeActivity.navigator")
  public static void injectNavigator(MapSearchComposeActivity instance,
      MapSearchNavigator navigator) {
    instance.navigator = navigator;
  }

  /**
   * There is no null check: whatever is passed, including null, is stored as is.
   */
  @InjectedFieldSignature("fr.ixvator.features.mapsearch.ui.compose.MapSearchComposeActivity.searchCalendarNavigator")
  public static void injectSearchCalendarNavigator(MapSearchComposeActivity instance,
      SearchCalendarNavigator searchCalendarNavigator) {
    instance.searchCalendarNavigator = searchCalendarNavigator;
  }

  @InjectedFieldSignature("fr.ixvator.features.mapsearch.ui.compose.MapSearchComposeActivity.searchNavigator")
  public static void injectSearchNavigator(MapSearchComposeActivity instance,
      SearchNavigator searchNavigator) {
    instance.searchNavigator = searchNavigator;
  }

  @InjectedFieldSignature("fr.ixvator.features.mapsearch.ui.compose.MapSearchComposeActivity.searchLocationNavigator")
  public static void injectSearchLocationNavigator(MapSearchComposeActivity instance,
      SearchLocationNavigator searchLocationNavigator) {
    instance.searchLocationNavigator = searchLocationNavigator;
  }

  /**
   * This and the remaining setters follow the same direct-write pattern as injectAdViewNavigator.
   */
  @InjectedFieldSignature("fr.ixvator.features.mapsearch.ui.compose.MapSearchComposeActivity.savedSearchCreationNavigator")
  public static void injectSavedSearchCreationNavigator(MapSearchComposeActivity instance,
      SavedSearchCreationNavigator savedSearchCreationNavigator) {
    instance.savedSearchCreationNavigator = savedSearchCreationNavigator;
  }

  @InjectedFieldSignature("fr.ixvator.features.mapsearch.ui.compose.MapSearchComposeActivity.loginNavigator")
  public static void injectLoginNavigator(MapSearchComposeActivity instance,
      LoginNavigator loginNavigator) {
    instance.loginNavigator = loginNavigator;
  }

  /**
   * This is the last field written by injectMembers, so it is the one left unset if any earlier
   * provider fails.
   */
  @InjectedFieldSignature("fr.ixvator.features.mapsearch.ui.compose.MapSearchComposeActivity.bookmarksNavigator")
  public static void injectBookmarksNavigator(MapSearchComposeActivity instance,
      BookmarksNavigator bookmarksNavigator) {
    instance.bookmarksNavigator = bookmarksNavigator;
  }
}
