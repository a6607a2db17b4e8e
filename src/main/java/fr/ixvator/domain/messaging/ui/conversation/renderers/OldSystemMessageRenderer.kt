/*
 * Shows a system message in a conversation row and styles it by its subtype: background, header,
 * text, subtext, link, header icon tint and date. The renderer acts as the Ui of
 * OldSystemMessagePresenter. initialise and render pass the Message to the presenter, and the
 * setters below are the only places that write to the views. Each setter that takes a subtype asks
 * MessagingSystemMessageResourceProvider for the style, drawable or colour resource to apply, so
 * one reused row can take a different look for each subtype. Link clicks go to the presenter
 * together with the view's context and the SystemMessageClickUi given at construction.
 */
package fr.ixvator.domain.messaging.ui.conversation.renderers

import android.graphics.drawable.Drawable
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import androidx.core.widget.TextViewCompat
import coil.ImageLoader
import coil.request.Disposable
import coil.request.ImageRequest
import coil.size.Scale
import coil.target.Target
import com.oblera.domain.messaging.model.message.Message
import com.oblera.domain.messaging.ui.base.renderers.RendererFactory
import fr.ixvator.domain.messaging.ui.presenters.OldSystemMessagePresenter
import fr.ixvator.domain.messaging.ui.system.SystemMessageClickUi
import com.oblera.domain.messaging.ui.utils.MessagingSystemMessageResourceProvider
import fr.ixvator.domain.messaging.ui.utils.context
import fr.ixvator.features.messaging.R

/**
 * Takes a row that is already inflated. The public constructor below inflates
 * R.layout.mc_system_message and delegates here.
 */
