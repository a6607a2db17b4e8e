/*
 * Form event carrying a list of photo Uris added from the gallery.
 */
package app.dynamicform2

import android.net.Uri

data class OnPhotoAddedFromGallery(val photoUris: List<Uri>) : FormEvent
