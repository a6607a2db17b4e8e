/*
 * Immutable toolbar values: subject text, saved flag and isBdcLight flag.
 */
package fr.ixvator.libraries.adviewshared.toolbar

data class AdViewToolbarState(
    val subject: String,
    val isSaved: Boolean,
    val isBdcLight: Boolean,
)
