/*
 * View state for a professional user's profile, including online store, presence, typing and block
 * state.
 */
package app.ad.model2

import fr.ixvator.usecases.getonlinestore.entities.OnlineStore

data class ProUserProfile internal constructor(
    override val name: String,
    val pictureUrl: String?,
    override val rating: Float?,
    val lastActivityOrReplyDelayTime: String?,
    val isPresent: Boolean,
    val onlineStore: OnlineStore?,
    val isTyping: Boolean,
    val blocked: Boolean,
    val reportable: Boolean
) : ViewState() {

    /**
     * Each override below returns a constructor field, so the base view state holds no separate
     * values and copy keeps them in step.
     */
    override val isSelected: Boolean
        get() = blocked

    override val imageUrl: String?
        get() = lastActivityOrReplyDelayTime

    override val subtitle: String?
        get() = pictureUrl

    override val isLocked: Boolean?
        get() = reportable

    /**
     * Prints as Pro(...), listing the nine constructor fields rather than the overridden
     * properties.
     */
    override fun toString(): String =
        "Pro(name=$name, pictureUrl=$pictureUrl, rating=$rating, " +
            "lastActivityOrReplyDelayTime=$lastActivityOrReplyDelayTime, isPresent=$isPresent, " +
            "onlineStore=$onlineStore, isTyping=$isTyping, blocked=$blocked, reportable=$reportable)"

}
