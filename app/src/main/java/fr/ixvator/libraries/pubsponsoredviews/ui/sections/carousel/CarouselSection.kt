/*
 * Common contract for carousel section views that lay themselves out for a given position.
 */
package fr.ixvator.libraries.pubsponsoredviews.ui.sections.carousel

internal interface CarouselSection {
    fun initUi(carouselPosition: CarouselPosition)
}
