/*
 * Shows a conversation footer with a typing indicator and an avatar. Construction builds the
 * FooterPresenter from the supplied factory, passing this holder as its Ui. On API 24 and later,
 * construction also starts the indicator drawable's animation. initialise wires row clicks to the
 * MessageClickListener and passes the model to the presenter. setAvatarUrl is the Ui callback that
 * fills the avatar from a URL or from a local placeholder.
 */
package com.oblera.domain.messaging.ui.conversation.renderers

import android.graphics.drawable.Animatable2
import android.graphics.drawable.Drawable
import android.os.Build
import android.view.View
import android.widget.ImageView

import com.bumptech.glide.RequestManager
import com.bumptech.glide.request.RequestOptions
import com.oblera.domain.messaging.base.Function
import com.oblera.domain.messaging.ui.R
import com.oblera.domain.messaging.ui.base.renderers.RendererViewHolder
import com.oblera.domain.messaging.ui.conversation.MessageClickListener
import com.oblera.domain.messaging.ui.model.ConversationFooterModel
import com.oblera.domain.messaging.ui.presenters.FooterPresenter
import com.oblera.domain.messaging.ui.utils.MessagingImageResourceProvider

class TypingIndicatorFooterRenderer(internal val rootView: View,
                                    private val uiOptions: MessagingImageResourceProvider,
                                    private val requestManager: RequestManager,
                                    private val messageClickListener: MessageClickListener,
                                    presenterFactory: Function<FooterPresenter.Ui, FooterPresenter>)
    : RendererViewHolder<ConversationFooterModel>(rootView), FooterPresenter.Ui {

    /**
     * The !! throws a NullPointerException when the holder is built if the inflated layout has no
     * view with this id.
     */
    private val avatar: ImageView = rootView.findViewById(R.id.mc_typing_view_avatar)!!

    /**
     * Assigned once in init, from the factory, with this renderer passed as the presenter's Ui.
     */
    val footerPresenter: FooterPresenter

    init {
        footerPresenter = presenterFactory.apply(this)
        // Animatable2 and its end callback exist only from API 24 (N). On older devices this code
        // never starts the indicator animation.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            val animationView: ImageView = rootView.findViewById(R.id.mc_typing_indicator_view)!!
            // The cast assumes the indicator's drawable implements Animatable2. Any other
            // drawable, or a null one, throws here.
            val animatable = animationView.drawable as Animatable2
            animatable.start()
            animatable.registerAnimationCallback(object : Animatable2.AnimationCallback() {
                override fun onAnimationEnd(drawable: Drawable) {
                    // Restart the animation so the typing indicator keeps looping
                    rootView.post { animatable.start() }
                }
            })
        }
    }

    /**
     * Runs on every bind and sets the click listener again, so each bind replaces the listener
     * from the last one.
     */
    override fun initialise(item: ConversationFooterModel) {
        rootView.setOnClickListener {
            messageClickListener.onMessageClicked()
        }
        footerPresenter.render(item)
    }


    private fun setRemoteAvatar(placeHolderID: Int, avatarUrl: String) {
        requestManager
                .asBitmap()
                .load(avatarUrl)
                .apply(RequestOptions().placeholder(placeHolderID))
                .into(avatar)
    }

    override fun setAvatarUrl(avatarUrl: String?) {
        // Cancels any earlier load into this view first, so a slow request for a previous avatar
        // cannot land on top of the new one.
        requestManager.clear(avatar)
        // Null, empty and whitespace-only URLs all use the local placeholder and make no network
        // request.
        if (avatarUrl == null || avatarUrl.isBlank()) {
            avatar.setImageResource(uiOptions.placeHolderAvatar)
        } else {
            setRemoteAvatar(uiOptions.placeHolderAvatar, avatarUrl)
        }
    }
}
