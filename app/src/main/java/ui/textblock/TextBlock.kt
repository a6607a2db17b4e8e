/*
 * Holds a block's text plus an optional click action and label.
 */
package ui.textblock

data class TextBlock(
    val text: String,
    val clickListener: (() -> Unit)?,
    val clickLabel: String?,
)
