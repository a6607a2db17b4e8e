/*
 * A search event carrying the user name of a profile to share.
 */
package app.search

data class ShareProfile(
    val userName: String
) : SearchEvent()
