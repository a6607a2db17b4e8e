/*
 * Runs a Myers-style diff that turns an old and a new modifier element list into node-chain edits,
 * and also maps source types to result kinds and reformats date strings. The diff first splits
 * ranges around middle snakes found by forward and backward searches, collecting the matching
 * diagonals. It then sorts the diagonals and walks them in order, removing, inserting and updating
 * nodes as a cursor held in differ.c moves down the chain. The node edits expect that cursor to
 * sit just before the next element to process.
 */
package app.ui4

import android.content.res.Resources
import androidx.camera.core.impl.a0_2
import androidx.compose.runtime.collection.MutableVector
import androidx.compose.ui.Modifier
import androidx.compose.ui.internal.throwIllegalStateException
import androidx.compose.ui.node.IntStack
import androidx.compose.ui.node.LayoutModifierNodeCoordinator
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.NodeChain
import androidx.compose.ui.node.asLayoutModifierNode
import androidx.compose.ui.node.autoInvalidateNodeIncludingDelegates
import dates.formatDate
import result.BasicResultKind
import result.ResultKind
import source.FallbackSource
import source.OtherSource
import source.PrimarySource
import source.SecondarySource
import source.SourceType
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.math.abs

/**
 * Computes a Myers diff between the old and new element lists of [differ] and applies
 * the resulting removals, insertions and updates to its node chain.
 */
