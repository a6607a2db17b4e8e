/*
 * Asks the view model's pipeline for a link matching the verification type and, when the load
 * succeeds, writes a copy of the loaded state carrying an open-webview navigation event under the
 * verification saved-state key.
 */
package fr.ixvator.features.dralatra.ui.premium.verification

import app.userjourney.VerificationType

/**
 * Fetches the verification link for the given type and opens it in a webview.
 */
internal class OpenVerificationWebview(
    private val viewModel: VerificationViewModel,
    private val verificationType: VerificationType,
    private val data: VerificationState.Loaded,
) {
    suspend operator fun invoke() {
        val loadLinkCommand = when (verificationType) {
            VerificationType.IDENTITY -> "identity"
            VerificationType.TAX_INCOME -> "tax-income"
            VerificationType.CAF_INCOME -> "caf-income"
            VerificationType.URSSAF_INCOME -> ""
        }

        val url = viewModel.pipeline
            .loadContactForm(loadLinkCommand)
            .getOrNull()

        // A failed load gives null from getOrNull, so saved state is left untouched and no
        // navigation event is raised.
        url?.let {
            viewModel.savedStateHandle["saved_state:verification"] = data.copy(
                navigationEvent = VerificationState.Loaded.NavigationEvent.OpenWebview(it),
            )
        }
    }
}
