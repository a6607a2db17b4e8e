/*
 * A module-internal exception that wraps a cause; the video loader reports it when a load fails.
 */
package fr.ixvator.libraries.pubsponsoredviews.compose

internal class SponsoredSectionVideoException(override val cause: Throwable) : Exception()
