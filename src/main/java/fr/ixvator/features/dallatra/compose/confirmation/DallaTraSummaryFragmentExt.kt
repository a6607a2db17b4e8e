/*
 * Builds the Compose view for the confirmation screen of DallaTraSummaryFragment. It pairs each
 * verified-information string with its content-description string, wraps them with the login flag
 * in ConfirmationData, and renders Confirmation in LighthouseTheme, with the back-home action
 * going to the activity-scoped DallaTraViewModel.
 */
package fr.ixvator.features.dallatra.compose.confirmation

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.unit.dp
import androidx.fragment.app.activityViewModels
import fr.ixvator.features.dallatra.R
import fr.ixvator.features.dallatra.fragments.DallaTraSummaryFragment
import fr.ixvator.features.dallatra.viewmodels.DallaTraViewModel
import fr.ixvator.libraries.compose.theme.LighthouseTheme
import kotlinx.collections.immutable.persistentMapOf

fun DallaTraSummaryFragment.setComposeContent(isUserConnected: Boolean): ComposeView {
    val view = ComposeView(requireContext())
    // The composition is tied to the view lifecycle, so it is disposed when the fragment's view is
    // destroyed, even if the fragment itself survives.
    view.setViewCompositionStrategy(
        ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner)
    )
    // Because the view model is scoped to the activity, the back-home action reaches the same
    // instance that other fragments in the activity share.
    val dallaTraViewModel by activityViewModels<DallaTraViewModel>()
    val verifiedInformationData = persistentMapOf(
        R.string.account_part_creation_summary_screen_email_verified to
            R.string.account_part_creation_summary_screen_email_verified_content_description,
        R.string.account_part_creation_summary_screen_phone_verified to
            R.string.account_part_creation_summary_screen_phone_number_verified_content_description
    )
    val confirmationData = ConfirmationData(
        isUserConnected = isUserConnected,
        verifiedInformation = verifiedInformationData
    )
    view.setContent {
        LighthouseTheme {
            Confirmation(
                data = confirmationData,
                onBackHomeTouched = dallaTraViewModel::endAccountCreationProcess,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp)
            )
        }
    }
    return view
}
