/*
 * Defines three module-internal values, MONO, DUO and ERROR, each naming one carousel media
 * format.
 */
package fr.ixvator.libraries.pubsponsoredviews.ui.sections.carousel

internal enum class CarouselMediaFormat {
    MONO,
    DUO,
    ERROR,
}
