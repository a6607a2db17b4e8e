package fr.ixvator.navigation.adview

import android.content.Context
import android.content.Intent
import androidx.annotation.VisibleForTesting
import javax.inject.Inject

class AdPictureNavigator @Inject constructor() {

    /**
     * Build [Intent] to open Full Screen Ad Pictures
     * @param context calling context
     * @param title Title of the ad
     * @param picturesUrl Picture Urls of the ad
     * @param position Default currentPicturePosition displayed
     */
    fun newIntent(
        context: Context,
        title: String,
        picturesUrl: List<String>,
        position: Int = 0
    ) = Intent().also {
        it.setClassName(context.packageName, AD_PICTURE_ACTIVITY_CLASS_NAME)
        it.putExtra(AD_PICTURE_ACTIVITY_TITLE_KEY, title)
        // The list is copied into an ArrayList because putStringArrayListExtra accepts only that
        // type.
        it.putStringArrayListExtra(AD_PICTURE_ACTIVITY_PICTURES_KEY, ArrayList(picturesUrl))
        // The position is not checked against the list size; for example, 3 with two URLs is
        // passed through unchanged.
        it.putExtra(AD_PICTURE_ACTIVITY_POSITION_KEY, position)
    }

    companion object {
        @VisibleForTesting
        const val AD_PICTURE_ACTIVITY_CLASS_NAME =
            "fr.ixvator.features.adview.pictures.activities.AdPicturesActivity"

        const val AD_PICTURE_ACTIVITY_TITLE_KEY = "EXTRA_TITLE"
        const val AD_PICTURE_ACTIVITY_PICTURES_KEY = "EXTRA_PICTURES"
        const val AD_PICTURE_ACTIVITY_POSITION_KEY = "EXTRA_POSITION"
    }
}
