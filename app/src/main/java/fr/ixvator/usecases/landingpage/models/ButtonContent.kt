/*
 * A landing-page block that wraps a single LinkContent.
 */
package fr.ixvator.usecases.landingpage.models

class ButtonContent(
    orderId: String,
    val link: LinkContent
) : Content(orderId)
