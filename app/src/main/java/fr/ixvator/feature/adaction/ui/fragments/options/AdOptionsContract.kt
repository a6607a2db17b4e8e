package fr.ixvator.feature.adaction.ui.fragments.options

import android.os.Parcelable

import androidx.annotation.StringRes

import fr.ixvator.core.ad.Ad
import fr.ixvator.core.ad.OldAdOption

/**
 * The Presenter and View speak only through these two interfaces, and the State is everything that
 * must survive recreation of the fragment.
 */
interface AdOptionsContract {

    /**
     * The providing User Interactions from the View
     */
    interface Presenter {

        /**
         * Subscribe the Presenter
         */
        fun subscribe()

        /**
         * Unsubscribe the Presenter
         */
        fun unSubscribe()

        /**
         * Attach the Presenter to the View
         *
         * @param view View
         * @param state State
         */
        fun attach(view: View, state: State)

        /**
         * Detach the Presenter from the View
         */
        fun detach()

        /**
         * Gets the Presenter State
         *
         * @return State
         */
        fun getState(): State

        /**
         * The logic to perform when the view is ready to submit the selected options
         */
        fun onSubmit()

        /**
         * The logic to perform when the link of the generale conditions is clicked
         */
        fun onCGVClicked()

        /**
         * The logic to perform when no browser is installed on the device
         */
        fun onNoBrowserInstalled()
    }

    /**
     * The possible User Interactions to the Presenter
     */
    interface View {

        /**
         * Display the given [OldAdOption] list
         *
         * @param options [OldAdOption] list to display
         */
        fun displayOptions(options: List<OldAdOption>)

        /**
         * Display the general conditions url as a redirection
         *
         * @param redirectionUrl Url to display in the browser
         */
        fun displayBrowserForRedirection(redirectionUrl: String)

        /**
         * Display an error message explaining that no browser are installed on the device
         */
        fun showNoBrowserInstalledError()

        /**
         * Set to the view the [Spannable] string with the on click handler
         *
         * @param messageId Text to display
         */
        fun setCGVSpan(@StringRes messageId: Int)

        /**
         * Show the Taxes Inclued warning
         */
        fun showTTCWarning()

        /**
         *  Display a [ProgressDialogFragment]
         */
        fun showProgress()

        /**
         * Dismiss a [ProgressDialogFragment]
         */
        fun dismissProgress()

        /**
         * Show a message dialog
         * @param messageId Message to show
         */
        fun showMessage(@StringRes messageId: Int)

        /**
         * Show a dialog to inform the user that this ad can't take options
         */
        fun showCannotTakeOptionForAd(message: String)

        /**
         * Update the [AdFeaturesSelectionView] using the data from [Ad]
         *
         * @param ad [Ad] corresponding to the current view
         */
        fun showOptions(ad: Ad)

        /**
         * Ask the [AdFeaturesSelectionView] to select the given options
         *
         * @param options ID of the options to select
         */
        fun selectPreSelectedOptions(options: List<String>)

        /**
         * Update the text of the validation button
         *
         * @param buttonText text to display
         */
        fun showValidationButtonText(buttonText: String)

        /**
         * Update the text of the validation button
         */
        fun showDefaultValidationButtonText()
    }

    /**
     * The [AdOptionsFragment] state.
     * It implements [Parcelable] to be able to be saved as a parcel saved state.
     */
    interface State : Parcelable {
        /**
         * [Ad] being displayed in the view that we want to pay for
         */
        var ad: Ad
        /**
         * Configuration for the features view
         */
        var featuresMode: Int
        /**
         * We can pre select some options inside the feature view and that state needs to be saved.
         */
        var preSelectedOptions: ArrayList<String>?
    }
}
