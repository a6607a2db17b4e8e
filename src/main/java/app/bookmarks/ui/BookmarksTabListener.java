/*
 * Handles a tab index on the bookmarks screen. It makes a tab-specific call on the
 * FollowingSellersViewModel, tells the fragment's tab control to select the index, then stores the
 * matching BookmarkTarget in the fragment arguments under "target_key". The view model and the
 * arguments are both read from the fragment at each selection.
 */
package app.bookmarks.ui;

import android.os.Bundle;

import app.bookmarks.model.BookmarkTarget;
import app.logging.LogLevel;
import app.logging.Logger2;
import app.logging.Logging;
import app.naming.ClassNames;
import app.ui.tabs.TabSelectedListener;

import fr.ixvator.features.bookmarks.ui.BookmarksFragment;

/**
 * Receives tab selection events of the bookmarks screen.
 */
public final class BookmarksTabListener implements TabSelectedListener
{

    /** The fragment. */
    public final BookmarksFragment fragment;

    /**
     * Construct an instance of this type.
     *
     * @param bookmarksFragment The bookmarks fragment to which events will be forwarded.
     */
    public BookmarksTabListener(final BookmarksFragment bookmarksFragment)
    {
        fragment = bookmarksFragment;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void selectTab(int tabId)
    {
        // Fetched for every index, including tab 0 and unknown ones, because the default branch
        // uses it as the source of the log tag.
        final FollowingSellersViewModel viewModel = (FollowingSellersViewModel) fragment.viewModel.getValue();
        switch (tabId)
        {
            case 0:
                // Bookmarked Ads
                break;
            case 1:
                // Saved Searches
                viewModel.sellersFollowing.onTabShown();
                break;
            case 2:
                // Followed Sellers
                viewModel.sendFollowingImpression();
                break;
            // An unknown index is only logged, and only when WARN is loggable; execution then goes
            // on to the select call below.
            default:
                final LogLevel level = LogLevel.WARN;
                final Logging logger = Logger2.DEFAULT;
                if (logger.isLoggable(level))
                {
                    logger.log(level, ClassNames.tagOf(viewModel),
                            ("Unexpected tab index in Bookmarks " + tabId + ". Using default index instead."));
                }
                break;
        }
        // Selection runs for every index, including unknown ones, before the arguments are
        // touched.
        fragment.tabs.select(tabId);
        Bundle arguments = fragment.getArguments();
        // Without arguments nothing is stored. With arguments, an index outside 0 to 2 reaches the
        // throw: for example, tabId 3 logs a warning, selects tab 3 and then raises
        // IllegalArgumentException.
        if (arguments != null)
        {
            final BookmarkTarget selectedTabTarget;
            switch (tabId)
            {
                case 0:
                    selectedTabTarget = BookmarkTarget.SAVED_ADS;
                    break;
                case 1:
                    selectedTabTarget = BookmarkTarget.SAVED_SEARCHES;
                    break;
                case 2:
                    selectedTabTarget = BookmarkTarget.FOLLOWED_SELLERS;
                    break;
                default:
                    throw new IllegalArgumentException();
            }
            // Keeps the chosen tab in the fragment's arguments bundle, which persists when the
            // fragment is recreated.
            arguments.putSerializable("target_key", selectedTabTarget);
        }
    }
}
