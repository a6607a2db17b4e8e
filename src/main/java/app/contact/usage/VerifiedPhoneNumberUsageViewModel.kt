/*
 * Builds the learn-more screen state once, when the view model is created. It first resolves the
 * calling source from the saved state and reports a MoreInformationEvent for it. It then exposes a
 * fixed state with the logout switch, the delete-account flag and four actions. Property
 * initializers run in declaration order, so originalCaller must stay above state.
 */
package app.contact.usage

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.fenlelio.IconProvider
import booking.BookingAttendeesModel
import contact.source.ContactSource
import contact.source.MoreInformationEvent
import contact.source.PhoneCollectEventHandler
import app.featureflags.VerifiedPhoneNumberUsageCloseAccount
import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class VerifiedPhoneNumberUsageViewModel(
    savedStateHandle: SavedStateHandle,
    private val eventHandler: PhoneCollectEventHandler
) : ViewModel() {

    /**
     * A missing key gives ContactSource.Other. A present value must be a ContactOrigin name, or
     * valueOf throws IllegalArgumentException. The ContactOrigin is then matched by name, so a
     * name shared by both enums maps across, and any other name becomes Other.
     */
    val originalCaller: ContactSource = savedStateHandle.get<String>("originalCaller")
        ?.let { value ->
            val origin = ContactOrigin.valueOf(value)
            ContactSource.entries.find { it.name == origin.name } ?: ContactSource.Other
        } ?: ContactSource.Other

    val state = run {
        // A missing isLogoutEnabled entry counts as enabled.
        val isLogoutEnabled = savedStateHandle.get<Boolean>("isLogoutEnabled") ?: true

        // Runs inside the initializer, so each view model instance reports the event exactly once,
        // after originalCaller has been resolved.
        eventHandler.handleEvent(MoreInformationEvent(originalCaller))

        // Only the read-only view is exposed and the mutable flow is not kept, so the state never
        // changes after construction. The feature flag is read once here. The actions appear in
        // this order: delete, address, connected devices, calls.
        MutableStateFlow(
            VerifiedPhoneNumberUsageState(
                isLogoutEnabled = isLogoutEnabled,
                isDeleteAccountEnabled = VerifiedPhoneNumberUsageCloseAccount.isEnabled,
                actions = persistentListOf(
                    VerifiedPhoneNumberUsageAction(
                        icon = IconProvider.deleteIcon(),
                        title = R.string.account_action_delete_title,
                        subtitle = R.string.account_action_delete_subtitle
                    ),
                    VerifiedPhoneNumberUsageAction(
                        icon = IconProvider.addressIcon(),
                        title = R.string.account_action_address_title,
                        subtitle = R.string.account_action_address_subtitle
                    ),
                    VerifiedPhoneNumberUsageAction(
                        icon = BookingAttendeesModel(R.drawable.ic_connected_accounts),
                        title = R.string.account_action_connected_devices_title,
                        subtitle = R.string.account_action_connected_devices_subtitle
                    ),
                    VerifiedPhoneNumberUsageAction(
                        icon = IconProvider.phoneIcon(),
                        title = R.string.account_action_calls_title,
                        subtitle = R.string.account_action_calls_subtitle
                    )
                )
            )
        ).asStateFlow()
    }
}
