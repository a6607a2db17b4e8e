package fr.ixvator.libraries.vehicledesign.ui.faq

/**
 * A block of text that can optionally react to clicks.
 */
public data class TextBlock(
    val text: String,
    val clickListener: (() -> Unit)? = null
)
