/*
 * Checks the agreement for a listing as soon as it is created: init runs a LandingLoadCollector
 * with variant 0, which calls loadAgreement. That method reads the list id from saved state and
 * calls checkQualadex. It passes loader and serenity values to the saved state handle, and sends
 * Badge on events when the check fails.
 */
package app.lanrebex

import ads.data.EngagementService
import fr.ixvator.common.android.extensions.requireString
import androidx.lifecycle.ViewModel
import androidx.lifecycle.d0_2
import androidx.lifecycle.viewModelScope
import app.outcome.Outcome.Failure
import app.outcome.Outcome.Success
import com.google.android.gms.internal.measurement.I1_2
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch

internal class VehicleLanreBexViewModel(
    private val savedStateHandle: d0_2,
    private val agreementRepository: EngagementService
) : ViewModel() {

    private object Key {
        const val Args = "extra:list_id"
        const val LoaderVisibility = "saved_state:loader_visibility"
        const val Serenity = "saved_state:is_serenity_pack"
    }

    /**
     * This is a rendezvous channel, so each send suspends until a receiver takes the event; the
     * Failure branch of loadAgreement waits for a collector.
     */
    val events = Channel<DashboardStatsSource>()

    init {
        viewModelScope.launch {
            LandingLoadCollector(0, this@VehicleLanreBexViewModel).run()
        }
    }

    suspend fun loadAgreement() {
        savedStateHandle.e(true, Key.LoaderVisibility)
        val listId = savedStateHandle.requireString(Key.Args)
        when (val result = agreementRepository.checkQualadex(listId)) {
            is Success -> {
                val agreement = result.value
                savedStateHandle.e(false, Key.LoaderVisibility)
                val backendKey = agreement?.availableWarrantyType?.backendKey
                // Serenity is set from whether I1_2.B returns non-null; a null agreement or a null
                // warranty type passes a null backendKey.
                savedStateHandle.e(I1_2.B(backendKey) != null, Key.Serenity)
            }
            is Failure -> {
                savedStateHandle.e(false, Key.LoaderVisibility)
                events.send(Badge)
            }
        }
    }
}
