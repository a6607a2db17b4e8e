package app.coroutines12

/**
 * Used to update the date of birth field
 */
data class DateOfBirthChange(
    /** The new date of birth */
    val dateOfBirth: String,
) : KycMarkerBase()
