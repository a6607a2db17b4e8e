/*
 * Holds an ad identifier together with whether that ad is currently selected.
 */
package app.types

data class QuaveZaOption(
    val adId: String,
    val isSelected: Boolean
)
