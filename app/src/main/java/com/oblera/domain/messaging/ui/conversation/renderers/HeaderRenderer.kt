/*
 * Binds a conversation header model to three text views (title, content and show-more) and handles
 * taps on the header container. A tap is first offered to the message click listener. Only when
 * that call returns false does the renderer build an info-area-clicked event from the stored
 * model, send it to the tracker manager and pass the tap to the header provider.
 */
package com.oblera.domain.messaging.ui.conversation.renderers

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.oblera.domain.messaging.tracking.TrackerManager
import com.oblera.domain.messaging.tracking.events.InfoAreaClickedEvent
import com.oblera.domain.messaging.tracking.events.MessagingBaseEvent
import com.oblera.domain.messaging.tracking.events.MessagingBaseEventBuilder
import com.oblera.domain.messaging.ui.R
import com.oblera.domain.messaging.ui.base.renderers.RendererViewHolder
import com.oblera.domain.messaging.ui.conversation.MessageClickListener
import com.oblera.domain.messaging.ui.model.ConversationHeaderModel
import com.oblera.domain.messaging.ui.utils.ConversationHeaderProvider

class HeaderRenderer(container: View, private val conversationHeaderProvider: ConversationHeaderProvider, private val messageClickListener: MessageClickListener, private val trackerManager: TrackerManager) : RendererViewHolder<ConversationHeaderModel>(container) {

    /**
     * Set by initialise and read by the click handler. Because the property is lateinit, a tap
     * before the first initialise throws UninitializedPropertyAccessException.
     */
    private lateinit var headerModel: ConversationHeaderModel

    /**
     * Each lookup is forced with !!, so a layout missing any of these four ids fails when the
     * holder is constructed rather than on the first bind.
     */
    private val mcConversationHeaderContent: TextView = container.findViewById(R.id.mc_conversation_header_content)!!
    private val mcConversationHeaderShowMore: TextView = container.findViewById(R.id.mc_conversation_header_show_more)!!
    private val mcConversationHeaderTitle: TextView = container.findViewById(R.id.mc_conversation_header_title)!!
    private val mcConversationHeaderContainer: LinearLayout = container.findViewById(R.id.mc_conversation_header_container)!!

    init {
        mcConversationHeaderContainer.setOnClickListener { view -> onHeaderClicked(view, headerModel) }
    }

    private fun onHeaderClicked(view: View, conversationHeaderModel: ConversationHeaderModel) {
        if (!messageClickListener.onMessageClicked()) {
            val builder = InfoAreaClickedEvent
                    .builder()
                    .infoAreaTitle(conversationHeaderModel.title)
                    .infoAreaContent(conversationHeaderModel.content)
                    .infoAreaShowMoreText(conversationHeaderModel.showMoreText)

            buildAndTrackEvent(builder, conversationHeaderModel)
            conversationHeaderProvider.onHeaderClicked(view, conversationHeaderModel)
        }
    }

    /**
     * Item type and id are added only when the model has a conversation item. Conversation id,
     * partner id and a from value of 0 are added in both cases, so a header without an item still
     * yields an event with its conversation fields set.
     */
    private fun buildEvent(builder: MessagingBaseEventBuilder, conversationHeaderModel: ConversationHeaderModel): MessagingBaseEventBuilder {
        return (conversationHeaderModel.conversationItem?.let {
            builder
                    .itemType(it.type)
                    .itemId(it.id)
        } ?: builder)
                .conversationId(conversationHeaderModel.conversationId)
                .partnerId(conversationHeaderModel.partnerId)
                .from(0)
    }

    /**
     * Completes the builder with the model's conversation fields, builds the event and hands it to
     * trackBuiltEvent for sending.
     */
    private fun buildAndTrackEvent(builder: MessagingBaseEventBuilder, conversationHeaderModel: ConversationHeaderModel) {
        builder.let {
            buildEvent(it, conversationHeaderModel).build()
        }.let {
            trackBuiltEvent(it)
        }

    }

    private fun trackBuiltEvent(event: MessagingBaseEvent){
        trackerManager.trackEvent(event)

    }

    override fun initialise(item: ConversationHeaderModel) {
        headerModel = item
        val title = headerModel.title
        mcConversationHeaderTitle.text = headerModel.title
        // Null and empty text are treated alike here: a title of null or "" gives GONE, while
        // "Offers" gives VISIBLE. The same rule is applied to the content and show-more text
        // below.
        mcConversationHeaderTitle.visibility =
                if (title?.isNotEmpty() == true) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
        val content = headerModel.content
        mcConversationHeaderContent.text = headerModel.content
        mcConversationHeaderContent.visibility =
                if (content?.isNotEmpty() == true) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
        val showMoreText = headerModel.showMoreText
        mcConversationHeaderShowMore.text = headerModel.showMoreText
        mcConversationHeaderShowMore.visibility =
                if (showMoreText?.isNotEmpty() == true) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
    }
}
