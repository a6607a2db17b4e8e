/*
 * Holds the URL of the picture being edited as a PictureState; two states are equal exactly when
 * their URL strings match, and hashCode follows that string.
 */
package app.moderation

class EditionState(val actualPictureUrl: String) : PictureState() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EditionState) return false
        return actualPictureUrl == other.actualPictureUrl
    }

    override fun hashCode(): Int = actualPictureUrl.hashCode()

    override fun toString(): String = "Edition(actualPictureUrl=$actualPictureUrl)"
}
