/*
 * Runs one of several suspend tasks chosen by kind, reading writerSerial, payload, handle and file
 * as untyped inputs that each branch casts to what it needs. Kind 2 is what the secondary
 * constructor builds, and it uploads a message attachment through the view model's uploader. The
 * other kinds run a flow-collecting block in its own scope, emit a press after an optional delay,
 * start a move toward a target, animate an item toward a target, or replace an earlier press with
 * a new one. Only kinds 0 and 3 use receiver.
 */
package app.flow5

import A7.h_2
import E0.o3_2
import androidx.compose.runtime.MutableState
import Y0.q_2
import android.view.ViewGroup
import app.chat2.MessageAttachment
import b0.D_2
import b0.j0_2
import f0.w_2
import fr.ixvator.domains.messaging.sendmessage.model.Attachment
import fr.ixvator.features.messagingconversation.ui.ConversationViewModelImpl
import app.background2.G0_2
import app.background2.I0_2
import app.background2.p0_2
import java.io.File
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import app.scroll.state.r_2
import app.scroll.state.s_2
import x1.B0
import x1.E0_2
import x1.g_2
import x1.o_2

/**
 * Every constructor argument is typed Any? and only gets a type in the branch that reads it, so a
 * mismatched argument fails with ClassCastException when invoke runs, not when the object is
 * built.
 */
