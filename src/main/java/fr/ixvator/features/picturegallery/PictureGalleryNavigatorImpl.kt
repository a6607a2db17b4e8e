/*
 * Builds the Intent that opens PictureGalleryActivity. It packs the gallery items and the start
 * position under the companion keys, which the receiving side must read with the same names.
 */
package fr.ixvator.features.picturegallery

import android.content.Context
import android.content.Intent
import javax.inject.Inject

class PictureGalleryNavigatorImpl @Inject constructor() : PictureGalleryNavigator {

    override fun newIntent(
        context: Context,
        pictures: List<PictureGalleryItem>,
        initialPosition: Int,
    ): Intent {
        val intent = Intent(context, PictureGalleryActivity::class.java)
        // The extra requires an ArrayList, so the items are copied into one.
        intent.putParcelableArrayListExtra(EXTRA_PICTURES, ArrayList(pictures))
        // The position is passed as given, with no check against the list size.
        intent.putExtra(EXTRA_INITIAL_POSITION, initialPosition)
        return intent
    }

    companion object {
        const val EXTRA_PICTURES = "EXTRA_PICTURES"
        const val EXTRA_INITIAL_POSITION = "EXTRA_INITIAL_POSITION"
    }
}
