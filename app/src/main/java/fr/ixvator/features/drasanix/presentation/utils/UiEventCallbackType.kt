package fr.ixvator.features.drasanix.presentation.utils

/**
 * MVI - Pattern
 * Link with the UIEvent interface to determine the type of callback for the event.
 */
private sealed class UiEventCallbackType {
    /**
     * When callback has to be executed when compose Screen is in foreground.
     */
    data object Synchronous : UiEventCallbackType()

    /**
     * When callback has to be executed when compose Screen is in background.
     */
    data object Asynchronous : UiEventCallbackType()

    /**
     * When callback has to be executed when compose Screen is in both foreground and background.
     */
    data object Asap : UiEventCallbackType()
}
