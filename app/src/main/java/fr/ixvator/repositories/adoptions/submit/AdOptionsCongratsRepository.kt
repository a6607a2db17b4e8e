/*
 * Keeps a boolean flag in a StateFlow that starts false and can only be switched to true, while
 * observers get a read-only view of it.
 */
package fr.ixvator.repositories.adoptions.submit

import fr.ixvator.domains.adoptions.submit.repository.AdOptionsCongratsRepository as DomainAdOptionsCongratsRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class AdOptionsCongratsRepository @Inject constructor() : DomainAdOptionsCongratsRepository {

    private val _packageQuotaCongratsNeeded = MutableStateFlow(false)
    override val packageQuotaCongratsNeeded: StateFlow<Boolean> = _packageQuotaCongratsNeeded.asStateFlow()

    /**
     * Repeat calls change nothing, since StateFlow does not emit a value equal to the current one.
     */
    override fun setPackageQuotaCongratsNeeded() {
        _packageQuotaCongratsNeeded.value = true
    }
}
