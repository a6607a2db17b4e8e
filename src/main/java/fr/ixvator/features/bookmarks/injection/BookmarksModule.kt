/*
 * Hilt module in the singleton component that wires the bookmarks feature. It binds the
 * saved-search navigator and the tracker to their implementations, and it provides the placeholder
 * navigator and a search ad factory. The factory comes as a Deferred started on the
 * default-dispatcher scope, so consumers await it instead of blocking while regions and categories
 * load.
 */
package fr.ixvator.features.bookmarks.injection

import android.content.Context

import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.Reusable
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

import fr.ixvator.domains.category.CategoriesUseCase
import fr.ixvator.features.bookmarks.BookmarksPlaceholderNavigator
import fr.ixvator.features.bookmarks.SavedSearchFiltersNavigator
import fr.ixvator.features.bookmarks.SavedSearchFiltersNavigatorImpl
import fr.ixvator.features.bookmarks.ui.BookmarksPlaceholderFragment
import fr.ixvator.features.bookmarks.ui.mivavan.FollowSellersAdsTracker
import fr.ixvator.features.bookmarks.ui.mivavan.FollowSellersAdsTrackerImpl
import fr.ixvator.libraries.adfactory.SearchAdFactory
import fr.ixvator.libraries.dispatchers.Dispatcher
import fr.ixvator.usecases.regiondept.GetRegionDeptUseCase

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async

@Module
@InstallIn(SingletonComponent::class)
abstract class BookmarksModule {
    companion object {
        @Provides
        @Reusable
        fun provideBookmarksPlaceholderNavigator(): BookmarksPlaceholderNavigator {
            // The companion's newInstance is adapted to the fun interface, so it must keep the
            // (target, showBackButton) signature.
            return BookmarksPlaceholderNavigator(BookmarksPlaceholderFragment.Companion::newInstance)
        }

        /**
         * There is no scope annotation, so each injection starts a new async job that loads
         * regions and categories again.
         */
        @Provides
        fun provideSearchAdFactory(
            @ApplicationContext context: Context,
            categoriesUseCase: CategoriesUseCase,
            getRegionDeptUseCase: GetRegionDeptUseCase,
            @Dispatcher(type = Dispatcher.Type.Default) defaultScope: CoroutineScope,
        ): Deferred<SearchAdFactory> = defaultScope.async {
            // Regions load before categories, one after the other. A failure in either step fails
            // the Deferred, and await rethrows it.
            val coreRegions = getRegionDeptUseCase.getLegacyCoreRegions()
            val categories = categoriesUseCase.all()
            SearchAdFactory(
                context = context,
                coreRegions = coreRegions,
                categories = categories
            )
        }
    }

    @Binds
    abstract fun bindsTracker(impl: FollowSellersAdsTrackerImpl): FollowSellersAdsTracker

    @Binds
    abstract fun provideSavedSearchFiltersNavigator(navigator: SavedSearchFiltersNavigatorImpl): SavedSearchFiltersNavigator
}
