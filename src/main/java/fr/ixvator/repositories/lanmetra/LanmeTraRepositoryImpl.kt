/*
 * Adapts one API service to ten repository interfaces: every public method makes one service call
 * and turns its outcome into a ResultOf whose failure type belongs to the interface being served.
 * Each call runs through apiCall, so thrown errors become failures while coroutine cancellation
 * still propagates. Failures are then converted with toApiCallFailure, passed to
 * detectJsonDecodingException and usually logged at debug level, and finally mapped to an error
 * type such as GetPurchaseException, PageInfoException or PurchaseException. The private
 * combinators at the end of the class provide that chaining; they never throw on their own, only
 * the transforms they receive can.
 */
package fr.ixvator.repositories.lanmetra

import com.fenlelia.libraries.logger.Logger
import com.fenlelia.libraries.logger.asLog
import com.fenlelia.libraries.logger.tag

import fr.ixvator.config.entity.CgFunnelsRemoteFeatureFlags
import fr.ixvator.domains.purchase.errors.CancellationReasonError
import fr.ixvator.domains.purchase.models.CancellationReasonsData
import fr.ixvator.domains.purchase.models.PrepareParcel
import fr.ixvator.domains.purchase.models.Purchase
import fr.ixvator.domains.purchase.models.PurchaseException
import fr.ixvator.domains.purchase.models.PurchaseFormInfo
import fr.ixvator.domains.purchase.models.PurchaseShippingInfo
import fr.ixvator.domains.purchase.models.SelectedCancellationReason
import fr.ixvator.domains.purchase.models.ShippingLabelQrPageInfo
import fr.ixvator.domains.purchase.repositories.CancellationReasonsRepository
import fr.ixvator.domains.purchase.repositories.CreatePurchaseRepository
import fr.ixvator.domains.purchase.repositories.PrepareParcelRepository
import fr.ixvator.domains.purchase.repositories.PurchaseFormRepository
import fr.ixvator.domains.purchase.repositories.PurchaseRepository
import fr.ixvator.domains.purchase.repositories.PurchaseShippingRepository
import fr.ixvator.domains.draderix.exception.PurchaseActionException as DradeRixActionException
import fr.ixvator.domains.draderix.model.ElroNixPageInfo
import fr.ixvator.domains.draderix.repository.DradeRixRepository
import fr.ixvator.domains.fenvetra.model.PurchaseActionException as FenveTraActionException
import fr.ixvator.domains.fenvetra.model.PurchaseActionFromDomain
import fr.ixvator.domains.fenvetra.model.PurchaseActionSuccess
import fr.ixvator.domains.fenvetra.repository.ConfirmPurchaseDeliveryRepository
import fr.ixvator.domains.fenvetra.repository.OpenIncidentRepository
import fr.ixvator.libraries.network.entity.ApiCallFailure
import fr.ixvator.libraries.network.extensions.detectJsonDecodingExceptions
import fr.ixvator.libraries.network.extensions.toApiCallFailure
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.p2pcore.models.PurchaseItemType
import fr.ixvator.repositories.lanmetra.entities.OblaRexPageInformationResponse
import fr.ixvator.repositories.lanmetra.entities.CancellationReasonsResponse
import fr.ixvator.repositories.lanmetra.entities.ConfirmShipmentRequest
import fr.ixvator.repositories.lanmetra.entities.ConformityValidationPageInformationResponse
import fr.ixvator.repositories.lanmetra.entities.GetPickupCodeResponse
import fr.ixvator.repositories.lanmetra.entities.GetPurchaseResponse
import fr.ixvator.repositories.lanmetra.entities.ElroNixPageInfoResponse
import fr.ixvator.repositories.lanmetra.entities.ElroNixRequest
import fr.ixvator.repositories.lanmetra.entities.IncidentOpeningRequest
import fr.ixvator.repositories.lanmetra.entities.OpenReturnIncidentPageResponse
import fr.ixvator.repositories.lanmetra.entities.PrepareParcelPageResponse
import fr.ixvator.repositories.lanmetra.entities.PurchaseAction
import fr.ixvator.repositories.lanmetra.entities.PurchaseActionSuccess as RepositoryPurchaseActionSuccess
import fr.ixvator.repositories.lanmetra.entities.PurchaseFormInfoResponseV3
import fr.ixvator.repositories.lanmetra.entities.PurchaseFormInfoResponseV4
import fr.ixvator.repositories.lanmetra.entities.RequestReturnPageResponse
import fr.ixvator.repositories.lanmetra.entities.ShippingInfoResponse
import fr.ixvator.repositories.lanmetra.entities.ShippingLabelQrPageInfoResponse
import fr.ixvator.repositories.lanmetra.entities.ValidatePickupCodeRequest
import fr.ixvator.repositories.lanmetra.entities.toPurchaseFormInfo
import fr.ixvator.repositories.lanmetra.entities.toPurchaseShippingInfo
import fr.ixvator.repositories.lanmetra.exception.GetPurchaseException
import fr.ixvator.repositories.lanmetra.exception.PageInfoException
import fr.ixvator.repositories.lanmetra.exception.PurchaseActionException
import fr.ixvator.repositories.lanmetra.exception.toFailedCreatePurchaseException
import fr.ixvator.repositories.lanmetra.exception.toGetPurchaseException
import fr.ixvator.repositories.lanmetra.exception.toPageInfoException
import fr.ixvator.repositories.lanmetra.exception.toPurchaseActionException
import fr.ixvator.repositories.lanmetra.exception.toPurchaseActionExceptionDomain
import fr.ixvator.repositories.lanmetra.exception.toPurchaseActionExceptionFromDomain
import fr.ixvator.repositories.lanmetra.exception.toPurchaseException
import fr.ixvator.repositories.lanmetra.mappers.mapToPurchase
import fr.ixvator.repositories.lanmetra.mappers.toCancellationReasonError
import fr.ixvator.repositories.lanmetra.mappers.toCancellationReasonsData
import fr.ixvator.repositories.lanmetra.mappers.toElroNixPageInfo
import fr.ixvator.repositories.lanmetra.mappers.toPrepareParcelDomain
import fr.ixvator.repositories.lanmetra.mappers.toPurchaseAction
import fr.ixvator.repositories.lanmetra.mappers.toShippingLabelQrPageInfo
import fr.ixvator.repositories.lanmetra.mappers.toSubmitCancellationReasonRequest

