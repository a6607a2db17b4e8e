/*
 * Fetches the current account once when the ViewModel is created and turns the outcome into an
 * EditableAccountInfo that says whether the email and phone rows are available and what account
 * typology each carries. That info goes to handle.e with a fixed key, and only after that does
 * loading change from true to false. A second coroutine resets the session on its own, so it is
 * not ordered after the account fetch. Both coroutines run in viewModelScope and are cancelled
 * when the ViewModel is cleared.
 */
package account.dashboard.edit

import accountsession.AccountFetchTask
import androidx.lifecycle.ViewModel
import androidx.lifecycle.d0_2
import androidx.lifecycle.viewModelScope
import app.outcome.Outcome.Failure
import app.outcome.Outcome.Success
import app.savedsearch5.SavedSearchRepository
import config.ConfigProvider
import app.featureflags.ProObmeNoSettingsFlag
import fr.ixvator.core.account.AccountV2
import fr.ixvator.features.accountdashboardpro.model.AccountTypology
import fr.ixvator.features.accountdashboardpro.model.EditableAccountInfo
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class AccountEditViewModel(
    private val handle: d0_2,
    private val accountRepository: AccountFetchTask,
    private val sessionManager: SavedSearchRepository,
    private val preferences: ConfigProvider,
) : ViewModel() {
    /**
     * Read once at construction, so later flag changes are not seen by this instance.
     */
    val isFeatureEnabled: Boolean = run {
        ProObmeNoSettingsFlag.isEnabled()
    }

    /**
     * Starts true and is set to false once the account fetch completes.
     */
    private val mutableLoading = MutableStateFlow(true)
    /**
     * Read-only view for observers; only this class can change the value because the mutable flow
     * is private.
     */
    val loading: StateFlow<Boolean> = mutableLoading.asStateFlow()
    private val mutableEvents = MutableSharedFlow<Any>()
    val events: SharedFlow<Any> = mutableEvents

    init {
        run {
            viewModelScope.launch { // Launch a coroutine in the ViewModel scope
                val key = "handle:editable_info"
                // Suspends until the fetch returns; the when is used as an expression, so Success
                // and Failure must cover every outcome or the code would not compile.
                val accountResult =
                    accountRepository.fetchAccount()
                val editableAccountInfo: EditableAccountInfo =
                    when (accountResult) {
                        is Success -> {
                            val account: AccountV2 =
                                accountResult.value
                            val isAdmin2: Boolean? =
                                account.member?.isAdmin
                            // Maps the nullable admin flag to three cases: true gives Admin, false
                            // gives Member, and null, including a missing member, gives Unknown.
                            val accountTypology: AccountTypology =
                                if (isAdmin2 == true) AccountTypology.Admin else if (isAdmin2 == false) AccountTypology.Member else AccountTypology.Unknown
                            // Both rows are marked available on success; only their typology
                            // depends on the member.
                            val phoneNumber =
                                EditableAccountInfo.PhoneNumber(
                                    true,
                                    accountTypology
                                )
                            val isAdmin3: Boolean? =
                                account.member?.isAdmin
                            val accountTypology2: AccountTypology =
                                if (isAdmin3 == true) AccountTypology.Admin else if (isAdmin3 == false) AccountTypology.Member else AccountTypology.Unknown
                            val email =
                                EditableAccountInfo.Email(
                                    true,
                                    accountTypology2
                                )
                            EditableAccountInfo(
                                email,
                                phoneNumber
                            )
                        }

                        is Failure -> {
                            // With no account data to classify, both rows are marked unavailable
                            // and share the Unknown typology.
                            val accountTypology: AccountTypology =
                                AccountTypology.Unknown
                            val email =
                                EditableAccountInfo.Email(
                                    false,
                                    accountTypology
                                )
                            val phoneNumber =
                                EditableAccountInfo.PhoneNumber(
                                    false,
                                    accountTypology
                                )
                            EditableAccountInfo(
                                email,
                                phoneNumber
                            )
                        }
                    }
                handle.e(editableAccountInfo, key)
                // Set only after handle.e has returned, so loading turns false after the info is
                // handed over; if the coroutine is cancelled before this point, loading stays
                // true.
                mutableLoading.value = false
            }
        }
        // Launched as a separate coroutine, so the session reset neither waits for the account
        // fetch nor holds it up.
        viewModelScope.launch {
            sessionManager.resetSession()
        }
    }

}
