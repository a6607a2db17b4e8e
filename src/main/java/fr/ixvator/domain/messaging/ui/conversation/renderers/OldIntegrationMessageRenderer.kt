/*
 * Shows an integration message in a conversation row, with a header, text, optional subtext,
 * optional link, published date and a tinted header icon. The renderer acts as the Ui of
 * OldIntegrationMessagePresenter. initialise and render pass the Message to the presenter, and the
 * Ui setters below are the only places that write to the views. Clicks on the link are logged as a
 * breadcrumb and then reported to the presenter with the IntegrationClickUi given at construction.
 */
package fr.ixvator.domain.messaging.ui.conversation.renderers

import android.graphics.drawable.Drawable
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import coil.ImageLoader
import coil.request.Disposable
import coil.request.ImageRequest
import coil.size.Scale
import coil.target.Target
import fr.ixvator.common.android.extensions.views.setOnClickListenerWithThrottle
import com.oblera.domain.messaging.model.message.Message
import com.oblera.domain.messaging.ui.base.renderers.RendererFactory
import com.oblera.domain.messaging.ui.integration.IntegrationClickUi
import fr.ixvator.domain.messaging.ui.presenters.OldIntegrationMessagePresenter
import fr.ixvator.domain.messaging.ui.utils.context
import fr.ixvator.features.messaging.R
import fr.ixvator.logger.logger

/**
 * Takes a row that is already inflated. The public constructor below inflates the layout itself
 * and delegates here.
 */
class OldIntegrationMessageRenderer private constructor(
    private val container: View,
    private val integrationClickUi: IntegrationClickUi
) : ViewHolderWithPresenter<Message, OldIntegrationMessagePresenter>(container),
    OldIntegrationMessagePresenter.Ui,
    RendererFactory.Renderer<Message> {

    /**
     * Views are looked up once here and reused for every message this holder shows, so the setters
     * change only their content.
     */
    private val mcMessageViewHeader: TextView = container.findViewById(R.id.mc_message_view_header)

    private val mcMessageViewText: TextView = container.findViewById(R.id.mc_message_view_text)

    private val mcMessageViewSubtext: TextView = container.findViewById(R.id.mc_message_view_subtext)

    private val mcMessageLink: TextView = container.findViewById(R.id.mc_message_link)

    private val mcMessageDate: TextView = container.findViewById(R.id.mc_message_date)

    /**
     * Holds the pending header icon load so that the next setMessageImage can dispose it. It is
     * null until the first image is requested.
     */
    private var headerImageRequest: Disposable? = null

    init {
        // The lambda reads messagePresenter when the link is clicked, not when the listener is
        // registered, so it reaches whichever presenter bind stored last.
        mcMessageLink.setOnClickListenerWithThrottle {
            logger.addBreadcrumb("Messaging", "Click on integration message link")
            messagePresenter.onLinkClicked(integrationClickUi)
        }
    }

    /**
     * Inflates with parentView only for layout parameters, since attachToRoot is false. The parent
     * adds the row itself.
     */
    constructor(
        layoutInflater: LayoutInflater,
        parentView: ViewGroup,
        integrationClickUi: IntegrationClickUi
    ) : this(
        container = layoutInflater.inflate(R.layout.mc_integration_message, parentView, false),
        integrationClickUi = integrationClickUi
    )

    override fun initialise(item: Message) {
        messagePresenter.render(item)
    }

    /**
     * Stores the presenter that initialise, render and the link click all call into, so it has to
     * be set before any of them runs.
     */
    fun bind(messagePresenterLocal: OldIntegrationMessagePresenter) {
        messagePresenter = messagePresenterLocal
    }

    /**
     * adapterPosition is not used. This method and initialise both hand the message to the same
     * presenter.render.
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
        mcMessageViewSubtext.text = subText
        // GONE rather than INVISIBLE means a hidden subtext takes no space in the row. Its text is
        // set whether or not it is visible.
        mcMessageViewSubtext.visibility = if (isVisible) VISIBLE else GONE
    }

    /**
     * Each call builds a new ImageLoader and disposes the earlier request first, so after the view
     * is reused an older image cannot arrive and set the header icon.
     */
    override fun setMessageImage(image: String) {
        // This is the pixel side of a square box. With Scale.FIT, the image is scaled to fit
        // inside that box and keeps its aspect ratio.
        val maxSize = container.resources.getDimensionPixelSize(R.dimen.mc_conversation_integration_message_header_image_size)
        val request = ImageRequest.Builder(context)
            .data(image)
            .scale(Scale.FIT)
            .size(maxSize, maxSize)
            .target(object : Target {
                override fun onSuccess(result: Drawable) {
                    // Places the icon in the left slot at its intrinsic bounds and clears the top,
                    // right and bottom slots.
                    mcMessageViewHeader.setCompoundDrawablesWithIntrinsicBounds(result, null, null, null)

                    // Index 0 is the left drawable just set. SRC_ATOP paints the colour only over
                    // its opaque pixels, so the icon keeps its shape and takes on the colour.
                    mcMessageViewHeader.compoundDrawables[0]?.colorFilter = BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
                        ContextCompat.getColor(context, R.color.mc_integration_message_image_color),
                        BlendModeCompat.SRC_ATOP
                    )
                }
            })
            .build()
        headerImageRequest?.dispose()
        headerImageRequest = ImageLoader.Builder(context).build().enqueue(request)
    }

    override fun setMessageLink(link: String?, isVisible: Boolean) {
        mcMessageLink.text = link
        mcMessageLink.visibility = if (isVisible) VISIBLE else GONE
    }

    override fun setMessageDateText(publishedText: String) {
        // publishedText is parsed as HTML, so any tags in it appear as styling rather than as
        // literal text.
        mcMessageDate.text = Html.fromHtml(publishedText)
    }
}
