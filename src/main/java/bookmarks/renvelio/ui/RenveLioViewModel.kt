/*
 * Holds the saved state handle and IbanEditUseCase injected by Hilt. It exposes a channel of
 * BookingItemEvent values and a flow built from it, which DeleteDialog observes.
 */
package bookmarks.renvelio.ui

import Os.f_2
import Pf0.j_2
import Qf0.d_2
import Qf0.t_2
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import app.presenter.continuation.IbanEditUseCase

@HiltViewModel
public class RenveLioViewModel @Inject constructor(
    handle: SavedStateHandle,
    events: IbanEditUseCase
) : ViewModel() {
    public val handle: SavedStateHandle = handle
    public val events: IbanEditUseCase = events

    public val eventChannel: j_2<BookingItemEvent> = f_2.a(0, 7, null)
    /**
     * Derived from eventChannel, and DeleteDialog collects this flow rather than the channel.
     */
    public val eventFlow: d_2<BookingItemEvent> = t_2.A(eventChannel)
}
