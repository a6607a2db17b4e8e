/*
 * Holds whether a tag should be shown and the text it displays.
 */
package app.calls

data class TagUIInfo(
    val isTagVisible: Boolean,
    val tagText: String,
)
