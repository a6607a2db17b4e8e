/*
 * Wraps an AuthMarker as an AuthFailure's originalFailure, compared by value.
 */
package accountsession

import account.AuthMarker

data class Authorizer(override val originalFailure: AuthMarker): AuthFailure
