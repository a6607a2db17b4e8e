/*
 * Binds one inbox row view to a presenter and draws whatever that presenter asks for. Construction
 * looks up every child view, inflates two flip animators and then passes the renderer to the
 * provider to get its presenter. render hands a conversation to that presenter and installs the
 * row's listeners. The presenter then calls back through the Ui methods to fill text, images, the
 * badge and the selection state. Images load through the shared Glide request manager, and
 * onViewRecycled clears those loads before the row is reused. Builder holds the shared
 * dependencies, so each row needs only its root view.
 */
package com.oblera.domain.messaging.ui.inbox.renderers

import android.animation.AnimatorInflater
import android.animation.AnimatorSet
import android.graphics.PorterDuff
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.bumptech.glide.RequestManager
import com.bumptech.glide.request.RequestOptions
import com.oblera.domain.messaging.MessagingMemCacheSelectedConversation
import com.oblera.domain.messaging.database.model.ConversationModel
import com.oblera.domain.messaging.ui.MessagingUI
import com.oblera.domain.messaging.ui.R
import com.oblera.domain.messaging.ui.base.error.UiError
import com.oblera.domain.messaging.ui.presenters.InboxItemPresenter
import com.oblera.domain.messaging.ui.presenters.InboxPresenterInterface
import com.oblera.domain.messaging.ui.utils.MessagingImageResourceProvider
import com.oblera.domain.messaging.ui.utils.MessagingInboxTypefaceProvider
import com.oblera.domain.messaging.ui.utils.isTablet

