/*
 * Builds the one state this screen shows and reports analytics for it. At construction it reads
 * the entry section and logout flag from the saved-state handle, sends a page-appeared event, then
 * merges four fixed action rows with a feature flag and a brand setting into a state exposed as a
 * read-only StateFlow. Nothing here updates that state later; onLogout only sends a logout event
 * tagged with the same section.
 */
package fr.ixvator.features.verifiedphonenumberusage

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.fenlelia.spark.icons.AccountOutline
import com.fenlelia.spark.icons.Check
import com.fenlelia.spark.icons.SecurityOutline
import com.fenlelia.spark.icons.SparkIcons
import com.fenlelia.spark.icons.UnlockOutline
import dagger.hilt.android.lifecycle.HiltViewModel
import fr.ixvator.brandconfig.BrandConfigurationDefaults
import fr.ixvator.config.entity.AuthentFeatureFlags
import fr.ixvator.features.verifiedphonenumberusage.tracker.Event
import fr.ixvator.features.verifiedphonenumberusage.tracker.OriginalSection
import fr.ixvator.features.verifiedphonenumberusage.tracker.TrackerHandler
import javax.inject.Inject
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
class VerifiedPhoneNumberUsageViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    brandConfigurationDefaults: BrandConfigurationDefaults,
    private val trackerHandler: TrackerHandler,
) : ViewModel() {

    /**
     * Must stay above init: property initialisers and init blocks run in declaration order, and
     * init reads this value.
     */
    private val originalSection = savedStateHandle.getOriginalSection()
    /**
     * A missing key leaves logout shown (true); only an explicit false from the saved state hides
     * it.
     */
    private val isLogoutEnabled =
        savedStateHandle.get<Boolean>("isLogoutEnabled") ?: true

    /**
     * Assigned exactly once in init; the mutable flow behind it is not kept, so its value stays
     * the one built at construction.
     */
    val learnMoreState: StateFlow<VerifiedPhoneNumberUsageState>

    init {
        // Sent once per ViewModel instance, so a ViewModel kept across configuration changes does
        // not report the page again.
        trackerHandler.invoke(Event.PageAppeared(originalSection))
        val actions = getActions()
        // The flag is read once here; a later flag change does not reach the state until a new
        // ViewModel is created.
        val isDeleteAccountEnabled =
            AuthentFeatureFlags.VerifiedPhoneNumberUsageCloseAccount.isEnabled()
        val isServicesUnavailableWithoutPhoneNumberEnabled =
            brandConfigurationDefaults.isServicesUnavailableWithoutPhoneNumberEnabled()
        learnMoreState = MutableStateFlow(
            VerifiedPhoneNumberUsageState(
                isLogoutEnabled = isLogoutEnabled,
                isDeleteAccountEnabled = isDeleteAccountEnabled,
                actions = actions,
                isServicesUnavailableWithoutPhoneNumberEnabled = isServicesUnavailableWithoutPhoneNumberEnabled
            )
        ).asStateFlow()
    }

    /**
     * Only records a Logout tracking event with the entry section; it changes no state.
     */
    fun onLogout() {
        trackerHandler.invoke(Event.Logout(originalSection))
    }

    /**
     * Four fixed rows, each pairing an icon with its text and content-description strings; the
     * persistent list keeps the state's actions unmodifiable.
     */
    private fun getActions(): ImmutableList<VerifiedPhoneNumberUsageAction> = persistentListOf(
        VerifiedPhoneNumberUsageAction(
            icon = SparkIcons.AccountOutline,
            textResId = R.string.verified_phone_number_usage_learn_more_confirm_identity_text,
            iconResContentDescriptionId = R.string.verified_phone_number_usage_learn_more_confirm_identity_content_description
        ),
        VerifiedPhoneNumberUsageAction(
            icon = SparkIcons.SecurityOutline,
            textResId = R.string.verified_phone_number_usage_learn_more_confirm_sensitive_operation_text,
            iconResContentDescriptionId = R.string.verified_phone_number_usage_learn_more_confirm_sensitive_operation_icon_content_description
        ),
        VerifiedPhoneNumberUsageAction(
            icon = SparkIcons.UnlockOutline,
            textResId = R.string.verified_phone_number_usage_learn_more_unblock_account_text,
            iconResContentDescriptionId = R.string.verified_phone_number_usage_learn_more_unblock_account_icon_content_description
        ),
        VerifiedPhoneNumberUsageAction(
            icon = SparkIcons.Check,
            textResId = R.string.verified_phone_number_usage_learn_more_validate_two_steps_authentication_text,
            iconResContentDescriptionId = R.string.verified_phone_number_usage_learn_more_validate_two_steps_authentication_icon_content_description
        ),
    )

    // Falls back to OriginalSection.Other when no caller was passed
    private fun SavedStateHandle.getOriginalSection(): OriginalSection =
        get<String>("originalCaller")
            ?.let { OriginalCaller.valueOf(it).toOriginalSection() }
            ?: OriginalSection.Other
}
