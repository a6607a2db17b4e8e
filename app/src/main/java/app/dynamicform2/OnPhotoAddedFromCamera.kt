/*
 * Form event carrying the Uri of one photo added from the camera.
 */
package app.dynamicform2

import android.net.Uri

data class OnPhotoAddedFromCamera(
    val photoUri: Uri
) : FormEvent
