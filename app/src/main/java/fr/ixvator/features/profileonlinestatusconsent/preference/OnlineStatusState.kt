package fr.ixvator.features.profileonlinestatusconsent.preference

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * What [ProfileOnlineStatusScreen] shows: the loader while [isLoading], else the online-status
 * switch set to [hasConsented], and a snackbar while [event] is [OnlineStatusEvent.Error].
 */
@Parcelize
data class OnlineStatusState(
    val isLoading: Boolean,
    val hasConsented: Boolean,
    val event: OnlineStatusEvent,
) : Parcelable

/** A one-off outcome the screen shows once, then clears through its consume callback. */
sealed interface OnlineStatusEvent : Parcelable {
    @Parcelize
    data object None : OnlineStatusEvent

    @Parcelize
    data object Error : OnlineStatusEvent
}
