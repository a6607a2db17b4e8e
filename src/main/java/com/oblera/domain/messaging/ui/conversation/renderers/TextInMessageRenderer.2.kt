/*
 * Renders a text message row and acts as the Ui for its presenter.
 * MESSAGE_WITH_TEXT_PRESENTER_CREATOR builds a MessageWithTextPresenter from collaborators taken
 * from the object locator. renderItem fills the text, asks MessagePresenterFactory for a presenter
 * built with that creator, binds it, and only then wires clicks to it. The status callbacks share
 * one TextView below the bubble and call error-view hooks. Those hooks are empty here, and
 * TextOutMessageRenderer overrides them.
 */
package com.oblera.domain.messaging.ui.conversation.renderers

import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.RequestManager
import com.bumptech.glide.request.RequestOptions
import com.oblera.domain.messaging.model.message.Message
import com.oblera.domain.messaging.model.message.MessageWithText
import com.oblera.domain.messaging.ui.MessagingUIObjectLocator
import com.oblera.domain.messaging.ui.R
import com.oblera.domain.messaging.ui.actions.MessageStatusPrinter
import com.oblera.domain.messaging.ui.conversation.MessageClickListener
import com.oblera.domain.messaging.ui.presenters.MessagePresenter
import com.oblera.domain.messaging.ui.presenters.MessagePresenterBinder
import com.oblera.domain.messaging.ui.presenters.MessagePresenterFactory
import com.oblera.domain.messaging.ui.presenters.MessageSeenPresenterBinder
import com.oblera.domain.messaging.ui.presenters.MessageWithTextPresenter
import com.oblera.domain.messaging.ui.utils.MessagingImageResourceProvider
import com.oblera.domain.messaging.usecases.GetPreviousMessages

/**
 * Handed to the factory rather than called here. It maps its seven arguments into
 * MessageWithTextPresenter's constructor order. Each call pulls the delete, status-display,
 * click-handler, partner-lookup and request-publisher collaborators from the locator.
 */
val MESSAGE_WITH_TEXT_PRESENTER_CREATOR: (MessagePresenter.Ui,
                                          MessageClickListener,
                                          MessageStatusPrinter,
                                          MessagePresenterBinder,
                                          MessageSeenPresenterBinder,
                                          GetPreviousMessages,
                                          MessagingUIObjectLocator) -> MessagePresenter<Message, MessagePresenter.Ui> =
        { ui: MessagePresenter.Ui,
          clickListener: MessageClickListener,
          printer: MessageStatusPrinter,
          binder: MessagePresenterBinder,
          seenBinder: MessageSeenPresenterBinder,
          previousMessages: GetPreviousMessages,
          objectLocator: MessagingUIObjectLocator ->
            MessageWithTextPresenter(printer, binder, seenBinder,
                    clickListener,
                    objectLocator.provideDeleteMessage(),
                    objectLocator.isActiveDisplayMessageStatus(),
                    objectLocator.provideMessageClickHandler(),
                    objectLocator.provideGetPartnerFromConversationId(),
                    ui, objectLocator.provideConversationRequestPublisher(),
                    previousMessages)
        }

