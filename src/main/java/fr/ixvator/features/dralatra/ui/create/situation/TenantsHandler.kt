/*
 * Forwards each tenant list unchanged to handleTenants on the fragment supplied at construction.
 */
package fr.ixvator.features.dralatra.ui.create.situation

import fr.ixvator.libraries.dralatra.model.Tenant

internal class TenantsHandler(
    private val fragment: OldValtaVoCreateProfileSituationFragment
) : (List<Tenant>) -> Unit by fragment::handleTenants
