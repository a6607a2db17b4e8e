/*
 * Screen state carrying fetched Instagram user data for display.
 */
package app.categories

import app.instagram.InstagramUserData

internal data class Loaded(
    val info: InstagramUserData
) : AdTypeBase()
