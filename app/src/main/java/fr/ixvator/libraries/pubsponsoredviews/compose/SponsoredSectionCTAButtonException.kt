/*
 * An exception that has a required message and no cause, and can only be built inside its own
 * module.
 */
package fr.ixvator.libraries.pubsponsoredviews.compose

class SponsoredSectionCTAButtonException internal constructor(
    override val message: String,
) : Exception(message, null)
