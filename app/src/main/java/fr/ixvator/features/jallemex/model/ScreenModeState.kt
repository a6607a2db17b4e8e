package fr.ixvator.features.jallemex.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The state of the pro account email screen, kept in the SavedStateHandle: loading, the current
 * email shown read-only, or a failure to load it.
 */
sealed class ScreenModeState : Parcelable {
    @Parcelize
    object Loading : ScreenModeState()

    @Parcelize
    data class ReadOnlyState(val email: String) : ScreenModeState()

    @Parcelize
    object Failure : ScreenModeState()
}
