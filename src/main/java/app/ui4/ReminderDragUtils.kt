/*
 * Converts reminder stages to keys, packs drag coordinates into a Long and attaches origin nodes
 * to document nodes. withOrigin and withMappedOrigin derive an origin from a wrapper and hand it
 * to replaceOrigin, which first unwraps wrappers.
 */
package app.ui4

import android.view.DragEvent
import app.dac7.ReminderStage
import app.document.nodes.DocumentNode
import app.document.nodes.DocumentNodeBase
import app.document.nodes.DocumentNodeRef
import app.document.nodes.DocumentNodeWrapper
import app.document.nodes.NodeWithOrigin
import app.document.nodes.TypeNode
import app.document.nodes.TypeNodeWithOrigin
import app.service2.ServiceDelegate

fun ReminderStage.toReminderKey(): String = when (this) {
    ReminderStage.FIRST_REMINDER -> "first_reminder"
    ReminderStage.SECOND_REMINDER -> "second_reminder"
    ReminderStage.THIRD_REMINDER -> "third_reminder"
    ReminderStage.WITHDRAW_BLOCKED -> "fourth_reminder"
    ReminderStage.PAYMENT_BLOCKED -> "fifth_reminder"
}

/**
 * Returns the origin held by a [DocumentNodeWrapper], or null for any other node.
 */
fun DocumentNode.unwrapOrNull(): DocumentNode? {
    return if (this is DocumentNodeWrapper<*>) {
        origin()
    } else {
        null
    }
}

fun ServiceDelegate<*>.dragPosition(): Long {
    val delegate = delegate as DragEvent
    // X's raw bits fill the upper 32 bits and y's the lower 32; the mask stops a negative y from
    // sign-extending over x. For x = 1.0f and y = 2.0f this gives 0x3F80000040000000.
    return java.lang.Float.floatToRawIntBits(delegate.x).toLong() shl 32 or
        (java.lang.Float.floatToRawIntBits(delegate.y).toLong() and 0xffffffffL)
}

fun DocumentNodeBase.withOrigin(origin: DocumentNode): DocumentNodeBase {
    // A non-wrapper origin unwraps to null, leaving this node unchanged.
    return replaceOrigin(origin.unwrapOrNull())
}

fun DocumentNodeBase.withMappedOrigin(
    origin: DocumentNodeBase,
    transform: (DocumentNode) -> DocumentNode?
): DocumentNodeBase {
    return replaceOrigin(
        origin.unwrapOrNull()?.let(transform)
    )
}

fun DocumentNodeBase.replaceOrigin(origin: DocumentNode?): DocumentNodeBase {
    if (this is DocumentNodeWrapper<*>) return inner().replaceOrigin(origin)

    if (origin == null || origin == this) return this

    return when (this) {
        is TypeNode ->
            TypeNodeWithOrigin(
                this,
                origin
            )
        is DocumentNodeRef ->
            NodeWithOrigin(
                this,
                origin
            )
    }
}
