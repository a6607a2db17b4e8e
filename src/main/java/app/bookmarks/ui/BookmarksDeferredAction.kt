/*
 * Builds fragments or runs deferred side effects as a Function0, with payload cast to the type the
 * chosen branch expects. Kinds 0 and 1 return a new fragment whose arguments Bundle carries
 * payload and flag. Kind 2 formats a connection-timeout report covering both pools. Kind 3 and the
 * default branch act only when flag is true and return Unit.
 */
package app.bookmarks.ui

import android.database.SQLException
import android.os.Bundle
import fr.ixvator.features.bookmarks.ui.BookmarksFragment
import fr.ixvator.features.messagingconversation.ui.ConversationFragment
import fr.ixvator.features.messagingconversation.ui.ConversationViewModelImpl
import fr.ixvator.features.dralatra.ui.error.DralaTraErrorFragment
import app.postconfirmation.ActionRunner
import app.bookmarks.model.BookmarksTarget

// kind selects which deferred action runs on the payload
class BookmarksDeferredAction(@JvmField val payload: Any?, @JvmField val flag: Boolean, @JvmField val kind: Int) : Function0<Any> {
    override fun invoke(): Any {
        when (kind) {
            0 -> {
                // A payload of a different type than the branch expects fails with
                // ClassCastException; the same holds in every branch.
                val target = payload as BookmarksTarget
                val fragment = BookmarksFragment()
                val args = Bundle()
                args.putSerializable("target_key", target)
                // flag is stored under "back_key" next to the serialized target.
                args.putBoolean("back_key", flag)
                fragment.arguments = args
                return fragment
            }
            1 -> {
                val userAdId = payload as String
                val fragment = DralaTraErrorFragment()
                val bundle = Bundle()
                bundle.putBoolean("bundle:is_user_part", flag)
                bundle.putString("bundle:conversation_id", userAdId)
                fragment.arguments = bundle
                return fragment
            }
            2 -> {
                val connectionPool = payload as W4.f_2
                // flag true names the reader pool in the message, false the writer pool; the
                // writer pool's section is appended before the reader pool's.
                val operation = if (flag) "reader" else "writer"
                val builder = StringBuilder()
                builder.append("Timed out attempting to acquire a $operation connection.")
                builder.append("\n\nWriter pool:\n")
                connectionPool.b_4.d(builder)
                builder.append("Reader pool:")
                builder.append('\n')
                connectionPool.a.d(builder)
                val message = builder.toString()
                try {
                    cD.f_2.r(5, message)
                    throw NullPointerException()
                } catch (e: SQLException) {
                    e.printStackTrace()
                    return Unit
                }
            }
            3 -> {
                val conversationFragment = payload as ConversationFragment
                if (flag) {
                    val vm = conversationFragment.getViewModel() as ConversationViewModelImpl
                    vm.onBlockUserClicked()
                }
                return Unit
            }
            else -> {
                val action = payload as ActionRunner
                if (flag) {
                    action.invoke()
                }
                return Unit
            }
        }
    }

    /**
     * Secondary constructor taking flag first; it forwards to the primary one with payload and
     * flag put back in order.
     */
    constructor(flag: Boolean, payload: Any?, kind: Int) : this(payload, flag, kind)
}