import java.util.concurrent.CancellationException

import javax.inject.Inject

import kotlin.reflect.KClass

import retrofit2.HttpException
import retrofit2.Response

/**
 * Holds no state besides apiService, so calls are independent and can run concurrently. Many
 * interfaces share method shapes, which is why openIncident and actionOnPurchase each have two
 * overloads that differ in their parameters and error types.
 */
class LanmeTraRepositoryImpl @Inject constructor(
    private val apiService: LanmeTraApiService,
) : LanmeTraRepository,
    PurchaseFormRepository,
    CancellationReasonsRepository,
    DradeRixRepository,
    PurchaseRepository,
    ConfirmPurchaseDeliveryRepository,
    CreatePurchaseRepository,
    OpenIncidentRepository,
    PurchaseShippingRepository,
    PrepareParcelRepository {
    /**
     * Returns the decoded body as it is, with no mapping. A non-2xx status reaches the caller only
     * if the service call throws, because requireSuccessfulResponse is not applied here.
     * getPurchaseByIdNew makes the same call but maps the result to a Purchase.
     */
    override suspend fun getPurchaseById(purchaseId: String): ResultOf<GetPurchaseResponse, GetPurchaseException> {
        return apiCall { apiService.getPurchaseById(purchaseId) }
            .mapOnFailure { it.toApiCallFailure() }
            .detectJsonDecodingException(GetPurchaseResponse::class)
            .printApiCallFailure()
            .mapOnFailure { apiCallFailure -> apiCallFailure.toGetPurchaseException() }
    }

    /**
     * The overload that takes a ready-built request. The body is dropped by
     * requireSuccessfulResponse, so success is Unit and a non-2xx status becomes an HttpException
     * before toApiCallFailure sees it. The failure ends up as this package's
     * PurchaseActionException.
     */
    override suspend fun openIncident(
        purchaseId: String,
        incidentOpeningRequest: IncidentOpeningRequest,
    ): ResultOf<Unit, PurchaseActionException> {
        // requireSuccessfulResponse must come before toApiCallFailure: it works on
        // ResultOf<Throwable>, and the HttpException it creates then goes through the same
        // conversion as a thrown error.
        return apiCall { apiService.openIncident(purchaseId, incidentOpeningRequest) }
            .requireSuccessfulResponse()
            .mapOnFailure { it.toApiCallFailure() }
            .detectJsonDecodingException(Unit::class)
            .printApiCallFailure()
            .mapOnFailure { it.toPurchaseActionException() }
    }

    override suspend fun confirmReturnShipment(
        purchaseId: String,
    ): ResultOf<Unit, PurchaseActionException> {
        // Follows the same steps as openIncident: a non-2xx status fails with HttpException, the
        // body is ignored, and the failure is logged and mapped to PurchaseActionException.
        return apiCall { apiService.confirmReturnShipment(purchaseId) }
            .requireSuccessfulResponse()
            .mapOnFailure { it.toApiCallFailure() }
            .detectJsonDecodingException(Unit::class)
            .printApiCallFailure()
            .mapOnFailure { it.toPurchaseActionException() }
    }

    override suspend fun confirmReturnConformity(
        purchaseId: String,
    ): ResultOf<Unit, PurchaseActionException> {
        // Same pipeline as confirmReturnShipment, with only the service endpoint different.
        return apiCall { apiService.confirmReturnConformity(purchaseId) }
            .requireSuccessfulResponse()
            .mapOnFailure { it.toApiCallFailure() }
            .detectJsonDecodingException(Unit::class)
            .printApiCallFailure()
            .mapOnFailure { it.toPurchaseActionException() }
    }

    /**
     * Returns Throwable instead of a typed error. The failure is unwrapped with it.throwable after
     * detectJsonDecodingException, so detection still sees the ApiCallFailure, and printFailure
     * then logs the bare Throwable.
     */
    override suspend fun getOblaRexPageInfo(purchaseId: String): ResultOf<OblaRexPageInformationResponse, Throwable> {
        return apiCall { apiService.getOblaRexPageInfo(purchaseId) }
            .mapOnFailure { it.toApiCallFailure() }
            .detectJsonDecodingException(OblaRexPageInformationResponse::class)
            .mapOnFailure { it.throwable }
            .printFailure()
    }

    override suspend fun getConformityValidationPageInfo(purchaseId: String): ResultOf<ConformityValidationPageInformationResponse, Throwable> {
        // Same shape as getOblaRexPageInfo: the body is decoded and returned without mapping, and
        // failures are unwrapped to Throwable and logged.
        return apiCall { apiService.getConformityValidationPageInfo(purchaseId) }
            .mapOnFailure { it.toApiCallFailure() }
            .detectJsonDecodingException(ConformityValidationPageInformationResponse::class)
            .mapOnFailure { it.throwable }
            .printFailure()
    }

    override suspend fun getPrepareParcelPageInfo(purchaseId: String): ResultOf<PrepareParcel, Throwable> {
        // Unlike its neighbours, it maps the body to the domain PrepareParcel before unwrapping
        // the failure. An exception thrown by toPrepareParcelDomain is not caught here, because
        // mapOnSuccess does not use catching.
        return apiCall { apiService.getPrepareParcelPage(purchaseId) }
            .mapOnFailure { it.toApiCallFailure() }
            .detectJsonDecodingException(PrepareParcelPageResponse::class)
            .mapOnSuccess { it.toPrepareParcelDomain() }
            .mapOnFailure { it.throwable }
            .printFailure()
    }

    override suspend fun getRequestReturnPageInfo(purchaseId: String): ResultOf<RequestReturnPageResponse, PageInfoException> {
        // Failures become PageInfoException and are logged first, while still an ApiCallFailure.
        return apiCall { apiService.getRequestReturnPageInfo(purchaseId) }
            .mapOnFailure { it.toApiCallFailure() }
            .detectJsonDecodingException(RequestReturnPageResponse::class)
            .printApiCallFailure()
            .mapOnFailure { it.toPageInfoException() }
    }

    override suspend fun getOpenReturnIncidentPageInfo(purchaseId: String): ResultOf<OpenReturnIncidentPageResponse, PageInfoException> {
        // Same pipeline as getRequestReturnPageInfo, for the return-incident page.
        return apiCall { apiService.getOpenReturnIncidentPageInfo(purchaseId) }
            .mapOnFailure { it.toApiCallFailure() }
            .detectJsonDecodingException(OpenReturnIncidentPageResponse::class)
            .printApiCallFailure()
            .mapOnFailure { it.toPageInfoException() }
    }

    override suspend fun getPickupCode(purchaseId: String): ResultOf<GetPickupCodeResponse, Throwable> {
        // The body is returned without mapping and failures are unwrapped to Throwable.
        return apiCall { apiService.getPickupCode(purchaseId = purchaseId) }
            .mapOnFailure { it.toApiCallFailure() }
            .detectJsonDecodingException(GetPickupCodeResponse::class)
            .mapOnFailure { it.throwable }
            .printFailure()
    }

    override suspend fun validatePickupCode(purchaseId: String, code: String): ResultOf<Boolean, Throwable> {
        // The request pairs the code with the fixed type "purchase" and the purchase id, in that
        // constructor order.
        return apiCall {
            apiService.validatePickupCode(
                ValidatePickupCodeRequest(
                    code,
                    "purchase",
                    purchaseId,
                ),
            )
        }
            .requireSuccessfulResponse()
            .mapOnFailure { it.toApiCallFailure() }
            .detectJsonDecodingException(Unit::class)
            .mapOnFailure { it.throwable }
            .printFailure()
            .mapOnSuccess { true }
    }

    override suspend fun getPurchaseFormInfo(purchaseId: String): ResultOf<PurchaseFormInfo, PurchaseException> {
        // The flag is read on every call, so a change to the remote flag takes effect on the next
        // request without rebuilding the repository.
        return if (CgFunnelsRemoteFeatureFlags.CgFnPurchaseFormV4.isEnabled) {
            getPurchaseFormInfoV4(purchaseId)
        } else {
            // The V3 path. Network and decoding failures become PurchaseException through
            // toPurchaseException. A failure inside toPurchaseFormInfo is caught separately.
            apiCall { apiService.getPurchaseFormInfoV3(purchaseId) }
                .mapOnFailure { it.toApiCallFailure() }
                .detectJsonDecodingException(PurchaseFormInfoResponseV3::class)
                .printApiCallFailure()
                .mapOnFailure(ApiCallFailure::toPurchaseException)
                .flatMapOnSuccess {
                    // A mapping exception becomes PurchaseException.UnknownError carrying the
                    // cause. It is never logged, because printApiCallFailure runs before this
                    // step.
                    catching { it.toPurchaseFormInfo() }
                        .mapOnFailure { PurchaseException.UnknownError(it) }
                }
        }
    }

    /**
     * Public but not an override, so it can also be called directly and skip the feature flag.
     * Apart from the response type, it matches the V3 branch above.
     */
    suspend fun getPurchaseFormInfoV4(purchaseId: String): ResultOf<PurchaseFormInfo, PurchaseException> {
        return apiCall { apiService.getPurchaseFormInfoV4(purchaseId) }
            .mapOnFailure { it.toApiCallFailure() }
            .detectJsonDecodingException(PurchaseFormInfoResponseV4::class)
            .printApiCallFailure()
            .mapOnFailure(ApiCallFailure::toPurchaseException)
            .flatMapOnSuccess {
                // toPurchaseFormInfo here is the V4 response's overload. Its exceptions are
                // wrapped the same way as in V3.
                catching { it.toPurchaseFormInfo() }
                    .mapOnFailure { PurchaseException.UnknownError(it) }
            }
    }

    /**
     * Expression body. The network failure is logged and mapped to PurchaseException, and a
     * failing toShippingLabelQrPageInfo becomes UnknownError.
     */
    override suspend fun getShippingLabelQrPageInfo(
        purchaseId: String,
    ): ResultOf<ShippingLabelQrPageInfo, PurchaseException> =
        apiCall { apiService.getShippingLabelQrPageInfo(purchaseId) }
            .mapOnFailure { it.toApiCallFailure() }
            .detectJsonDecodingException(ShippingLabelQrPageInfoResponse::class)
            .printApiCallFailure()
            .mapOnFailure(ApiCallFailure::toPurchaseException)
            .flatMapOnSuccess {
                // This step runs only on success, so its error type must already be
                // PurchaseException to match the chain after mapOnFailure.
                catching { it.toShippingLabelQrPageInfo() }
                    .mapOnFailure { PurchaseException.UnknownError(it) }
            }

    /**
     * Nothing is logged in this method. Network failures map through toCancellationReasonError,
     * while mapping failures collapse to CancellationReasonError.Generic and the cause is dropped.
     */
    override suspend fun getCancellationReasonsData(purchaseId: String): ResultOf<CancellationReasonsData, CancellationReasonError> {
        return apiCall { apiService.getCancellationReasons(purchaseId) }
            .mapOnFailure { it.toApiCallFailure() }
            .detectJsonDecodingException(CancellationReasonsResponse::class)
            .mapOnFailure { apiCallFailure -> apiCallFailure.toCancellationReasonError() }
            .flatMapOnSuccess {
                // catching yields a Throwable failure, and mapOnFailure narrows it to
                // CancellationReasonError so flatMapOnSuccess can merge both paths.
                catching { it.toCancellationReasonsData() }
                    .mapOnFailure { CancellationReasonError.Generic }
            }
    }

    /**
     * Sends the reason under the purchase id it carries. A non-2xx status becomes an
     * HttpException, and the outcome is not logged.
     */
    override suspend fun submitCancellationReason(cancellationReason: SelectedCancellationReason): ResultOf<Unit, CancellationReasonError> {
        return apiCall {
            apiService.submitCancellationReason(
                cancellationReason.purchaseId,
                cancellationReason.toSubmitCancellationReasonRequest(),
            )
        }
            .requireSuccessfulResponse()
            .mapOnFailure { it.toApiCallFailure() }
            .detectJsonDecodingException(Response::class)
            .mapOnFailure { apiCallFailure -> apiCallFailure.toCancellationReasonError() }
            .mapOnSuccess { Unit }
    }

    /**
     * Maps the body to the domain ElroNixPageInfo before unwrapping failures. As in
     * getPrepareParcelPageInfo, a mapping exception is not caught here.
     */
    override suspend fun getElroNixPageInfo(purchaseId: String): ResultOf<ElroNixPageInfo, Throwable> {
        return apiCall { apiService.getElroNixPageInfo(purchaseId) }
            .mapOnFailure { it.toApiCallFailure() }
            .detectJsonDecodingException(ElroNixPageInfoResponse::class)
            .mapOnSuccess { it.toElroNixPageInfo() }
            .mapOnFailure { it.throwable }
            .printFailure()
    }

    /**
     * A null message is passed on to ElroNixRequest as it is. Failures map to the draderix
     * PurchaseActionException through toPurchaseActionExceptionDomain.
     */
    override suspend fun contestIncident(
        purchaseId: String,
        message: String?,
    ): ResultOf<Unit, DradeRixActionException> {
        return apiCall {
            apiService.contestIncident(
                purchaseId,
                ElroNixRequest(message),
            )
        }
            .requireSuccessfulResponse()
            .mapOnFailure { it.toApiCallFailure() }
            .detectJsonDecodingException(Unit::class)
            .printApiCallFailure()
            .mapOnFailure { it.toPurchaseActionExceptionDomain() }
    }

    /**
     * Same steps as contestIncident, without a request body.
     */
    override suspend fun resolveWithConformityConfirmed(
        purchaseId: String,
    ): ResultOf<Unit, DradeRixActionException> {
        return apiCall { apiService.resolveWithConformityConfirmed(purchaseId) }
            .requireSuccessfulResponse()
            .mapOnFailure { it.toApiCallFailure() }
            .detectJsonDecodingException(Unit::class)
            .printApiCallFailure()
            .mapOnFailure { it.toPurchaseActionExceptionDomain() }
    }

    /**
     * Same steps as resolveWithConformityConfirmed, for the cancellation outcome.
     */
    override suspend fun resolveWithCancellation(
        purchaseId: String,
    ): ResultOf<Unit, DradeRixActionException> {
        return apiCall { apiService.resolveWithCancellation(purchaseId) }
            .requireSuccessfulResponse()
            .mapOnFailure { it.toApiCallFailure() }
            .detectJsonDecodingException(Unit::class)
            .printApiCallFailure()
            .mapOnFailure { it.toPurchaseActionExceptionDomain() }
    }

    /**
     * Unlike getPurchaseById, it maps to the domain Purchase and is not logged. Any exception from
     * mapToPurchase becomes PurchaseException.GenericException, and the cause is lost.
     */
    override suspend fun getPurchaseByIdNew(purchaseId: String): ResultOf<Purchase, PurchaseException> {
        return apiCall { apiService.getPurchaseById(purchaseId) }
            .mapOnFailure { it.toApiCallFailure() }
            .detectJsonDecodingException(GetPurchaseResponse::class)
            .mapOnFailure { apiCallFailure -> apiCallFailure.toPurchaseException() }
            .flatMapOnSuccess { getPurchaseResponse ->
                catching {
                    getPurchaseResponse.mapToPurchase()
                }.mapOnFailure {
                    PurchaseException.GenericException
                }
            }
    }

    /**
     * The domain-facing overload. The action is converted with toPurchaseAction for the request
     * and again for the 208 check, and the two conversions are expected to agree.
     */
    override suspend fun actionOnPurchase(
        purchaseId: String,
        action: PurchaseActionFromDomain,
    ): ResultOf<PurchaseActionSuccess, FenveTraActionException> {
        // The raw Response is kept, not unwrapped, so the status code can be checked below.
        // detectJsonDecodingException therefore runs with Response::class.
        return apiCall { apiService.actionOnPurchase(purchaseId, action.toPurchaseAction()) }
            .mapOnFailure { it.toApiCallFailure() }
            .detectJsonDecodingException(Response::class)
            .flatMapOnSuccess { response ->
                catching {
                    // A non-2xx status throws inside catching. It becomes ApiCallFailure.Unknown
                    // directly, not through toApiCallFailure.
                    if (!response.isSuccessful) {
                        throw Throwable("Response is not successful")
                    }
                    // Status 208 counts as AlreadyReported only for VALIDATE_CONFORMITY. For
                    // example, VALIDATE_CONFORMITY with 208 gives AlreadyReported,
                    // VALIDATE_CONFORMITY with 200 gives Success, and any other action with 208
                    // gives Success.
                    if (action.toPurchaseAction() == PurchaseAction.VALIDATE_CONFORMITY && response.code() == 208) {
                        PurchaseActionSuccess.AlreadyReported
                    } else {
                        PurchaseActionSuccess.Success
                    }
                }.mapOnFailure {
                    // This failure joins the network failures before logging, so both are printed
                    // and mapped by the steps that follow.
                    ApiCallFailure.Unknown(it)
                }
            }
            .printApiCallFailure()
            .mapOnFailure { it.toPurchaseActionExceptionFromDomain() }
    }

    /**
     * The repository-facing overload. It matches the domain one, but takes PurchaseAction directly
     * and returns this package's success and error types.
     */
    override suspend fun actionOnPurchase(
        purchaseId: String,
        action: PurchaseAction,
    ): ResultOf<RepositoryPurchaseActionSuccess, PurchaseActionException> {
        return apiCall { apiService.actionOnPurchase(purchaseId, action) }
            .mapOnFailure { it.toApiCallFailure() }
            .detectJsonDecodingException(Response::class)
            .flatMapOnSuccess { response ->
                catching {
                    if (!response.isSuccessful) {
                        throw Throwable("Response is not successful")
                    }
                    // As in the overload above, only VALIDATE_CONFORMITY with status 208 gives
                    // AlreadyReported, and every other 2xx status gives Success.
                    if (action == PurchaseAction.VALIDATE_CONFORMITY && response.code() == 208) {
                        RepositoryPurchaseActionSuccess.AlreadyReported
                    } else {
                        RepositoryPurchaseActionSuccess.Success
                    }
                }.mapOnFailure {
                    ApiCallFailure.Unknown(it)
                }
            }
            .printApiCallFailure()
            .mapOnFailure { apiCallFailure -> apiCallFailure.toPurchaseActionException() }
    }

    /**
     * Returns only the new purchase id. Failures are logged and mapped through
     * toFailedCreatePurchaseException.
     */
    override suspend fun createPurchase(
        purchaseItemType: PurchaseItemType,
        itemId: String,
    ): ResultOf<String, PurchaseException> =
        apiCall {
            // Reading purchaseId happens inside apiCall, so an exception there is also reported as
            // a failure.
            apiService.createPurchase(
                purchaseItemType,
                itemId,
            ).purchaseId
        }
            .mapOnFailure { it.toApiCallFailure() }
            .detectJsonDecodingException(String::class)
            .printApiCallFailure()
            .mapOnFailure(ApiCallFailure::toFailedCreatePurchaseException)

    /**
     * The domain-facing overload. It builds the IncidentOpeningRequest from reason and
     * description, with description possibly null. Failures map to the fenvetra
     * PurchaseActionException.
     */
    override suspend fun openIncident(
        purchaseId: String,
        reason: String,
        description: String?,
    ): ResultOf<Unit, FenveTraActionException> {
        return apiCall { apiService.openIncident(purchaseId, IncidentOpeningRequest(reason, description)) }
            .requireSuccessfulResponse()
            .mapOnFailure { it.toApiCallFailure() }
            .detectJsonDecodingException(Unit::class)
            .printApiCallFailure()
            .mapOnFailure { it.toPurchaseActionExceptionFromDomain() }
    }

    /**
     * Failures are not logged here. An exception from toPurchaseShippingInfo becomes
     * PurchaseException.UnknownError.
     */
    override suspend fun getPurchaseShippingInfo(purchaseId: String): ResultOf<PurchaseShippingInfo, PurchaseException> =
        apiCall { apiService.getShippingInfo(purchaseId) }
            .mapOnFailure { it.toApiCallFailure() }
            .detectJsonDecodingException(ShippingInfoResponse::class)
            .mapOnFailure(ApiCallFailure::toPurchaseException)
            .flatMapOnSuccess {
                catching { it.toPurchaseShippingInfo() }
                    .mapOnFailure { PurchaseException.UnknownError(it) }
            }

    /**
     * A null provider or reference is passed on to ConfirmShipmentRequest as it is. A non-2xx
     * status fails with HttpException, and success is Unit.
     */
    override suspend fun confirmShipment(purchaseId: String, provider: String?, reference: String?): ResultOf<Unit, PurchaseActionException> {
        return apiCall { apiService.confirmShipment(purchaseId, ConfirmShipmentRequest(provider, reference)) }
            .requireSuccessfulResponse()
            .mapOnFailure { it.toApiCallFailure() }
            .detectJsonDecodingException(Unit::class)
            .printApiCallFailure()
            .mapOnFailure { it.toPurchaseActionException() }
    }

    // Runs the block, turning any thrown error into a failure.
    private inline fun <T> catching(block: () -> T): ResultOf<T, Throwable> =
        try {
            // Being inline, the block runs in the caller's own body, so it may contain suspend
            // calls when the caller is a suspend function.
            ResultOf.Success(block())
        } catch (e: Throwable) {
            // This catches every Throwable, including Errors and cancellation. apiCall is the
            // wrapper that lets cancellation through.
            ResultOf.Failure(e)
        }

    // Same as catching, but coroutine cancellation is rethrown instead of being reported as a failure.
    private inline fun <T> apiCall(block: () -> T): ResultOf<T, Throwable> {
        // Calls to the service go through apiCall, not catching, so that a cancelled coroutine is
        // not turned into an ordinary failure and then logged or mapped to an error.
        val result = catching(block)
        if (result is ResultOf.Failure) {
            val error = result.value
            if (error is CancellationException) {
                // Rethrowing keeps cancellation propagating to the caller. On the JVM, the
                // coroutine CancellationException is this same type, so cancelling the scope ends
                // the call instead of returning a Failure.
                throw error
            }
        }
        return result
    }

    /**
     * Transforms only the success value and passes a failure through. An exception from the
     * transform is not caught.
     */
    private inline fun <S, F, R> ResultOf<S, F>.mapOnSuccess(transform: (S) -> R): ResultOf<R, F> =
        when (this) {
            is ResultOf.Success -> ResultOf.Success(transform(value))
            is ResultOf.Failure -> ResultOf.Failure(value)
        }

    /**
     * Transforms only the failure value. The pipelines use it to convert error types step by step,
     * for example Throwable to ApiCallFailure to PurchaseException.
     */
    private inline fun <S, F, R> ResultOf<S, F>.mapOnFailure(transform: (F) -> R): ResultOf<S, R> =
        when (this) {
            is ResultOf.Success -> ResultOf.Success(value)
            is ResultOf.Failure -> ResultOf.Failure(transform(value))
        }

    /**
     * The transform can turn a success into a failure. Because its error type must equal F,
     * callers first narrow the failure type with mapOnFailure.
     */
    private inline fun <S, F, R> ResultOf<S, F>.flatMapOnSuccess(transform: (S) -> ResultOf<R, F>): ResultOf<R, F> =
        when (this) {
            is ResultOf.Success -> transform(value)
            is ResultOf.Failure -> ResultOf.Failure(value)
        }

    /**
     * Runs a side effect on a failure and returns the same instance unchanged. Whatever the action
     * returns is ignored.
     */
    private inline fun <S, F> ResultOf<S, F>.peekFailure(action: (F) -> Unit): ResultOf<S, F> {
        if (this is ResultOf.Failure) {
            action(value)
        }
        return this
    }

    // Fails with an HttpException when the server answered with a non-2xx status.
    private fun <T> ResultOf<Response<T>, Throwable>.requireSuccessfulResponse(): ResultOf<Unit, Throwable> =
        flatMapOnSuccess { response ->
            catching {
                // A 2xx response passes even with an empty body, because the body is never read.
                if (!response.isSuccessful) {
                    // HttpException keeps the response, so its status code remains available to
                    // the later toApiCallFailure conversion.
                    throw HttpException(response)
                }
                Unit
            }
        }

    /**
     * The result is returned unchanged. detectJsonDecodingExceptions runs only for its side
     * effect, and kClass names the type that was being decoded.
     */
    private fun <S> ResultOf<S, ApiCallFailure>.detectJsonDecodingException(kClass: KClass<*>): ResultOf<S, ApiCallFailure> =
        peekFailure { it.detectJsonDecodingExceptions(kClass) }

    /**
     * Used where the failure is still an ApiCallFailure, so it runs before the final error
     * mapping. The wrapped throwable is what gets logged.
     */
    private fun <S> ResultOf<S, ApiCallFailure>.printApiCallFailure(): ResultOf<S, ApiCallFailure> =
        peekFailure { logDebug(it.throwable) }

    /**
     * The Throwable counterpart of printApiCallFailure, for pipelines whose failures were already
     * unwrapped.
     */
    private fun <S> ResultOf<S, Throwable>.printFailure(): ResultOf<S, Throwable> =
        peekFailure { logDebug(it) }

    private fun logDebug(throwable: Throwable) {
        val priority = Logger.Priority.DEBUG
        val logger = Logger.instance
        // Checking the priority first means asLog is not built when debug logging is off.
        if (logger.isLoggable(priority)) {
            logger.log(priority, tag(), throwable.asLog())
        }
    }
}
