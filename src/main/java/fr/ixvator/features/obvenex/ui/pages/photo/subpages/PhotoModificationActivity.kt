/*
 * Opens a screen for editing one deposit photo and hands the user's chosen change back to the
 * caller. The contract writes the photo's path and whether it is local into intent extras, plus
 * rotation and an upload-error flag for local photos. The activity reads them back to drive the
 * screen. When the screen reports a modification, the activity stores the event as the result and
 * finishes. parseResult then turns that result into an event.
 */
package fr.ixvator.features.obvenex.ui.pages.photo.subpages

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContract
import dagger.hilt.android.AndroidEntryPoint
import fr.ixvator.domains.obvenex.models.photo.DepositPhoto
import fr.ixvator.features.obvenex.ui.views.screen.PhotoModificationScreen
import kotlinx.parcelize.Parcelize

@AndroidEntryPoint
class PhotoModificationActivity : Hilt_PhotoModificationActivity() {
    /**
     * These keys are shared by createIntent, onCreate and parseResult, so a key changed on one
     * side alone breaks the round trip.
     */
    companion object {
        const val PHOTO_PATH_KEY = "photo_path_key"
        const val ROTATION_KEY = "rotation_key"
        const val HAS_ERROR_KEY = "has_error_key"
        const val IS_LOCAL_KEY = "is_local_key"

        const val PHOTO_MODIFICATION_EVENT_KEY = "photo_modification_event"

        /**
         * An opaque representation of user changes to apply on a photo.
         */
        sealed interface PhotoModificationEvent : Parcelable {
            @Parcelize
            object DoNothing : PhotoModificationEvent

            @Parcelize
            data class Rotate(val path: String, val rotation: Int): PhotoModificationEvent

            @Parcelize
            data class Remove(val path: String): PhotoModificationEvent

            @Parcelize
            data class RetryUpload(val path: String): PhotoModificationEvent
        }


        class PhotoModificationContract: ActivityResultContract<DepositPhoto, PhotoModificationEvent>() {
            override fun createIntent(context: Context, input: DepositPhoto): Intent =
                Intent().apply {
                    setClass(context, PhotoModificationActivity::class.java)
                    putExtra(PHOTO_PATH_KEY, input.path)
                    // Remote photos get no rotation or error extras, so onCreate falls back to
                    // rotation 0 and hasError false for them.
                    val isLocal = input is DepositPhoto.LocalPhoto
                    putExtra(IS_LOCAL_KEY, isLocal)

                    (input as? DepositPhoto.LocalPhoto)?.let { photo ->
                        putExtra(ROTATION_KEY, photo.rotation)
                        // Only the Error upload state sets this flag; every other local upload
                        // state writes false.
                        putExtra(HAS_ERROR_KEY, photo.uploadState is DepositPhoto.LocalPhoto.UploadState.Error)
                    }
                }

            override fun parseResult(resultCode: Int, intent: Intent?): PhotoModificationEvent {
                // A cancelled result (such as a back press giving RESULT_CANCELED) or a missing
                // event extra becomes DoNothing, so callers never receive null.
                return if (resultCode == RESULT_OK && intent != null) {
                    intent.getParcelableExtra<PhotoModificationEvent>(PHOTO_MODIFICATION_EVENT_KEY)
                } else {
                    null
                } ?: PhotoModificationEvent.DoNothing
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The launching intent must carry PHOTO_PATH_KEY, otherwise composing the screen throws
        // IllegalArgumentException.
        setContent {
            // setResult runs before finish so the caller's parseResult sees RESULT_OK together
            // with the event.
            PhotoModificationScreen(
                    photoPath = intent.getStringExtra(PHOTO_PATH_KEY)
                        ?: throw IllegalArgumentException("photoPath must not be null"),
                    isLocal = intent.getBooleanExtra(IS_LOCAL_KEY, false),
                    rotation = intent.getIntExtra(ROTATION_KEY,0),
                    hasError = intent.getBooleanExtra(HAS_ERROR_KEY, false),
                    onModificationDone = {
                        setResult(RESULT_OK, Intent().putExtra(PHOTO_MODIFICATION_EVENT_KEY, it))
                        finish()
                    }
            )
        }
    }
}
