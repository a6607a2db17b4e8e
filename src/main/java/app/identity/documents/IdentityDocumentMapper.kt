/*
 * Turns the identity document screen state into a domain IdentityDocument. It returns null when
 * the state is disabled, and throws a type-specific exception when a required page has no selected
 * picture.
 */
package app.identity.documents

import app.kyc.document.DrivingLicenceDocument
import app.kyc.document.IdCardDocument
import fr.ixvator.kyc.domain.model.IdentityDocument
import app.kyc.document.PassportDocument
import app.coroutines12.IdentityDocumentType
import fr.ixvator.kyc.presentation.IdentityDocumentState
import fr.ixvator.kyc.presentation.Page
import fr.ixvator.kyc.presentation.mapper.DrivingLicenceIllegalArgumentException
import fr.ixvator.kyc.presentation.mapper.IdCardIllegalArgumentException
import fr.ixvator.kyc.presentation.mapper.PassportIllegalArgumentException

object IdentityDocumentMapper {

    fun toDocument(state: IdentityDocumentState): IdentityDocument? {
        val back = state.back
        val front = state.front
        // The enabled check runs before the type is examined, so a disabled state returns null
        // even for NONE or for missing pages.
        if (!state.enabled) return null
        return when (state.type) {
            IdentityDocumentType.PASSPORT -> {
                // A passport needs only the front page; the back page is ignored.
                if (front !is Page.Selected) throw PassportIllegalArgumentException()
                PassportDocument(front.picture)
            }
            IdentityDocumentType.ID_CARD -> {
                // ID cards and driving licences need both pages to be Page.Selected; the smart
                // casts give access to each picture.
                if (front !is Page.Selected || back !is Page.Selected) throw IdCardIllegalArgumentException()
                IdCardDocument(front.picture, back.picture)
            }
            IdentityDocumentType.DRIVING_LICENCE -> {
                if (front !is Page.Selected || back !is Page.Selected) throw DrivingLicenceIllegalArgumentException()
                DrivingLicenceDocument(front.picture, back.picture)
            }
            IdentityDocumentType.NONE -> {
                // Reached only when the state is enabled, because disabled states have already
                // returned null.
                throw IllegalArgumentException("Type.NONE isn't supported")
            }
        }
    }

}
