/*
 * Describes the conversation header in two parcelable shapes: one with a name and an optional
 * logo, the other with a username, picture, rating and reply delay, all nullable.
 */
package fr.ixvator.features.messaging.conversation.ui.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

internal sealed class HeaderState : Parcelable {

    @Parcelize
    data class ProHeader(
        val name: String?,
        val logoUrlString: String? = null
    ) : HeaderState()

    /**
     * @param pictureUrl picture can be optional
     */
    @Parcelize
    data class PartHeader(
        val username: String?,
        val pictureUrl: String?,
        val rating: Float?,
        val replyDelayTime: String?
    ) : HeaderState()
}
