package fr.ixvator.libraries.landingdesign.model

import android.net.Uri
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Represents the Uri of an image depending on the UI mode
 *
 * @property light Uri used in light mode
 * @property dark Uri used in dark mode
 */
@Parcelize
data class ImageUri(
    val light: Uri?,
    val dark: Uri?
) : Parcelable
