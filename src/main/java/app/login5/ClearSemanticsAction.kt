package app.login5

import app.ui.compose15.SemanticsScope

/**
 * Empty `clearAndSetSemantics` block: the node is left without any semantics.
 */
internal object ClearSemanticsAction : (SemanticsScope) -> Unit {
    /**
     * Left empty on purpose: running it drops every semantics property of the node.
     */
    override fun invoke(p1: SemanticsScope) {
    }
}
