package fr.ixvator.libraries.compose.common.modal

/**
 * Type of close for a modal.
 */
@Deprecated(
    message = "ModalScaffold should be used instead and they can only have a close icon as pop navigation",
)
/**
 * Sealed, so a when over it is exhaustive with exactly NotClosable and Closable; only Closable
 * carries a callback.
 */
sealed interface ModalCloseType {

    /**
     * Modal that cannot be closed.
     */
    object NotClosable : ModalCloseType

    /**
     * Modal that can be closed, invoking [onClose].
     */
    data class Closable(
        val onClose: () -> Unit
    ) : ModalCloseType
}
