/*
 * Carries a conversation reference as either a conversationId or a partnerId, itemType and itemId
 * triple, and rejects any other combination at construction. Parceling writes the four strings in
 * a fixed order, and the creator reads them back in that same order.
 */
package fr.ixvator.domain.messaging.repositories.source

import android.os.Parcel
import android.os.Parcelable

data class ConversationRequest(
    val conversationId: String? = null,
    val partnerId: String? = null,
    val itemType: String? = null,
    val itemId: String? = null
) : Parcelable {

    init {
        // Passes with a non-empty conversationId, or else needs all three other fields non-empty.
        // With only partnerId set, require throws IllegalArgumentException, and this also happens
        // when a parcel is read back.
        require((conversationId != null && conversationId.isNotEmpty())
            || ((partnerId != null && partnerId.isNotEmpty()) && (itemId != null && itemId.isNotEmpty()) && (itemType != null && itemType.isNotEmpty()))
        ) {
            "Invalid ConversationRequest $this , ConversationRequest must have " +
                "conversationId or (itemType and itemId and PartnerId)"
        }
    }

    class ConversationRequestCreator : Parcelable.Creator<ConversationRequest> {
        override fun createFromParcel(parcel: Parcel): ConversationRequest {
            // Arguments follow the write order: conversationId, partnerId, itemType, itemId.
            return ConversationRequest (parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<ConversationRequest?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * This order is what createFromParcel reads, so reordering here swaps the field values.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeString(conversationId)
            writeString(partnerId)
            writeString(itemType)
            writeString(itemId)
        }
    }

    companion object {
        @JvmField
        val CREATOR = ConversationRequestCreator()
    }
}
