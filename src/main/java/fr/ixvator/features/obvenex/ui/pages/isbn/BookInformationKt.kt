/*
 * Copies an ISBN lookup result into BookInformationIsbn; categoryId is filled from the result's
 * body field.
 */
package fr.ixvator.features.obvenex.ui.pages.isbn

import fr.ixvator.features.obvenex.BookInformationIsbn
import fr.ixvator.usecases.fetchbookinformation.entities.BookInformationResult

fun BookInformationResult.toBookInformation() =
    BookInformationIsbn(
        title = title,
        authors = authors,
        imageUri = imageUri,
        categoryId = body,
        attributes = attributes
    )
