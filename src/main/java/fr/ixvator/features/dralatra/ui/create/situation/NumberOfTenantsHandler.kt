/*
 * Routes each tenant count to the fragment's handleNumberOfTenants method.
 */
package fr.ixvator.features.dralatra.ui.create.situation

internal class NumberOfTenantsHandler(
    private val fragment: OldValtaVoCreateProfileSituationFragment
) : (Int) -> Unit by fragment::handleNumberOfTenants
