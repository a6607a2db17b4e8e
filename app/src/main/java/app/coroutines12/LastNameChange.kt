package app.coroutines12

/**
 * Used to update the last name field
 */
data class LastNameChange(
    /** The new last name */
    val lastname: String,
) : KycMarkerBase()
