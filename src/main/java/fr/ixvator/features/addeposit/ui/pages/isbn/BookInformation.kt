/*
 * Holds book details as a Parcelable value, so they can travel in a Bundle, built from a use-case
 * result.
 */
package fr.ixvator.features.addeposit.ui.pages.isbn

import android.os.Parcelable

import fr.ixvator.usecases.fetchbookinformation.entities.BookInformationResult

import kotlinx.parcelize.Parcelize

@Parcelize
data class BookInformation(
    val title: String,
    val authors: List<String>,
    val imageUri: String?,
    val body: String?,
    val attributes: Map<String, String>?,
) : Parcelable

/**
 * Arguments are positional, so their order must match the constructor's declared order.
 */
fun BookInformationResult.toBookInformation() = BookInformation(title, authors, imageUri, body, attributes)
