/*
 * Builds intents that pick images from a chooser or capture one with the camera, and reads picked
 * image Uris back from a result intent. The picker and camera-support helpers ask PackageManager
 * whether some installed activity can handle the intent.
 */
package fr.ixvator.common.android.content.pictures

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.MediaStore
import fr.ixvator.common.android.content.files.MultipleSelectionCompatibilityException
import fr.ixvator.common.android.content.files.createIntentToGetFiles
import fr.ixvator.common.android.content.files.getFileUrisFromIntent

/**
 * Returns null when no activity resolves the picker intent, so callers must handle the case where
 * no picker exists.
 */
@Suppress("FunctionName")
fun createIntentToGetImages(
    packageManager: PackageManager,
    canHandleMultiple: Boolean = true,
): Intent? = createIntentToGetFiles(
    packageManager = packageManager,
    canHandleMultiple = canHandleMultiple,
    mimeTypes = arrayOf("image/*"),
).takeIf { it.resolveActivity(packageManager) != null }

@Suppress("FunctionName")
fun isRetrieveImageFromCameraSupported(packageManager: PackageManager): Boolean {
    return Intent(MediaStore.ACTION_IMAGE_CAPTURE).resolveActivity(packageManager) != null
}

@Suppress("FunctionName")
fun retrieveImageFromCamera(photoUri: Uri): Intent {
    return Intent(MediaStore.ACTION_IMAGE_CAPTURE).apply {
        // The camera app writes the full-size image to photoUri, which the caller supplies and
        // reads once the capture finishes.
        putExtra(MediaStore.EXTRA_OUTPUT, photoUri)
    }
}

/**
 * Returns a list of [Uri] from the intent data
 */
@Throws(MultipleSelectionCompatibilityException::class)
internal fun getImageUrisFromIntent(intent: Intent): List<Uri> {
    // Image Uris are read the same way as any file Uris, by delegating unchanged to the generic
    // file helper.
    return getFileUrisFromIntent(intent)
}
