/*
 * Declares a contract that turns a Context and a parcelable Source into an Intent, where the
 * Source records whether navigation began from an Ad or a deeplink.
 */
package fr.ixvator.features.selvirio

import android.content.Context
import android.content.Intent
import android.os.Parcelable
import fr.ixvator.core.ad.Ad
import kotlinx.parcelize.Parcelize

interface SelviRioNavigator {

    fun createIntent(
        context: Context,
        from: Source
    ): Intent

    /**
     * sourceId is ad.id for FromAd and listId for FromDeeplink, so it is null when a deeplink
     * carries no listId.
     */
    sealed class Source(val sourceId: String?) : Parcelable {

        @Parcelize
        data class FromAd(
            val ad: Ad
        ) : Source(ad.id)

        @Parcelize
        data class FromDeeplink(
            val listId: String?,
            val adTitle: String?,
            val categoryId: String?,
            val urlImage: String?,
            val tagInfo: String?
        ) : Source(listId)
    }
}