class AttachmentTaskCoroutine(
    val kind: Int,
    val writerSerial: Long,
    val payload: Any?,
    val handle: Any?,
    val file: Any?,
) {
    /**
     * Sets kind to 2, with the view model as payload and the attachment as handle, matching the
     * casts in the kind 2 branch.
     */
    constructor(
        vm: ConversationViewModelImpl,
        attachment: Attachment,
        file: File,
        writerSerial: Long,
    ) : this(2, writerSerial, vm, attachment, file)

    /**
     * Any kind other than 0 to 4, including negative values, falls through to the else branch.
     */
    suspend operator fun invoke(receiver: Any?) {
        when (kind) {
            0 -> {
                // coroutineScope makes invoke suspend until the block and every child it launches
                // finish, and a failing child cancels the scope and rethrows here.
                val collector = receiver as FlowCollector<*>
                @Suppress("UNCHECKED_CAST")
                coroutineScope(
                    Sb.f_2(
                        handle as Flow<*>,
                        file as kotlin.jvm.internal.H_2,
                        collector,
                        writerSerial,
                        null,
                    ) as suspend CoroutineScope.() -> Unit
                )
            }
            1 -> {
                val node = handle as f0.e_2
                val found = Ref.BooleanRef()
                // found starts false, and the walk's outcome is read back from found.element
                // afterwards.
                val visitor = b1.e_2(found, 1)
                if (!node.a.n) {
                    u1.a_2.c("visitAncestors called on an unattached node")
                }
                // Walks the ancestors and hands each traversable node with the matching key to the visitor
                var current: q_2? = node.a.e
                var layoutNode: x1.H_2? = g_2.s(node)
                // The label lets a visitor that returns false end the whole ancestor walk, not
                // just the inner loops.
                ancestors@ while (layoutNode != null) {
                    if (((layoutNode.G.f as q_2).d and 0x40000) != 0) {
                        while (current != null) {
                            if ((current.c and 0x40000) != 0) {
                                var stack: N0.f_2<q_2>? = null
                                var candidate: q_2? = current
                                while (candidate != null) {
                                    if (candidate is E0_2) {
                                        // A candidate is visited only when its k() equals p0_2.p.
                                        if (p0_2.p == candidate.k() && !(visitor.invoke(candidate) as Boolean)) {
                                            break@ancestors
                                        }
                                    } else if ((candidate.c and 0x40000) != 0 && candidate is o_2) {
                                        // Flagged children are counted. With exactly one, it
                                        // becomes the next candidate without using the stack. For
                                        // example, with children A (flagged), B and C (flagged), A
                                        // is taken first, then C's arrival pushes A and C and
                                        // clears candidate.
                                        var child = candidate.p
                                        var count = 0
                                        while (child != null) {
                                            if ((child.c and 0x40000) != 0) {
                                                count++
                                                if (count == 1) {
                                                    candidate = child
                                                } else {
                                                    if (stack == null) {
                                                        // The stack is allocated lazily, with room for 16
                                                        // entries, only once a second flagged child appears.
                                                        stack = N0.f_2(arrayOfNulls<q_2>(16))
                                                    }
                                                    if (candidate != null) {
                                                        stack.c(candidate)
                                                        candidate = null
                                                    }
                                                    stack.c(child)
                                                }
                                            }
                                            child = child.f
                                        }
                                        // continue skips the pop so the single child is examined
                                        // right away.
                                        if (count == 1) {
                                            continue
                                        }
                                    }
                                    candidate = g_2.e(stack)
                                }
                            }
                            current = current.e
                        }
                    }
                    // After one level is done, the walk moves to the node from u() and restarts
                    // current from that node's G.e.
                    layoutNode = layoutNode.u()
                    current = layoutNode?.G?.e as B0?
                }
                // The press is delayed when an enclosing view group delays its children's pressed state
                var delayPress = found.element
                // If the walk didn't set found, the view parents are checked. The first ViewGroup
                // whose shouldDelayChildPressedState() is true sets delayPress, and the loop stops
                // at the first parent that isn't a ViewGroup.
                if (!delayPress) {
                    w_2.b
                    var parent = g_2.u(node).parent
                    while (parent is ViewGroup) {
                        if (parent.shouldDelayChildPressedState()) {
                            delayPress = true
                            break
                        }
                        parent = parent.parent
                    }
                }
                if (delayPress) {
                    // The delay comes before the press is created, so cancelling during it sends
                    // no press and leaves node.z unchanged.
                    delay(w_2.a)
                }
                // The same press object is passed to file's a and kept in node.z.
                val press = j0.m_2(writerSerial)
                (file as j0.j_2).a(press)
                node.z = press
            }
            2 -> {
                // The uploaded copy carries id 0 plus the local path, content type and remote
                // path, together with the file and writerSerial.
                val vm = payload as ConversationViewModelImpl
                val att = handle as Attachment
                val attachment = MessageAttachment(
                    0,
                    localPath = att.localPath,
                    contentType = att.contentType,
                    remotePath = att.remotePath,
                )
                vm.attachmentUploader.uploadMessageAttachment(attachment, file as File, writerSerial)
            }
            3 -> {
                val logic = handle as I0_2
                // The target comes from writerSerial through logic.f and is passed with 0.0f to
                // b0.f_2.e, along with h_2 built from file, logic and receiver.
                val target = logic.f(writerSerial)
                b0.f_2.e(
                    0.0f,
                    target,
                    null,
                    h_2(file as kotlin.jvm.internal.E_2, logic, receiver as G0_2, 5),
                )
            }
            4 -> {
                var spec = file as D_2
                val item = handle as r_2
                val animation = item.o
                try {
                    // A running animation keeps a spring spec, otherwise it falls back to the default one
                    if (animation.e()) {
                        spec = if (spec is j0_2) spec else s_2.a
                    }
                    // When it is not running, the value is first set from writerSerial and item.c
                    // is invoked, so the target below is built from that reset value.
                    if (!animation.e()) {
                        animation.f(T1.j_2(writerSerial))
                        item.c.invoke()
                    }
                    // The target combines the current value with writerSerial through T1.j_2.c.
                    val target = T1.j_2.c((animation.d() as T1.j_2).a, writerSerial)
                    item.o.c(T1.j_2(target), spec, o3_2(item, target))
                    r_2.t
                    // These flags are cleared only after c returns, so if it throws they keep
                    // their earlier values.
                    item.f(false)
                    item.g = false
                } catch (e: CancellationException) {
                }
            }
            else -> {
                // When source is null, nothing is emitted, but state still moves to the new press.
                val source = file as j0.j_2?
                @Suppress("UNCHECKED_CAST")
                val state = handle as MutableState<j0.m_2?>
                // Cancels the previous press before emitting the new one
                val previous = state.value
                // With an earlier press, a cancel built from it is emitted first and state is
                // cleared, so state goes from the old press through null to the new one.
                if (previous != null) {
                    val cancel = j0.l(previous)
                    source?.a(cancel)
                    state.value = null
                }
                val press = j0.m_2(writerSerial)
                source?.a(press)
                state.value = press
            }
        }
    }
}
