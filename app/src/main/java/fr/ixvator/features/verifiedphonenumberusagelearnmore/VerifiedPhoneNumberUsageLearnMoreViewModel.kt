/*
 * Backs the learn-more screen with a fixed list of four explanatory actions and sends tracking
 * events. On construction it reads the arguments from the SavedStateHandle, maps their caller to a
 * section and reports that the page appeared. That same section is then reused when the screen
 * reports a logout through onLogout. The action list is built once and exposed read-only, so
 * collectors always see the same four entries.
 */
package fr.ixvator.features.verifiedphonenumberusagelearnmore

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import fr.ixvator.libraries.icons.R as LibraryIconsR
import fr.ixvator.libraries.verifiedphonenumberusageleanrmoretracking.VerifiedPhoneNumberUsageLearnMoreTracking
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
internal class VerifiedPhoneNumberUsageLearnMoreViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val tracker: VerifiedPhoneNumberUsageLearnMoreTracking
) : ViewModel() {

    /**
     * Computed once and shared by both tracking calls, so the appearance event and the logout
     * event carry the same section.
     */
    private val originalSection = savedStateHandle.getArgs()
        .originalCaller.toOriginalSection()

    /**
     * The mutable flow is hidden behind asStateFlow and no code here emits again, so the value
     * stays the list from getActions.
     */
    val learnMoreState: StateFlow<List<VerifiedPhoneNumberUsageLearnMoreAction>> = MutableStateFlow(getActions()).asStateFlow()

    /**
     * Kotlin runs property initializers and init blocks in declaration order, so originalSection
     * is already set when this tracking call runs.
     */
    init {
        tracker.trackPageAppeared(originalSection)
    }

    /**
     * Each entry pairs a text string, an icon and that icon's content description, and the screen
     * shows them in list order.
     */
    private fun getActions(): List<VerifiedPhoneNumberUsageLearnMoreAction> {
        return listOf(
            VerifiedPhoneNumberUsageLearnMoreAction(
                textResId = R.string.verified_phone_number_usage_learn_more_confirm_identity_text,
                iconResId = LibraryIconsR.drawable.design_ic_user_outline,
                iconResContentDescriptionId = R.string.verified_phone_number_usage_learn_more_confirm_identity_content_description
            ),
            VerifiedPhoneNumberUsageLearnMoreAction(
                textResId = R.string.verified_phone_number_usage_learn_more_confirm_sensitive_operation_text,
                iconResId = LibraryIconsR.drawable.design_ic_secure_payment_outline,
                iconResContentDescriptionId = R.string.verified_phone_number_usage_learn_more_confirm_sensitive_operation_icon_content_description
            ),
            VerifiedPhoneNumberUsageLearnMoreAction(
                textResId = R.string.verified_phone_number_usage_learn_more_unblock_account_text,
                iconResId = LibraryIconsR.drawable.design_ic_open,
                iconResContentDescriptionId = R.string.verified_phone_number_usage_learn_more_unblock_account_icon_content_description
            ),
            VerifiedPhoneNumberUsageLearnMoreAction(
                textResId = R.string.verified_phone_number_usage_learn_more_validate_two_steps_authentication_text,
                iconResId = LibraryIconsR.drawable.design_ic_check_simple,
                iconResContentDescriptionId = R.string.verified_phone_number_usage_learn_more_validate_two_steps_authentication_icon_content_description
            )
        )
    }

    /**
     * If nothing is stored under this key, defaults are used: logout allowed, caller Other and no
     * cookie, so the screen still opens and is tracked as Other.
     */
    private fun SavedStateHandle.getArgs(): VerifiedPhoneNumberUsageLearnMoreArgs {
        return get<VerifiedPhoneNumberUsageLearnMoreArgs>("bundle:verifiedPhoneNumberUsageLearnMoreArgs")
            ?: VerifiedPhoneNumberUsageLearnMoreArgs(
                canUserLogout = true,
                originalCaller = OriginalCaller.Other,
                secureLoginCookie = null
            )
    }

    /**
     * Only records the logout event; nothing here clears a session or navigates.
     */
    fun onLogout() {
        tracker.trackLogout(originalSection)
    }
}
