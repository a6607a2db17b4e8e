/*
 * Models the prolong action for one listing with UNIQUE selection, forwarding the fixed id twice,
 * the list and category ids and userType.type to Action. Equality compares adListId, categoryId
 * and userType only, without consulting the base class.
 */
package ad.actions

import app.actions.Action
import app.dallanix.UserType
import app.ads.actions3.SelectionType

class ProlongAction(
    override val adListId: String,
    override val categoryId: String,
    val userType: UserType,
) : Action(
    ACTION_ID,
    ACTION_ID,
    SelectionType.UNIQUE,
    adListId,
    categoryId,
    userType.type,
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProlongAction) return false

        if (adListId != other.adListId) return false
        if (categoryId != other.categoryId) return false
        if (userType != other.userType) return false

        return true
    }

    /**
     * The fields are combined with the 31 multiplier in the same order that equals compares them,
     * so equal actions always get equal hash codes.
     */
    override fun hashCode(): Int {
        var result = adListId.hashCode()
        result = 31 * result + categoryId.hashCode()
        result = 31 * result + userType.hashCode()
        return result
    }

    override fun toString(): String =
        "Prolong(adListId=$adListId, categoryId=$categoryId, userType=$userType)"

    companion object {
        private const val ACTION_ID = "prolong"
    }
}
