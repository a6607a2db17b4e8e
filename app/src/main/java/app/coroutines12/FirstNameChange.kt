package app.coroutines12

/**
 * Used to update the first name field
 */
data class FirstNameChange(
    /** The new first name */
    val firstname: String,
) : KycMarkerBase()
