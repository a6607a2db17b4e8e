/*
 * Builds one fixed confirmation state when the ViewModel is created and exposes it read-only.
 * Login status is read once from the injected provider, and the verification labels are a constant
 * map of display string to spoken description.
 */
package fr.ixvator.features.dallatra.confirmation

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import fr.ixvator.coreinjection.qualifier.IsUserLoggedIn
import fr.ixvator.features.dallatra.R
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.collections.immutable.persistentMapOf
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * [ViewModel] of the account part creation confirmation screen.
 */
@HiltViewModel
class ConfirmationViewModel @Inject constructor(
    @IsUserLoggedIn isUserConnected: Provider<Boolean>
) : ViewModel() {

    /**
     * No reference to the MutableStateFlow is kept, so this value never changes. A login change
     * after construction is not reflected here. Each map entry pairs the visible text with its
     * TalkBack content description.
     */
    val state: StateFlow<ConfirmationData> = MutableStateFlow(
        ConfirmationData(
            isUserConnected = isUserConnected.get(),
            verifiedInformation = persistentMapOf(
                R.string.account_part_creation_summary_screen_email_verified to R.string.account_part_creation_summary_screen_email_verified_content_description,
                R.string.account_part_creation_summary_screen_phone_verified to R.string.account_part_creation_summary_screen_phone_number_verified_content_description
            )
        )
    ).asStateFlow()
}
