/*
 * Supplies the stock drawable for each image slot, and several slots share one: the placeholder,
 * fallback and broken attachment use one image, while download, in, out and file-error use
 * another.
 */
package com.oblera.domain.messaging.ui.utils

import com.oblera.domain.messaging.ui.R

/**
 * Open, so a subclass can override single slots and inherit the rest.
 */
open class DefaultMessagingImageResourceProvider : MessagingImageResourceProvider {
    override val placeHolderAvatar = R.drawable.mc_placeholder_avatar
    override val placeHolderAd = R.drawable.mc_placeholder_ad
    override val placeHolderAttachment = R.drawable.mc_placeholder_attachment
    override val fallbackAttachment = R.drawable.mc_placeholder_attachment
    override val brokenAttachment = R.drawable.mc_placeholder_attachment
    override val downloadAttachment = R.drawable.mc_ic_attachment
    override val attachmentIn = R.drawable.mc_ic_attachment
    override val attachmentOut = R.drawable.mc_ic_attachment
    override val userBlockedImage = R.drawable.mc_ic_user_blocked
    override val fileErrorResource = R.drawable.mc_ic_attachment
}
