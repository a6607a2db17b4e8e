/*
 * Review with a required title and content and an optional user image.
 */
package app.content2

internal data class Review(val title: String, val content: String, val userImage: ImageWithRulesContent?)
