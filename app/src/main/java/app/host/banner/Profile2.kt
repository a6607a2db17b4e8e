/*
 * Wraps one user id as a BannerAction.
 */
package app.host.banner

internal data class Profile2(val userId: String) : BannerAction {
    /**
     * The text shows the name Profile, not Profile2.
     */
    override fun toString(): String = "Profile(userId=$userId)"
}
