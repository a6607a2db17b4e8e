package fr.ixvator.libraries.compose.components.textfields

/**
 * Containers input text field state
 */
enum class InputPhase {
    /**
     * Focused input field
     */
    Focused,

    /**
     * Unfocused input field with empty string
     */
    UnfocusedEmpty,

    /**
     * Unfocused input field containing user input
     */
    UnfocusedNotEmpty,
}
