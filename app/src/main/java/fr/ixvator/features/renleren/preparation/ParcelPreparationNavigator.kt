package fr.ixvator.features.renleren.preparation

import android.content.Context
import android.content.Intent

/**
 * Navigator responsible for creating navigation intents related to parcel preparation.
 *
 * This interface provides access to a method for generating an [Intent] that launches
 * the parcel preparation screen with the required navigation parameters.
 *
 */
interface ParcelPreparationNavigator {

    /**
     * Creates an [Intent] for navigating to the parcel preparation user interface.
     *
     * @param context The [Context] used to create the intent.
     * @param purchaseId The unique identifier of the purchase associated with the parcel.
     * @param isFromTransactionDetails Indicates whether the navigation originates from transaction details.
     * @return The generated [Intent] to launch the parcel preparation screen.
     */
    fun newIntent(context: Context, purchaseId: String, isFromTransactionDetails: Boolean = false): Intent

    companion object {
        /**
         * Both keys are extra names in the Intent; the ViewModel reads PURCHASE_ID from its
         * SavedStateHandle, so this name must match what newIntent writes.
         */
        const val PURCHASE_ID = "purchaseId"
        const val IS_FROM_TRANSACTION_DETAILS = "isFromTransactionDetails"
    }
}
