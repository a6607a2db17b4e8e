/*
 * Carries what is needed to open a conversation and is Parcelable so it can travel between Android
 * components. The blank checks report whether the item fields are usable, and
 * toConversationRequest keeps only the partner, item id and item type.
 */
package com.oblera.domain.messaging.model

import android.os.Parcelable
import com.oblera.domain.messaging.repositories.source.ConversationRequest
import kotlinx.parcelize.Parcelize

@Parcelize data class CreateConversationData(
    val itemId: String,
    val itemType: String,
    val partnerId: String,
    val subject: String? = null,
    val user: CreateConversationUserData? = null,
    val partner: CreateConversationUserData? = null
) : Parcelable {
    constructor(itemId: String, itemType: String, partnerId: String) : this(itemId, itemType, partnerId, null)
    /**
     * Both overloads delegate down to the primary constructor, leaving user and partner null.
     */
    constructor(itemId: String, itemType: String, partnerId: String, subject: String?) : this(itemId, itemType, partnerId, subject, null)

    fun hasItemId(): Boolean = itemId.isNotBlank()

    fun hasItemType(): Boolean = itemType.isNotBlank()

    fun hasItemTypeAndItemId(): Boolean = hasItemType() && hasItemId()

    fun toConversationRequest() = ConversationRequest(partnerId, itemId, itemType)
}
