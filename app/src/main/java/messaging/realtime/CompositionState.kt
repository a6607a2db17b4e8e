/*
 * Immutable value pairing a conversation id with whether composing is under way, with a custom
 * string form.
 */
package messaging.realtime

public data class CompositionState(public val conversationId: String, public val isComposing: Boolean) {
    override fun toString(): String {
        return "Composition(conversationId=$conversationId, isComposing=$isComposing)"
    }
}
