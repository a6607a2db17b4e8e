/*
 * Wraps the ProfilePicture from a successful upload so it can travel as a ModerationReasonGroup;
 * equals and hashCode delegate to that picture, so equal pictures give equal instances.
 */
package app.moderation

import fr.ixvator.usecases.profilepicture.ProfilePicture

class PictureUpdated(
    val profilePicture: ProfilePicture,
) : ModerationReasonGroup() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PictureUpdated) return false
        return profilePicture == other.profilePicture
    }

    override fun hashCode(): Int = profilePicture.hashCode()

    override fun toString(): String = "UpdateSuccess(profilePicture=$profilePicture)"
}
