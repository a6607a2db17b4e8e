package media.crop

import android.net.Uri

/**
 * The input of the crop feature.
 *
 * @property title The title of the crop screen
 * @property sourceUri The uri of the image you want to crop
 * @property destinationUri The uri where the cropped image will be stored
 */
internal data class CropInput(
    val sourceUri: Uri,
    val destinationUri: Uri,
    val title: String = "",
)
