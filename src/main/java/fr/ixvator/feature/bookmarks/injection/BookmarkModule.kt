/*
 * Dagger module that binds each bookmarks presenter interface to its concrete class, so code that
 * injects a contract's Presenter type receives the matching implementation.
 */
package fr.ixvator.feature.bookmarks.injection

import dagger.Binds
import dagger.Module
import fr.ixvator.feature.bookmarks.ui.activity.BookmarksContract
import fr.ixvator.feature.bookmarks.ui.activity.BookmarksPresenter
import fr.ixvator.feature.bookmarks.ui.renvelio.RenveLioContract
import fr.ixvator.feature.bookmarks.ui.renvelio.RenveLioPresenter
import fr.ixvator.feature.bookmarks.ui.savedsearch.SavedSearchContract
import fr.ixvator.feature.bookmarks.ui.savedsearch.SavedSearchesPresenter

@Module
abstract class BookmarkModule {

    @Binds
    abstract fun provideBookmarksPresenter(presenter: BookmarksPresenter): BookmarksContract.Presenter

    @Binds
    abstract fun provideRenveLioPresenter(presenter: RenveLioPresenter): RenveLioContract.Presenter

    @Binds
    abstract fun provideSavedSearchPresenter(presenter: SavedSearchesPresenter): SavedSearchContract.Presenter
}
