/*
 * Holds the parcelable state of the cancel-purchase modal: texts, sanction display and how far
 * cancellation has got.
 */
package fr.ixvator.p2pavailabilityconfirmation.cancel

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CancelAvailabilityPurchaseUIData(
    val title: String,
    val description: String?,
    val sanctionUIState: SanctionUIState,
    val canceledStated: PurchaseCanceledStated,
) : Parcelable
