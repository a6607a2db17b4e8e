/*
 * Holds a user's online and top-seller flags plus optional reply-rate, reply-time and
 * last-activity texts as an immutable value, with hand-written hashing and text form.
 */
package app.ui.content

data class UserPresence(val isOnline: Boolean, val isProTopSeller: Boolean, val replyRate: String?, val replyTime: String?, val lastActivity: String?) {

    // Hash and text list isProTopSeller last, unlike the constructor.
    override fun hashCode(): Int {
        var result = isOnline.hashCode()
        // A null text adds 0 before the next multiply by 31.
        result = result * 31 + (replyRate?.hashCode() ?: 0)
        result = result * 31 + (replyTime?.hashCode() ?: 0)
        result = result * 31 + (lastActivity?.hashCode() ?: 0)
        return result * 31 + isProTopSeller.hashCode()
    }

    override fun toString(): String =
        "UserPresence(isOnline=$isOnline, replyRate=$replyRate, replyTime=$replyTime, lastActivity=$lastActivity, isProTopSeller=$isProTopSeller)"
}
