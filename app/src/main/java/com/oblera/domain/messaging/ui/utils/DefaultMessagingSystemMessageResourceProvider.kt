/*
 * Default system message resources: each of the six getters ignores subType and returns one fixed
 * drawable, style or color resource.
 */
package com.oblera.domain.messaging.ui.utils

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StyleRes
import com.oblera.domain.messaging.ui.R

/**
 * Open, so a subclass can override single getters, for example to return a different style for one
 * subType, and inherit the rest.
 */
open class DefaultMessagingSystemMessageResourceProvider : MessagingSystemMessageResourceProvider {

    @DrawableRes
    override fun getLinearLayoutBackgroundDrawable(subType: String) = R.drawable.mc_conversation_system_message_background

    @StyleRes
    override fun getHeaderStyle(subType: String) = R.style.mcConversationSystemMessageHeader

    @StyleRes
    override fun getTextStyle(subType: String) = R.style.mcConversationSystemMessageText

    @StyleRes
    override fun getSubTextStyle(subType: String) = R.style.mcConversationSystemMessageSubText

    @StyleRes
    override fun getLinkStyle(subType: String) = R.style.mcConversationSystemMessageLink

    @ColorRes
    override fun getImageColor(subType: String) = R.color.mc_system_message_image_color
}
