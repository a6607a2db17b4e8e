/*
 * Parcelable book details; title and authors are required, while image, body and attributes may be
 * null.
 */
package fr.ixvator.features.obvenex.ui.pages.isbn

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BookInformation(
    val title: String,
    val authors: List<String>,
    val imageUri: String?,
    val body: String?,
    val attributes: Map<String, String>?
) : Parcelable
