package fr.ixvator.features.partprofilepicture.utils.image

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Represents a file corresponding to a profile picture that is stored locally.
 *
 * @property name The name of the file corresponding to the profile picture.
 * @property size The size of the file corresponding to the profile picture.
 * @property uri The local uri of the file corresponding to the profile picture.
 * To access the file itself, use the [path] property.
 * @property path The local path of the file corresponding to the profile picture.
 */
@Parcelize
data class PictureFile(
    val name: String,
    val size: Long,
    val uri: String,
    val path: String
) : Parcelable
