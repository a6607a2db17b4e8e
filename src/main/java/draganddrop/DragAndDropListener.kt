/*
 * Receives platform drag events and sends them on to a tree of DragTargetNode objects under
 * rootNode. When a drag starts, it walks the tree to find whether any node is interested, then
 * sends the start to each entry of targets. Later location, drop, enter and exit events go to
 * rootNode, which forwards them along its parent and child links. When the drag ends, it walks the
 * tree again and empties targets, so the set holds entries only for the current session.
 */
package draganddrop

import android.view.DragEvent
import android.view.View
import androidx.compose.ui.draganddrop.`AndroidDragAndDropManager$modifier$1`
import collection.DragTargetSet
import app.ui4.DragTargetUtils
import app.service2.ServiceDelegate
import kotlin.jvm.internal.Ref
import lambdas.EventLambda

/**
 * Receives [DragEvent]s through [onDrag] and forwards them to the tree of [DragTargetNode]s
 * below [rootNode].
 */
class DragAndDropListener : View.OnDragListener,
    DragAndDropHandler {

    /**
     * The root of the drag target hierarchy.
     */
    val rootNode: DragTargetNode = DragTargetNode().apply { size = 0L }

    val targets = DragTargetSet(0)

    val modifier: `AndroidDragAndDropManager$modifier$1` = `AndroidDragAndDropManager$modifier$1`(this)

    override fun onDrag(view: View, event: DragEvent): Boolean {
        val dragEvent = ServiceDelegate(event)
        with(rootNode) {
            with(targets) {
                when (event.action) {
                    DragEvent.ACTION_DRAG_STARTED -> {
                        val result = Ref.BooleanRef()
                        // The callback sets result to true when it meets an interested node, and
                        // throws if such a node still has a parent link.
                        DragTargetUtils.traverseDescendants(rootNode, DragTargetLambda(dragEvent, rootNode, result))
                        val hasInterest = result.element
                        for (target in targets) {
                            (target as DragTargetNode).dispatchDragStarted(dragEvent)
                        }
                        // Returning true from a drag-start event tells the platform that this view
                        // wants the rest of the drag.
                        return hasInterest
                    }
                    DragEvent.ACTION_DRAG_LOCATION -> {
                        // The call is resolved against the with receivers, targets first and then
                        // rootNode.
                        dispatchDragMoved(dragEvent)
                    }
                    DragEvent.ACTION_DROP -> {
                        return dispatchDrop(dragEvent)
                    }
                    DragEvent.ACTION_DRAG_ENDED -> {
                        DragTargetUtils.traverseDescendants(rootNode, EventLambda(26, dragEvent))
                        targets.clear()
                        return false
                    }
                    DragEvent.ACTION_DRAG_EXITED -> {
                        rootNode.dispatchDragExited(dragEvent)
                    }
                    DragEvent.ACTION_DRAG_ENTERED -> rootNode.dispatchDragEntered(dragEvent)
                }
            }
        }
        return false
    }
}
