package app.payout

import Pf0.j_2
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

class PayoutDoneViewModel(
    val handle: SavedStateHandle,
) : ViewModel() {

    /**
     * Internal, so only code in this module can send to or read from the channel.
     */
    internal val channel: j_2 = Os.f_2.a(0, 7, null)
}
