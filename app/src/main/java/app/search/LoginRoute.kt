/*
 * A search event recording which action button type asked for login.
 */
package app.search

data class Login(
    val source: ActionButtonType
) : SearchEvent()
