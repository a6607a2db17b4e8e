/*
 * Groups ad options into cards. The companion flattens each card's list of AdOptionsId once, in
 * declaration order, and all returns that same list on every read.
 */
package fr.ixvator.libraries.adoptions.core

import adoptions.toAdOptionIds
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class AdOptionsCardId : Parcelable {
    TopAd,
    Bump,
    Urgent,
    Vacation,
    Highlight;

    companion object {
        private val allAdOptionsCardIds = AdOptionsCardId.entries.flatMap { it.toAdOptionIds() }

        val all: List<AdOptionsId>
            get() = allAdOptionsCardIds
    }
}
