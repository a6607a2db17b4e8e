/*
 * Describes an image widget by its url and optional alt text.
 */
package fr.ixvator.usecases.selfpromotion.model.widgets

data class ImageComponent(
    val url: String,
    val alt: String?
) : Component
