/*
 * Sends a contact request for a professional through the repository, converting the use-case data
 * to the repository's form on the way in and repository errors into ContactError on the way out.
 */
package fr.ixvator.usecases.synozo

import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.repositories.synozo.SynoZoRepository
import fr.ixvator.usecases.synozo.entities.ContactError
import fr.ixvator.usecases.synozo.entities.ContactProfessionalData
import fr.ixvator.usecases.synozo.internal.mappers.toContactError
import fr.ixvator.usecases.synozo.internal.mappers.toContactProfessionalDataRepo
import javax.inject.Inject

/**
 * Contact professional use case.
 *
 * @property repository repository.
 */
class ContactProfessionalUseCase @Inject constructor(
    private val repository: SynoZoRepository,
) {

    suspend operator fun invoke(contactProfessionalData: ContactProfessionalData): ResultOf<Unit, ContactError> {
        // The argument is converted before the repository is called, and afterwards only the error
        // side is converted, with toContactError.
        return repository.contact(contactProfessionalData.toContactProfessionalDataRepo()).mapError { error -> error.toContactError() }
    }
}
