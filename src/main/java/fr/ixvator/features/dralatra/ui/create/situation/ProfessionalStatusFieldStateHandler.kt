/*
 * Forwards each professional-status field state to handleProfessionalStatusFieldState on the
 * fragment, with the member reference bound when this handler is constructed.
 */
package fr.ixvator.features.dralatra.ui.create.situation

import fr.ixvator.features.dralatra.ui.create.situation.OldValtaVoCreateProfileSituationViewModel.ProfessionalStatusFieldState

internal class ProfessionalStatusFieldStateHandler(
    private val fragment: OldValtaVoCreateProfileSituationFragment
) : (ProfessionalStatusFieldState) -> Unit by fragment::handleProfessionalStatusFieldState
