/*
 * A mutable holder whose fields all default to zero or null, so callers can fill any subset after
 * construction and pass it on as a Parcelable.
 */
package fr.ixvator.entities.deeplink

import android.os.Parcelable
import fr.ixvator.core.references.OldAdType
import fr.ixvator.entities.enumeration.ChampagneCommand
import fr.ixvator.repositories.search.SearchRequestModel
import kotlinx.android.parcel.Parcelize

/**
 * Parcelize writes the properties in constructor order, and each property's type must be one it
 * can write.
 */
@Parcelize
data class DeepLink(
    var target: Int = 0,
    var link: String? = null,
    var ca: String? = null,
    var id: String? = null,
    var userId: String? = null,
    var adType: OldAdType? = null,
    var adId: Int = 0,
    var command: ChampagneCommand? = null,
    var searchRequest: SearchRequestModel? = null
) : Parcelable {
    companion object {
        const val BUNDLE_DEEP_LINK = "fr.ixvator.bundle.deep.link"
        const val BUNDLE_DEEP_LINK_URL = "fr.ixvator.bundle.deep.link.url"
    }
}
