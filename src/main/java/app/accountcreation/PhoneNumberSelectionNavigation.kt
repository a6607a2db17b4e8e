/*
 * Registers the phone number selection destination in a navigation graph. The destination block
 * captures the flow, the initial phone number and the OTP and snackbar callbacks given to
 * addPhoneNumberSelection, and passes them to the PhoneNumberSelection composable each time it is
 * composed.
 */
package app.accountcreation

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import areacode2.AreaCodeSheet
import com.fenlelia.libraries.policiesselection.PolicySelectionComposables
import renrira.personaldata.PersonalDataTreatmentLauncher
import fr.ixvator.features.dallatra.DallaTraArgs
import verifiedphone.usage.VerifiedPhoneNumberUsageNavigator

/**
 * areaCodeSelectorFactory is a bare constructor parameter, so no property keeps it.
 */
class PhoneNumberSelectionNavigation(
    areaCodeSelectorFactory: AreaCodeSheet,
    val policiesSelectionFactory: PolicySelectionComposables,
    val personalDataTreatmentLauncher: PersonalDataTreatmentLauncher,
    val verifiedPhoneNumberUsageNavigator: VerifiedPhoneNumberUsageNavigator,
) {

    fun addPhoneNumberSelection(
        navGraphBuilder: NavGraphBuilder,
        phoneNumber: String,
        providedFlow: DallaTraArgs.Flow,
        onShowOtp: (String, Int) -> Unit,
        onSnackbarEvent: (AccountCreationSnackbarEvent) -> Unit
    ) {
        navGraphBuilder.composable(
            route = PhoneNumberSelection
        ) {
            PhoneNumberSelection(
                flow = providedFlow,
                phoneNumber = phoneNumber,
                onShowOtp = onShowOtp,
                onSnackbarEvent = onSnackbarEvent
            )
        }
    }

    companion object {
        /**
         * Route key; navigating here needs this exact string.
         */
        const val PhoneNumberSelection = "PhoneNumberSelection"
    }
}
