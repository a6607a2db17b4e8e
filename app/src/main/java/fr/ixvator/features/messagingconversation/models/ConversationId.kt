/*
 * Parcelable pair of a local numeric id and an optional server id.
 */
package fr.ixvator.features.messagingconversation.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ConversationId(
    val id: Long,
    val serverId: String?,
) : Parcelable
