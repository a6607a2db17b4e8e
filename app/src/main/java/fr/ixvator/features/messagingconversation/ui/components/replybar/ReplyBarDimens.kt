package fr.ixvator.features.messagingconversation.ui.components.replybar

import com.fenlelia.spark.components.iconbuttons.IconButtonSize

/**
 * The height of the reply bar's icon buttons: Spark's medium icon button, the size SendButton draws.
 */
internal val ICON_BUTTON_SIZE = IconButtonSize.Medium.size
