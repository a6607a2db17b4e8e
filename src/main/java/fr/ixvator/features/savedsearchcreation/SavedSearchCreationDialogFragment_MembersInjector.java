/*
 * Fills the two navigator fields of a SavedSearchCreationDialogFragment after the fragment already
 * exists, because the Android framework creates fragments rather than a constructor Dagger
 * controls. injectMembers resolves each provider once per call and writes the results through the
 * static setters. Those setters assign the fields directly, so the fields cannot be private.
 * Calling injectMembers again replaces both fields with whatever the providers return at that
 * moment.
 */
package fr.ixvator.features.savedsearchcreation;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.ixvator.features.bookmarks.BookmarksNavigator;
import fr.ixvator.navigation.savedsearchcreation.SavedSearchCreationNavigator;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class SavedSearchCreationDialogFragment_MembersInjector implements MembersInjector<SavedSearchCreationDialogFragment> {
  public final Provider<SavedSearchCreationNavigator> savedSearchCreationNavigatorProvider;

  public final Provider<BookmarksNavigator> bookmarksNavigatorProvider;

  public SavedSearchCreationDialogFragment_MembersInjector(
      Provider<SavedSearchCreationNavigator> savedSearchCreationNavigatorProvider,
      Provider<BookmarksNavigator> bookmarksNavigatorProvider) {
    this.savedSearchCreationNavigatorProvider = savedSearchCreationNavigatorProvider;
    this.bookmarksNavigatorProvider = bookmarksNavigatorProvider;
  }

  public static MembersInjector<SavedSearchCreationDialogFragment> create(
      Provider<SavedSearchCreationNavigator> savedSearchCreationNavigatorProvider,
      Provider<BookmarksNavigator> bookmarksNavigatorProvider) {
    return new SavedSearchCreationDialogFragment_MembersInjector(savedSearchCreationNavigatorProvider, bookmarksNavigatorProvider);
  }

  @Override
  public void injectMembers(SavedSearchCreationDialogFragment instance) {
    // The order is fixed: the saved-search navigator is set before the bookmarks navigator. If
    // resolving the first navigator throws, neither field is assigned.
    injectSavedSearchCreationNavigator(instance, savedSearchCreationNavigatorProvider.get());
    injectBookmarksNavigator(instance, bookmarksNavigatorProvider.get());
  }

  @InjectedFieldSignature("fr.ixvator.features.savedsearchcreation.SavedSearchCreationDialogFragment.savedSearchCreationNavigator")
  public static void injectSavedSearchCreationNavigator(
      SavedSearchCreationDialogFragment instance,
      SavedSearchCreationNavigator savedSearchCreationNavigator) {
    instance.savedSearchCreationNavigator = savedSearchCreationNavigator;
  }

  /**
   * Works on its own without the other provider, for example to set a replacement navigator in a
   * test.
   */
  @InjectedFieldSignature("fr.ixvator.features.savedsearchcreation.SavedSearchCreationDialogFragment.bookmarksNavigator")
  public static void injectBookmarksNavigator(SavedSearchCreationDialogFragment instance,
      BookmarksNavigator bookmarksNavigator) {
    instance.bookmarksNavigator = bookmarksNavigator;
  }
}
