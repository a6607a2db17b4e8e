/*
 * Chooses a seller icon: one of two fixed placeholders, or an image loaded from a URL.
 */
package fr.ixvator.listingmodel

sealed class Icon : android.os.Parcelable {

    @kotlinx.parcelize.Parcelize
    data object PlaceholderPro : Icon()

    @kotlinx.parcelize.Parcelize
    data object PlaceholderPart : Icon()

    @kotlinx.parcelize.Parcelize
    data class Url(val url: String) : Icon()
}
