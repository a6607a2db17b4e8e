/*
 * Holds a PDF document's display name and URI as a Parcelable value.
 */
package fr.ixvator.features.obvenex.ui.pages.media

import android.net.Uri
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
internal data class PdfDocumentItem(
    val name: String,
    val uri: Uri,
) : Parcelable
