/*
 * Hosts the photo modification screen, reading the path, rotation and error flag from its
 * launching Intent. It returns a PhotoModificationResult under the "photo_modification_result"
 * extra. Every exit sets RESULT_OK: the screen's onResult callback, the nested launcher's
 * callback, and the back press, which reports DoNothing. The result is set before finish() because
 * the caller reads it only once the activity ends.
 */
package fr.ixvator.features.obvenex.ui.pages.photo.modification

import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import adoptions.PhotoModificationScreenContent
import adoptions.PhotoModificationViewModel
import app.tax.form.ActivityResultContract2
import app.obsadex.MultiActivityBase
import androidx.activity.addCallback as addBackCallback

internal class PhotoModificationActivity : MultiActivityBase(3) {

    private val viewModel: PhotoModificationViewModel by viewModels()

    /**
     * Forwards whatever the nested ActivityResultContract2 screen returns straight to this
     * activity's caller, then closes. As a property initializer, it is registered before the
     * activity starts, which registerForActivityResult requires.
     */
    internal val photoModificationLauncher = registerForActivityResult(
        contract = ActivityResultContract2(3)
    ) { result ->
        setResult(RESULT_OK, Intent().apply { putExtra("photo_modification_result", result) })
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            PhotoModificationScreenContent(
                path = intent.getStringExtra("photo_path_key"),
                rotation = intent.getIntExtra("rotation_key", 0),
                hasError = intent.getBooleanExtra("has_error_key", false),
                viewModel = viewModel,
                onResult = { result ->
                    setResult(
                        RESULT_OK,
                        Intent().apply { putExtra("photo_modification_result", result) }
                    )
                    finish()
                }
            )
        }
        // Replaces the default back behaviour, so the caller still gets an explicit DoNothing
        // result with RESULT_OK.
        onBackPressedDispatcher.addBackCallback(this) { closePhotoModification() }
    }

    // region private methods

    private fun closePhotoModification() {
        setResult(RESULT_OK, Intent().apply { putExtra("photo_modification_result", PhotoModificationResult.DoNothing) })
        finish()
    }

    // endregion
}
