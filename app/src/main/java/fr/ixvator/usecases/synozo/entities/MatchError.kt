package fr.ixvator.usecases.synozo.entities

/**
 * Match error.
 */
sealed class MatchError {
    /**
     * Network error.
     */
    object Network : MatchError()

    /**
     * Unknown error.
     */
    data class Unknown(val throwable: Throwable) : MatchError()
}
