/*
 * Models an FAQ block with an optional title, colour, link list and call-to-action.
 */
package fr.ixvator.usecases.landingpage.models

class FaqContent(
    orderId: String,
    val title: String?,
    val backgroundColor: String?,
    val links: List<LinkContent>?,
    val cta: LinkContent?
) : Content(orderId)
