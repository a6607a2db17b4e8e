/*
 * Drives a form where the user confirms a name and email and picks real estate agencies for an ad,
 * then submits it. Creation starts a load of the user, the ad's columns and the agency list. After
 * that, each edit changes the mutable fields user, formValidation, agenciesData or isAgenciesShown
 * and rebuilds a Success state from them. Submission runs as one tracked coroutine job and, on
 * success, fires a one-shot navigation event. Load and submit failures are mapped to Error states,
 * tracked and logged.
 */
package fr.ixvator.features.immopartacquisition.ui.form

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenlelia.libraries.logger.Logger
import com.fenlelia.libraries.logger.asLog
import com.fenlelia.libraries.logger.tag
import dagger.hilt.android.lifecycle.HiltViewModel
import fr.ixvator.common.android.extensions.livedata.SingleLiveEvent
import fr.ixvator.features.immopartacquisition.tracking.ImmoPartAcquisitionTracker
import fr.ixvator.libraries.standardlibraryextensions.isNetworkRelated
import fr.ixvator.repositories.immopartsimilarad.ImmoPartRealEstateRepositoryImpl
import fr.ixvator.usecases.immopartsimilarad.GetImmoPartUserUseCase
import fr.ixvator.usecases.immopartsimilarad.GetRealEstateAgenciesUseCase
import fr.ixvator.usecases.immopartsimilarad.GetZensaTixUseCase
import fr.ixvator.usecases.immopartsimilarad.IsImmoPartUserEmailValidUseCase
import fr.ixvator.usecases.immopartsimilarad.IsImmoPartUserNameValidUseCase
import fr.ixvator.usecases.immopartsimilarad.SubmitImmoPartAcquisitionUseCase
import fr.ixvator.usecases.immopartsimilarad.entities.ImmoPartLocation
import fr.ixvator.usecases.immopartsimilarad.entities.ImmoPartRealEstateAgency
import fr.ixvator.usecases.immopartsimilarad.entities.ImmoPartUser
import fr.ixvator.usecases.immopartsimilarad.entities.NorroTra
import fr.ixvator.usecases.immopartsimilarad.entities.ZensaTixColumn
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import javax.inject.Inject

