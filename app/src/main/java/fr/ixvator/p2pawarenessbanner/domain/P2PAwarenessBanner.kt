/*
 * Holds a dated banner record: start and end dates kept as raw strings, the shipping types it
 * applies to, and its displayed text, logo and colour.
 */
package fr.ixvator.p2pawarenessbanner.domain

data class P2PAwarenessBanner(
    val startDate: String,
    val endDate: String,
    val shippingTypes: List<String>,
    val content: Content
) {
    data class Content(
        val title: String,
        val subtitle: String,
        val footNote: String?,
        val legalNote: String?,
        val logoImageUrl: String = "",
        val backgroundColor: String?
    )
}
