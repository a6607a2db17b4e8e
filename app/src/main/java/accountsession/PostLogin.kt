/*
 * Data class carrying an AuthMarker as the originalFailure of an AuthFailure.
 */
package accountsession

import account.AuthMarker

data class PostLogin(override val originalFailure: AuthMarker): AuthFailure
