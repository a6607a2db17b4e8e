/*
 * Displays a system message in a conversation row and acts as the passive view for a
 * SystemMessagePresenter. Once a presenter has been attached through bind, initialise and render
 * pass the message to it, and the presenter calls back into the set methods to fill the header,
 * text, subtext, link, date and image. Styling calls take the message subtype and look up
 * backgrounds, text appearances and image tint through MessagingSystemMessageResourceProvider.
 * Images load asynchronously through Glide, and the imageTarget field tracks the latest
 * outstanding load for this view.
 */
package com.oblera.domain.messaging.ui.conversation.renderers

import android.graphics.Bitmap
import android.graphics.PorterDuff
import android.graphics.drawable.BitmapDrawable
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat

import com.bumptech.glide.RequestManager
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.oblera.domain.messaging.model.message.Message
import com.oblera.domain.messaging.ui.R
import com.oblera.domain.messaging.ui.base.renderers.RendererFactory
import com.oblera.domain.messaging.ui.presenters.SystemMessagePresenter
import com.oblera.domain.messaging.ui.utils.MessagingSystemMessageResourceProvider

import unnamed.context

/**
 * Renderer for system messages
 */
class SystemMessageRenderer private constructor(
        private val itemView: View,
        private val glideRequestManager: RequestManager,
        private val messagingSystemMessageResourceProvider: MessagingSystemMessageResourceProvider) :
        ViewHolderWithPresenter<Message, SystemMessagePresenter>(itemView),
        SystemMessagePresenter.Ui, RendererFactory.Renderer<Message> {

    /**
     * Views are looked up once, when the holder is created, and reused each time a recycled row is
     * rendered again.
     */
    private val mcSystemMessageViewLinearLayout = itemView.findViewById<LinearLayout>(R.id.mc_system_message_linear_layout)
    private val mcSystemMessageViewHeader = itemView.findViewById<TextView>(R.id.mc_system_message_view_header)
    private val mcSystemMessageViewText = itemView.findViewById<TextView>(R.id.mc_system_message_view_text)
    private val mcSystemMessageViewSubtext = itemView.findViewById<TextView>(R.id.mc_system_message_view_subtext)
    private val mcSystemMessageLink = itemView.findViewById<TextView>(R.id.mc_system_message_link)
    private val mcSystemMessageDate = itemView.findViewById<TextView>(R.id.mc_system_message_date)
    /**
     * Target of the latest image request, kept so the next setMessageImage can clear it; null
     * until the first image load.
     */
    private var imageTarget: SimpleTarget<Bitmap>? = null

    /**
     * Inflates mc_system_message without attaching it to parentView, so the caller decides when it
     * is attached; the private constructor then runs the view lookups on the inflated root.
     */
    constructor(
            layoutInflater: LayoutInflater,
            parentView: ViewGroup,
            glideRequestManager: RequestManager,
            messagingSystemMessageResourceProvider: MessagingSystemMessageResourceProvider) : this(
            layoutInflater.inflate(R.layout.mc_system_message, parentView, false),
            glideRequestManager,
            messagingSystemMessageResourceProvider)

    /**
     * Same delegation as render; both depend on bind having set messagePresenter, since nothing
     * else in this class assigns it.
     */
    override fun initialise(item: Message) {
        this.messagePresenter.render(item)
    }

    fun bind(messagePresenterLocal: SystemMessagePresenter) {
        this.messagePresenter = messagePresenterLocal
    }

    /**
     * adapterPosition is not used here; the presenter receives only the message.
     */
    override fun render(message: Message, adapterPosition: Int) {
        this.messagePresenter.render(message)
    }

    /**
     * Replaces the row background on every call, so a recycled row switching subtype does not keep
     * the previous subtype's drawable.
     */
    override fun setMessageLayoutBackground(subtype: String) {
        mcSystemMessageViewLinearLayout
                .setBackgroundResource(messagingSystemMessageResourceProvider.getLinearLayoutBackgroundDrawable(subtype))
    }

    /**
     * Text and style are updated even when isVisible is false, so a hidden header already carries
     * the current subtype's appearance if a later call shows it.
     */
    override fun setMessageHeader(header: String?, isVisible: Boolean, subtype: String) {
        mcSystemMessageViewHeader.run {
            text = header
            visibility = if (isVisible) View.VISIBLE else View.GONE
            TextViewCompat.setTextAppearance(mcSystemMessageViewHeader,
                    messagingSystemMessageResourceProvider.getHeaderStyle(subtype))
        }
    }

    override fun setMessageText(text: String, subtype: String) {
        mcSystemMessageViewText.text = text
        TextViewCompat.setTextAppearance(mcSystemMessageViewText,
                messagingSystemMessageResourceProvider.getTextStyle(subtype))
    }

    override fun setMessageSubText(subText: String?, isVisible: Boolean, subtype: String) {
        mcSystemMessageViewSubtext.run {
            text = subText
            visibility = if (isVisible) View.VISIBLE else View.GONE
        }
        // Applied outside run but with the same effect as for the header and link: the subtext is
        // re-styled on every call, even while it is gone.
        TextViewCompat.setTextAppearance(mcSystemMessageViewSubtext,
                messagingSystemMessageResourceProvider.getSubTextStyle(subtype))
    }

    /**
     * Loads the image as a bitmap sized to a square of the header image dimension and shows it as
     * the header's start drawable. Any earlier pending load is cancelled first, but a recycled
     * view keeps any earlier drawable until the new load completes.
     */
    override fun setMessageImage(image: String, subtype: String) {
        imageTarget?.let { glideRequestManager.clear(it) }
        imageTarget = glideRequestManager
                .asBitmap()
                .load(image)
                .apply(
                    RequestOptions()
                        .override(
                            itemView.resources.getDimensionPixelSize(
                                R.dimen.mc_conversation_system_message_header_image_size),
                            itemView.resources.getDimensionPixelSize(
                                R.dimen.mc_conversation_system_message_header_image_size)
                        ).fitCenter()
                )
                .into(object : SimpleTarget<Bitmap>() {
                    override fun onResourceReady(
                            resource: Bitmap,
                            transition: Transition<in Bitmap>?) {
                        // Sets the bitmap as the start drawable and clears the top, end and bottom
                        // drawables, removing any that were set elsewhere.
                        mcSystemMessageViewHeader
                                .setCompoundDrawablesWithIntrinsicBounds(
                                        BitmapDrawable(context.resources, resource),
                                        null, null, null)
                        // Reads back the start drawable that was just set and tints it with the
                        // subtype's colour; SRC_ATOP keeps the bitmap's transparent shape while
                        // replacing its colours.
                        mcSystemMessageViewHeader.compoundDrawables.let {
                            if (it[0] != null) {
                                it[0]!!.setColorFilter(
                                        ContextCompat.getColor(context,
                                                messagingSystemMessageResourceProvider.getImageColor(subtype)),
                                        PorterDuff.Mode.SRC_ATOP)
                            }
                        }
                    }
                })
    }

    /**
     * As with the header, the link's text and style are updated whether or not it is visible.
     */
    override fun setMessageLink(link: String?, isVisible: Boolean, subtype: String) {
        mcSystemMessageLink.run {
            text = link
            visibility = if (isVisible) View.VISIBLE else View.GONE
            TextViewCompat.setTextAppearance(mcSystemMessageLink,
                    messagingSystemMessageResourceProvider.getLinkStyle(subtype))
        }
    }

    /**
     * The published text is parsed as HTML, so tags in it are rendered as formatting rather than
     * shown literally.
     */
    override fun setMessageDateText(publishedText: String) {
        mcSystemMessageDate.text = Html.fromHtml(publishedText)
    }
}