open class TextInMessageRenderer(itemView: View,
                                 glideRequestManager: RequestManager,
                                 messagingImageResourceProvider: MessagingImageResourceProvider,
                                 messagePresenterFactory: MessagePresenterFactory,
                                 previousMessages: GetPreviousMessages)
    : ViewHolderWithPresenter<MessageWithText, MessagePresenter<*, MessageWithText>>(itemView), MessagePresenter.Ui {

    private val messageText = itemView.findViewById<TextView>(R.id.mc_conversation_message_view_text)
    private val wrapper: View = itemView.findViewById(R.id.wrapper)

    private val messageSent: TextView = itemView.findViewById(R.id.mc_conversation_message_status)
    private val itemAvatar: ImageView = itemView.findViewById(R.id.mc_conversation_message_avatar)
    private val glide = glideRequestManager
    private val messageTime: TextView = itemView.findViewById(R.id.mc_conversation_message_view_time)
    private val uiOption = messagingImageResourceProvider
    private val presenter = messagePresenterFactory
    private val getPreviousMessages = previousMessages

    /**
     * Empty hook here. showSending calls it, so in this class the sending state shows only the
     * status text.
     */
    open fun showErrorView() {

    }

    /**
     * Empty hook here. It is called after the sent, delivered and seen states and whenever the
     * status text is removed.
     */
    open fun hideErrorView() {

    }

    /**
     * Runs on every bind. A new presenter is created for the item each time, replacing the one
     * from the previous bind. Listeners are attached only after binding.
     */
    override fun renderItem(item: MessageWithText) {
        // LinkMovementMethod makes link spans in the text respond to taps. Without it the links
        // would show but do nothing when tapped.
        messageText.movementMethod = LinkMovementMethod.getInstance()
        messageText.text = item.textWithEmojis
        messageText.linksClickable = true
        messagePresenter = presenter.createMessagePresenter(item, this, MESSAGE_WITH_TEXT_PRESENTER_CREATOR,
                getPreviousMessages)
        messagePresenter.bindPresenter()
        bindViewListeners()
    }

    /**
     * The lambdas read messagePresenter when the click happens, not when they are attached, so
     * they always reach the latest presenter. The presenter's long-click result decides whether
     * the event is consumed.
     */
    open protected fun bindViewListeners() {
        itemView.setOnClickListener {
            messagePresenter.onMessageClick()
        }
        itemView.setOnLongClickListener {
            messagePresenter.onMessageLongClick()
        }
    }

    override fun setAvatarUrl(avatarUrl: String?) {
        // Cancels any pending load for this recycled view before starting a new one.
        glide.clear(itemAvatar)
        if (avatarUrl == null || avatarUrl.isBlank()) {
            // Blank URLs load the placeholder through Glide as well. The placeholder therefore
            // goes through the same request that clear() cancels on the next bind.
            glide.load(uiOption.getPlaceHolderAvatar())
                    .into(itemAvatar)
        } else {
            glide.load(avatarUrl)
                    .apply(RequestOptions().placeholder(uiOption.getPlaceHolderAvatar()))
                    .into(itemAvatar)
        }
    }

    override fun setTimeSent(timeSent: String) {
        messageTime.text = timeSent
    }

    override fun showErrorText(text: String) {
        addStatusTextBelowMessage(text)
    }

    override fun hideErrorText() {
        removeStatusTextBelowMessage()
    }

    /**
     * Sending shows the status text and calls the error-view hook. The Out subclass makes its
     * error view visible for this state.
     */
    override fun showSending(sendingText: String) {
        showErrorView()
        addStatusTextBelowMessage(sendingText)
    }

    /**
     * There is one status line below the bubble, and each state's text replaces the previous one.
     */
    open protected fun addStatusTextBelowMessage(text: String) {
        messageSent.text = text
        messageSent.visibility = View.VISIBLE
    }

    /**
     * Clearing the text and using GONE removes the line's space from the layout. This also hides
     * the error view.
     */
    open protected fun removeStatusTextBelowMessage() {
        messageSent.text = ""
        messageSent.visibility = View.GONE
        hideErrorView()
    }

    /**
     * The sent, delivered and seen states differ only in their text. Each one also hides the error
     * view.
     */
    override fun showSent(sentText: String) {
        addStatusTextBelowMessage(sentText)
        hideErrorView()
    }

    override fun showDelivered(deliveredText: String) {
        addStatusTextBelowMessage(deliveredText)
        hideErrorView()
    }

    override fun showSeen(seenText: String) {
        addStatusTextBelowMessage(seenText)
        hideErrorView()
    }

    /**
     * Exposes the bubble wrapper view to the presenter.
     */
    override val presenterWrapperView: View
        get() = this.wrapper


}
