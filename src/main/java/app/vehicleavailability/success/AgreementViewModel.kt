/*
 * Exposes the agreement delegated to the saved-state handle under "extra:agreement", plus a
 * default-capacity channel for sending success-screen effects.
 */
package app.vehicleavailability.success

import fr.ixvator.common.android.extensions.property
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import fr.ixvator.core.p2pvehicle.Agreement
import kotlinx.coroutines.channels.Channel

class AgreementViewModel(handle: SavedStateHandle) : ViewModel() {
    val agreement: Agreement by handle.property("extra:agreement")
    val effects = Channel<SuccessUiEffect>()
}
