/*
 * Routes each guarantor count to handleNumberOfGuarantors, the same target as
 * GuarantorsCountHandler.
 */
package fr.ixvator.features.dralatra.ui.create.situation

internal class NumberOfGuarantorsHandler(
    private val fragment: OldValtaVoCreateProfileSituationFragment
) : (Int) -> Unit by fragment::handleNumberOfGuarantors
