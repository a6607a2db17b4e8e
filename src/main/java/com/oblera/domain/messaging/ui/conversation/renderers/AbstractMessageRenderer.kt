/*
 * Base ViewHolder for one chat message row, which sends clicks on the row, content and avatar to
 * messagePresenter. render sets status visibility and listeners. MessagesDecoration later calls
 * decorateView during getItemOffsets to pick the bubble background and show or hide the date,
 * avatar and status from the message's place in its group. The presenter changes text and
 * visibility through the MessagePresenter.Ui overrides. Several views are looked up as optional,
 * and any call that needs a missing one does nothing.
 */
package com.oblera.domain.messaging.ui.conversation.renderers

import android.graphics.drawable.Drawable
import android.os.Build
import android.text.Html
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

import com.bumptech.glide.RequestManager
import com.bumptech.glide.request.RequestOptions
import com.oblera.domain.messaging.model.message.Message
import com.oblera.domain.messaging.ui.R
import com.oblera.domain.messaging.ui.base.renderers.RendererFactory
import com.oblera.domain.messaging.ui.presenters.MessagePresenter
import com.oblera.domain.messaging.ui.utils.MessagingImageResourceProvider

import unnamed.context

abstract class AbstractMessageRenderer<T : Message> @JvmOverloads constructor(rootView: View,
                                                    @DrawableRes initialBackgroundInRes: Int,
                                                    @DrawableRes sameGroupBackgroundInRes: Int,
                                                    @DrawableRes initialBackgroundOutRes: Int,
                                                    @DrawableRes sameGroupBackgroundOutRes: Int,
                                                    protected val glideRequestManager: RequestManager,
                                                    internal val uiOptions: MessagingImageResourceProvider,
                                                    drawableProviderWrapper: DrawableProviderWrapper = DrawableProviderWrapper(),
                                                    private val expanderAnimationWrapper: ExpanderAnimationWrapper = ExpanderAnimationWrapper())
  : ViewHolderWithPresenter<T, MessagePresenter<T, *>>(rootView), MessagePresenter.Ui, RendererFactory.Renderer<T> {

  /**
   * Each drawable is resolved through context() only when decorateView first picks that variant,
   * and the same instance is reused after that.
   */
  private val initialBackgroundIn: Drawable by lazy { drawableProviderWrapper.getDrawable(context(), initialBackgroundInRes) }
  private val sameGroupBackgroundIn: Drawable by lazy { drawableProviderWrapper.getDrawable(context(), sameGroupBackgroundInRes) }
  private val initialBackgroundOut: Drawable by lazy { drawableProviderWrapper.getDrawable(context(), initialBackgroundOutRes) }
  private val sameGroupBackgroundOut: Drawable by lazy { drawableProviderWrapper.getDrawable(context(), sameGroupBackgroundOutRes) }

  /**
   * Returns null when the row layout lacks this id, and showErrorView then does nothing.
   */
  private val tapToRetryErrorMessage: View? = rootView.findViewById(R.id.mc_message_error_tap_to_retry_text)
  protected val messageContent: TextView = rootView.findViewById(R.id.mc_message_view_message_content)
  private val avatar: ImageView? = rootView.findViewById(R.id.mc_message_view_avatar)

  /**
   * Kept as a var because removeStatus sets it to null. After that, every status method is a no-op
   * for this holder.
   */
  private var messageStatus: TextView? = rootView.findViewById(R.id.mc_message_status)
  private val messageDate: TextView? = rootView.findViewById(R.id.mc_message_date)

  init {
    avatar?.setOnClickListener {
      messagePresenter.onAvatarClick()
    }
  }

  /**
   * Subclasses can override this to put the bubble background on a view other than messageContent.
   */
  protected open fun decorateViewContent(): View {
    return messageContent
  }

  override fun initialise(item: T) {
    // Uses the holder's current adapterPosition rather than a passed position.
    render(item, adapterPosition)
  }

  override fun render(message: T, adapterPosition: Int) {
    // The status shows only for an outgoing message at position 0. For example, an incoming
    // message at 0, or an outgoing one at 3, gets GONE.
    val isLastMessage = adapterPosition == 0 && message.isDirectionOut()

    showMessageStatusVisibility(isLastMessage)

    // The listeners are replaced on every render, so a recycled holder never keeps a previous
    // item's handlers.
    itemView.setOnClickListener {
      messagePresenter.onContentClick()
    }
    messageContent.setOnLongClickListener { _ ->
      messagePresenter.onContentLongClick()
      // Returning true consumes the long press, so no ordinary click follows it.
      true
    }
  }

  private fun showMessageStatusVisibility(isLastMessage: Boolean) {
    messageStatus?.visibility = if (isLastMessage) View.VISIBLE else View.GONE
  }

  override fun assignTimeToView(publishedText: String) {
    // The text is parsed as HTML, with the legacy flag on API 24 and above and the deprecated
    // one-argument call below that.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
      messageDate?.text = Html.fromHtml(publishedText, Html.FROM_HTML_MODE_LEGACY)
    } else {
      messageDate?.text = Html.fromHtml(publishedText)
    }
  }

  /**
   * With show false, only the text changes and the current visibility stays. With show true, the
   * status is also forced visible.
   */
  override fun showMessageStatus(@StringRes stringResource: Int, show: Boolean) {
    if (show) {
      showMessageStatusVisibility(true)
    }
    messageStatus?.text = context().getString(stringResource)
  }

  override fun showMessageStatus(@StringRes stringResource: Int) {
    showMessageStatus(stringResource, show = false)
  }

  /**
   * Returns the visibility from before the toggle, so true means the date has just been collapsed.
   */
  override fun toggleMessageDate(): Boolean {
    val wasVisible = messageDate?.visibility == View.VISIBLE
    if (wasVisible) {
      expanderAnimationWrapper.collapse(messageDate)
    } else {
      expanderAnimationWrapper.expand(messageDate)
    }
    return wasVisible
  }

  override fun toggleMessageStatus(alwaysVisibleInTheLastMessageOfTheSameTimeline: Boolean) {
    // The local copy shadows the mutable field so it can be smart-cast, and it stops early once
    // removeStatus has cleared the field.
    val messageStatus = messageStatus ?: return
    val wasVisible = messageStatus.visibility == View.VISIBLE
    // A visible status is collapsed only when the flag is false. Otherwise it stays visible.
    if (wasVisible && alwaysVisibleInTheLastMessageOfTheSameTimeline) return
    if (wasVisible) {
      expanderAnimationWrapper.collapse(messageStatus)
    } else {
      expanderAnimationWrapper.expand(messageStatus)
    }
  }

  override fun removeStatus() {
    messageStatus?.visibility = View.GONE
    messageStatus = null
  }

  /**
   * The flag is inverted: true hides the date. MessagesDecoration passes message.isSameTimeline(),
   * so the date shows only when that is false.
   */
  private fun showTimeline(showMessageTimeline: Boolean) {
    messageDate?.visibility = if (showMessageTimeline) View.GONE else View.VISIBLE
  }

  open fun decorateView(isInTheSameGroup: Boolean,
                        displayMessage: T,
                        new24HoursTimeline: Boolean,
                        showAvatar: Boolean,
                        showMessageStatus: Boolean) {
    // The background is chosen from the group flag and the direction. If a message is neither in
    // nor out, it gets null and the view keeps whatever background it already had.
    val background: Drawable? = if (isInTheSameGroup && displayMessage.isDirectionIn()) {
      sameGroupBackgroundIn
    } else if (isInTheSameGroup && displayMessage.isDirectionOut()) {
      sameGroupBackgroundOut
    } else if (!isInTheSameGroup && displayMessage.isDirectionIn()) {
      initialBackgroundIn
    } else if (!isInTheSameGroup && displayMessage.isDirectionOut()) {
      initialBackgroundOut
    } else {
      null
    }
    if (background != null) {
      val view = decorateViewContent()
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
        view.background = background
      } else {
        @Suppress("DEPRECATION")
        view.setBackgroundDrawable(background)
      }
    }

    showTimeline(new24HoursTimeline)

    showAvatar(showAvatar)

    // This overrides the visibility render set. MessagesDecoration passes true only for an
    // outgoing message at adapter position 0.
    showMessageStatusVisibility(showMessageStatus)

  }

  override fun showAvatar(show: Boolean) {
    // INVISIBLE rather than GONE keeps the avatar's layout space while hiding it.
    avatar?.visibility = if (show) View.VISIBLE else View.INVISIBLE
  }

  override fun setAvatarUrl(url: String?) {
    val view = avatar ?: return
    // Clearing cancels any pending Glide load for this recycled view, so an earlier request cannot
    // overwrite the new image.
    glideRequestManager.clear(view)
    // A null or empty url sets the placeholder directly, without starting a request.
    if (url.isNullOrEmpty()) {
      view.setImageResource(uiOptions.getPlaceHolderAvatar())
    } else {
      glideRequestManager.asBitmap()
              .load(url)
              .apply(RequestOptions().placeholder(uiOptions.getPlaceHolderAvatar()))
              .into(view)
    }
  }

  override fun showErrorView() {
    // This only reveals the retry text, and nothing in this class hides it again.
    tapToRetryErrorMessage?.visibility = View.VISIBLE
  }
}
