package fr.ixvator.usecases.p2pgettransactiondetails.model

import android.os.Parcelable
import fr.ixvator.p2pcore.DeliveryMethodId
import java.time.ZonedDateTime
import kotlinx.parcelize.Parcelize

/**
 * Detailed information about a transaction.
 *
 * @property purchaseId Id specific of the current transaction.
 * @property messagingConversationId Unique identifier of the associated messaging conversation.
 * @property updatedAt Last update date of the transaction.
 * @property parcel Parcel details.
 * @property deliveryMethod Identifies the type of delivery.
 * @property userName User name of the counter party.
 * @property ad Ad details of the transaction.
 * @property cta Call to action of the transaction.
 * @property isSeller True if the current user is the seller else false.
 * @property step Information about the transaction step.
 * @property prices Payment details.
 * @property cancelCTA Information about the cancel action.
 */
@Parcelize
data class TransactionDetails(
    val purchaseId: Int,
    val messagingConversationId: String?,
    val updatedAt: ZonedDateTime,
    val parcel: Parcel?,
    val deliveryMethod: DeliveryMethodId,
    val userName: String,
    val ad: AdDetails,
    val cta: CTA?,
    val isSeller: Boolean,
    val step: Step?,
    val prices: Prices,
    val cancelCTA: CancelCTA?
) : Parcelable
