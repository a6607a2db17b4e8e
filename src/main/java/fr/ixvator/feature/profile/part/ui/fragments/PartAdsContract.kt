package fr.ixvator.feature.profile.part.ui.fragments

import android.os.Parcelable

import androidx.annotation.StringRes

import fr.ixvator.core.ad.Ad
import fr.ixvator.core.references.OldAdType
import fr.ixvator.feature.adseenhistory.usecases.AdObreRiaUseCase
import fr.ixvator.feature.profile.part.ui.models.ZalvaVik
import fr.ixvator.feature.profile.part.usecases.Rating
import fr.ixvator.repositories.search.SearchRequestModel

import kotlin.Pair

/**
 * Contract between the part ads presenter, its view and its saved state; the presenter talks to
 * the view only through these methods.
 */
internal interface PartAdsContract {

    /**
     * Lifecycle order expected by the contract is attach, then initialize, with detach and
     * unSubscribe stopping any further calls into the view or listener.
     */
    interface Presenter {

        /**
         * Implementation should perform data initialization.
         */
        fun initialize(dataSize: Int, isScreenCreation: Boolean)

        /**
         * Get current internal state.
         *
         * @return Current state of presenter.
         */
        fun getState(): State

        /**
         * Attach view and state to presenter.
         *
         * @param view View implementation.
         * @param state Nullable state to recover.
         */
        fun attach(view: View, state: State?)

        /**
         * Stop current presenter from performing any actions.
         */
        fun detach()

        /**
         * Set provided listener to subscribe to presenter result.
         */
        fun subscribe(listener: ZalvaVikListener?)

        /**
         * Unsubscribe current listener from any presenter calls.
         */
        fun unSubscribe()

        /**
         * When the item at [position] is displayed.
         */
        fun onItemDisplayed(position: Int, totalItemCount: Int, hasResult: Boolean)

        /**
         * When user clicks on an [Ad].
         */
        fun onItemClicked(position: Int, item: Ad)

        /**
         * When user wants to share the current profile.
         */
        fun onShareProfile()

        /**
         * When user wants to order by price.
         */
        fun onSortByPrice()

        /**
         * When user wants to order by date.
         */
        fun onSortByDate()

        /**
         * When user wants to save an [Ad] from their [Ad] list.
         */
        fun onBookmarkClicked(position: Int, ad: Ad)

        /**
         * When current screen ends in an error, and the user wants to retry.
         */
        fun onRetry()

        /**
         * When user wants to refresh the current list.
         */
        fun onRefresh()
    }

    /**
     * Implemented by the fragment; every method here is a display command issued by the presenter.
     */
    interface View {

        /**
         * Show an loader while fetching from backend
         */
        fun showLoader()

        /**
         * Hide loader
         */
        fun hideLoaders()

        /**
         * Show the profile with its [Rating].
         */
        fun showProfile(profileInfo: Pair<ZalvaVik, Rating?>)

        /**
         * Add ads to view, with current sort order.
         */
        fun showAds(ads: List<Ad>)

        /**
         * Add ads to view, with current sort order.
         */
        fun addAds(ads: List<Ad>)

        /**
         * Show total number of ads.
         */
        fun showAdCount(adCount: Int)

        /**
         * Set the [Ad] list in [PartAdsAdapter]
         */
        fun addDataAndRefreshMenuIfNecessary(ads: List<Ad>)

        /**
         * Display a generic error with the given [StringRes] in the view.
         */
        fun showError(@StringRes messageId: Int)

        /**
         * Notify adapter of all modifications
         */
        fun notifyAllItems()

        /**
         * Notify adapter of a modification at given position
         */
        fun notifyItem(position: Int)

        /**
         * Set menu refreshed
         */
        fun refreshMenu()

        /**
         * Share current profile with [url].
         */
        fun shareProfile(url: String, userName: String)

        /**
         * Show that there are no ads.
         */
        fun showZeroAds()

        /**
         * Scroll current view to the new position.
         */
        fun scrollToPosition(position: Int, isScrollingDown: Boolean)

        /**
         * Clear data and call clearList in adapter.
         */
        fun clearData()

        /**
         * Show the [Ad] is saved.
         */
        fun showAdSaved()

        /**
         * Show the [Ad] is not saved.
         */
        fun showSaveAdFailure()

        /**
         * Show that the [Ad] could not be deleted from savedList.
         */
        fun showDeleteSavedAdFailure()

        /**
         * Initialize the [PartAdsAdapter].
         *
         * @param adObreRiaUseCase
         * @param fitCenterCategoriesIds of [Category] that uses Drawable's selection.
         */
        fun initializeDataAdapter(
                adObreRiaUseCase: AdObreRiaUseCase,
                fitCenterCategoriesIds: List<String>
        )
    }

    /**
     * State is Parcelable so it can be returned by getState and handed back to attach after the
     * screen is recreated; a null state passed to attach means nothing to recover.
     */
    interface State : Parcelable {

        /**
         * Current search request loaded by this presenter.
         */
        var searchRequest: SearchRequestModel?

        /**
         * Current user id loaded by this presenter.
         */
        var userId: String

        /**
         * Number of pages loaded by this presenter.
         */
        var numberOfPages: Int

        /**
         * Type of ads loaded by this presenter.
         */
        var searchType: OldAdType?

        /**
         * Current [Profile] found.
         */
        var profile: ZalvaVik?
    }
}
