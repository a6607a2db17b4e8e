package account.events

/**
 * The list is held as given, so mutating it later changes what this event prints and compares.
 */
data class ToUnblockSuccessEvent(
    val actionsTaken: ArrayList<Any?>,
) : UiEvent {
    // Printed with the same label as ToUnblockSuccess.
    override fun toString(): String = "ToUnblockSuccess(actionsTaken=$actionsTaken)"
}
