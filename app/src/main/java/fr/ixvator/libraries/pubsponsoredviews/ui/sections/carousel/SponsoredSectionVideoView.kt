/*
 * Declares the placeholder image aspect ratio, 16 by 9, about 1.78.
 */
package fr.ixvator.libraries.pubsponsoredviews.ui.sections.carousel

const val PLACEHOLDER_IMAGE_ASPECT_RATIO = 16.0f / 9
