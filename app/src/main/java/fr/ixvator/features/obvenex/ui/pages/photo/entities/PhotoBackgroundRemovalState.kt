/*
 * Holds one photo's original filename and URL, its background-removed URL, and a loading flag.
 */
package fr.ixvator.features.obvenex.ui.pages.photo.entities

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PhotoBackgroundRemovalState(
    val originalPhotoFilename: String,
    val originalPhotoUrl: String,
    val backgroundlessPhotoUrl: String,
    val isLoading: Boolean,
) : Parcelable