class OldSystemMessageRenderer private constructor(
    private val container: View,
    private val messagingSystemMessageResourceProvider: MessagingSystemMessageResourceProvider,
    private val systemMessageClickUi: SystemMessageClickUi
) : ViewHolderWithPresenter<Message, OldSystemMessagePresenter>(container),
    OldSystemMessagePresenter.Ui,
    RendererFactory.Renderer<Message> {

    /**
     * This container's background is swapped per subtype in setMessageLayoutBackground.
     */
    private val mcSystemMessageViewLinearLayout: LinearLayout = container.findViewById(R.id.mc_system_message_linear_layout)

    private val mcSystemMessageViewHeader: TextView = container.findViewById(R.id.mc_system_message_view_header)

    private val mcSystemMessageViewText: TextView = container.findViewById(R.id.mc_system_message_view_text)

    private val mcSystemMessageViewSubtext: TextView = container.findViewById(R.id.mc_system_message_view_subtext)

    private val mcSystemMessageLink: TextView = container.findViewById(R.id.mc_system_message_link)

    private val mcSystemMessageDate: TextView = container.findViewById(R.id.mc_system_message_date)

    /**
     * Holds the pending header icon load, which the next setMessageImage disposes. It is null
     * until the first image is requested.
     */
    private var imageRequest: Disposable? = null

    init {
        // messagePresenter is read at click time, so the click goes to whichever presenter bind
        // set last. The context is taken from this holder's view.
        mcSystemMessageLink.setOnClickListener { messagePresenter.onLinkClicked(context, systemMessageClickUi) }
    }

    /**
     * Inflates with parentView only for layout parameters, since attachToRoot is false, so the
     * parent adds the row itself.
     */
    constructor(
        layoutInflater: LayoutInflater,
        parentView: ViewGroup,
        messagingSystemMessageResourceProvider: MessagingSystemMessageResourceProvider,
        systemMessageClickUi: SystemMessageClickUi
    ) : this(
        container = layoutInflater.inflate(R.layout.mc_system_message, parentView, false),
        messagingSystemMessageResourceProvider = messagingSystemMessageResourceProvider,
        systemMessageClickUi = systemMessageClickUi
    )

    override fun initialise(item: Message) {
        messagePresenter.render(item)
    }

    /**
     * Stores the presenter that initialise, render and the link click all call into, so it has to
     * be set before any of them runs.
     */
    fun bind(messagePresenterLocal: OldSystemMessagePresenter) {
        messagePresenter = messagePresenterLocal
    }

    /**
     * adapterPosition is not used. This method and initialise both hand the message to the same
     * presenter.render.
     */
    override fun render(message: Message, adapterPosition: Int) {
        messagePresenter.render(message)
    }

    override fun setMessageLayoutBackground(subtype: String) {
        // The provider maps the subtype to a drawable resource id. That id replaces any background
        // left on the reused row by an earlier message.
        mcSystemMessageViewLinearLayout.setBackgroundResource(messagingSystemMessageResourceProvider.getLinearLayoutBackgroundDrawable(subtype))
    }

    override fun setMessageHeader(header: String?, isVisible: Boolean, subtype: String) {
        mcSystemMessageViewHeader.text = header
        mcSystemMessageViewHeader.visibility = if (isVisible) VISIBLE else GONE
        // The text appearance is applied again on every call, so a reused header takes the new
        // subtype's style instead of keeping the previous one's.
        TextViewCompat.setTextAppearance(mcSystemMessageViewHeader, messagingSystemMessageResourceProvider.getHeaderStyle(subtype))
    }

    override fun setMessageText(text: String, subtype: String) {
        mcSystemMessageViewText.text = text
        // The text is set first and then styled for the subtype. The appearance changes how the
        // text is shown, not what it says.
        TextViewCompat.setTextAppearance(mcSystemMessageViewText, messagingSystemMessageResourceProvider.getTextStyle(subtype))
    }

    override fun setMessageSubText(subText: String?, isVisible: Boolean, subtype: String) {
        mcSystemMessageViewSubtext.text = subText
        // GONE means a hidden subtext takes no space in the row. Its text and style are still set
        // while it is hidden.
        mcSystemMessageViewSubtext.visibility = if (isVisible) VISIBLE else GONE
        TextViewCompat.setTextAppearance(mcSystemMessageViewSubtext, messagingSystemMessageResourceProvider.getSubTextStyle(subtype))
    }

    /**
     * Each call makes a new ImageLoader and disposes the earlier request before enqueueing, so a
     * slow earlier image cannot land on this view after it has been reused.
     */
    override fun setMessageImage(image: String, subtype: String) {
        // This is the pixel side of a square box. With Scale.FIT, the icon is scaled to fit inside
        // it and keeps its aspect ratio.
        val maxSize = container.resources.getDimensionPixelSize(R.dimen.mc_conversation_system_message_header_image_size)
        val request = ImageRequest.Builder(context)
            .data(image)
            .size(maxSize, maxSize)
            .scale(Scale.FIT)
            .target(object : Target {
                override fun onSuccess(result: Drawable) {
                    mcSystemMessageViewHeader.setCompoundDrawablesWithIntrinsicBounds(result, null, null, null)
                    // The colour is resolved from the subtype's resource id when the image
                    // arrives. SRC_ATOP tints only the icon's opaque pixels, so its shape is kept.
                    mcSystemMessageViewHeader.compoundDrawables[0]?.colorFilter =
                        BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
                            ContextCompat.getColor(context, messagingSystemMessageResourceProvider.getImageColor(subtype)),
                            BlendModeCompat.SRC_ATOP
                        )
                }
            })
            .build()
        imageRequest?.dispose()
        imageRequest = ImageLoader.Builder(context).build().enqueue(request)
    }

    override fun setMessageLink(link: String?, isVisible: Boolean, subtype: String) {
        mcSystemMessageLink.text = link
        mcSystemMessageLink.visibility = if (isVisible) VISIBLE else GONE
        // The link gets both a subtype text style and a subtype background on every call, so a
        // reused link view does not keep the previous subtype's look.
        TextViewCompat.setTextAppearance(mcSystemMessageLink, messagingSystemMessageResourceProvider.getLinkStyle(subtype))
        mcSystemMessageLink.setBackgroundResource(messagingSystemMessageResourceProvider.getLinkBackgroundDrawable(subtype))
    }

    override fun setMessageDateText(publishedText: String) {
        // publishedText is parsed as HTML, so any tags in it appear as styling rather than as
        // literal text.
        mcSystemMessageDate.text = Html.fromHtml(publishedText)
    }
}
