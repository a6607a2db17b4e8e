/*
 * Holds a rental profile sharing screen's observable state: a NavState holder, an attachment flow
 * and a one-shot event stream. attachment exposes mutableAttachment as a read-only StateFlow.
 * state is the same O_2 instance as mutableState.
 */
package app.navstate

import androidx.lifecycle.O_2
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.livedata.SingleEventLiveData
import app.payment2.PaymentRepository
import app.service2.ServiceDelegate
import fr.ixvator.realestatecore.models.rentalmanagement.ProfileAttachment
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

public class RentalProfileSharingViewModel(
    public val savedStateHandle: SavedStateHandle,
    public val repository: PaymentRepository,
    public val analytics: ServiceDelegate,
) : ViewModel() {
    public val mutableState: O_2<NavState> = O_2()

    public val state: O_2<NavState> = mutableState

    /**
     * Starts at PROFILE_OFF, so collectors of attachment receive that value before any update.
     */
    public val mutableAttachment: MutableStateFlow<ProfileAttachment> =
        MutableStateFlow(ProfileAttachment.PROFILE_OFF)

    public val attachment: StateFlow<ProfileAttachment> = mutableAttachment

    public val events: SingleEventLiveData<Event> = SingleEventLiveData()
}
