/*
 * Implements several traversal callbacks in one class: kind chooses which body runs, and a shared
 * BooleanRef carries the outcome back to the caller. Kind 0 marks interest at the start of a drag,
 * and kind 1 records whether an enabled scrollable container was seen. Kind 2 stops at the first
 * flagged node, and any other kind clears the flag when a text input node holds text.
 */
package draganddrop

import errors.Preconditions
import app.service2.ServiceDelegate
import gestures.ScrollableContainer
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import nodes.TraversableNode
import nodes.TraversalAction
import state.FlaggedNode
import text.TextInputNode

/**
 * Several traversal callbacks sharing one class; [kind] selects the body that runs.
 */
class DragTargetLambda : Lambda<Any>, (Any?) -> Any {
    val kind: Int
    val result: Ref.BooleanRef

    constructor(result: Ref.BooleanRef, kind: Int) : super(1) {
        this.kind = kind
        this.result = result
    }

    /**
     * Builds a kind 0 callback that writes into result.
     */
    constructor(event: ServiceDelegate, node: DragTargetNode, result: Ref.BooleanRef) : super(1) {
        this.kind = 0
        this.result = result
    }

    override fun invoke(p1: Any?): Any {
        when (kind) {
            0 -> {
                val target = p1 as DragTargetNode
                val action: TraversalAction
                // Nodes without interest are skipped together with their whole subtree.
                if (!target.isInterested) {
                    action = TraversalAction.SkipSubtreeAndContinueTraversal
                } else {
                    // Each interested node must start a session with no parent link, and a
                    // non-null one raises an illegal-state error.
                    if (target.parent != null) {
                        Preconditions.throwIllegalState(
                            "DragAndDropTarget self reference must be null at the start of a drag and drop session")
                    }
                    target.parent = null
                    val result = this.result
                    result.element = true
                    action = TraversalAction.ContinueTraversal
                }
                return action
            }
            1 -> {
                val node = p1 as TraversableNode?
                val result = this.result
                val found: Boolean
                // Once result is true it stays true and the return value is false; the return
                // value is true only while no enabled container has been found.
                if (!result.element) {
                    found = (node as ScrollableContainer).isEnabled
                } else {
                    found = true
                }
                result.element = found
                return !found
            }
            2 -> {
                val action: TraversalAction
                if ((p1 as FlaggedNode).isFlagged) {
                    this.result.element = false
                    action = TraversalAction.CancelTraversal
                } else {
                    action = TraversalAction.ContinueTraversal
                }
                return action
            }
            else -> {
                if ((p1 as TextInputNode).state.value.content.text.length > 0) {
                    this.result.element = false
                }
                return Unit
            }
        }
    }
}
