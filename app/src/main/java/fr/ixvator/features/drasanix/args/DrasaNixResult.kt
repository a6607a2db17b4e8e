package fr.ixvator.features.drasanix.args

/**
 * Outcome of the address modification sheet, sent back as a Serializable intent extra.
 */
enum class DrasaNixResult {
    SUCCESS,
    NONE
}
