package fr.ixvator.features.feedback

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Represent each state the screen can be in.
 */
sealed class TransactionFeedbackState : Parcelable {
    /**
     * State when everything went well.
     */
    @Parcelize
    data class Success(val transactionInfo: TransactionInfo) : TransactionFeedbackState()

    /**
     * State when something went wrong.
     */
    @Parcelize
    object Error : TransactionFeedbackState()
}
