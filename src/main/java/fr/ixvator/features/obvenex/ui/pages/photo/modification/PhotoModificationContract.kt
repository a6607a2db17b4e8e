/*
 * Launches PhotoModificationActivity and decodes its answer. createIntent packs the input under
 * the same extra keys the activity reads. parseResult falls back to DoNothing when the result code
 * isn't RESULT_OK, the Intent is null, or the extra is absent, so callers never receive null.
 */
package fr.ixvator.features.obvenex.ui.pages.photo.modification

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import adoptions.PhotoModificationContractInput

internal class PhotoModificationContract : ActivityResultContract<PhotoModificationContractInput, PhotoModificationResult>() {

    override fun createIntent(context: Context, input: PhotoModificationContractInput): Intent {
        return Intent().apply {
            setClass(context, PhotoModificationActivity::class.java)
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            putExtra("photo_path_key", input.path)
            putExtra("rotation_key", input.rotation)
            putExtra("has_error_key", input.hasError)
        }
    }

    /**
     * The untyped getParcelableExtra overload is deprecated on newer API levels, and the
     * suppression keeps one call for all versions.
     */
    @Suppress("DEPRECATION")
    override fun parseResult(resultCode: Int, intent: Intent?): PhotoModificationResult {
        return if (resultCode == Activity.RESULT_OK && intent != null) {
            intent.getParcelableExtra<PhotoModificationResult>("photo_modification_result")
                ?: PhotoModificationResult.DoNothing
        } else {
            PhotoModificationResult.DoNothing
        }
    }
}
