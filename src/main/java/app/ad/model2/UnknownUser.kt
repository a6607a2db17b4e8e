/*
 * View state for a user known only by name, with every other profile property null.
 */
package app.ad.model2

class UnknownUser internal constructor(override val name: String?) : ViewState(){

    override val isSelected: Boolean?
        get() = null

    override val imageUrl: String?
        get() = null

    override val subtitle: String?
        get() = null

    override val rating: Float?
        get() = null

    override val isLocked: Boolean?
        get() = null

    /**
     * Equality rests on name alone, since the other properties are constant nulls; two instances
     * with null names are equal and both hash to 0.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UnknownUser) return false
        return name == other.name
    }

    // 31^5: the five other profile fields are always null and add nothing to the hash
    override fun hashCode(): Int = (name?.hashCode() ?: 0) * 28629151

    override fun toString(): String =
        "Unknown(name=$name, pictureUrl=null, rating=null, lastActivityOrReplyDelayTime=null, blocked=null, reportable=null)"
}
