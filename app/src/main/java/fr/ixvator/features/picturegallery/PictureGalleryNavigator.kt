package fr.ixvator.features.picturegallery

import android.content.Context
import android.content.Intent

interface PictureGalleryNavigator {

    fun newIntent(
        context: Context,
        pictures: List<PictureGalleryItem>,
        initialPosition: Int,
    ): Intent

    companion object {
        /**
         * Tag under which the gallery screen can be looked up.
         */
        const val TAG = "PictureGalleryNavigator"

        /**
         * Key of the gallery type returned as a result by [PictureGalleryActivity].
         */
        const val ACTIVITY_RESULT_GALLERY_TYPE_KEY = "activity_result:gallery_type"
    }
}
