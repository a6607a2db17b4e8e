/*
 * Builds the picture gallery intent, passing the URL list and a starting position as extras.
 */
package fr.ixvator.navigation

import android.content.Context
import android.content.Intent
import android.net.Uri

const val POSITION_KEY = "position"
const val PICTURES_URL_KEY = "pictures_url"
const val GALLERY_REQUEST_CODE = 12_649

fun createPictureGalleryIntent(context: Context, picturesUrl: List<String>, position: Int): Intent {
    return Intent(Intent.ACTION_VIEW).apply {
        data = Uri.parse(
            context.getString(R.string.navigation_scheme)
                + "://" + context.getString(R.string.navigation_picture_gallery_host)
        )
        // Wrapping the list in ArrayList makes it Serializable, which selects a putExtra overload
        // that a plain List cannot use.
        putExtra(PICTURES_URL_KEY, ArrayList(picturesUrl))
        putExtra(POSITION_KEY, position)
    }
}
