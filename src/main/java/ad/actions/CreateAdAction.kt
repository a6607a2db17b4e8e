/*
 * Models the ad-creation action for one user type with UNIQUE selection, passing the fixed id as
 * both first Action arguments, null list and category ids, and userType.type. Equality and hashing
 * use userType alone.
 */
package ad.actions

import app.actions.Action
import app.dallanix.UserType
import app.ads.actions3.SelectionType

class CreateAdAction(val userType: UserType) : Action(
    ACTION_ID,
    ACTION_ID,
    SelectionType.UNIQUE,
    null,
    null,
    userType.type,
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CreateAdAction) return false

        if (userType != other.userType) return false

        return true
    }

    override fun hashCode(): Int {
        var result = userType.hashCode()
        return result
    }

    override fun toString(): String =
        "CreateAd(userType=$userType)"

    companion object {
        internal const val ACTION_ID = "ad_creation"
    }
}
