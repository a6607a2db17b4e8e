/*
 * A module-internal exception with a message, reported when a chosen spinner entry matches no
 * item.
 */
package fr.ixvator.libraries.pubsponsoredviews.compose.form

internal class SponsoredSectionFormSpinnerViewException internal constructor(
    message: String,
) : Exception(message)
