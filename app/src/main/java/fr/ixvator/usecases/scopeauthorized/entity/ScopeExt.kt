package fr.ixvator.usecases.scopeauthorized.entity

import auth.scope.Scope

const val CLAIM_DELIMITER = "."
const val GENERIC_CLAIM = "*"

// Checks if a scope is matched by one of the given claims or scopes, for ex: user.read is matched by user.*
internal fun Scope.isIn(scopes: List<Scope>): Boolean {
    return scopes.any { this.isMatchedBy(it) }
}

private fun Scope.isMatchedBy(other: Scope): Boolean {
    // For example, "user.read" splits into ["user", "read"].
    val aSegment = this.value.split(CLAIM_DELIMITER)
    val bSegment = other.value.split(CLAIM_DELIMITER)

    // A claim with more segments than the scope can never match it.
    if (bSegment.size > aSegment.size) return false

    // if both sizes are same then the last segment is also checked against all conditions (equals or is generic)
    // if sizes are different, the last segment of other must be the generic claim
    val containsLastSegment = aSegment.size == bSegment.size

    bSegment.forEachIndexed { index, s ->
        if (index == bSegment.lastIndex && !containsLastSegment && s != GENERIC_CLAIM)
            return false

        // "*" covers only a non-empty segment, so "user.*" does not match "user.".
        if (s == GENERIC_CLAIM && aSegment[index].isNotEmpty()) return@forEachIndexed
        if (s != aSegment[index]) return false
    }

    return true
}
