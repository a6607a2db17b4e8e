package fr.ixvator.features.zalrevik.ui.listing.zenlerel

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Represent the different states of the cta to purchase a bundle.
 */
sealed interface ZenleRelState : Parcelable {

    /**
     * The cta is unavailable.
     */
    @Parcelize
    data object Unavailable : ZenleRelState

    /**
     * The cta is available.
     *
     * @property maxReachableRate The highest reachable rate, if any.
     */
    @Parcelize
    data class Available(val maxReachableRate: Int?) : ZenleRelState
}
