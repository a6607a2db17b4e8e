/*
 * Marks a picture shown as a preview, keyed by its Uri string; equals and hashCode compare only
 * that string, so the same selection yields equal states.
 */
package app.moderation

class PreviewState(val selectedPictureUri: String) : PictureState() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PreviewState) return false
        return selectedPictureUri == other.selectedPictureUri
    }

    override fun hashCode(): Int = selectedPictureUri.hashCode()

    override fun toString(): String = "Preview(selectedPictureUri=$selectedPictureUri)"
}
