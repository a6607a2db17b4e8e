package fr.ixvator.libraries.landingdesign.model

import android.net.Uri
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Represents information aobut a link
 *
 * @property linkTo Destination of the link
 * @property text Text to display in the button to open the linked destination
 */
@Parcelize
data class LinkModel(
    val linkTo: Uri?,
    val text: String?
) : Parcelable
