/*
 * Builds a UCrop intent that crops a source image into a destination URI, and turns the crop
 * activity's result into a CropResult. createIntent styles the crop screen and sets its options,
 * and parseResult runs after the activity finishes to read the output URI.
 */
package image.crop

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.result.contract.ActivityResultContract
import com.yalantis.ucrop.UCrop
import media.crop.CropInput
import media.crop.CropResult

/**
 * Contract for the image crop mechanism using the Ucrop library.
 * This contract will handle the creation of the Intent to start the cropping activity.
 */
class CropImageContract : ActivityResultContract<CropInput, CropResult>() {

    override fun createIntent(context: Context, input: CropInput): Intent {
        val sourceUri: Uri = input.sourceUri
        val destinationUri: Uri = input.destinationUri

        val options = UCrop.Options().apply {
            setToolbarColor(context.getColor(R.color.background_alt))
            setStatusBarColor(context.getColor(R.color.background_alt))
            setToolbarWidgetColor(context.getColor(R.color.action_primary))
            // A 1:1 ratio sets the starting crop frame, and free-style cropping below lets the
            // user resize that frame.
            withAspectRatio(1f, 1f)
            setHideBottomControls(true)
            setToolbarTitle(input.title)
            setCompressionQuality(100)
            setFreeStyleCropEnabled(true)
        }

        return UCrop.of(sourceUri, destinationUri)
            .withOptions(options)
            .getIntent(context)
    }

    override fun parseResult(resultCode: Int, intent: Intent?): CropResult {
        // A cancelled or failed crop, or a missing intent, gives a CropResult with a null URI.
        val croppedImageUri = if (resultCode == Activity.RESULT_OK && intent != null) {
            UCrop.getOutput(intent)
        } else {
            null
        }
        return CropResult(croppedImageUri)
    }
}
