/*
 * Handles back presses in the picture gallery, enabled as soon as it is created. When exactly one
 * picture was passed in, it first sets an OK result carrying HAS_SINGLE_PICTURE as the gallery
 * type extra. In every case it then finishes the activity.
 */
package app.picturegallery.back

import android.app.Activity
import android.content.Intent
import android.os.Parcelable
import androidx.activity.OnBackPressedCallback
import fr.ixvator.features.picturegallery.PictureGalleryActivity
import fr.ixvator.features.picturegallery.PictureGalleryType
import java.util.ArrayList

internal class PictureGalleryBackCallback(
    private val pictures: ArrayList<*>,
    private val activity: PictureGalleryActivity
) :
    OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        val callingActivity = activity
        // Any other count, including zero, finishes the activity without setting a result.
        if (pictures.size == 1) {
            val intent = Intent()
            val galleryType: PictureGalleryType = PictureGalleryType.HAS_SINGLE_PICTURE
            intent.putExtra(
                "activity_result:gallery_type",
                galleryType as Parcelable
            )
            callingActivity.setResult(Activity.RESULT_OK, intent)
        }
        callingActivity.finish()
    }
}
