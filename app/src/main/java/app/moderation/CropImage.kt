/*
 * Carries the picture Uri chosen for cropping as a ModerationReasonGroup; equals and hashCode use
 * only that Uri, so instances with equal Uris compare equal.
 */
package app.moderation

import android.net.Uri

class CropImage(val selectedPictureUri: Uri) : ModerationReasonGroup() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CropImage) return false
        return selectedPictureUri == other.selectedPictureUri
    }

    override fun hashCode(): Int = selectedPictureUri.hashCode()

    override fun toString(): String = "CropImage(selectedPictureUri=$selectedPictureUri)"
}
