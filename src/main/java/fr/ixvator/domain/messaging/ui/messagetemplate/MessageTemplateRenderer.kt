/*
 * Binds an InputActionItem's message template to a single TextView and sends clicks to a presenter
 * obtained from MessagingUI's object locator, along with the given action. initialise stores the
 * template, reports it as shown and sets the text.
 */
package fr.ixvator.domain.messaging.ui.messagetemplate

import android.view.View
import android.widget.TextView
import fr.ixvator.domain.messaging.model.MessageTemplate
import com.oblera.domain.messaging.ui.MessagingUI
import com.oblera.domain.messaging.ui.base.renderers.RendererViewHolder
import fr.ixvator.domain.messaging.ui.conversation.InputActionItem
import fr.ixvator.domain.messaging.ui.presenters.MessageTemplateItemPresenter
import fr.ixvator.features.messaging.R

internal class MessageTemplateRenderer(
    container: View,
    messageTemplateAction: MessageTemplateAction
) : RendererViewHolder<InputActionItem>(container),
    MessageTemplateItemPresenter.Ui {

    private val mcTextViewMessageTemplate: TextView = container.findViewById(R.id.mc_text_view_message_template)
    private var messageTemplate: MessageTemplate? = null

    val presenter: MessageTemplateItemPresenter = MessagingUI.objectLocator.provideMessageTemplateItemPresenter(
        this,
        messageTemplateAction
    )

    /**
     * Registered once, the listener reads the field at click time, so it always uses the template
     * most recently bound; taps are ignored while no template is set.
     */
    init {
        mcTextViewMessageTemplate.setOnClickListener {
            messageTemplate?.let { presenter.onMessageTemplateClicked(it) }
        }
    }

    /**
     * Runs on every bind, so the presenter is asked to track each display. The text is set to null
     * when the item carries no template.
     */
    override fun initialise(item: InputActionItem) {
        messageTemplate = item.messageTemplate
        messageTemplate?.let { presenter.trackShowTemplate(it) }
        mcTextViewMessageTemplate.text = messageTemplate?.text
    }
}
