/*
 * A ModerationReason carrying one picture Uri; instances with equal Uris are equal and hash alike,
 * as equals and hashCode read only that field.
 */
package app.moderation

import android.net.Uri

class StartPicture(
    val pictureUri: Uri,
) : ModerationReason() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StartPicture) return false
        return pictureUri == other.pictureUri
    }

    override fun hashCode(): Int = pictureUri.hashCode()

    override fun toString(): String = "Start(pictureUri=$pictureUri)"
}
