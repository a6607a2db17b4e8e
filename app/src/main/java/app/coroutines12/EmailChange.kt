package app.coroutines12

/**
 * Used to update the email field
 */
data class EmailChange(
    /** The new email */
    val email: String,
) : KycMarkerBase()
