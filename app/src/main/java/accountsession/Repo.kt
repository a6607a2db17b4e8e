/*
 * Value-equal AuthFailure holding the AuthMarker it wraps as originalFailure.
 */
package accountsession

import account.AuthMarker

data class Repo(override val originalFailure: AuthMarker): AuthFailure
