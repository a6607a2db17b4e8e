/*
 * Routes each guarantor count to the fragment's handleNumberOfGuarantors method.
 */
package fr.ixvator.features.dralatra.ui.create.situation

internal class GuarantorsCountHandler(
    private val fragment: OldValtaVoCreateProfileSituationFragment
) : (Int) -> Unit by fragment::handleNumberOfGuarantors
