/*
 * Holds the DorraNix screen's state: a company state rebuilt when the loading flag or the
 * account's authentication state changes, a mandatory-update flag, two counters and one-shot
 * navigation events. On creation it loads the current user's online store and, unless the
 * mandatory-update switch is disabled, checks whether an update is mandatory. Each company state
 * rebuild looks up the company location by siret, falling back to zeros. Authenticating a company
 * toggles the loading flag around the repository call and then emits a navigation event for the
 * outcome.
 */
package fr.ixvator.features.dorranix.ui

import app.coroutines9.ProActivityChecker
import alert.AlertManager
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import authent.AuthentDataStore
import company.CompanyRepository
import companyevents.CompanyEventFlow
import events.DorraNixEvents
import featureflags.FeatureFlags
import fr.ixvator.features.dorranix.ui.model.CompanyState
import fr.ixvator.usecases.getonlinestore.entities.OnlineStore
import getonlinestore.GetOnlineStoreUseCase
import getuser.GetUserUseCase
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import liveevent.MultiEventOneShot
import location.LocationRepository
import navigation.Navigator
import app.outcome.Outcome.Failure
import app.outcome.Outcome.Success
import app.pro.ProSectorChecker
import settings.SettingsStore
import state.CounterState
import storage.AppDataStore
import app.featureflags.ProSurveys

class DorraNixViewModel(
    private val getUser: GetUserUseCase,
    internal val companyRepository: CompanyRepository,
    private val locationRepository: LocationRepository,
    private val settingsStore: SettingsStore,
    private val dataStore: AppDataStore,
    private val featureFlags: FeatureFlags,
    internal val navigator: Navigator,
    private val getOnlineStoreUseCase: GetOnlineStoreUseCase,
    private val proActivityChecker: ProActivityChecker,
    internal val proSectorChecker: ProSectorChecker,
    private val accountResource: AccountResource,
    internal val alertManager: AlertManager,
    internal val companyEventFlow: CompanyEventFlow,
    private val siret: String,
    internal val authentDataStore: AuthentDataStore
) : ViewModel() {

    /**
     * eventsFlow is the same instance, so events emitted here reach its collectors.
     */
    private val multiEventOneShot = MultiEventOneShot()
    val eventsFlow = multiEventOneShot

    private val _primaryCounterState = MutableStateFlow(CounterState(0, false, false))
    val primaryCounterState: StateFlow<CounterState> = _primaryCounterState.asStateFlow()

    private val _secondaryCounterState = MutableStateFlow(CounterState(0, false, false))
    val secondaryCounterState: StateFlow<CounterState> = _secondaryCounterState.asStateFlow()

    private val mandatoryUpdateFlow = MutableStateFlow(false)
    /**
     * Only checkAppVersion writes this value, so it stays false when that check is not launched.
     */
    val isMandatoryUpdateRequired: StateFlow<Boolean> = mandatoryUpdateFlow

    /**
     * Reaches companyState as isLoading. fetchCompany holds it true while authentication runs.
     */
    private val retryCompanyInfoFlow = MutableStateFlow(false)

    /**
     * Null until fetchOnlinestore finishes, and it stays null when there is no user.
     */
    internal var onlineStore: OnlineStore? = null

    /**
     * The constant MutableStateFlow(Unit) never changes, so only the flag and authentState trigger
     * rebuilds. mapLatest cancels an in-flight location fetch when a newer pair arrives.
     * WhileSubscribed(3000) keeps the upstream alive for 3 s after the last collector leaves, and
     * Loading shows until the first fetch ends.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    val companyState: StateFlow<CompanyState> = combine(
        retryCompanyInfoFlow,
        MutableStateFlow(Unit),
        accountResource.authentState
    ) { isLoading, _, authentState -> isLoading to authentState }
        .mapLatest { (isLoading, authentState) ->
            val (postalCode, lat) = fetchCompanyLocation(siret)
            CompanyState.Loaded(authentState, isLoading, postalCode, lat)
        }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(3000L), CompanyState.Loading)

    init {
        viewModelScope.launch { initialiseSurveyData() }
        // When the switch is disabled, checkAppVersion is never launched.
        if (!ProSurveys.mandatoryUpdate.isDisabled()) {
            viewModelScope.launch { checkAppVersion() }
        }
    }

    private suspend fun checkAppVersion() {
        mandatoryUpdateFlow.value = featureFlags.isMandatoryUpdateRequired()
    }

    private suspend fun initialiseSurveyData() {
        fetchOnlinestore()
    }

    private suspend fun fetchOnlinestore() {
        val user = getUser() ?: return
        onlineStore = getOnlineStoreUseCase(user.id)
    }

    /**
     * Fetch the current company account
     */
    private suspend fun fetchCompany(siret: String) {
        // Flipping the flag before and after the call lets companyState rebuild, and each rebuild
        // refetches the location.
        retryCompanyInfoFlow.value = true

        val result = companyRepository.authenticate(siret)

        retryCompanyInfoFlow.value = false

        when (result) {
            is Success -> {
                // companyUpdates is emitted before the DeepLink event, so its listeners hear of
                // the change first.
                accountResource.companyUpdates.emit(Unit)
                multiEventOneShot.emit(event = DorraNixEvents.Navigate.DeepLink)
            }
            is Failure -> {
                multiEventOneShot.emit(DorraNixEvents.Navigate.UrlError)
            }
        }
    }

    /**
     * Fetch the current company account's location
     */
    private suspend fun fetchCompanyLocation(siret: String?): Pair<Int, Float> {
        // A null siret, a failed lookup or a success without proLocation all give Pair(0, 0f). A
        // proLocation with postalCode 75001 and lat 48.85 gives Pair(75001, 48.85f).
        if (siret == null) return Pair(0, 0f)

        return when (val outcome = locationRepository.fetchAdStatus(siret)) {
            is Success -> {
                outcome.value
                    .proLocation
                    ?.let { proLocation -> Pair(proLocation.postalCode, proLocation.lat) }
                    ?: Pair(0, 0f)
            }
            is Failure -> Pair(0, 0f)
        }
    }
}
