/*
 * Forwards each guarantor list unchanged to handleGuarantors on the fragment given to the
 * constructor.
 */
package fr.ixvator.features.dralatra.ui.create.situation

import fr.ixvator.libraries.dralatra.model.Guarantor

internal class GuarantorsHandler(
    private val fragment: OldValtaVoCreateProfileSituationFragment
) : (List<Guarantor>) -> Unit by fragment::handleGuarantors
