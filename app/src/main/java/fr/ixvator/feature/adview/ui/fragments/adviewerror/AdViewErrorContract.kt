package fr.ixvator.feature.adview.ui.fragments.adviewerror

import android.os.Parcelable

import androidx.annotation.StringRes

/**
 * View, presenter and state contract for the ad view error screen; the presenter drives the view
 * only through string resources and a retry flag.
 */
interface AdViewErrorContract {

    interface View {

        /**
         * Display top message
         *
         * @param message Top Message string resource
         */
        fun showMessage(@StringRes message: Int)

        /**
         * Display title
         *
         * @param title Title string resource
         */
        fun showTitle(@StringRes title: Int)

        /**
         * Display retry (trigger to reload Ad)
         */
        fun showRetry()
    }

    /**
     * State goes out through saveState and comes back through restoreState, which accepts null,
     * for example on a first launch with no saved state.
     */
    interface Presenter {

        /**
         * Attach view to the presenter
         *
         * @param view
         */
        fun onAttachView(view: View)

        /**
         * Detach view from the presenter
         */
        fun onDetachView()

        /**
         * Init the presenter
         */
        fun onInit()

        /**
         * Reload the Ad
         */
        fun onRetryClicked()

        /**
         * Initiate state with given values
         *
         * @param titleRes
         * @param messageRes
         * @param shouldShowRetry
         * @param adId
         * @param source
         */
        @Suppress("LongParameterList")
        fun initState(
            titleRes: Int,
            messageRes: Int,
            shouldShowRetry: Boolean,
            adId: String,
            source: Int
        )

        /**
         * Save current state to be restore later
         *
         * @return the current state under AdViewErrorContract.State
         */
        fun saveState(): State

        /**
         * Set presenter's state to given state
         *
         * @param state
         */
        fun restoreState(state: State?)
    }

    /**
     * Parcelable so the presenter state (title, message, retry flag, ad id and source) can be
     * written to a Bundle and survive recreation of the screen.
     */
    interface State : Parcelable {

        /**
         * Message string resource
         */
        fun getMessageRes(): Int

        /**
         * Title string resource
         */
        fun getTitleRes(): Int

        /**
         * Retry clickable or not
         */
        fun shouldShowRetry(): Boolean

        /**
         * Current ad id
         */
        fun getAdId(): String

        /**
         * Source of ad
         */
        fun getSource(): Int
    }
}
