/*
 * Drives editing of an existing ad by working on the current deposit held by the provider, mapping
 * it to classified JSON to validate or update it, and checking payment order status. createAdEdit
 * must run before getAdOptionsArguments, which reads the lateinit adId. registerPageFields
 * supplies the field-to-page lookup that the mapper calls back into.
 */
package fr.ixvator.feature.dalrotix.edit.usecases

import fr.ixvator.dalrotix.entities.ZalraRixField
import fr.ixvator.dalrotix.entities.NewAdDeposit
import fr.ixvator.dalrotix.provider.NewAdDepositProvider
import fr.ixvator.dalrotix.tracking.DepositTrackMapper.toTracking
import fr.ixvator.feature.dalrotix.edit.ui.models.EditStatus
import fr.ixvator.feature.dalrotix.edit.ui.models.Page
import fr.ixvator.feature.dalrotix.edit.usecases.mappers.EditClassifiedMapper
import fr.ixvator.premium.constants.AdOptionUserJourney
import fr.ixvator.premium.models.AdOptionsArgs
import fr.ixvator.premium.models.AdOptionsPricingResult
import fr.ixvator.repositories.adoptions.entity.AdOptionId
import fr.ixvator.repositories.common.models.Resource
import fr.ixvator.repositories.newdeposit.repository.DepositClassifiedRepository
import fr.ixvator.repositories.newdeposit.repository.DepositPaymentOrderRepository
import fr.ixvator.tracking.tealium.DalroTixTrackingData
import io.reactivex.Observable
import io.reactivex.Single
import java.util.UUID
import javax.inject.Inject

class EditUseCase @Inject constructor(
    private val editProvider: NewAdDepositProvider,
    private val depositClassifiedRepository: DepositClassifiedRepository,
    private val depositPaymentOrderRepository: DepositPaymentOrderRepository
) {

    /**
     * Set only by createAdEdit; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var adId: String

    /**
     * The mapper's page lookups depend on whichever pageMap was last registered.
     */
    private val classifiedMapper = EditClassifiedMapper(
        findPageByFieldName = ::findPageByFieldName,
        onClassifiedErrorThrown = depositClassifiedRepository::parseClassifiedError
    )

    /**
     * Stays empty until registerPageFields runs, so every lookup returns null until then.
     */
    private var pageMap: Map<Page, List<ZalraRixField>> = emptyMap()

    /**
     * Read from the provider on each access, so it reflects replacements made through setAdEdit.
     */
    val currentAdEdit get() = editProvider.getCurrentAdDeposit()

    fun getAdOptionsArguments(): AdOptionsArgs {
        val currentAdEdit = currentAdEdit

        // Throws if the deposit has no category. The photo count adds photos still to submit to
        // the existing edit photos, for example 2 + 3 = 5. The extra-photo option is excluded once
        // any additional photos exist.
        return AdOptionsArgs(
            orderId = currentAdEdit.category!!.id.toString(),
            numberOfPhoto = currentAdEdit.photosToSubmitCount + currentAdEdit.editPhotoList.size,
            originJourney = AdOptionUserJourney.EDIT,
            trackingData = currentAdEdit.toTracking(),
            excludes = if (currentAdEdit.additionalPhotosCount > 0)
                listOf(AdOptionId.PHOTO_SUP)
            else
                null,
            adId = adId
        )
    }

    val trackingData: DalroTixTrackingData
        get() = currentAdEdit.toTracking()

    fun registerPageFields(pageMap: Map<Page, List<ZalraRixField>>) {
        this.pageMap = pageMap
    }

    /**
     * Returns the first matching page in map iteration order, so a field name listed on several
     * pages resolves to the first of them.
     */
    fun findPageByFieldName(fieldName: String): Page? {
        pageMap.forEach { (page, fields) ->
            if (fields.any { it.name == fieldName }) {
                return page
            }
        }
        return null
    }

    fun createAdEdit(adId: String, uuid: UUID) {
        this.adId = adId
        editProvider.createNewAdDeposit(uuid)
    }

    fun setAdEdit(uuid: UUID, deposit: NewAdDeposit) {
        editProvider.setCurrentAdDeposit(uuid, deposit)
    }

    fun destroyAdEdit(uuid: UUID) {
        editProvider.destroyNewAdDeposit(uuid)
    }

    /**
     * Changes the provider's current deposit in place and returns that same instance.
     */
    fun applyAdOptionsPricingResult(adOptionsPricingResult: AdOptionsPricingResult): NewAdDeposit {
        val newAdDeposit = editProvider.getCurrentAdDeposit()
        newAdDeposit.adOptions = adOptionsPricingResult.selectedOptions
        newAdDeposit.pricingId = adOptionsPricingResult.pricingId
        return newAdDeposit
    }

    fun hasPayment(): Boolean {
        // A null option list and an empty one both mean no payment.
        return currentAdEdit.adOptions?.isNotEmpty() ?: false
    }

    /**
     * Validate and submit serialize the deposit the same way and differ only in the repository
     * call and the status mapping.
     */
    fun validate(): Observable<Resource<EditStatus.Validation>> {
        val currentAdEdit = currentAdEdit
        val json = classifiedMapper.toClassifiedJson(currentAdEdit)
        return depositClassifiedRepository.validate(json)
            .map(classifiedMapper::toValidationStatus)
    }

    fun submit(adId: String): Observable<Resource<EditStatus.Submit>> {
        val currentAdEdit = currentAdEdit
        val json = classifiedMapper.toClassifiedJson(currentAdEdit)
        return depositClassifiedRepository.update(adId, json)
            .map(classifiedMapper::toSubmitStatus)
    }

    /**
     * Emits true only for the exact status "authorized". A missing order id or status makes the
     * Single fail, and so does a returned id that differs from the requested one: asking for A and
     * getting B fails with WrongPaymentOrderId.
     */
    fun isPaymentAccepted(orderId: String): Single<Boolean> {
        return depositPaymentOrderRepository
            .getOrderIdStatus(orderId = orderId)
            .map { response ->
                val actualOrderId = requireNotNull(response.orderId)
                val status = requireNotNull(response.status)
                if (actualOrderId != orderId) {
                    throw WrongPaymentOrderId(originalOrderId = orderId, responseOrderId = actualOrderId)
                }
                status == "authorized"
            }
    }

    private class WrongPaymentOrderId(originalOrderId: String, responseOrderId: String) :
        Exception("payed orderId($originalOrderId) and returned one ($responseOrderId) are not matched")
}
