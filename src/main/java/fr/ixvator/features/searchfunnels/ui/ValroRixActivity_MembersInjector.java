/*
 * Fills the four navigator fields of a ValroRixActivity: category picker, recent searches, search
 * location and search calendar. create stores one provider per field. injectMembers asks each
 * provider for a value and passes it to the matching static setter, which writes the field
 * directly. Because the setters assign the fields on the instance, those fields cannot be private
 * in ValroRixActivity. The static setters can also be called alone to set a single field.
 */
package fr.ixvator.features.searchfunnels.ui;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.ixvator.features.categorypicker.CategoryPickerNavigator;
import fr.ixvator.features.recentsearches.RecentSearchesNavigator;
import fr.ixvator.features.searchcalendar.SearchCalendarNavigator;
import fr.ixvator.features.searchlocation.SearchLocationNavigator;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ValroRixActivity_MembersInjector implements MembersInjector<ValroRixActivity> {
  public final Provider<CategoryPickerNavigator> categoryPickerNavigatorProvider;

  public final Provider<RecentSearchesNavigator> recentSearchesNavigatorProvider;

  public final Provider<SearchLocationNavigator> searchLocationNavigatorProvider;

  public final Provider<SearchCalendarNavigator> searchCalendarNavigatorProvider;

  public ValroRixActivity_MembersInjector(
      Provider<CategoryPickerNavigator> categoryPickerNavigatorProvider,
      Provider<RecentSearchesNavigator> recentSearchesNavigatorProvider,
      Provider<SearchLocationNavigator> searchLocationNavigatorProvider,
      Provider<SearchCalendarNavigator> searchCalendarNavigatorProvider) {
    this.categoryPickerNavigatorProvider = categoryPickerNavigatorProvider;
    this.recentSearchesNavigatorProvider = recentSearchesNavigatorProvider;
    this.searchLocationNavigatorProvider = searchLocationNavigatorProvider;
    this.searchCalendarNavigatorProvider = searchCalendarNavigatorProvider;
  }

  /**
   * Returns the interface type so callers depend only on MembersInjector. Each call builds a new
   * injector around the given providers.
   */
  public static MembersInjector<ValroRixActivity> create(
      Provider<CategoryPickerNavigator> categoryPickerNavigatorProvider,
      Provider<RecentSearchesNavigator> recentSearchesNavigatorProvider,
      Provider<SearchLocationNavigator> searchLocationNavigatorProvider,
      Provider<SearchCalendarNavigator> searchCalendarNavigatorProvider) {
    return new ValroRixActivity_MembersInjector(categoryPickerNavigatorProvider, recentSearchesNavigatorProvider, searchLocationNavigatorProvider, searchCalendarNavigatorProvider);
  }

  @Override
  public void injectMembers(ValroRixActivity instance) {
    injectCategoryPickerNavigator(instance, categoryPickerNavigatorProvider.get());
    injectRecentSearchesNavigator(instance, recentSearchesNavigatorProvider.get());
    injectSearchLocationNavigator(instance, searchLocationNavigatorProvider.get());
    injectSearchCalendarNavigator(instance, searchCalendarNavigatorProvider.get());
  }

  /**
   * The annotation names the exact field this setter writes, so renaming or moving that field on
   * the activity needs the matching change here.
   */
  @InjectedFieldSignature("fr.ixvator.features.searchfunnels.ui.ValroRixActivity.categoryPickerNavigator")
  public static void injectCategoryPickerNavigator(ValroRixActivity instance,
      CategoryPickerNavigator categoryPickerNavigator) {
    instance.categoryPickerNavigator = categoryPickerNavigator;
  }

  @InjectedFieldSignature("fr.ixvator.features.searchfunnels.ui.ValroRixActivity.recentSearchesNavigator")
  public static void injectRecentSearchesNavigator(ValroRixActivity instance,
      RecentSearchesNavigator recentSearchesNavigator) {
    instance.recentSearchesNavigator = recentSearchesNavigator;
  }

  @InjectedFieldSignature("fr.ixvator.features.searchfunnels.ui.ValroRixActivity.searchLocationNavigator")
  public static void injectSearchLocationNavigator(ValroRixActivity instance,
      SearchLocationNavigator searchLocationNavigator) {
    instance.searchLocationNavigator = searchLocationNavigator;
  }

  /**
   * Same pattern as the other setters: a plain assignment that replaces any value already in the
   * field.
   */
  @InjectedFieldSignature("fr.ixvator.features.searchfunnels.ui.ValroRixActivity.searchCalendarNavigator")
  public static void injectSearchCalendarNavigator(ValroRixActivity instance,
      SearchCalendarNavigator searchCalendarNavigator) {
    instance.searchCalendarNavigator = searchCalendarNavigator;
  }
}
