package fr.ixvator.feature.adaction.ui.activities

import android.os.Parcelable

import fr.ixvator.core.ad.Ad
import fr.ixvator.entities.payment.Transaction

/**
 * MVP contract for the ad action screen: the view shows the steps, and the presenter keeps
 * parcelable state across recreation.
 */
interface AdActionContract {

    /**
     * Contract view definition
     */
    interface View {
        /**
         * Show promote options / action
         * @param ad that contain minimum data to display the recap
         * @param featuresMode represents the feature screen mode
         * @param preSelectedOptions contain the ad selected feature screen options id
         */
        fun showAdAction(ad: Ad, featuresMode: Int, preSelectedOptions: ArrayList<String>)

        /**
         * Show payment confirmation as to final step
         * @param transaction contain all the required informations to display the final step
         */
        fun showPaymentConfirmation(transaction: Transaction)

        /**
         * Show payment information
         * @param transaction contain payment data such as price or payment methods
         */
        fun showPaymentForm(transaction: Transaction)

        /**
         * Shows the credit purchase dialog
         * @param transaction contains the remain credit information to update
         */
        fun showPaymentCredit(transaction: Transaction)

        /**
         * Show results of credit purchase
         * @param transaction contains the remain credit information to display
         */
        fun showPaymentCreditsSummary(transaction: Transaction)
    }

    /**
     * Contract presenter definition
     */
    interface Presenter {
        /**
         * Initialize the view
         * @param ad that contain minimum data to display the recap
         * @param transaction contains potential payment data
         * @param featuresMode represents the feature screen mode
         * @param preSelectedOptions contain the ad selected feature screen options id
         */
        fun initialize(ad: Ad?, transaction: Transaction?, featuresMode: Int?, preSelectedOptions: ArrayList<String>?)

        /**
         * Should be called by [AdActionActivity.onResume]
         */
        fun subscribe()

        /**
         * Should be called by [AdActionActivity.onPause]
         */
        fun unSubscribe()

        /**
         * Return the presenter's state that represent the view state (Parcelable)
         */
        fun getState(): State

        /**
         * Return a new instance of a concrete implementation of the [State]
         */
        fun createState(draftId: Long?): State

        /**
         * Attach an implementation of [State] and the associate view
         */
        fun attach(view: View, state: State)

        /**
         * Detach the view from the presenter
         */
        fun detach()
    }

    /**
     * Contract state definition that has to be a parcelable in order to support :
     *   + screen rotation
     *   + lifecycles with possible process kill
     */
    interface State : Parcelable {
        /**
         * Null when the flow was not started from a draft.
         */
        val draftId: Long?
    }
}
