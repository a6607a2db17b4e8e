/*
 * These are the outcomes the photo modification screen can hand back to its caller. Each case is
 * Parcelable, so it can travel as an Intent extra.
 */
package fr.ixvator.features.obvenex.ui.pages.photo.modification

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed interface PhotoModificationResult : Parcelable {
    @Parcelize
    data object DoNothing : PhotoModificationResult
    @Parcelize
    data class RemovePhoto(val path: String) : PhotoModificationResult
    /**
     * Carries the photo's source and destination paths together with the rotation applied.
     */
    @Parcelize
    data class ValidateModification(
        val sourcePath: String,
        val destinationPath: String,
        val rotation: Int
    ) : PhotoModificationResult
    @Parcelize
    data class RetryUpload(val path: String) : PhotoModificationResult
}
