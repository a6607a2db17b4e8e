/*
 * Lists the attachment sources as one sealed type, each pairing an icon with a string resource for
 * its label, so code can read both from any option and a when over the type must cover all three.
 */
package fr.ixvator.features.messagingconversation.ui.components.replybar

import androidx.annotation.StringRes

import com.fenlelia.spark.icons.SparkIcon
import com.fenlelia.spark.icons.SparkIcons
import com.fenlelia.spark.icons.attachFile
import com.fenlelia.spark.icons.cameraOutline
import com.fenlelia.spark.icons.galleryOutline

import fr.ixvator.features.messagingconversation.R

/**
 * Sealed, so its only subtypes are the objects below; each is a singleton, so options compare by
 * identity.
 */
internal sealed class AttachmentOption(
    val icon: SparkIcon,
    @StringRes val stringRes: Int
) {
    object OpenCamera : AttachmentOption(
        icon = SparkIcons.cameraOutline,
        stringRes = R.string.messagingconversation_attachment_camera
    )

    object OpenDocuments : AttachmentOption(
        icon = SparkIcons.attachFile,
        stringRes = R.string.messagingconversation_attachment_documents
    )

    object OpenGallery : AttachmentOption(
        icon = SparkIcons.galleryOutline,
        stringRes = R.string.messagingconversation_attachment_gallery
    )
}
