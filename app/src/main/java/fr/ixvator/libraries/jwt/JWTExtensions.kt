package fr.ixvator.libraries.jwt

import com.auth0.android.jwt.DecodeException
import com.auth0.android.jwt.JWT
import auth.scope.Scope

/**
 * Check if the token is near to expire
 * @return Boolean
 */
fun JWT.isNearToExpire() =
    this.expiresAt?.let { it.time - System.currentTimeMillis() <= 60_000L } ?: false

/**
 * Get the client_id in the token
 * @return String?
 */
fun JWT.getClientId(): String? =
    this.claims["client_id"]?.asString()

/**
 * Get the scopes in the token
 * @return List<String>
 */
fun JWT.getScopes(): List<String> =
    this.claims["scopes"]?.asList(String::class.java) ?: emptyList()

/**
 * Get the refused scopes in the token
 * @return List<String>
 */
fun JWT.getRefusedScopes(): List<String> =
    this.claims["refused_scopes"]?.asList(String::class.java) ?: emptyList()

/**
 * Try to decode a string into a JWT
 * @return JWT?
 */
fun String.decodeToken(): JWT? = try {
    // Only DecodeException is caught; any other failure from the constructor still propagates.
    JWT(this)
} catch (_: DecodeException) {
    null
}

/**
 * Check if a scope is contained in a list of scopes
 * @return Boolean
 */
fun Scope.isIn(scopes: List<Scope>): Boolean =
    scopes.any { scope -> this.isMatchedBy(scope) }

/**
 * Check if a scope is included in another scope (which may contain a wildcard)
 * @return Boolean
 */
fun Scope.isMatchedBy(other: Scope): Boolean {
    // Empty segments are kept, so "a..b" splits into three levels with an empty middle one.
    val splitThis = this.value.split(".")
    val splitOther = other.value.split(".")
    // Other scope deeper than this one can't match
    // e.g. read.messages != read.messages.labels
    if (splitOther.size > splitThis.size) {
        // Example: other "read.messages.labels" (3 levels) against this "read.messages" (2 levels)
        // returns false.
        return false
    }
    // If this is not as deep as other, the last level of other must be a wildcard
    // e.g. read.messages != read
    val exactMatch = splitThis.size == splitOther.size
    // Loop over substring scopes
    splitOther.forEachIndexed { index, s ->
        if (
            index == splitOther.lastIndex &&
            !exactMatch &&
            s != "*"
        ) {
            // A shallower other scope only matches when its last level is "*", so "read.*" matches
            // "read.messages.labels" but "read" does not.
            return false
        }
        // A wildcard matches any non-empty level, otherwise levels must be equal
        if (
            (s != "*" || splitThis[index].isEmpty()) &&
            s != splitThis[index]
        ) {
            // Example: "*" matches "messages" but not an empty level, so "read.*" does not match
            // "read.".
            return false
        }
    }
    // Reached only when every level of other matched, including the exact-depth case such as
    // "read.messages" against itself.
    return true
}
