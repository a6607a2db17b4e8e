/*
 * Declares a single suspend call that sends a professional contact request and yields Unit or a
 * ContactError.
 */
package fr.ixvator.domains.synozo.contact

import fr.ixvator.domains.synozo.models.ContactError
import fr.ixvator.domains.synozo.models.ContactProfessionalData
import fr.ixvator.libraries.resultof.ResultOf

interface ContactProfessionalRepository {
    suspend fun contact(
        contactProfessionalData: ContactProfessionalData
    ): ResultOf<Unit, ContactError>
}
