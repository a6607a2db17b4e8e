/*
 * Supplies one view model to Compose previews, built with an empty SavedStateHandle and a tracking
 * object whose methods do nothing, so rendering a preview records no events.
 */
package fr.ixvator.features.verifiedphonenumberusagelearnmore.previewparameters

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import androidx.lifecycle.SavedStateHandle
import fr.ixvator.features.verifiedphonenumberusagelearnmore.VerifiedPhoneNumberUsageLearnMoreViewModel
import fr.ixvator.libraries.verifiedphonenumberusageleanrmoretracking.OriginalSection
import fr.ixvator.libraries.verifiedphonenumberusageleanrmoretracking.VerifiedPhoneNumberUsageLearnMoreTracking

internal class VerifiedPhoneNumberUsageLearnMoreViewModelPreviewParameter :
    PreviewParameterProvider<VerifiedPhoneNumberUsageLearnMoreViewModel> {
    override val values = sequenceOf(
        VerifiedPhoneNumberUsageLearnMoreViewModel(
            SavedStateHandle(),
            object : VerifiedPhoneNumberUsageLearnMoreTracking {
                // Both tracking calls have empty bodies, so a preview that triggers logout or page
                // appearance sends nothing.
                override fun trackLogout(originalSection: OriginalSection) {}
                override fun trackPageAppeared(originalSection: OriginalSection) {}
            }
        )
    )
}
