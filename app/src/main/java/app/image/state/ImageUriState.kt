/*
 * Holds an image's source and destination Uri, either of which may be null.
 */
package app.image.state

import android.net.Uri

data class ImageUriState(val sourceUri: Uri?, val destinationUri: Uri?)
