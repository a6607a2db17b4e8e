package com.oblera.domain.messaging.ui.utils

import androidx.annotation.DrawableRes

/**
 * The drawables that the messaging screens show for avatars, ads and attachments; an app gives
 * its own by overriding [DefaultMessagingImageResourceProvider].
 */
interface MessagingImageResourceProvider {
    @get:DrawableRes val placeHolderAvatar: Int
    @get:DrawableRes val placeHolderAd: Int
    @get:DrawableRes val placeHolderAttachment: Int
    @get:DrawableRes val fallbackAttachment: Int
    @get:DrawableRes val brokenAttachment: Int
    @get:DrawableRes val downloadAttachment: Int
    @get:DrawableRes val attachmentIn: Int
    @get:DrawableRes val attachmentOut: Int
    @get:DrawableRes val userBlockedImage: Int
    @get:DrawableRes val fileErrorResource: Int
}
