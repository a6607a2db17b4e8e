/*
 * Keeps the DAC7 banner state in a StateFlow backed by SavedStateHandle, so it survives process
 * recreation. On creation it collects the interactor's dac7Status flow through Dac7BannerEmitter,
 * which derives each new state from state and writes it back under the same key.
 */
package com.fenlelia.libraries.dac7

import android.os.Parcel
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import domain.BookingAvailabilitiesRecompose
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import app.dac7.ReminderStage
import app.coroutines2.NotificationTracker

class Dac7BannerViewModel(
    private val interactor: BookingAvailabilitiesRecompose,
    val savedStateHandle: SavedStateHandle,
    private val tracker: NotificationTracker
) : ViewModel() {

    /**
     * The default (no stage, reminder hidden, no success) is used only when the handle holds
     * nothing under this key.
     */
    private val stateFlow: StateFlow<Dac7BannerScreenState> =
        savedStateHandle.getStateFlow(
            "dac7Banner:saved_state:state_flow",
            Dac7BannerScreenState(
                dac7Status = null,
                showReminder = false,
                success = false
            )
        )

    /**
     * The emitter copies from this snapshot, so fields it leaves unset carry over.
     */
    val state: Dac7BannerScreenState get() = stateFlow.value

    init {
        // Collecting in viewModelScope stops when the view model is cleared.
        viewModelScope.launch {
            interactor.dac7Status
                .collect(Dac7BannerEmitter(this@Dac7BannerViewModel))
        }
    }

    data class Dac7BannerScreenState(
        val dac7Status: ReminderStage?,
        val showReminder: Boolean,
        val success: Boolean
    ) : Parcelable {
        override fun describeContents(): Int = 0

        /**
         * Layout: a presence int, the stage name only when present, then showReminder and success
         * as 1 or 0; no stage, reminder shown, no success writes 0, 1, 0, and
         * Dac7BannerStateCreator must read this same order.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.apply {
                if (dac7Status == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    writeString(dac7Status.name)
                }
                writeInt(if (showReminder) 1 else 0)
                writeInt(if (success) 1 else 0)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Dac7BannerScreenState> = Dac7BannerStateCreator()
        }
    }

}
