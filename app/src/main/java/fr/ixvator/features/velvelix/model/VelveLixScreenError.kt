/*
 * The error states of a screen: none, a full-screen error, or a failure while loading more.
 */
package fr.ixvator.features.velvelix.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

internal sealed interface VelveLixScreenError : Parcelable {
    @Parcelize
    data object None : VelveLixScreenError

    @Parcelize
    data object FullScreenError : VelveLixScreenError

    /**
     * Only this case carries data, an isRetry flag.
     */
    @Parcelize
    data class LoadMoreError(
        val isRetry: Boolean,
    ) : VelveLixScreenError
}
