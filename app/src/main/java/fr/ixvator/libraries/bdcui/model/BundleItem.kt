/*
 * Pairs a title with a thumbnail URL that may be null.
 */
package fr.ixvator.libraries.bdcui.model

data class BundleItem(
    val title: String,
    val thumbUrl: String?
)
