/*
 * Exposes a single-event LiveData and builds a flow from the dismissed flags of the insurance and
 * premium management banners. The insurance flag is observed through dataStore.value and the
 * premium flag through contactsStorage.dataStore, and CombinedFlow receives both with
 * bookingsTransform as its transform. The loadBookings extension writes the same two keys.
 */
package app.holidays.host

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import citysearch.CitySearchRepository
import app.account.marker.EventTracker
import app.contacts.storage.CounterIncrementer
import app.contacts.storage.KeyValueLookup
import app.datastore.CombinedFlow
import fr.ixvator.libraries.applicationconfiguration.Configuration as ConfigProvider
import app.livedata.SingleEventLiveData
import app.payment2.PaymentRepository
import app.preferences.keys.WelleTraManagementInsuranceBannerDismissed
import app.preferences.keys.WelleTraManagementPremiumBannerDismissed
import preferences.observePreference

class HostBookingsViewModel(
    savedStateHandle: SavedStateHandle,
    private val configuration: ConfigProvider,
    dataStore: CitySearchRepository,
    contactsStorage: CounterIncrementer,
    val bookingsFetcher: PaymentRepository,
    val settingsRepository: KeyValueLookup,
    val refreshFetcher: EventTracker,
    ) : ViewModel() {

    val eventsHolder = SingleEventLiveData<WelleTraEventHolder>()

    private val bookingsFlow = CombinedFlow(
        with(Unit) { dataStore.value.observePreference(
            WelleTraManagementInsuranceBannerDismissed.KEY
        ) },
        with(Unit) { contactsStorage.dataStore.observePreference(
            WelleTraManagementPremiumBannerDismissed.KEY
        ) },
        transform = ::bookingsTransform,
    )
}
