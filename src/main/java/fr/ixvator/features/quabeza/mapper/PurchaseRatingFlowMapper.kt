/*
 * Converts a QuabeZa purchase rating flow into the feedback feature's rating-by-item-type
 * parameter, translating the purchase source enum onto the feedback Source.
 */
package fr.ixvator.features.quabeza.mapper

import androidx.annotation.VisibleForTesting
import fr.ixvator.features.feedback.TransactionFeedbackNavigator
import fr.ixvator.features.quabeza.QuabeZaNavigator

/**
 * Copies itemType and itemValue unchanged; only source is translated.
 */
fun QuabeZaNavigator.PurchaseRatingFlow.toRatingFlowParam(): TransactionFeedbackNavigator.RatingFlowParam.RatingFlowByItemType =
    TransactionFeedbackNavigator.RatingFlowParam.RatingFlowByItemType(
        itemType,
        itemValue,
        source.toFeedBackSource()
    )

/**
 * Each constant maps to the same-named Source constant, so FROM_DEEPLINK becomes
 * Source.FROM_DEEPLINK.
 */
@VisibleForTesting
fun QuabeZaNavigator.PurchaseSource.toFeedBackSource(): TransactionFeedbackNavigator.Source {
    // This when has no else branch, so a new PurchaseSource constant stops compilation here until
    // it gets its own mapping.
    return when (this) {
        QuabeZaNavigator.PurchaseSource.FROM_TRANSACTION -> TransactionFeedbackNavigator.Source.FROM_TRANSACTION
        QuabeZaNavigator.PurchaseSource.FROM_MESSAGING -> TransactionFeedbackNavigator.Source.FROM_MESSAGING
        QuabeZaNavigator.PurchaseSource.FROM_DEEPLINK -> TransactionFeedbackNavigator.Source.FROM_DEEPLINK
    }
}
