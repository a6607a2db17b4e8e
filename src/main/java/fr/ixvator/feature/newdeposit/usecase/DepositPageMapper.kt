/*
 * Picks the pro or private page map from a fields response by user type. If that section is null,
 * it throws InconsistentDataException with the expected key name.
 */
package fr.ixvator.feature.newdeposit.usecase

import fr.ixvator.common.exceptions.InconsistentDataException
import fr.ixvator.core.User
import fr.ixvator.repositories.newdeposit.entities.FieldsResponse

object DepositPageMapper {

    fun toPages(userType: User.Type, response: FieldsResponse): Map<String, Map<String, FieldsResponse.Pages>> =
        when (userType) {
            User.Type.PRO -> response.pro ?: throw InconsistentDataException("adTypeFields_pro")
            User.Type.PART -> response.`private` ?: throw InconsistentDataException("adTypeFields_private")
        }
}
