/*
 * Forms the drag-target tree: each node keeps a parent and a current child, and routes drag events
 * along those links. On each movement event, a node picks the descendant under the pointer and
 * sends enter and exit events when that choice changes. It stores the choice in child, so later
 * drop, enter and exit events follow the same path. onReset clears both links.
 */
package draganddrop

import callbacks.SearchCallback
import dragdrop.DragEvents
import app.ui4.DragTargetUtils
import app.service2.ServiceDelegate
import kotlin.jvm.internal.H_2
import modifier.ModifierNode
import nodes.ItemCoordinates
import nodes.TraversableNode
import nodes.TraversableNodes

/**
 * A node corresponding to a drag and drop target.
 */
class DragTargetNode : ModifierNode(),
    TraversableNode,
    ItemCoordinates {
    /**
     * The node that receives forwarded drag events alongside [child].
     */
    var parent: DragTargetNode? = null

    /**
     * The descendant of this [DragTargetNode] receiving the forwarded drag event.
     */
    var child: DragTargetNode? = null

    override val key: Any
        get() = DragTargetKey

    var size: Long = 0L

    override fun onReset() {
        parent = null
        child = null
    }

    /**
     * Passes drop event forward.
     */
    fun dispatchDrop(dragEvent: ServiceDelegate): Boolean {
        // With a child the drop goes down to it; with no child it goes to parent; with neither the
        // result is false.
        return if (child == null) {
            parent?.dispatchDrop(dragEvent) ?: false
        } else {
            child!!.dispatchDrop(dragEvent)
        }
    }

    fun dispatchDragEntered(dragEvent: ServiceDelegate) {
        // The elvis runs the child call only when parent is null, because a non-null parent yields
        // Unit.
        parent?.dispatchDragEntered(dragEvent) ?: child?.dispatchDragEntered(dragEvent)
    }

    fun dispatchDragExited(dragEvent: ServiceDelegate) {
        parent?.dispatchDragExited(dragEvent)
        child?.dispatchDragExited(dragEvent)
        // Clearing child means the next move searches for a new target.
        child = null
    }

    fun dispatchDragMoved(dragEvent: ServiceDelegate) {
        val currentChild = child
        // The current child is kept while it still contains the event position. Otherwise a new
        // interested descendant is searched for, and a node that is not interested gets none.
        val newChild = if (currentChild == null || !DragTargetUtils.containsPosition(currentChild,
                DragEvents.positionOf(dragEvent))) {
            (if (node.isInterested) {
                // The callback stores the matching descendant in the reference.
                val deepestTarget = H_2(0)
                TraversableNodes.traverseDescendants(this, SearchCallback(deepestTarget, this, dragEvent, 9))
                deepestTarget.a as TraversableNode?
            } else {
                null
            }) as DragTargetNode?
        } else {
            currentChild
        }

        when {
            newChild == currentChild -> {
                if (newChild != null) {
                    newChild.dispatchDragMoved(dragEvent)
                } else {
                    parent?.dispatchDragMoved(dragEvent)
                }
            }
            newChild != null && currentChild == null -> {
                DragTargetUtils.dispatchEntered(newChild, dragEvent)
                parent?.dispatchDragExited(dragEvent)
            }
            newChild == null && currentChild != null -> {
                parent?.let { DragTargetUtils.dispatchEntered(it, dragEvent) }
                currentChild.dispatchDragExited(dragEvent)
            }
            else -> {
                // Reached when the pointer passes from one child to another: moving from A to B
                // enters B and exits A, and child then becomes B.
                newChild?.let { DragTargetUtils.dispatchEntered(it, dragEvent) }
                child?.dispatchDragExited(dragEvent)
            }
        }

        child = newChild
    }
    fun dispatchDragStarted(dragEvent: ServiceDelegate) {
        parent?.dispatchDragStarted(dragEvent) ?: child?.dispatchDragStarted(dragEvent)
    }

    override fun onSizeChanged(size: Long) {
        this.size = size
    }
}