class ConversationRenderer constructor(
    private val memCacheSelectedConversation: MessagingMemCacheSelectedConversation,
    private val uiOptions: MessagingImageResourceProvider,
    private val rootView: View,
    private val requestManager: RequestManager,
    private val avatarActive: Boolean,
    inboxPresenterProvider: (InboxItemPresenter.Ui) -> InboxPresenterInterface,
    private val typefaceProvider: MessagingInboxTypefaceProvider
) : InboxItemPresenter.Ui {

    private lateinit var imageView: ImageView
    private lateinit var txtViewTitle: TextView
    private lateinit var txtPartnerName: TextView
    private lateinit var lastMessagePreview: TextView
    private lateinit var counterBubble: TextView
    private lateinit var linearLayoutItem: LinearLayout
    private lateinit var inboxBadge: ImageView
    private lateinit var moreOptionsMenuView: ImageView
    private lateinit var avatar: ImageView

    /**
     * Both animator sets are inflated once per row. Their targets are reassigned on every
     * bulk-selection toggle, so the avatar and the check view share them.
     */
    private lateinit var mSetLeftIn: AnimatorSet
    private lateinit var mSetRightOut: AnimatorSet

    private lateinit var itemSelectorCheck: ImageView
    private lateinit var avatarCircleContainer: FrameLayout

    /**
     * The presenter is not lateinit, so it must be assigned before init finishes; the provider
     * call below does that.
     */
    var presenter: InboxPresenterInterface

    /**
     * Views are bound before the provider runs, so a presenter that calls back into this Ui while
     * it is being built finds its views ready.
     */
    init {
        bindViews(rootView)
        presenter = inboxPresenterProvider(this)
    }

    /**
     * Forwards the menu click together with the conversation captured by render for this binding.
     */
    private fun preparePopupWindow(view: View, conversationModel: ConversationModel) {
        presenter.onMenuItemClick(view, conversationModel)
    }

    private fun getContext() = rootView.context

    private fun bindViews(itemView: View) {
        this.linearLayoutItem = itemView.findViewById(R.id.mc_item_linear_layout)
        this.moreOptionsMenuView = itemView.findViewById(R.id.mc_item_view_expand_more)
        this.txtViewTitle = itemView.findViewById(R.id.mc_item_title)
        this.imageView = itemView.findViewById(R.id.mc_item_image)
        this.txtPartnerName = itemView.findViewById(R.id.mc_conversation_partner_name)
        this.lastMessagePreview = itemView.findViewById(R.id.mc_message_preview)
        this.inboxBadge = itemView.findViewById(R.id.mc_inbox_badge)
        this.counterBubble = itemView.findViewById(R.id.mc_counter_bubble)
        this.itemSelectorCheck = itemView.findViewById(R.id.mc_inbox_item_selected)
        this.avatar = itemView.findViewById(R.id.mc_image_avatar)
        this.avatarCircleContainer = itemView.findViewById(R.id.mc_inbox_item_circle_container)

        // The cast throws ClassCastException if the animator resource's root is not a set.
        mSetRightOut =
            AnimatorInflater.loadAnimator(itemView.context, R.animator.out_animation) as
                AnimatorSet
        mSetLeftIn =
            AnimatorInflater.loadAnimator(itemView.context, R.animator.in_animation) as
                AnimatorSet
    }

    /**
     * Listeners are reinstalled on every call, so their lambdas capture the conversation of the
     * current binding rather than an earlier one.
     */
    fun render(conversation: ConversationModel) {
        // Selection highlighting applies only on tablets. On other devices isSelected is left
        // untouched here.
        if (rootView.context.isTablet()) {
            linearLayoutItem.isSelected = memCacheSelectedConversation.isConversationSelected(conversation)
        }
        presenter.render(conversation)
        // The click handler passes no arguments, so the presenter must keep the conversation given
        // to it by render.
        rootView.setOnClickListener { presenter.onConversationClicked() }
        moreOptionsMenuView.setOnClickListener { v ->
            preparePopupWindow(v, conversation)
        }
        rootView.setOnLongClickListener {
            presenter.onLongClicked()
            // Returning true consumes the long press, so no ordinary click is delivered after it.
            true
        }
    }

    override fun showItemImage(adImage: String) {
        requestManager
            .asBitmap()
            .load(adImage)
            .apply(RequestOptions().centerCrop().placeholder(uiOptions.placeHolderAd).fallback(uiOptions.placeHolderAd))
            .into(imageView)
    }

    /**
     * Clearing cancels pending loads, so a late bitmap for an earlier conversation cannot land in
     * the reused view. hideIntegrationImage also resets the badge's padding and visibility.
     */
    fun onViewRecycled() {
        requestManager.clear(imageView)
        requestManager.clear(avatar)
        hideIntegrationImage()
    }

    override fun showItemPlaceholder() {
        imageView.setImageResource(uiOptions.placeHolderAd)
    }

    override fun setTitle(adTitle: String?) {
        txtViewTitle.text = adTitle
    }

    override fun setPartnerName(partnerName: String?) {
        txtPartnerName.text = partnerName
    }

    /**
     * Both the typeface and the style flag come from the provider, so emphasis depends entirely on
     * its configuration.
     */
    override fun highlightPartnerName(highlight: Boolean) {
        if (highlight) {
            txtPartnerName.setTypeface(
                typefaceProvider.getHighlightedPartnerTypeFace(txtPartnerName.context),
                typefaceProvider.highlightedPartnerTextStyle
            )
        } else {
            txtPartnerName.setTypeface(
                typefaceProvider.getDefaultPartnerTypeFace(txtPartnerName.context),
                typefaceProvider.defaultPartnerTextStyle
            )
        }
    }

    override fun setCounterBubbleText(unreadMessages: String?) {
        counterBubble.text = unreadMessages
    }

    override fun enableCounterBubble(visible: Boolean) {
        if (visible) {
            counterBubble.visibility = View.VISIBLE
        } else {
            counterBubble.visibility = View.GONE
        }
    }

    override fun showItemNotAvailableTitle() {
        txtViewTitle.text = getContext().getString(R.string.mc_inbox_item_not_available)
    }

    override fun showIsTyping() {
        lastMessagePreview.setText(R.string.mc_user_typing)
        lastMessagePreview.setTextColor(
            ContextCompat.getColor(lastMessagePreview.context, R.color.mc_inbox_item_typing_color)
        )
    }

    /**
     * A null or blank preview is replaced by the attachment string. For example, "  " with time
     * "10:42" formats "10:42" together with that attachment text.
     */
    override fun showLastMessagePreview(timeToShow: String, messagePreview: String?) {
        var preview: String? = messagePreview
        if (messagePreview == null || messagePreview.isBlank()) {
            preview = getContext().getString(R.string.mc_inbox_preview_attachment)
        }

        val lastMessage =
            getContext().getString(R.string.mc_inbox_item_last_message_preview, timeToShow, preview)
        lastMessagePreview.text = lastMessage
        // This restores the normal preview colour, undoing the typing colour that showIsTyping may
        // have set on this reused view.
        setTextColor()
    }

    /**
     * attachments serves both as the plural quantity and as the format argument. For 3, the plural
     * form for 3 is chosen and filled with 3, then prefixed with the time and " - ".
     */
    override fun showLastMessagePreviewWithAttachments(timeToShow: String, attachments: Int) {
        val lastMessage = getContext()
            .resources
            .getQuantityString(R.plurals.mc_inbox_number_of_attachments, attachments, attachments)
        lastMessagePreview.text = "$timeToShow - $lastMessage"
        setTextColor()
    }

    /**
     * This only ever sets the selection. Clearing it happens in render, through the memory cache
     * check.
     */
    override fun selectItem() {
        getContext()?.let {
            if (it.isTablet()) {
                linearLayoutItem.isSelected = true
            }
        }
    }

    override fun showRemoteProfileImage(profileImageUrl: String) {
        requestManager
            .asBitmap()
            .load(profileImageUrl)
            .apply(RequestOptions().placeholder(uiOptions.placeHolderAvatar).fallback(uiOptions.placeHolderAvatar))
            .into(avatar)
    }

    override fun showPlaceHolderAvatar() {
        avatar.setImageResource(uiOptions.placeHolderAvatar)
    }

    /**
     * Both views are made visible first so that each animation can be seen. When active, the
     * avatar flips out and the check flips in; when inactive, the reverse happens.
     */
    override fun animateBulkSelectionStatus(active: Boolean) {
        avatar.visibility = View.VISIBLE
        itemSelectorCheck.visibility = View.VISIBLE
        // Flip between the avatar and the selection check depending on the new state
        mSetRightOut.setTarget(if (active) avatar else itemSelectorCheck)
        mSetLeftIn.setTarget(if (active) itemSelectorCheck else avatar)
        mSetLeftIn.start()
        mSetRightOut.start()

        // Without an active avatar, the circle container exists only to hold the check, so it is
        // shown only during selection.
        if (!avatarActive) {
            avatarCircleContainer.visibility = if (active) View.VISIBLE else View.GONE
        }
    }

    override fun showAvatarContainer(visibility: Boolean) {
        avatarCircleContainer.visibility = if (visibility) View.VISIBLE else View.GONE
    }

    /**
     * Sets the end state of a bulk selection without animating, which suits rebinding a row. Alpha
     * is reset to 1 on the view that becomes shown.
     */
    override fun syncBulkSelection(active: Boolean) {
        if (active) {
            avatar.visibility = View.GONE
            itemSelectorCheck.alpha = 1f
        } else {
            avatar.visibility = View.VISIBLE
            avatar.alpha = 1f
        }

        itemSelectorCheck.visibility = if (active) View.VISIBLE else View.GONE
    }

    /**
     * The safe call skips colouring if the preview has no context.
     */
    private fun setTextColor() {
        lastMessagePreview.context?.let {
            val color = ContextCompat.getColor(it, R.color.mc_inbox_preview_color)

            lastMessagePreview.setTextColor(color)
        }
    }

    /**
     * A custom drawable resource takes priority over the URL, and the extension is appended to the
     * URL as plain text. If neither is usable, the badge keeps whatever state it already had.
     */
    override fun showIntegrationImage(
        integrationImageUrl: String?,
        integrationCustomImage: Int?,
        integrationIconUrlExtension: String
    ) {
        if (integrationCustomImage != null) {
            inboxBadge.setImageResource(integrationCustomImage)
            setIntegrationImageProperties()
        } else if (integrationImageUrl != null && !integrationImageUrl.isBlank()) {
            // The badge is loaded as a square whose side is this dimension in pixels, fitted
            // centrally.
            val integrationSize = rootView.resources.getDimensionPixelSize(R.dimen.mc_inbox_message_preview_drawable_size)
            requestManager
                .asBitmap()
                .load(integrationImageUrl + integrationIconUrlExtension)
                .apply(RequestOptions().override(integrationSize, integrationSize).fitCenter())
                .into(inboxBadge)
            setIntegrationImageProperties()
        }
    }

    /**
     * The zero padding undoes the right padding added by setIntegrationImageProperties.
     */
    override fun hideIntegrationImage() {
        requestManager.clear(inboxBadge)
        inboxBadge.setPadding(0, 0, 0, 0)
        inboxBadge.visibility = View.GONE
    }

    /**
     * The right padding separates the badge from the preview text. SRC_ATOP tints both local
     * drawables and loaded bitmaps with one colour.
     */
    private fun setIntegrationImageProperties() {
        inboxBadge.setPadding(0, 0, rootView.resources.getDimensionPixelSize(R.dimen.mc_inbox_message_preview_padding), 0)
        inboxBadge.setColorFilter(ContextCompat.getColor(getContext(), R.color.mc_integration_inbox_image), PorterDuff.Mode.SRC_ATOP)
        inboxBadge.visibility = View.VISIBLE
    }

    /**
     * Delegates straight to the interface's default handling.
     */
    override fun showGenericError(e: UiError) {
        super.showGenericError(e)
    }

    /**
     * When no typeface provider is given, the default comes from MessagingUI.
     */
    class Builder constructor(
        private val inboxPresenterProvider: (InboxItemPresenter.Ui) -> InboxPresenterInterface,
        private val memCacheSelectedConversation: MessagingMemCacheSelectedConversation,
        private val uiOptions: MessagingImageResourceProvider,
        private val requestManager: RequestManager,
        private val avatarActive: Boolean,
        private val typefaceProvider: MessagingInboxTypefaceProvider = MessagingUI.inboxTypefaceProvider
    ) {

        /**
         * Each call creates a new renderer, and with it a new presenter, for one row view. All
         * other dependencies are shared across rows.
         */
        fun build(rootView: View): ConversationRenderer {
            return ConversationRenderer(
                memCacheSelectedConversation,
                uiOptions,
                rootView,
                requestManager,
                avatarActive,
                inboxPresenterProvider,
                typefaceProvider
            )
        }
    }
}
