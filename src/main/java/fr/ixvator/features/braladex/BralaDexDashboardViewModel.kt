/*
 * Keeps the dashboard state in a SavedStateHandle and fills it from a single fetch of norlalio
 * information. On creation, loadDashboard marks the state as loading, then asks the delegate for
 * the information on the injected dispatcher. The fetch returns either an error or a result. An
 * error becomes a state with an event and Unknown status, while a result becomes a status plus
 * four actions from buildActions. A requireNotNull failure while building those actions falls back
 * to the error path. Every change goes through saveState, which writes the same key that stateFlow
 * reads, so the flow shows the last saved state.
 */
package fr.ixvator.features.braladex

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import norlalio.NorlalioError
import norlalio.NorlalioLevel
import app.norlalio.NorlalioResultInformation
import norlalio.TwoFactorMethod
import braladex.state.DispatcherProvider
import dagger.hilt.android.lifecycle.HiltViewModel
import app.text.emoji.WrappedDelegate
import fr.ixvator.features.braladex.BralaDexDashboardState.Event
import fr.ixvator.features.braladex.BralaDexDashboardState.SecurityNorlalioStatus
import fr.ixvator.features.braladex.dashboardaction.SecurityNorlalioActionState
import fr.ixvator.features.braladex.destinationresolver.Destination
import javax.inject.Inject
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.launch
import text.rawTextOf
import text.textResourceOf
import fr.ixvator.common.android.NullTextResource as EmptyText
import fr.ixvator.common.android.PluralIdTextResource
import fr.ixvator.common.android.StringIdTextResource
import fr.ixvator.common.android.TextResource
import app.account.marker.EventTracker

