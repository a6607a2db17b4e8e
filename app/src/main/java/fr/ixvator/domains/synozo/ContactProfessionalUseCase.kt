/*
 * Sends contact details through ContactProfessionalRepository.contact without adding any checks.
 * The Unit success type means callers learn only whether the request succeeded or which
 * ContactError occurred.
 */
package fr.ixvator.domains.synozo

import fr.ixvator.domains.synozo.contact.ContactProfessionalRepository
import fr.ixvator.domains.synozo.models.ContactError
import fr.ixvator.domains.synozo.models.ContactProfessionalData
import fr.ixvator.libraries.resultof.ResultOf
import javax.inject.Inject

/**
 * Use case to contact a professional
 */
class ContactProfessionalUseCase @Inject constructor(private val repository: ContactProfessionalRepository) {
    @Throws
    suspend operator fun invoke(contactProfessionalData: ContactProfessionalData): ResultOf<Unit, ContactError> {
        return repository.contact(contactProfessionalData)
    }
}
