/*
 * Widget showing an image from url, with optional alt text and an optional link.
 */
package fr.ixvator.domains.selfpromotion.selfpromotioncontentusecase.model.widgets

internal data class ImageComponent(
    override val name: String,
    override val linkTo: String?,
    val url: String,
    val alt: String?,
) : Component