fun applyDiffEdits(oldSize: Int, newSize: Int, differ: a0_2) {
    // max is half the total length, rounded up. It sizes the stacks (three ints per diagonal, four
    // per range) and the forward and backward arrays. Example: sizes 3 and 4 give max 4, arrays of
    // 9 and a center of 4.
    val chain = differ.f as NodeChain
    val max = (oldSize + newSize + 1) / 2
    val diagonals = IntStack(max * 3, 15)
    val stack = IntStack(max * 4, 15)
    // Ranges are pushed as oldStart, oldEnd, newStart, newEnd, which is why the pops below come
    // out in reverse.
    stack.pushRange(0, oldSize, 0, newSize)
    val size = max * 2 + 1
    val forward = IntArray(size)
    val backward = IntArray(size)
    // startX, startY, endX, endY, reverse flag
    val snake = IntArray(5)
    while (stack.isNotEmpty()) {
        val newEnd = stack.pop()
        val newStart = stack.pop()
        val oldEnd = stack.pop()
        val oldStart = stack.pop()
        val oldLength = oldEnd - oldStart
        val newLength = newEnd - newStart
        // A range that is empty on either side holds only removals or only insertions. It needs no
        // diagonal, because the edit loop fills the gaps between diagonals.
        if (oldLength < 1 || newLength < 1) {
            continue
        }
        val maxD = (oldLength + newLength + 1) / 2
        val center = size / 2
        // Seeding slot k+1 lets d=0, k=0 start from x=oldStart going forward and from oldEnd going
        // backward.
        forward[center + 1] = oldStart
        backward[center + 1] = oldEnd
        var found = false
        var d = 0
        search@ while (d < maxD) {
            val delta = oldLength - newLength
            // Forward and backward paths can meet during the forward pass only when delta is odd,
            // and during the backward pass only when delta is even.
            val checkInForward = (abs(delta) and 1) == 1
            var k = -d
            while (k <= d) {
                val startX: Int
                var x: Int
                // The step comes from k-1 (x+1, a removal) or from k+1 (same x, an insertion),
                // whichever reaches further. At the band edges only one neighbour exists.
                if (k != -d && (k == d || forward[k + 1 + center] <= forward[k - 1 + center])) {
                    startX = forward[k - 1 + center]
                    x = startX + 1
                } else {
                    startX = forward[k + 1 + center]
                    x = startX
                }
                var y = x - oldStart + newStart - k
                // startY is the y before the single non-diagonal step, so the snake records where
                // that step began.
                val startY = if (d != 0 && x == startX) y - 1 else y
                // The diagonal keeps extending while differ.a(x, y) holds for the current pair.
                while (x < oldEnd && y < newEnd && differ.a(x, y)) {
                    x++
                    y++
                }
                forward[center + k] = x
                if (checkInForward) {
                    val backwardK = delta - k
                    // backwardK must lie inside the band the backward pass filled in the previous
                    // round. A backward x at or before the forward x means the two paths overlap,
                    // which gives the middle snake.
                    if (backwardK >= -d + 1 && backwardK <= d - 1 && backward[center + backwardK] <= x) {
                        snake[0] = startX
                        snake[1] = startY
                        snake[2] = x
                        snake[3] = y
                        snake[4] = 0
                        found = true
                        break@search
                    }
                }
                k += 2
            }

            val checkInBackward = (delta and 1) == 0
            var backK = -d
            while (backK <= d) {
                val startX: Int
                var x: Int
                if (backK != -d && (backK == d || backward[backK + 1 + center] >= backward[backK - 1 + center])) {
                    startX = backward[backK - 1 + center]
                    x = startX - 1
                } else {
                    startX = backward[backK + 1 + center]
                    x = startX
                }
                // The backward y is measured from the range end along diagonal backK.
                var y = newEnd - (oldEnd - x - backK)
                val startY = if (d != 0 && x == startX) y + 1 else y
                while (x > oldStart && y > newStart && differ.a(x - 1, y - 1)) {
                    x--
                    y--
                }
                backward[center + backK] = x
                if (checkInBackward) {
                    val forwardK = delta - backK
                    if (forwardK >= -d && forwardK <= d && forward[center + forwardK] >= x) {
                        snake[0] = x
                        snake[1] = y
                        snake[2] = startX
                        snake[3] = startY
                        snake[4] = 1
                        found = true
                        break@search
                    }
                }
                backK += 2
            }
            d++
        }
        if (!found) {
            continue
        }

        // A snake with zero span on either axis adds no diagonal. When the spans differ, the snake
        // holds one non-diagonal step. A forward snake takes that step first, so its start moves
        // past it; a reverse snake ends with it, so its start already lies on the diagonal.
        // Example: forward (2,3) to (5,7) gives start (2,4) with length 3.
        if (Math.min(snake[2] - snake[0], snake[3] - snake[1]) > 0) {
            var x = snake[0]
            var y = snake[1]
            val yLength = snake[3] - y
            val xLength = snake[2] - x
            var length = xLength
            if (yLength != xLength) {
                length = Math.min(xLength, yLength)
                val reverse = snake[4] != 0
                val isAddition = yLength > xLength
                if (!reverse) {
                    if (isAddition) {
                        y++
                    } else {
                        x++
                    }
                }
            }
            diagonals.pushDiagonal(x, y, length)
        }
        // Both sides of the snake are pushed as new sub-ranges to search.
        stack.pushRange(oldStart, snake[0], newStart, snake[1])
        stack.pushRange(snake[2], oldEnd, snake[3], newEnd)
    }

    // The loop below reads each triple as end x, end y and length, so a diagonal's start is its
    // end minus its length. The zero-length sentinel at (oldSize, newSize) flushes any trailing
    // removals and insertions.
    diagonals.sortDiagonals()
    diagonals.pushDiagonal(oldSize, newSize, 0)

    var oldIndex = 0
    var newIndex = 0
    var i = 0
    while (i < diagonals.size) {
        val diagonalX = diagonals[i]
        var diagonalLength = diagonals[i + 2]
        val removeUntil = diagonalX - diagonalLength
        val insertUntil = diagonals[i + 1] - diagonalLength
        i += 3

        // Removals
        while (oldIndex < removeUntil) {
            // Each removal takes the child after the cursor. When that child's kindSet has the bit
            // of value 2 set, its coordinator is unlinked so its wrappedBy and wrapped neighbours
            // point at each other, and the change is propagated from the cursor.
            val child = (differ.c as Modifier.Node).child!!
            if ((child.kindSet and 2) != 0) {
                val coordinator = child.coordinator!!
                val parentCoordinator = coordinator.wrappedBy
                val childCoordinator = coordinator.wrapped!!
                if (parentCoordinator != null) {
                    parentCoordinator.wrapped = childCoordinator
                }
                childCoordinator.wrappedBy = parentCoordinator
                chain.propagateCoordinator(differ.c as Modifier.Node, childCoordinator)
            }
            // The cursor is replaced by the value detachAndRemoveNode returns before the next
            // removal runs.
            differ.c = chain.detachAndRemoveNode(child)
            oldIndex++
        }

        // Insertions
        while (newIndex < insertUntil) {
            // New elements come from differ.e at offset differ.a. Each one is inserted as the
            // cursor's child and then becomes the new cursor, which keeps the order.
            val index = differ.a + newIndex
            val inserted = chain.createAndInsertNodeAsChild(
                (differ.e as MutableVector<*>).content[index] as Modifier.Element,
                differ.c as Modifier.Node
            )
            differ.c = inserted
            // When differ.b is set, the node is attached right away. A layout modifier gets a new
            // coordinator spliced between the child's coordinator and its wrapper; otherwise the
            // node shares the child's coordinator. When differ.b is not set, the node is only
            // flagged for invalidation after a later attach.
            if (differ.b) {
                val child = inserted.child!!
                val coordinator = child.coordinator!!
                val layoutModifierNode = (differ.c as Modifier.Node).asLayoutModifierNode()
                if (layoutModifierNode != null) {
                    val newCoordinator = LayoutModifierNodeCoordinator(chain.layoutNode as LayoutNode, layoutModifierNode)
                    (differ.c as Modifier.Node).updateCoordinator(newCoordinator)
                    chain.propagateCoordinator(differ.c as Modifier.Node, newCoordinator)
                    newCoordinator.wrappedBy = coordinator.wrappedBy
                    newCoordinator.wrapped = coordinator
                    coordinator.wrappedBy = newCoordinator
                } else {
                    (differ.c as Modifier.Node).updateCoordinator(coordinator)
                }
                (differ.c as Modifier.Node).markAsAttached()
                (differ.c as Modifier.Node).runAttachLifecycle()
                val node = differ.c as Modifier.Node
                // Guards the invalidation call, which needs the node to have been attached by the
                // lifecycle calls just above.
                if (!node.isAttached) {
                    throwIllegalStateException("autoInvalidateInsertedNode called on unattached node")
                }
                autoInvalidateNodeIncludingDelegates(node, -1, 1)
            } else {
                inserted.insertedNodeAwaitingAttachForInvalidation = true
            }
            newIndex++
        }

        // Matching elements: update in place when they differ
        while (diagonalLength-- > 0) {
            // Each matched position advances the cursor by one child. updateNode runs only when
            // the old and new elements are unequal, and both indices advance either way.
            val child = (differ.c as Modifier.Node).child!!
            differ.c = child
            val offset = differ.a
            val previous = (differ.d as MutableVector<*>).content[offset + oldIndex] as Modifier.Element
            val next = (differ.e as MutableVector<*>).content[offset + newIndex] as Modifier.Element
            if (previous != next) {
                chain.updateNode(previous, next, differ.c as Modifier.Node)
            }
            oldIndex++
            newIndex++
        }
    }
}

fun SourceType.toResultKind(): ResultKind {
    // The when has no else branch, so every SourceType subtype must be listed here. Secondary and
    // other sources both map to DEFAULT.
    return when (this) {
        is PrimarySource -> BasicResultKind.PRIMARY
        is SecondarySource -> BasicResultKind.DEFAULT
        is OtherSource -> BasicResultKind.DEFAULT
        is FallbackSource -> BasicResultKind.FALLBACK
    }
}

@Throws(ParseException::class)
fun String.parseLocalizedDate(
    resources: Resources,
    pattern: String
): String {
    // Parsing uses the default locale and SimpleDateFormat's default lenient mode, so out-of-range
    // fields such as month 13 roll over instead of failing. Text whose start does not match the
    // pattern throws ParseException.
    val parse: Date = SimpleDateFormat(pattern, Locale.getDefault()).parse(this)

    return formatDate(parse, resources)
}
