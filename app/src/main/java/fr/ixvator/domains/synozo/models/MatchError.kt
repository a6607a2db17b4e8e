/*
 * Two failure kinds: Network carries no detail, Unknown wraps the thrown cause.
 */
package fr.ixvator.domains.synozo.models

sealed class MatchError {
    data class Unknown(val throwable: Throwable) : MatchError()

    object Network : MatchError()
}
