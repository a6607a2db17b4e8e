package fr.ixvator.features.p2ppurchaseincident.elronix.model

/**
 * This enum allow link/create the give response from serveur to the mobile
 * This is especially link to the API where we have a different field potentially for our desired dispute status.
 * The value here allow us to map those string in order to determine exactly what the response looks like.
 *
 */
enum class DisputeOpeningState(val value: String) {
    /**
     * Each value is the exact server string; mapping from a response only succeeds when the text
     * matches one of these character for character.
     */
    DISPUTE_OPENED("dispute-opened"),
    DISPUTE_OPENABLE("dispute-openable"),
    DISPUTE_OPENABLE_AFTER_DELAY("minimum-amicable-settlement-delay")
}
