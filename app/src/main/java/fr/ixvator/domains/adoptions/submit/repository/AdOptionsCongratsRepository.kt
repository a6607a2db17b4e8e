/*
 * Exposes a package-quota congrats flag as a StateFlow, set through a no-argument method.
 */
package fr.ixvator.domains.adoptions.submit.repository

import kotlinx.coroutines.flow.StateFlow

interface AdOptionsCongratsRepository {

    val packageQuotaCongratsNeeded: StateFlow<Boolean>

    fun setPackageQuotaCongratsNeeded()
}
