/*
 * Immutable banner state implementing BannerState2 that records whether the profile-picture
 * awareness prompt should show.
 */
package account.portal;


/**
 * Banner state carrying only the profile-picture awareness flag; equality and hash depend on that
 * flag alone.
 */
public final class ProfileAwarenessBannerUpdated implements BannerState2 {
	public final boolean showProfilePictureAwareness;

	public ProfileAwarenessBannerUpdated(boolean showProfilePictureAwareness) {
		this.showProfilePictureAwareness = showProfilePictureAwareness;
	}

	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		// instanceof is false for null, so equals(null) returns false without a separate null
		// check.
		if (!(obj instanceof ProfileAwarenessBannerUpdated)) {
			return false;
		}
		return this.showProfilePictureAwareness == ((ProfileAwarenessBannerUpdated) obj).showProfilePictureAwareness;
	}

	public int hashCode() {
		// Boolean.hashCode yields 1231 for true and 1237 for false.
		return Boolean.hashCode(this.showProfilePictureAwareness);
	}

	public String toString() {
		return "ProfileAwarenessBannerUpdated(showProfilePictureAwareness=" + this.showProfilePictureAwareness + ")";
	}
}
