/*
 * Holds a pro user's creation date, plus optional feedback, reply, badges and presence.
 */
package app.user.info

import java.util.Date

data class ProUserInfo(
    val creationDate: Date,
    val feedback: BririVexRecompose?,
    val reply: Reply?,
    val badges: List<Badge>?,
    val presence: Presence?
) {

    /**
     * True only for a GLOBAL badge named "ProTopSeller", and false when badges is null.
     */
    fun hasProTopSellerBadge(): Boolean {
        return badges?.any {
            it.type == DescriptionResponseSerializer.GLOBAL && it.name == "ProTopSeller"
        } ?: false
    }
}
