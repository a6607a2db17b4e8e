/*
 * Displays an integration message in a list row: a presenter set through bind() receives each
 * Message from initialise() or render() and calls back into the setters here. Those setters fill a
 * header, body text, optional subtext, optional link and a date. The header can also get an icon
 * loaded by Glide, which is tinted and placed at its left edge. A tap on the link goes back to
 * that presenter along with the IntegrationClickUi given at construction.
 */
package com.oblera.domain.messaging.ui.conversation.renderers

import android.graphics.Bitmap
import android.graphics.PorterDuff
import android.graphics.drawable.BitmapDrawable
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.bumptech.glide.RequestManager
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.oblera.domain.messaging.model.message.Message
import com.oblera.domain.messaging.ui.R
import com.oblera.domain.messaging.ui.base.renderers.RendererFactory
import com.oblera.domain.messaging.ui.integration.IntegrationClickUi
import com.oblera.domain.messaging.ui.presenters.IntegrationMessagePresenter

import unnamed.context

/**
 * Built only through the internal constructor below, which inflates the row layout without
 * attaching it to the parent, as a list adapter expects.
 */
class IntegrationMessageRenderer private constructor(
    private val container: View,
    private val glideRequestManager: RequestManager,
    private val integrationClickUi: IntegrationClickUi) : ViewHolderWithPresenter<Message, IntegrationMessagePresenter>(container),
    IntegrationMessagePresenter.Ui, RendererFactory.Renderer<Message> {

    private val mcMessageViewHeader: TextView = container.findViewById(R.id.mc_message_view_header)
    private val mcMessageViewText: TextView = container.findViewById(R.id.mc_message_view_text)
    private val mcMessageViewSubtext: TextView = container.findViewById(R.id.mc_message_view_subtext)
    private val mcMessageLink: TextView = container.findViewById(R.id.mc_message_link)
    private val mcMessageDate: TextView = container.findViewById(R.id.mc_message_date)
    /**
     * Holds the last Glide request target so it can be cancelled when this row is reused; null
     * until the first image load.
     */
    private var headerImageTarget: SimpleTarget<Bitmap>? = null

    init {
        // The lambda reads messagePresenter at tap time, so a tap goes to whichever presenter
        // bind() set most recently.
        mcMessageLink.setOnClickListener { messagePresenter.onLinkClicked(integrationClickUi) }
    }

    internal constructor(layoutInflater: LayoutInflater,
                         parentView: ViewGroup,
                         glideRequestManager: RequestManager,
                         integrationClickUi: IntegrationClickUi) : this(layoutInflater.inflate(
            R.layout.mc_integration_message, parentView, false),
            glideRequestManager,
            integrationClickUi)


    override fun initialise(item: Message) = messagePresenter.render(item)

    fun bind(messagePresenterLocal: IntegrationMessagePresenter) {
        messagePresenter = messagePresenterLocal
    }

    /**
     * adapterPosition is ignored; only the message reaches the presenter.
     */
    override fun render(message: Message, adapterPosition: Int) {
        messagePresenter.render(message)
    }

    override fun setMessageHeader(header: String) {
        mcMessageViewHeader.text = header
    }

    override fun setMessageText(text: String) {
        mcMessageViewText.text = text
    }

    override fun setMessageSubText(subText: String?, isVisible: Boolean) {
        with(mcMessageViewSubtext) {
            setText(subText)
            // GONE also frees the space the view took, unlike INVISIBLE.
            visibility = if (isVisible) VISIBLE else GONE
        }
    }

    override fun setMessageImage(image: String) {
        val options = glideRequestManager.asBitmap()
        val size = container.resources.getDimensionPixelSize(R.dimen.mc_conversation_integration_message_header_image_size)
        // Scales the bitmap to fit inside a square whose side comes from the dimension resource,
        // keeping its aspect ratio.
        val requestOptions = RequestOptions().override(size, size).fitCenter()

        // Clearing the old target first stops an earlier, slower load from drawing another
        // message's icon into this recycled header.
        headerImageTarget?.let { glideRequestManager.clear(it) }
        headerImageTarget = options.load(image)
            .apply(requestOptions)
            .into(object : SimpleTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    mcMessageViewHeader.setCompoundDrawablesWithIntrinsicBounds(BitmapDrawable(context.resources, resource), null, null, null)
                    val compoundDrawables = mcMessageViewHeader.compoundDrawables
                    // Index 0 is the left slot set just above; SRC_ATOP paints the colour over the
                    // bitmap's opaque pixels only, so the icon keeps its shape.
                    compoundDrawables[0]?.setColorFilter(ContextCompat.getColor(context,
                        R.color.mc_integration_message_image_color),
                        PorterDuff.Mode.SRC_ATOP)
                }
            })
    }

    override fun setMessageLink(link: String?, isVisible: Boolean) {
        with(mcMessageLink) {
            setText(link)
            visibility = if (isVisible) VISIBLE else GONE
        }
    }

    @Suppress("DEPRECATION")
    override fun setMessageDateText(publishedText: String) {
        // The text is parsed as HTML, so its tags become styling and its entities are decoded.
        mcMessageDate.text = Html.fromHtml(publishedText)
    }
}
