/*
 * Holds a category's identifier and display name; either one may be null.
 */
package fr.ixvator.features.zalrevik.ui.listing

internal data class CategoryUiModel(
    val id: String?,
    val name: String?
)
