/*
 * Pairs an optional link target with optional display text; both may be null.
 */
package app.content2

data class LinkContent(
    val linkTo: String?,
    val text: String?
)
