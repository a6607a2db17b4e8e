/*
 * Defines the contract for building an Intent that starts the rating flow, taking either a deal id
 * or an item type and value, plus the Source it was opened from.
 */
package fr.ixvator.features.feedback

import android.content.Context
import android.content.Intent
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

interface TransactionFeedbackNavigator {
    fun newIntent(context: Context, ratingFlowParam: RatingFlowParam): Intent

    /**
     * Sealed, so a when over it covers both variants without an else branch.
     */
    sealed class RatingFlowParam : Parcelable {
        abstract val source: Source

        @Parcelize
        data class RatingFlowByDealId(
            val dealId: String,
            override val source: Source,
        ) : RatingFlowParam()

        @Parcelize
        data class RatingFlowByItemType(
            val itemType: String,
            val itemValue: String,
            override val source: Source,
        ) : RatingFlowParam()
    }

    @Parcelize
    enum class Source : Parcelable {
        FROM_TRANSACTION,
        FROM_MESSAGING,
        FROM_DEEPLINK,
    }
}
