package fr.ixvator.features.lanmetra.conformityvalidation

import android.net.Uri
import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.io.File

/**
 * Class corresponding to the actions to perform in the UI around a photo import in the conformity
 * validation.
 */
sealed interface ImportPhotoAction : Parcelable {
    /** No action to perform */
    @Parcelize
    data object None : ImportPhotoAction

    /** Show generic error message */
    @Parcelize
    data object ShowGenericError : ImportPhotoAction

    /** Show rationale before asking for permission */
    @Parcelize
    data object ShowRationale : ImportPhotoAction

    /** Request permission */
    @Parcelize
    data object RequestPermission : ImportPhotoAction

    /** Open Gallery */
    @Parcelize
    data object OpenGallery : ImportPhotoAction

    /** Open Camera */
    @Parcelize
    data class OpenCamera(
        val uri: Uri,
        val file: File
    ) : ImportPhotoAction

    /** Show import photo error */
    @Parcelize
    data object ShowPhotoImportError : ImportPhotoAction
}
