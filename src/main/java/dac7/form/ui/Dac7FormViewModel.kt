/*
 * Holds the screen state for a DAC7 tax-number form and persists it in the SavedStateHandle. On
 * creation, it tracks a form-shown analytics event if a reminder type was passed in. It then
 * combines the cities and nationality streams and folds each pair into the state. The state is
 * loading while either stream is loading, the cities error takes precedence, and the nationality
 * list defaults to empty.
 */
package dac7.form.ui

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.delegate2.AdLoader2
import app.velnetor.reminder.FormShown
import app.velnetor.reminder.TaxNumberEvent
import app.jobapplications.ApplicationsRepository
import citysearch.CitySearchRepository
import com.fenlelia.libraries.dac7.form.v2.Dac7FormScreenState
import fr.ixvator.domains.dac7.model.ReminderType
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import location.LocationRepository
import tracking.Tracker

public class Dac7FormViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val tracker: Tracker,
    private val applicationsRepository: ApplicationsRepository,
    private val citySearchRepository: CitySearchRepository,
    private val locationRepository: LocationRepository,
) : ViewModel() {
    /**
     * Null when the screen was opened without a reminder type; in that case no analytics event is
     * sent.
     */
    private val reminderType: ReminderType? by savedStateHandle.optional("dac7_form:saved_state:extra_reminder_type")

    /**
     * Backed by the same key that the state setter writes, so each assignment to state is emitted
     * here.
     */
    internal val stateFlow: StateFlow<Dac7FormScreenState> =
        savedStateHandle.getStateFlow(
            key = "dac7_form:saved_state:state_flow",
            initialValue = Dac7FormScreenState(),
        )

    private val events = MutableSharedFlow<Dac7FormEvent>()

    // Job of the current city / zip code suggestions request
    private var getCityZipCodeSuggestionsJob: Job? by AdLoader2(0)

    init {
        reminderType?.let { reminderType ->
            val event: TaxNumberEvent = FormShown(reminderType)
            tracker.analytics.trackEvent("fiscal-dac7-fiscal_number_form", "kyc", event.properties())
        }
        // The collection runs in viewModelScope, so it stops when the ViewModel is cleared.
        viewModelScope.launch {
            combine(
                locationRepository.getCities()
                    .withDefaultListLoading(),
                locationRepository.getNationality().withDefaultListLoading(),
            ) { cities, nationality ->
                cities to nationality
            }.collect { (cities, nationality) ->
                state =
                    state.copy(
                        isLoading = cities.isLoading() || nationality.isLoading(),
                        error = cities.error() ?: nationality.error(),
                        suggestedResidenceCities = cities.data(),
                        countryOfBirthList = nationality.data().getOrEmpty(),
                        prefillFiscalData = locationRepository.isAutoComplete(),
                    )
            }
        }
    }

    /**
     * Reads come from stateFlow and writes go to the SavedStateHandle, so each copy in init starts
     * from the last saved value.
     */
    public var state: Dac7FormScreenState
        get() = stateFlow.value
        set(value) {
            savedStateHandle["dac7_form:saved_state:state_flow"] = value
        }
}
