/*
 * Parcelable seller icon: either a remote URL or one of two placeholder objects.
 */
package fr.ixvator.listing.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class Icon : Parcelable {
    @Parcelize
    class Url(val url: String) : Icon()

    @Parcelize
    object PlaceholderPart : Icon()

    @Parcelize
    object PlaceholderPro : Icon()
}
