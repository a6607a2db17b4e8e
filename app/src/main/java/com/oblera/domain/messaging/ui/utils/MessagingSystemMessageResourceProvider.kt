/*
 * Contract for choosing the background, text styles and image color of system message views by
 * subType; each getter returns a resource ID of the annotated kind.
 */
package com.oblera.domain.messaging.ui.utils

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StyleRes

interface MessagingSystemMessageResourceProvider {

    @DrawableRes
    fun getLinearLayoutBackgroundDrawable(subType: String): Int

    @StyleRes
    fun getHeaderStyle(subType: String): Int

    @StyleRes
    fun getTextStyle(subType: String): Int

    @StyleRes
    fun getSubTextStyle(subType: String): Int

    @StyleRes
    fun getLinkStyle(subType: String): Int

    @ColorRes
    fun getImageColor(subType: String): Int
}
