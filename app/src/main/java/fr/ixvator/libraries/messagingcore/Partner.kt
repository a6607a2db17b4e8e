/*
 * Holds one chat partner's identity, display data, block flag, optional kind, store link and live
 * typing and presence state.
 */
package fr.ixvator.libraries.messagingcore

data class Partner(
    val id: String,
    val name: String,
    val image: String? = null,
    val blocked: Boolean = false,
    val type: Type? = null,
    val storeId: Long? = null,
    val isTyping: Boolean = false,
    val isPresent: Boolean = false
) {
    enum class Type {
        PRIVATE,
        PRO,
    }
}
