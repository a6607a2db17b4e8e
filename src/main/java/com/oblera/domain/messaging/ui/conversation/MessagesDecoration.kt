package com.oblera.domain.messaging.ui.conversation

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.oblera.domain.messaging.action.UpdateMessageTimelineAndGroup
import com.oblera.domain.messaging.database.model.MessageModel
import com.oblera.domain.messaging.model.message.Message
import com.oblera.domain.messaging.ui.conversation.renderers.AbstractMessageRenderer
import com.oblera.domain.messaging.ui.utils.Diff

/**
 * Decorates the chat messages.
 * Some background resources are attached to the item views depending of the sequence of messages on a conversation.
 *
 * The item views offsets are configured dynamically through this ItemDecoration attached to the recyclerview.
 */
class MessagesDecoration(private val messagesAdapter: MessagesAdapter,
                         private val updateMessageTimelineAndGroup: UpdateMessageTimelineAndGroup) : RecyclerView.ItemDecoration() {

  /**
   * Runs for every child on each layout pass, so the renderer is re-decorated here and not only
   * when it is bound.
   */
  override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State?) {
    val adapterPosition = parent.getChildAdapterPosition(view)
    // A child that is being removed or animated can report NO_POSITION; it then keeps whatever
    // offsets it already had.
    if (adapterPosition != RecyclerView.NO_POSITION) {
      if (!messagesAdapter.isHeaderPositionAndHasHeader(adapterPosition) && !messagesAdapter.isFooterPositionAndHasFooter(adapterPosition)) {
        val messageHolderView = parent.getChildViewHolder(view)
        if (messageHolderView is AbstractMessageRenderer<*>) {

          // The cast assumes every non-header, non-footer position holds a MessageModel.
          val message = messagesAdapter[adapterPosition] as MessageModel

          val differentTimeLineWithNextMessage: Boolean = message.isSameTimeline()
          val isTheLastInTheSequence: Boolean = message.isSameGroup()
          // At position 0 the && binds tighter than ||, so the adapter lookup at -1 is skipped and
          // the value is true.
          val wasTheFirstInPreviousGroup: Boolean = adapterPosition - 1 < 0 || updateMessageTimelineAndGroup.isNotSameGroup(messagesAdapter[adapterPosition - 1] as MessageModel, message) && message.isFirst()
          val noPreviousMessage: Boolean = adapterPosition - 1 < 0

          // This computes the amount of padding on the top of each item
          // All of the top margins will be dynamically applied to the View here
          if (!messagesAdapter.isLastElementWithoutHeaderAndFooter(adapterPosition)) {
            // Messages in the same group touch, and others get 8 px of space above them. The last
            // element keeps the offset it had.
            outRect.top = if (isTheLastInTheSequence) 0 else 8
          }

          // this provides the view renderers with all the needed data to render their views differently
          // accordingly with their message properties and position in the list of messages

          val renderer = messageHolderView as AbstractMessageRenderer<Message>

          // The name on the left does not match the parameter it fills: wasTheFirstInPreviousGroup
          // goes into showAvatar, and the last argument is true only for an outgoing message at
          // position 0.
          renderer.decorateView(isTheLastInTheSequence, message, differentTimeLineWithNextMessage, wasTheFirstInPreviousGroup, noPreviousMessage && message.isDirectionOut())
        }
      }
    }
  }
}