@HiltViewModel
class ImmoPartFormViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val isImmoPartUserNameValidUseCase: IsImmoPartUserNameValidUseCase,
    private val isImmoPartUserEmailValidUseCase: IsImmoPartUserEmailValidUseCase,
    private val submitImmoPartAcquisitionUseCase: SubmitImmoPartAcquisitionUseCase,
    private val getRealEstateAgenciesUseCase: GetRealEstateAgenciesUseCase,
    private val getImmoPartUserUseCase: GetImmoPartUserUseCase,
    private val getZensaTixUseCase: GetZensaTixUseCase,
    private val tracker: ImmoPartAcquisitionTracker
) : ViewModel() {

    sealed class Event {
        data object GoToCongratulation : Event()
    }

    sealed class State {
        class Success(val uiData: UiData) : State()

        data object Loading : State()

        /**
         * Subclasses override isSubmit, so the value read is the subclass's own argument rather
         * than the one passed to Error; NoSelectedAgency and SubmitForm are fixed to true.
         */
        sealed class Error(open val isSubmit: Boolean = false) : State() {

            class Network(override val isSubmit: Boolean = false) : Error()

            object NoSelectedAgency : Error(true)

            object SubmitForm : Error(true)

            class Backend(override val isSubmit: Boolean = false) : Error(isSubmit)

            class Generic(override val isSubmit: Boolean = false) : Error()
        }
    }

    /**
     * Read from saved state on every access; requireNotNull throws IllegalArgumentException when
     * the argument is absent.
     */
    private val adId: String get() = requireNotNull(savedStateHandle.get<String>("arg:ad_id"))

    private val _event = SingleLiveEvent<Event>()
    val event: LiveData<Event> get() = _event

    private val _state = MutableLiveData<State>()
    val state: LiveData<State> get() = _state

    /**
     * mutableMapOf keeps insertion order, so the agency list shown follows load order; the value
     * is the selection flag, and writing an existing agency overwrites its flag.
     */
    private val agenciesData = mutableMapOf<ImmoPartRealEstateAgency, Boolean>()
    /**
     * These lateinit fields are only assigned in getUiData, so the edit handlers and sendUiData
     * need a load that got at least this far.
     */
    private lateinit var user: ImmoPartUser
    private lateinit var formValidation: UiData.FormValidation
    private var isAgenciesShown = false
    private lateinit var location: ImmoPartLocation
    private var submitJob: Job? = null

    /**
     * Starting the load here means observers first see Loading.
     */
    init {
        getUiData()
    }

    data class UiData(
        val user: ImmoPartUser,
        val validation: FormValidation,
        val agenciesData: ImmutableList<AgencyData>,
        val isAgenciesShown: Boolean,
        val isFormValid: Boolean
    ) {

        data class FormValidation(
            val isNameValidated: Boolean,
            val isEmailValidated: Boolean
        )

        data class AgencyData(
            val agency: ImmoPartRealEstateAgency,
            val isSelected: Boolean
        )
    }

    fun getUiData() {
        viewModelScope.launch {
            try {
                _state.value = State.Loading

                // Validation is computed right after the user loads, so the form flags reflect the
                // stored name and email before any edit.
                user = getImmoPartUserUseCase()
                formValidation = user.validate()

                val zensaTix = getZensaTixUseCase(adId)
                location = zensaTix.location
                // Throws InternalImmoPartFormException when no column holds the user's own ad,
                // which ends the load in an error state.
                val myNorroTra = zensaTix.adsColumns.getMyNorroTra()

                // agenciesData is not cleared before this, so on a repeated getUiData earlier
                // agencies stay and every returned one is reset to selected.
                getRealEstateAgenciesUseCase.invokeNewAgencies(
                    userId = user.userId,
                    userName = user.name,
                    userEmail = user.email,
                    adId = myNorroTra.adId,
                    location = location,
                    rooms = myNorroTra.rooms,
                    surface = myNorroTra.surface,
                    propertyType = myNorroTra.type
                )
                    .forEach { agenciesData[it] = true }

                tracker.trackFormSuccessLoad(adId, user, agenciesData)

                sendUiData()
            } catch (err: CancellationException) {
                throw err
            } catch (err: Exception) {
                sendError(err)
            }
        }
    }

    fun onNameChanged(name: String) {
        // Both flags are recomputed on each change, because validate checks name and email
        // together.
        user = user.copy(name = name)
        formValidation = user.validate()

        sendUiData()
    }

    fun onEmailChanged(email: String) {
        user = user.copy(email = email)
        formValidation = user.validate()

        sendUiData()
    }

    fun onShowAgenciesClicked() {
        isAgenciesShown = true
        tracker.trackFormSeeAgenciesClick(adId, user, agenciesData)

        sendUiData()
    }

    fun onAgencySelectionChanged(
        agency: ImmoPartRealEstateAgency,
        isSelected: Boolean
    ) {
        // An agency not yet in the map is added as a new entry rather than ignored.
        agenciesData[agency] = isSelected

        sendUiData()
    }

    fun onNextButtonClicked() {
        // Ignore clicks while a submission is still running
        if (submitJob?.isActive == true) return

        submitJob = viewModelScope.launch {
            try {
                tracker.trackFormSubmitClick(adId, user, agenciesData)

                submitImmoPartAcquisitionUseCase(
                    room = "similar-ads",
                    source = "ad_view",
                    adId = adId,
                    user = user,
                    location = location,
                    agenciesData = agenciesData
                )

                // SingleLiveEvent delivers this navigation to a single observation only.
                _event.value = Event.GoToCongratulation
            } catch (err: CancellationException) {
                throw err
            } catch (err: Exception) {
                sendError(err, isSubmit = true)
            }
        }
    }

    /**
     * The map is copied into an immutable list, so later selection changes do not alter a state
     * already emitted.
     */
    private fun sendUiData() {
        _state.value = State.Success(
            UiData(
                user = user,
                validation = formValidation,
                agenciesData = agenciesData
                    .map { UiData.AgencyData(it.key, it.value) }
                    .toImmutableList(),
                isAgenciesShown = isAgenciesShown,
                isFormValid = isFormValid()
            )
        )
    }

    private fun sendError(ex: Exception, isSubmit: Boolean = false) {
        // Order matters: a repository exception that is also network-related maps to Network
        // before its own type is checked.
        _state.value = when {
            ex.isNetworkRelated() -> State.Error.Network(isSubmit)
            ex is ImmoPartRealEstateRepositoryImpl.NoSelectedAgencyException -> State.Error.NoSelectedAgency
            ex is ImmoPartRealEstateRepositoryImpl.BackendException -> State.Error.Backend(isSubmit)
            ex is ImmoPartRealEstateRepositoryImpl.SubmitFormException -> State.Error.SubmitForm
            else -> State.Error.Generic(isSubmit)
        }

        // Submit errors are always tracked; load errors are tracked only when user was loaded,
        // since the tracker calls take the user.
        if (isSubmit) {
            tracker.trackFormSubmitError(adId, user, agenciesData, ex.javaClass.simpleName)
        } else if (::user.isInitialized) {
            if (!isSubmit && ex is GetRealEstateAgenciesUseCase.ProtocolException.EmptyAgencyListException) {
                tracker.trackFormNoAgenciesLoad(adId, user)
            } else {
                tracker.trackFormErrorLoad(adId, user, agenciesData, ex.javaClass.simpleName)
            }
        }

        val logger = Logger.instance
        // The isLoggable check avoids building the log text when ERROR priority is filtered out.
        if (logger.isLoggable(Logger.Priority.ERROR)) {
            logger.log(Logger.Priority.ERROR, tag(), ex.asLog())
        }
    }

    /**
     * Scans columns in order and returns the first own ad of the first column that has one; the
     * return inside the inline forEach leaves the whole function.
     */
    private fun List<ZensaTixColumn>.getMyNorroTra(): NorroTra {
        forEach { column ->
            column.ads.firstOrNull { it.isMine() }?.let { return it }
        }

        throw InternalImmoPartFormException("my similar ad is not found for adId=$adId")
    }

    /**
     * Example: with valid name and email and two agencies both unselected this is false; selecting
     * either one makes it true; an empty map is false.
     */
    private fun isFormValid(): Boolean {
        return formValidation.isNameValidated &&
            formValidation.isEmailValidated &&
            agenciesData.isNotEmpty() &&
            agenciesData.values.any { it }
    }

    private fun ImmoPartUser.validate(): UiData.FormValidation {
        return UiData.FormValidation(
            isNameValidated = isImmoPartUserNameValidUseCase(name),
            isEmailValidated = isImmoPartUserEmailValidUseCase(email)
        )
    }

    /**
     * Thrown by getMyNorroTra; unless network-related, sendError maps it to Generic.
     */
    class InternalImmoPartFormException(message: String) : Exception(message)
}
