/*
 * A link target and its label, either of which may be null.
 */
package fr.ixvator.usecases.landingpage.models

data class LinkContent(
    val linkTo: String?,
    val text: String?,
)
