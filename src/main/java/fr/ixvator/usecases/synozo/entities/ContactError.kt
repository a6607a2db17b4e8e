package fr.ixvator.usecases.synozo.entities

/**
 * Contact error.
 */
sealed class ContactError {
    /**
     * Network error.
     */
    object Network : ContactError()

    /**
     * Unknown error.
     */
    data class Unknown(val throwable: Throwable) : ContactError()
}
