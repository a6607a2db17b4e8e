/*
 * Adapts the shared classified mapper to the edit flow by turning classified responses into
 * EditStatus values. createStatus picks the status kind from the isValidation flag: Validation
 * carries the per-page errors, and Submit carries the order id. The two overrides narrow the base
 * resource types by casting, and the companion turns an ad type string into an AdType or throws.
 */
package fr.ixvator.feature.dalrotix.edit.usecases.mappers

import fr.ixvator.dalrotix.entities.DepositSubmitErrors
import fr.ixvator.dalrotix.usecases.mappers.ClassifiedMapper
import fr.ixvator.common.exceptions.InconsistentDataException
import fr.ixvator.core.ad.AdTypeId
import fr.ixvator.core.categories.AdType
import fr.ixvator.feature.dalrotix.edit.ui.models.EditStatus
import fr.ixvator.feature.dalrotix.edit.ui.models.Page
import fr.ixvator.repositories.common.models.Resource
import fr.ixvator.repositories.newdeposit.entities.ClassifiedErrorResponse
import fr.ixvator.repositories.newdeposit.entities.ClassifiedResponse
import okhttp3.ResponseBody

class EditClassifiedMapper(
    getPage: (String) -> Page,
    getError: (ResponseBody) -> ClassifiedErrorResponse,
) : ClassifiedMapper<EditStatus, Page>(getPage, getError) {

    /**
     * adId is ignored here, and in the submit branch orderId must be non-null, because
     * requireNotNull throws IllegalArgumentException on null.
     */
    override fun createStatus(
        adId: String?,
        orderId: String?,
        pagesErrors: Map<Page, DepositSubmitErrors>?,
    ): EditStatus =
        if (isValidation) EditStatus.Validation(pagesErrors)
        else EditStatus.Submit(requireNotNull(orderId))

    /**
     * The cast is unchecked because of generic erasure, so a mismatched status type would fail
     * only where the data is read, not at this line.
     */
    @Suppress("UNCHECKED_CAST")
    override fun toValidationStatus(resource: Resource<ClassifiedResponse>) =
        super.toValidationStatus(resource) as Resource<EditStatus.Validation>

    @Suppress("UNCHECKED_CAST")
    override fun toSubmitStatus(resource: Resource<ClassifiedResponse>) =
        super.toSubmitStatus(resource) as Resource<EditStatus.Submit>

    companion object {
        @Throws(InconsistentDataException::class)
        fun toAdType(type: String): AdType = when (type) {
            AdTypeId.BUY.value -> AdType.Buy("", "")
            AdTypeId.SELL.value -> AdType.Sell("", "")
            AdTypeId.LET.value -> AdType.Let("", "")
            AdTypeId.RENT.value -> AdType.Rent("", "")
            else -> throw InconsistentDataException("mapping : unknown adType")
        }
    }
}
