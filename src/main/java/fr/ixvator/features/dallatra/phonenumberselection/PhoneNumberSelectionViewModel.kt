/*
 * Holds the phone number selection page's data: area codes loaded once from the phone checker on
 * the default dispatcher, and a page state kept in the SavedStateHandle under one key. The saved
 * state starts with GDPR hyperlink opt-ins only in the minimal flow. Callers push new states
 * through saveState, which savedState then reflects, and clearing the ViewModel stores a copy with
 * loading turned off.
 */
package fr.ixvator.features.dallatra.phonenumberselection

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.areacode.AreaCodeState
import app.contact.phone.PhoneTypeChecker
import app.remote2.CompositeGateway
import areacode2.AreaCode
import com.fenlelia.libraries.policiesselection.Policy
import com.google.android.gms.internal.ads.aB_2
import fr.ixvator.features.dallatra.DallaTraArgs
import fr.ixvator.features.dallatra.policies.DallaTraOptIn
import fr.ixvator.features.dallatra.policies.DallaTraPolicies
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.collections.immutable.toPersistentList
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

/**
 * Key shared by savedState, saveState and onCleared; changing it leaves any state saved under the
 * old key unread.
 */
private const val PHONE_NUMBER_SELECTION_STATE_KEY = "handle:state"

/**
 * A ViewModel for the phone number selection page of the account part creation flow.
 */
internal class PhoneNumberSelectionViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val phoneNumberChecker: PhoneTypeChecker,
    private val eventTracker: CompositeGateway,
    private val adsSettings: aB_2,
    policies: DallaTraPolicies,
    dallaTraFlow: DallaTraArgs.Flow,
    defaultDispatcher: CoroutineDispatcher,
) : ViewModel() {

    // Starts with France only until the area codes are loaded
    val state: StateFlow<AreaCodeState> = flow { emit(phoneNumberChecker.getAreaCodes()) }
        .map { areaCodes -> AreaCodeState(areaCodes.toPersistentList()) }
        .flowOn(defaultDispatcher)
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.Eagerly,
            initialValue = AreaCodeState(persistentListOf(AreaCode(isoCode = "FR", dialingCode = 33, flag = "\uD83C\uDDEB\uD83C\uDDF7", name = "France"))),
        )

    /**
     * The initial value applies only when nothing is stored under the key yet. For Full and
     * Lightweight flows the opt-in list is empty; for Minimal only opt-ins of type Gdpr whose
     * policy is a Hyperlink are kept.
     */
    val savedState = savedStateHandle.getStateFlow(
        key = PHONE_NUMBER_SELECTION_STATE_KEY,
        initialValue = PhoneNumberSelectionState.initialState.copy(
            optIns = when (dallaTraFlow) {
                is DallaTraArgs.Flow.Full,
                is DallaTraArgs.Flow.Lightweight,
                -> persistentListOf()
                is DallaTraArgs.Flow.Minimal -> policies.buildOptIns()
                    .filter { dallaTraOptIn ->
                        dallaTraOptIn.type == DallaTraOptIn.Type.Gdpr &&
                            dallaTraOptIn.policy is Policy.Hyperlink
                    }
                    .toImmutableList()
            },
        ),
    )

    /**
     * Save the state of the [PhoneNumberSelectionState] in the [SavedStateHandle].
     */
    fun saveState(state: PhoneNumberSelectionState) {
        // Writing this key also updates the savedState flow returned by getStateFlow.
        savedStateHandle.set(PHONE_NUMBER_SELECTION_STATE_KEY, state)
    }

    override fun onCleared() {
        // Stores the last state with isLoading forced to false, so a restored page does not come
        // back stuck loading.
        saveState(savedState.value.copy(isLoading = false))
    }
}
