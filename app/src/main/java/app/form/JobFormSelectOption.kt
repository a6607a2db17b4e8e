package app.form

/**
 * Describes an option that the user can select.
 */
data class JobFormSelectOption(
    // For humans
    val label: String,
    // For machines
    val value: String,
)
