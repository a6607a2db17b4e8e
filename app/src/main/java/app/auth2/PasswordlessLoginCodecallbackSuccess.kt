/*
 * Same fields as LoginSuccess: a redirect URI plus its login status.
 */
package app.auth2

import app.ui4.IconLabelComposables

internal data class PasswordlessLoginCodecallbackSuccess(
    val redirectUri: String,
    val loginStatus: IconLabelComposables
)
