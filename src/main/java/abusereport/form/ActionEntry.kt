package abusereport.form

/**
 * Represents the action being performed by the user; the tracked value is always `display`.
 *
 * @property action The user action being tracked.
 */
data class ActionEntry(
    val action: DescriptionResponseSerializer,
) : ActionValueBase("action" to "display")
