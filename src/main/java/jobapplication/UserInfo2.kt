/*
 * Wraps a User as a FormViewModel subtype, and prints it as UserInfo(...) rather than UserInfo2.
 */
package jobapplication

import fr.ixvator.core.User

data class UserInfo2(
    val user: User
) : FormViewModel() {
    override fun toString(): String = "UserInfo(user=$user)"
}
