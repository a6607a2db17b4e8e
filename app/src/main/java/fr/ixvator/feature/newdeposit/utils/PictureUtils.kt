/*
 * Builds intents that pick gallery images or capture a camera photo, and reads the picked image
 * uris back from a result intent as strings. On devices whose lowercased manufacturer contains
 * "samsung" and where hasJellyBeanMR2AndAbove holds, both picking and reading first try a Samsung
 * multiple-pick path. When that path is missing, they fall back to the standard ACTION_GET_CONTENT
 * flow. getImageUrisFromIntent handles both shapes, whichever picker produced the result.
 */
package fr.ixvator.feature.newdeposit.utils

import android.annotation.SuppressLint
import android.content.ClipData
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import fr.ixvator.common.utils.SystemUtils

fun createIntentToGetImages(packageManager: PackageManager, canHandleMultiple: Boolean = true): Intent {
    val manufacturer: String = android.os.Build.MANUFACTURER.lowercase()
    // The Samsung action is used only when some activity resolves it; otherwise control falls
    // through to the generic picker below.
    if (manufacturer.contains("samsung") && SystemUtils.hasJellyBeanMR2AndAbove()) {
        val samsungIntent = Intent()
        samsungIntent.action = "android.intent.action.MULTIPLE_PICK"
        samsungIntent.addCategory(Intent.CATEGORY_OPENABLE)
        samsungIntent.type = "image/*"
        if (samsungIntent.resolveActivity(packageManager) != null) {
            return samsungIntent
        }
    }
    val intent = Intent(Intent.ACTION_GET_CONTENT)
    intent.type = "image/*"
    intent.addCategory(Intent.CATEGORY_OPENABLE)
    // EXTRA_ALLOW_MULTIPLE is set only under this version check, and callers still have to accept
    // a single-image result.
    if (SystemUtils.hasJellyBeanMR2AndAbove()) {
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, canHandleMultiple)
    }
    return intent
}

fun isRetrieveImageFromCameraSupported(packageManager: PackageManager): Boolean {
    // True only when at least one installed activity can handle the capture action.
    return Intent(MediaStore.ACTION_IMAGE_CAPTURE).resolveActivity(packageManager) != null
}

fun retrieveImageFromCamera(photoUri: Uri): Intent {
    val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
    // With EXTRA_OUTPUT the camera app writes the full image to photoUri instead of returning it
    // in the result.
    intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri)
    if (SystemUtils.isLollipopOrBelow()) {
        // Older versions need the output uri in the clip data to grant the camera app access to it
        intent.clipData = ClipData.newRawUri("", photoUri)
        intent.flags = Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION
    }
    return intent
}

/**
 * Retrieve list of uri from Intent:
 * - would return either a list of uri (if multiple images where picked)
 * - or a list containing only one uri
 * - or empty if no image picked
 */
@SuppressLint("NewApi")
fun getImageUrisFromIntent(intent: Intent): List<String> {
    val manufacturer: String = android.os.Build.MANUFACTURER.lowercase()
    // A null result, from missing extras or a missing "selectedItems" list, falls through to the
    // clip data and data string parsing below.
    if (manufacturer.contains("samsung") && SystemUtils.hasJellyBeanMR2AndAbove()) {
        val bundle = intent.extras
        val samsungUris = retrievePicturesForSamsung(bundle)
        if (samsungUris != null) {
            return samsungUris
        }
    }
    val uris = ArrayList<String>()
    val clipData = intent.clipData
    // Clip data takes precedence over dataString. For example, three picked images give three
    // items and a list of three strings; a null item is skipped, while an item with a null uri
    // throws.
    if (clipData != null) {
        for (i in 0 until clipData.itemCount) {
            clipData.getItemAt(i)?.let {
                it.uri?.let { uri ->
                    uris.add(uri.toString())
                } ?: throw MultipleSelectionPictureFromGalleryError()
            }
        }
    } else if (intent.dataString != null) {
        uris.add(intent.dataString!!)
    }
    return uris
}

private fun retrievePicturesForSamsung(bundle: Bundle?): List<String>? {
    if (bundle == null) return null
    // Reads the Samsung picker's parcelable uri list under the "selectedItems" key.
    val selected = bundle.getParcelableArrayList<Uri>("selectedItems")
    return if (selected != null) {
        ArrayList(selected.map { it.toString() })
    } else {
        null
    }
}