@HiltViewModel
class BralaDexDashboardViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val tracker: EventTracker,
    private val delegate: WrappedDelegate,
    private val repository: DispatcherProvider,
    private val dispatcher: Of0.d_2,
) : ViewModel() {

    /**
     * The flow uses the "handle:state" key with INITIAL as its default, so a state already saved
     * under that key is restored instead of INITIAL.
     */
    val stateFlow = savedStateHandle.getStateFlow(
        "handle:state",
        BralaDexDashboardState.INITIAL
    )

    init {
        // Each new instance starts a fresh load, even when it is created with a restored handle.
        loadDashboard(isRefresh = true)
    }

    fun loadDashboard(isRefresh: Boolean) {
        // With a false argument nothing happens: the loading flag is not set and nothing is
        // fetched.
        if (!isRefresh) return

        // The loading flag is saved before launching, so observers see it while the fetch is still
        // running.
        saveState(stateFlow.value.copy(isLoading = true))

        viewModelScope.launch(dispatcher) {
            // fold turns both outcomes into one state. The left side carries a NorlalioError and
            // the right side carries the fetched information.
            val state = delegate.getNorlalio().fold(
                ifLeft = { error -> toErrorState(error) },
                ifRight = { result ->
                    try {
                        toDashboardState(result)
                    } catch (e: IllegalArgumentException) {
                        toErrorState(NorlalioError.Unexpected)
                    }
                },
            )
            // The result replaces the isLoading = true state, and both toErrorState and
            // toDashboardState set isLoading to false.
            saveState(state)
        }
    }

    fun toErrorState(error: NorlalioError): BralaDexDashboardState {
        val state = stateFlow.value
        // Network failures get their own event, while Server, Client and Unexpected all share
        // TechnicalError.
        val event = when (error) {
            NorlalioError.Network -> Event.NetworkError
            NorlalioError.Server, NorlalioError.Client, NorlalioError.Unexpected -> Event.TechnicalError
        }
        // Other fields of the current state are kept. The status is reset to Unknown, and the
        // actions come from the fixed states list because there is no result to build them from.
        return state.copy(
            isLoading = false,
            norlalioStatus = SecurityNorlalioStatus.Unknown,
            event = event,
            actions = SecurityNorlalioActionState.states
        )
    }

    suspend fun toDashboardState(result: NorlalioResultInformation): BralaDexDashboardState {
        // The current state is taken before the actions are built
        val state = stateFlow.value
        val actions = buildActions(result)
        // Each NorlalioLevel maps to the SecurityNorlalioStatus of the same name.
        val status = when (result.level) {
            NorlalioLevel.Low -> SecurityNorlalioStatus.Low
            NorlalioLevel.Critical -> SecurityNorlalioStatus.Critical
            NorlalioLevel.Unknown -> SecurityNorlalioStatus.Unknown
            NorlalioLevel.Satisfying -> SecurityNorlalioStatus.Satisfying
        }
        // Unlike the error path, this copy does not touch event, so any event already in the state
        // is kept.
        return state.copy(
            isLoading = false,
            norlalioStatus = status,
            actions = actions
        )
    }

    // Builds the password, phone number, two-factor authentication and connected devices actions, in that order
    suspend fun buildActions(result: NorlalioResultInformation): ImmutableList<SecurityNorlalioActionState> {
        // The password action comes ready-made from repository, and only the other three actions
        // are built here.
        val passwordAction = repository.getPasswordAction(result.password)

        val phoneInformation = result.phoneNumber
        val phoneTitle = StringIdTextResource(2132083279, emptyList())
        // A missing phone number or verification flag throws IllegalArgumentException. Otherwise,
        // verified and unverified numbers pick different icons.
        val phoneIcon = when (requireNotNull(phoneInformation?.isVerified)) {
            true -> 2131230956
            false -> 2131230957
        }
        val phoneIconData = SecurityNorlalioActionState.IconData(phoneIcon, 2132083278)
        // The country code fills the first format argument and the number fills the second.
        val phoneDescription = StringIdTextResource(
            2132083277,
            listOf(
                requireNotNull(phoneInformation?.phoneNumber?.countryCode),
                requireNotNull(phoneInformation?.phoneNumber?.number),
            )
        )
        val phoneAction = SecurityNorlalioActionState(
            phoneTitle,
            phoneDescription,
            Destination.AccountPhoneNumber,
            phoneIconData
        )

        val twoFactor = result.twoFactorAuthentication
        val twoFactorTitle = textResourceOf(2132083286)
        // Only an enabled two-factor setup gets a status label. A disabled or absent setup gets
        // the empty text.
        val twoFactorStatus: TextResource = when (twoFactor?.isEnabled) {
            null, false -> EmptyText
            true -> textResourceOf(2132083285)
        }
        val twoFactorDescription: TextResource = when (twoFactor?.isEnabled) {
            false, null -> textResourceOf(2132083284)
            // This branch runs only when isEnabled is true, so twoFactor is non-null here.
            true -> when (twoFactor!!.method) {
                // Other falls back to the same text as the disabled case.
                TwoFactorMethod.Other -> textResourceOf(2132083284)
                // For Email the address is shown as raw text, and a null email throws, which ends
                // in a technical error.
                TwoFactorMethod.Email -> rawTextOf(requireNotNull(twoFactor.email))
                // Sms and Call reuse the phone description format, so the two-factor number is
                // shown the same way as in the phone action.
                TwoFactorMethod.Sms, TwoFactorMethod.Call -> {
                    val phoneNumber = twoFactor.phoneNumber
                    StringIdTextResource(
                        2132083277,
                        listOf(
                            requireNotNull(phoneNumber?.countryCode),
                            requireNotNull(phoneNumber?.number),
                        )
                    )
                }
            }
        }
        // This uses the same icon pair as the phone action: enabled takes the first icon, disabled
        // or absent the second.
        val twoFactorIcon = when (twoFactor?.isEnabled) {
            true -> 2131230956
            false, null -> 2131230957
        }
        // This is the only action built here with a separate status text, passed between the
        // description and the destination.
        val twoFactorAction = SecurityNorlalioActionState(
            twoFactorTitle,
            twoFactorDescription,
            twoFactorStatus,
            Destination.AccountTwoFactorAuthentication,
            SecurityNorlalioActionState.IconData(twoFactorIcon, 2132083283)
        )

        val connectedDevices = result.connectedDevices
        val devicesTitle = StringIdTextResource(2132083268, emptyList())
        val devicesIconData = SecurityNorlalioActionState.IconData(2131230958, 2132083266)
        // The device count is both the plural quantity and the format argument. For example, 3
        // devices select the plural form for 3 and insert 3, and an empty list gives 0.
        val devicesDescription = PluralIdTextResource(
            2131951616,
            connectedDevices.size,
            listOf(connectedDevices.size)
        )
        val devicesAction = SecurityNorlalioActionState(
            devicesTitle,
            devicesDescription,
            Destination.AccountConnectedDevices,
            devicesIconData
        )

        return persistentListOf(passwordAction, phoneAction, twoFactorAction, devicesAction)
    }

    fun saveState(state: BralaDexDashboardState) {
        // Writing this key makes stateFlow emit the new state, because both use "handle:state".
        savedStateHandle["handle:state"] = state
    }

    public override fun onCleared() {
        // viewModelScope is cancelled when the ViewModel is cleared, so an unfinished load would
        // otherwise leave isLoading = true in the saved state.
        saveState(stateFlow.value.copy(isLoading = false))
    }
}
