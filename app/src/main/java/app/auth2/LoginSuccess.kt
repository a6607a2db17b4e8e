/*
 * Bundles a redirect URI with its login status as a value.
 */
package app.auth2

import app.ui4.IconLabelComposables

internal data class LoginSuccess(
    val redirectUri: String,
    val loginStatus: IconLabelComposables
)
