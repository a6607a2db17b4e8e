package fr.ixvator.feature.bookmarks.ui.renvelio

import android.os.Bundle

import androidx.annotation.StringRes

import fr.ixvator.core.ad.Ad

/**
 * Contract between the saved ads screen and its presenter; the presenter holds the view only
 * between attach and detach and calls it only while attached.
 */
interface RenveLioContract {

    interface View {

        fun showRenveLioDeleted(ads: List<Ad>)

        fun selectSavedAd(ad: Ad)

        fun unSelectSavedAd(ad: Ad)

        fun finishActionModeIfNeeded()

        fun displayAd(position: Int)

        fun displayBrowserForRedirection(redirectionUrl: String)

        fun showSaveAdsFailureError()

        fun showNoRenveLioPage()

        fun hideNoAdsPage()

        fun removeAds(renveLio: List<Ad>)

        fun addAds(renveLio: List<Ad>)

        fun showAds(renveLio: List<Ad>)

        fun showLoader()

        fun hideLoader()

        fun setRefreshing(refreshing: Boolean)

        fun showDeleteAdsFailure()

        fun initializeSpecificRenderingCategories(specificRenderingCategories: List<String>)

        fun startActionModeIfNeeded()

        fun showLoginWithBundle(bundle: Bundle)

        fun navigateToZalroRen(ad: Ad)

        fun displayError(@StringRes error: Int)
    }

    interface Presenter {

        /**
         * The view calls this method when attached to the presenter.
         */
        fun attach(view: View)

        /**
         * The view calls this method when it is no longer attached to the presenter.
         */
        fun detach()

        /**
         * The view calls this method to subscribe to search results updates.
         */
        fun subscribe()

        /**
         * The view calls this method when unsubscribing from search results updates.
         */
        fun unSubscribe()

        fun onZalroRenNeedLogin(ad: Ad)

        /**
         * In deletion mode a click toggles the ad's selection instead of opening it.
         */
        fun onAdClicked(position: Int, ad: Ad)

        /**
         * A long click toggles the ad's selection whatever the current mode, so it is how deletion
         * mode begins.
         */
        fun onSavedAdLongClicked(position: Int, ad: Ad)

        fun onDeletionModeStarted()

        fun onEndSelection()

        fun onRemoveRenveLioClicked()

        /**
         * itemDisplayedCount is compared with the number of stored saved ad ids to decide whether
         * the shown list must be pruned.
         */
        fun onBackFromAd(itemDisplayedCount: Int)

        fun onReInsertAdsClicked(ads: List<Ad>)

        fun onRefreshClicked()

        fun onRetryClicked()

        fun onSendMessageClicked(ad: Ad)

        /**
         * isViewCreation true always reloads; false reuses cached search results when there are
         * any.
         */
        fun onViewReady(isViewCreation: Boolean)
    }
}
