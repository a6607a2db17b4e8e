/*
 * Passes each professional status value to handleProfessionalStatus on the fragment given at
 * construction.
 */
package fr.ixvator.features.dralatra.ui.create.situation

import fr.ixvator.libraries.dralatra.model.ProfessionalStatus

internal class ProfessionalStatusHandler(
    private val fragment: OldValtaVoCreateProfileSituationFragment
) : (ProfessionalStatus) -> Unit by fragment::handleProfessionalStatus
