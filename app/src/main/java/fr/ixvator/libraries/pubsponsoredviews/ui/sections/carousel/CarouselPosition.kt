/*
 * Defines three module-internal values, FULL, TOP and BOTTOM, each naming one carousel position.
 */
package fr.ixvator.libraries.pubsponsoredviews.ui.sections.carousel

internal enum class CarouselPosition {
    FULL,
    TOP,
    BOTTOM,
}
