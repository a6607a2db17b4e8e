/*
 * NavigationTarget that holds one SearchDeepLinks.BookmarksTarget and defaults to a SavedSearches
 * target.
 */
package app.home.deeplink;

import fr.ixvator.libraries.deeplinkcore.SearchDeepLinks;

public final class BookmarksTargetHolder implements NavigationTarget {
   public final SearchDeepLinks.BookmarksTarget target;

   public BookmarksTargetHolder() {
      // The no-argument form builds a SavedSearches target with null.
      this(new SearchDeepLinks.BookmarksTarget.SavedSearches(null));
   }

   public BookmarksTargetHolder(SearchDeepLinks.BookmarksTarget target) {
      this.target = target;
   }
}
