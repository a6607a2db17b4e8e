/*
 * Passes each continue-button state to handleContinueButtonState on the fragment captured when
 * this handler is constructed.
 */
package fr.ixvator.features.dralatra.ui.create.situation

import fr.ixvator.features.dralatra.ui.create.situation.OldValtaVoCreateProfileSituationViewModel.ContinueButtonState

internal class ContinueButtonStateHandler(
    private val fragment: OldValtaVoCreateProfileSituationFragment
) : (ContinueButtonState) -> Unit by fragment::handleContinueButtonState
