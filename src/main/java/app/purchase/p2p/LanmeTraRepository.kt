/*
 * Wraps calls to LanmeTraApiService in Outcome pipelines for the purchase, parcel and incident
 * screens. tryApiCallOutcome captures the call, mapError(toApiError) converts the throwable, JSON
 * decoding failures are reported against the expected response class, and a final mapError turns
 * the failure into the error type the caller expects. Methods that get a raw Response check
 * isSuccessful themselves, either before toApiError (by throwing HttpException) or after it (by
 * mapping to UnexpectedError). The purchase form methods also write pricing tokens as JSON strings
 * into the shared DataStore through storeDeliveryModes and storeWarranties, and clearPricingTokens
 * removes both keys.
 */
package app.purchase.p2p

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import app.delivery5.DeliveryAction
import app.delivery5.DeliveryAlreadyDone
import app.delivery5.DeliveryDone
import error.UnknownErrorState
import app.holder4.AlreadyReported
import app.holder4.ElroNixPageInfo
import app.holder4.NotReported
import app.json2.JsonDecodingSupport
import app.logging.logErrorDebug
import app.result.HttpError
import app.network.error.UnexpectedError
import app.order.ActionCompleted
import app.order.ConformityAlreadyValidated
import app.order.OrderAction
import app.outcome.Outcome.Failure
import app.outcome.andThen
import app.outcome.map
import app.outcome.mapError
import app.outcome.onFailure
import app.outcome.outcomeOf
import app.outcome.toCompletedResult
import app.outcome.tryApiCallOutcome
import app.parcel.model.CustomShippingTracking
import app.parcel.model.IncidentOpeningInfo
import app.parcel.model.ItemCoordinates
import app.parcel.model.PrepareParcel
import app.parcel.model.SelectedCancellationReason
import app.parcel.support.toCancellationErrorState
import app.parcel.support.toCancellationReasonsData
import app.parcel.support.toPurchaseAction
import app.preferences.keys.PurchaseFormPricingTokenMap
import app.preferences.keys.PurchaseFormPricingTokenMapV6
import app.purchase.errors.toErrorState
import app.purchase.errors.toParameterFailure
import app.purchase.errors.toPurchaseErrorAction
import app.purchase.errors.toPurchaseException
import app.purchase.mapping.PurchaseResponseMapper
import app.purchase.state.TechnicalErrorState
import app.purchase.support.toApiError
import app.purchase.support.toDeliveryPricingTokens
import app.purchase.support.toNestedPricingTokens
import app.purchase.support.toPricingTokens
import app.support.Preconditions
import fr.ixvator.domains.purchase.models.OblaRexInfo
import fr.ixvator.domains.purchase.models.Payment
import fr.ixvator.domains.purchase.models.PickupCode
import fr.ixvator.domains.purchase.models.PurchaseException
import fr.ixvator.domains.purchase.models.Stock
import fr.ixvator.p2pcore.models.PurchaseItemType
import fr.ixvator.repositories.lanmetra.LanmeTraApiService
import fr.ixvator.repositories.lanmetra.entities.OblaRexPageInformationResponse
import fr.ixvator.repositories.lanmetra.entities.CancellationReasonsResponse
import fr.ixvator.repositories.lanmetra.entities.ConfirmShipmentRequest
import fr.ixvator.repositories.lanmetra.entities.CustomShippingTrackingResponse
import fr.ixvator.repositories.lanmetra.entities.GetPickupCodeResponse
import fr.ixvator.repositories.lanmetra.entities.GetPurchaseResponse
import fr.ixvator.repositories.lanmetra.entities.ElroNixPageInfoResponse
import fr.ixvator.repositories.lanmetra.entities.ElroNixRequest
import fr.ixvator.repositories.lanmetra.entities.IncidentOpeningRequest
import fr.ixvator.repositories.lanmetra.entities.PrepareParcelPageResponse
import fr.ixvator.repositories.lanmetra.entities.PurchaseAction
import fr.ixvator.repositories.lanmetra.entities.PurchaseFormInfoDeliveryModeResponseV6
import fr.ixvator.repositories.lanmetra.entities.PurchaseFormInfoResponseV6
import fr.ixvator.repositories.lanmetra.entities.SubmitCancellationReasonRequest
import fr.ixvator.repositories.lanmetra.entities.ValidatePickupCodeRequest
import fr.ixvator.repositories.lanmetra.entities.toDeliveryModes
import fr.ixvator.repositories.lanmetra.entities.toPurchaseFormInfo
import fr.ixvator.repositories.lanmetra.entities.toWarranties
import java.net.HttpURLConnection
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json
import logcat.LogPriority
import logcat.asLog
import logcat.logcat
import retrofit2.HttpException
import retrofit2.Response

/**
 * Holds no state of its own beyond the API service and the DataStore; the two pricing token keys
 * in that DataStore are shared by clearPricingTokens, storeDeliveryModes, storeWarranties and the
 * purchase form getters.
 */
class LanmeTraRepository(
    val api: LanmeTraApiService,
    val dataStore: DataStore<Preferences>,
) {

    /**
     * The response body is ignored, so success always yields Unit; the failure path reports
     * decoding errors against Unit::class before toCompletedResult builds the returned value.
     */
    suspend fun cancelAllShippersOnAllAds() =
        tryApiCallOutcome {
            api.cancelAllShippersOnAllAds()
            Unit
        }
            .mapError { it.toApiError() }
            .onFailure { JsonDecodingSupport.reportJsonDecodingError(it, Unit::class) }
            .toCompletedResult()


    /**
     * Asks Preconditions to remove the entries under both pricing token keys, the flat map written
     * by storeDeliveryModes and the nested map written by storeWarranties.
     */
    suspend fun clearPricingTokens() {
        Preconditions.remove(dataStore, PurchaseFormPricingTokenMap)
        Preconditions.remove(dataStore, PurchaseFormPricingTokenMapV6)
    }


    /**
     * carrierId may be null and is passed into ConfirmShipmentRequest as is; success yields Unit
     * and any failure ends as the result of toPurchaseException.
     */
    suspend fun confirmShipment(purchaseId: String, trackingNumber: String, carrierId: String?) =
        tryApiCallOutcome {
            api.confirmShipment(purchaseId, ConfirmShipmentRequest(trackingNumber, carrierId))
        }
            .andThen { response ->
                outcomeOf {
                    // Throwing here, before mapError(toApiError), makes a non-2xx response take
                    // the same error path as a failed call, so toApiError sees an HttpException
                    // carrying the status code.
                    if (!response.isSuccessful) throw HttpException(response)
                    Unit
                }
            }
            .mapError { it.toApiError() }
            .onFailure { JsonDecodingSupport.reportJsonDecodingError(it, Unit::class) }
            .onFailure { logErrorDebug(it) }
            .mapError { it.toPurchaseException() }


    /**
     * The Response failure is converted to an error state first; the status is then read in
     * andThen, so a non-success response becomes UnknownErrorState instead of passing through
     * toErrorState.
     */
    suspend fun contestIncident(itemId: String, message: String) =
        tryApiCallOutcome {
            api.contestIncident(itemId, ElroNixRequest(message))
        }
            .mapError { it.toApiError() }
            .onFailure { JsonDecodingSupport.reportJsonDecodingError(it, Response::class) }
            .onFailure { logErrorDebug(it) }
            .mapError { it.toErrorState() }
            .andThen { response ->
                outcomeOf {
                    // This returns straight from the andThen lambda with a Failure and skips the
                    // 208 check, for example a 500 gives Failure(UnknownErrorState) while 200
                    // gives NotReported and 208 gives AlreadyReported.
                    if (!response.isSuccessful) return@andThen Failure(UnknownErrorState)
                    // 208 Already Reported
                    if (response.code() == 208) AlreadyReported else NotReported
                }.mapError { UnknownErrorState }
            }


    /**
     * Returns only the purchaseId of the created purchase; the failure is logged through
     * logErrorDebug inside the last mapError before it is mapped to a PurchaseException.
     */
    suspend fun createPurchase(type: PurchaseItemType, itemId: String) =
        tryApiCallOutcome {
            api.createPurchase(type, itemId).purchaseId
        }
            .mapError { it.toApiError() }
            .onFailure { JsonDecodingSupport.reportJsonDecodingError(it, String::class) }
            .mapError { throwable ->
                logErrorDebug(throwable)
                // Only an HttpError keeps its status: 404 becomes PurchaseNotFoundException, 409
                // becomes PurchaseAlreadyExists, and any other code (for example 500) or any
                // non-HTTP throwable becomes TechnicalException.
                when (throwable) {
                    is HttpError -> {
                        when (throwable.code) {
                            HttpURLConnection.HTTP_NOT_FOUND -> PurchaseException.PurchaseNotFoundException
                            HttpURLConnection.HTTP_CONFLICT -> PurchaseException.PurchaseAlreadyExists
                            else -> PurchaseException.TechnicalException
                        }
                    }
                    else -> PurchaseException.TechnicalException
                }
            }


    /**
     * Copies the response field by field into OblaRexInfo; the mapping runs only on success, and
     * failures are converted with toThrowable and logged at DEBUG after conversion.
     */
    suspend fun getOblaRexInfo(itemId: String) =
        tryApiCallOutcome {
            api.getOblaRexPageInfo(itemId)
        }
            .mapError { it.toApiError() }
            .onFailure {
                JsonDecodingSupport.reportJsonDecodingError(
                    it,
                    OblaRexPageInformationResponse::class
                )
            }
            .map {
                OblaRexInfo(
                    payment = it.payment.run {
                        Payment(
                            sellerPayoutAmount = sellerPayoutAmount,
                            initialAmount = initial,
                            discountRate = discountRate
                        )
                    },
                    item = OblaRexInfo.Item(
                        stock = it.item.stock?.run {
                            Stock(
                                quantity = quantity,
                                isLow = isLow
                            )
                        },
                        summary = it.item.summary.map { summary ->
                            OblaRexInfo.Item.Summary(
                                thumbUrl = summary.thumbUrl,
                                title = summary.title,
                                price = summary.price,
                                quantity = summary.quantity
                            )
                        },
                        estimatedWeight = it.item.estimatedWeight,
                        location = OblaRexInfo.Item.Location(
                            coordinates = OblaRexInfo.Item.Location.Coordinates(
                                lat = it.item.location.coordinates.lat,
                                lng = it.item.location.coordinates.lng
                            )
                        )
                    ),
                    carrierId = it.carrierId
                )
            }
            .mapError { it.toThrowable() }
            .onFailure { error -> logcat(LogPriority.DEBUG) { error.asLog() } }


    /**
     * The error is mapped to a cancellation error state before parsing, so a failure in
     * toCancellationReasonsData after a successful call is reported as TechnicalErrorState
     * instead.
     */
    suspend fun getCancellationReasons(itemId: String) =
        tryApiCallOutcome {
            api.getCancellationReasons(itemId)
        }
            .mapError { it.toApiError() }
            .onFailure { JsonDecodingSupport.reportJsonDecodingError(it, CancellationReasonsResponse::class) }
            .mapError { it.toCancellationErrorState() }
            .andThen { response ->
                outcomeOf { response.toCancellationReasonsData() }
                    .mapError { TechnicalErrorState }
            }


    /**
     * Failures of the call end as the result of toPurchaseException, while failures building the
     * model end as PurchaseException.UnknownError.
     */
    suspend fun getCustomShippingTracking(purchaseId: String) =
        tryApiCallOutcome {
            api.getCustomShippingTracking(purchaseId)
        }
            .mapError { it.toApiError() }
            .onFailure { JsonDecodingSupport.reportJsonDecodingError(it, CustomShippingTrackingResponse::class) }
            .onFailure { logErrorDebug(it) }
            .mapError { it.toPurchaseException() }
            .andThen { response ->
                outcomeOf {
                    CustomShippingTracking(
                        reference = response.reference,
                        provider = response.provider,
                        availableOptions = requireNotNull(response.availableOptions)
                    )
                }.mapError { e ->
                    logcat(LogPriority.ERROR) { e.asLog() }
                    PurchaseException.UnknownError(e)
                }
            }


    /**
     * Flattens the incident part of the response into ElroNixPageInfo; like the other page
     * getters, failures pass through toThrowable and are logged at DEBUG.
     */
    suspend fun getElroNixInfo(itemId: String) =
        tryApiCallOutcome {
            api.getElroNixPageInfo(itemId)
        }
            .mapError { it.toApiError() }
            .onFailure { JsonDecodingSupport.reportJsonDecodingError(it, ElroNixPageInfoResponse::class) }
            .map {
                ElroNixPageInfo(
                    label = it.incident.label,
                    buyerName = it.incident.buyerName,
                    buyerMessage = it.incident.buyerMessage,
                    descriptionRequired = it.incident.descriptionRequired,
                    disputeOpeningMessageKey = it.incident.disputeOpeningMessageKey,
                    disputeOpenableAfterTime = it.incident.disputeOpenableAfterTime
                )
            }
            .mapError { it.toThrowable() }
            .onFailure { error -> logcat(LogPriority.DEBUG) { error.asLog() } }


    suspend fun getPickupCode(itemId: String) =
        tryApiCallOutcome {
            // The literal "purchase" is sent as the first argument; validatePickupCode sends the
            // same literal in its request, so both calls refer to the item in the same way.
            api.getPickupCode("purchase", itemId)
        }
            .mapError { it.toApiError() }
            .onFailure { JsonDecodingSupport.reportJsonDecodingError(it, GetPickupCodeResponse::class) }
            .map { PickupCode(pickupCode = it.pickupCode) }
            .mapError { it.toThrowable() }
            .onFailure { error -> logcat(LogPriority.DEBUG) { error.asLog() } }


    /**
     * Builds PrepareParcel from the response, copying the nested location.coordinates into a flat
     * ItemCoordinates with the same lat and lng.
     */
    suspend fun getPrepareParcelPage(itemId: String) =
        tryApiCallOutcome {
            api.getPrepareParcelPage(itemId)
        }
            .mapError { it.toApiError() }
            .onFailure { JsonDecodingSupport.reportJsonDecodingError(it, PrepareParcelPageResponse::class) }
            .map {
                PrepareParcel(
                    labelUrl = it.labelUrl,
                    qrcodeUrl = it.qrcodeUrl,
                    dropOffPointsUrl = it.dropOffPointsUrl,
                    shippingInstructionsLink = it.shippingInstructionsLink,
                    shippingType = it.shippingType,
                    withQRCode = it.withQRCode,
                    estimatedWeight = it.estimatedWeight,
                    location = ItemCoordinates(
                        lat = it.location.coordinates.lat,
                        lng = it.location.coordinates.lng
                    )
                )
            }
            .mapError { it.toThrowable() }
            .onFailure { error -> logcat(LogPriority.DEBUG) { error.asLog() } }


    /**
     * Call failures go through toPurchaseException, but any exception thrown by
     * PurchaseResponseMapper.map is replaced with GenericException and its cause is dropped.
     */
    suspend fun getPurchase(purchaseId: String) =
        tryApiCallOutcome {
            api.getPurchaseById(purchaseId)
        }
            .mapError { it.toApiError() }
            .onFailure { JsonDecodingSupport.reportJsonDecodingError(it, GetPurchaseResponse::class) }
            .mapError { it.toPurchaseException() }
            .andThen { response ->
                outcomeOf { PurchaseResponseMapper.map(response) }
                    .mapError { PurchaseException.GenericException }
            }


    /**
     * deliveryModeId may be null and is forwarded to the V6 delivery modes endpoint; getWarranties
     * calls the same endpoint with a required id.
     */
    suspend fun getDeliveryModes(purchaseId: String, deliveryModeId: String?) =
        tryApiCallOutcome {
            api.getPurchaseFormDeliveryModesV6(purchaseId, deliveryModeId)
        }
            .mapError { it.toApiError() }
            .onFailure { JsonDecodingSupport.reportJsonDecodingError(it, PurchaseFormInfoDeliveryModeResponseV6::class) }
            .onFailure { logErrorDebug(it) }
            .mapError { it.toPurchaseException() }
            .andThen { purchaseFormInfoDeliveryModeResponse ->
                outcomeOf {
                    // Tokens are stored before the modes are built, so if toDeliveryModes throws,
                    // the new tokens have still replaced the old flat map and the caller gets
                    // UnknownError.
                    storeDeliveryModes(purchaseFormInfoDeliveryModeResponse.toDeliveryPricingTokens())
                    purchaseFormInfoDeliveryModeResponse.toDeliveryModes()
                }.mapError { PurchaseException.UnknownError(it) }
            }


    /**
     * On success this writes both pricing token keys and then returns the form info; a failure in
     * either write or in the mapping becomes PurchaseException.UnknownError.
     */
    suspend fun getPurchaseFormInfo(purchaseId: String) =
        tryApiCallOutcome {
            api.getPurchaseFormInfoV6(purchaseId)
        }
            .mapError { it.toApiError() }
            .onFailure { JsonDecodingSupport.reportJsonDecodingError(it, PurchaseFormInfoResponseV6::class) }
            .onFailure { logErrorDebug(it) }
            .mapError { it.toPurchaseException() }
            .andThen { purchaseFormInfoResponse ->
                outcomeOf {
                    // storeDeliveryModes replaces the whole flat token map, and storeWarranties
                    // then replaces the whole nested map, so both keys reflect this response
                    // alone.
                    storeDeliveryModes(purchaseFormInfoResponse.toPricingTokens())
                    storeWarranties(purchaseFormInfoResponse.mapByDeliveryModeAndWarranty.toNestedPricingTokens())
                    purchaseFormInfoResponse.toPurchaseFormInfo()
                }.mapError { PurchaseException.UnknownError(it) }
            }


    /**
     * Unlike getDeliveryModes, this only rewrites the nested warranty tokens and leaves the flat
     * delivery mode map untouched.
     */
    suspend fun getWarranties(purchaseId: String, deliveryModeId: String) =
        tryApiCallOutcome {
            api.getPurchaseFormDeliveryModesV6(purchaseId, deliveryModeId)
        }
            .mapError { it.toApiError() }
            .onFailure { JsonDecodingSupport.reportJsonDecodingError(it, PurchaseFormInfoDeliveryModeResponseV6::class) }
            .onFailure { logErrorDebug(it) }
            .mapError { it.toPurchaseException() }
            .andThen { purchaseFormInfoDeliveryModeResponse ->
                outcomeOf {
                    // The same mapByDeliveryModeAndWarranty is read twice, once for the stored
                    // tokens and once for the returned warranties, so both come from one response.
                    storeWarranties(
                        purchaseFormInfoDeliveryModeResponse.mapByDeliveryModeAndWarranty.toNestedPricingTokens()
                    )
                    purchaseFormInfoDeliveryModeResponse.mapByDeliveryModeAndWarranty.toWarranties()
                }.mapError { PurchaseException.UnknownError(it) }
            }


    /**
     * Same flow as openIncidentWithInfo except the final conversion, which here is
     * toParameterFailure.
     */
    suspend fun openIncident(itemId: String, reasonId: String, description: String) =
        tryApiCallOutcome {
            api.openIncident(itemId, IncidentOpeningRequest(reasonId, description))
        }
            .andThen { response ->
                outcomeOf {
                    if (!response.isSuccessful) throw HttpException(response)
                    Unit
                }
            }
            .mapError { it.toApiError() }
            .onFailure { JsonDecodingSupport.reportJsonDecodingError(it, Unit::class) }
            .onFailure { logErrorDebug(it) }
            .mapError { it.toParameterFailure() }


    /**
     * Takes reasonId and description from IncidentOpeningInfo; success yields Unit and failures
     * end as the result of toPurchaseException.
     */
    suspend fun openIncidentWithInfo(itemId: String, info: IncidentOpeningInfo) =
        tryApiCallOutcome {
            api.openIncident(itemId, IncidentOpeningRequest(info.reasonId, info.description))
        }
            .andThen { response ->
                outcomeOf {
                    if (!response.isSuccessful) throw HttpException(response)
                    Unit
                }
            }
            .mapError { it.toApiError() }
            .onFailure { JsonDecodingSupport.reportJsonDecodingError(it, Unit::class) }
            .onFailure { logErrorDebug(it) }
            .mapError { it.toPurchaseException() }


    /**
     * A non-2xx response is turned into an HttpException before toApiError, so its status reaches
     * toErrorState like a failed call would.
     */
    suspend fun resolveWithCancellation(itemId: String) =
        tryApiCallOutcome { api.resolveWithCancellation(itemId) }
            .andThen { response ->
                outcomeOf {
                    if (!response.isSuccessful) throw HttpException(response)
                    Unit
                }
            }
            .mapError { it.toApiError() }
            .onFailure { JsonDecodingSupport.reportJsonDecodingError(it, Unit::class) }
            .onFailure { logErrorDebug(it) }
            .mapError { it.toErrorState() }


    /**
     * Same flow as resolveWithCancellation against the conformity endpoint, ending in toErrorState
     * on failure.
     */
    suspend fun resolveWithConformityConfirmed(itemId: String) =
        tryApiCallOutcome { api.resolveWithConformityConfirmed(itemId) }
            .andThen { response ->
                outcomeOf {
                    if (!response.isSuccessful) throw HttpException(response)
                    Unit
                }
            }
            .mapError { it.toApiError() }
            .onFailure { JsonDecodingSupport.reportJsonDecodingError(it, Unit::class) }
            .onFailure { logErrorDebug(it) }
            .mapError { it.toErrorState() }


    /**
     * Encodes the map as a JSON object string, for example {"relay":"t1","home":"t2"};
     * LinkedHashMap keeps insertion order, so keys appear in that order. The whole string replaces
     * the previous value under PurchaseFormPricingTokenMap.
     */
    suspend fun storeDeliveryModes(pricingTokens: LinkedHashMap<String, String>) {
        val purchaseFormPricingTokenMapPref = Json.encodeToString(
            MapSerializer(String.serializer(), String.serializer()),
            pricingTokens
        )
        Preconditions.put(dataStore, PurchaseFormPricingTokenMap, purchaseFormPricingTokenMapPref)
    }

    /**
     * Encodes a two-level map, for example {"relay":{"basic":"t1"}}, as a JSON string and replaces
     * the value under PurchaseFormPricingTokenMapV6.
     */
    suspend fun storeWarranties(pricingTokens: LinkedHashMap<String, Map<String, String>>) {
        val purchaseFormPricingTokenMapPref = Json.encodeToString(
            MapSerializer(
                String.serializer(),
                MapSerializer(String.serializer(), String.serializer())
            ),
            pricingTokens
        )
        Preconditions.put(dataStore, PurchaseFormPricingTokenMapV6, purchaseFormPricingTokenMapPref)
    }


    /**
     * A non-2xx response is thrown as HttpException before toApiError, so both call failures and
     * error statuses end as the result of toCancellationErrorState.
     */
    suspend fun submitCancellationReason(cancellationReason: SelectedCancellationReason) =
        tryApiCallOutcome {
            api.submitCancellationReason(
                cancellationReason.purchaseId,
                SubmitCancellationReasonRequest(cancellationReason.reason, cancellationReason.message)
            )
        }
            .andThen { response ->
                outcomeOf {
                    if (!response.isSuccessful) throw HttpException(response)
                    Unit
                }
            }
            .mapError { it.toApiError() }
            .onFailure { JsonDecodingSupport.reportJsonDecodingError(it, Response::class) }
            .mapError { it.toCancellationErrorState() }
            .andThen {
                outcomeOf { Unit }
                    .mapError { TechnicalErrorState }
            }


    /**
     * Here the status is checked after toApiError, so a non-2xx response does not pass through it;
     * it is wrapped as UnexpectedError and then converted by toPurchaseErrorAction with every
     * other failure.
     */
    suspend fun actionOnPurchase(
        purchaseId: String,
        order: OrderAction,
    ) = tryApiCallOutcome {
        api.actionOnPurchase(purchaseId, order.toPurchaseAction())
    }
        .mapError { it.toApiError() }
        .onFailure { JsonDecodingSupport.reportJsonDecodingError(it, Response::class) }
        .andThen { response ->
            outcomeOf {
                // A 208 counts only for VALIDATE_CONFORMITY: validating conformity with 208 gives
                // ConformityAlreadyValidated, while any other action with 208, or any action with
                // 200, gives ActionCompleted.
                if (!response.isSuccessful) throw Throwable("Response is not successful")
                // 208 Already Reported: conformity was validated before
                if (order.toPurchaseAction() == PurchaseAction.VALIDATE_CONFORMITY && response.code() == 208) {
                    ConformityAlreadyValidated
                } else {
                    ActionCompleted
                }
            }.mapError { UnexpectedError(it) }
        }
        .onFailure { logErrorDebug(it) }
        .mapError { it.toPurchaseErrorAction() }


    /**
     * Success yields true; on failure the error from toThrowable is logged at DEBUG and returned,
     * since map runs only on success.
     */
    suspend fun validatePickupCode(itemId: String, pickupCode: String) =
        tryApiCallOutcome {
            api.validatePickupCode(ValidatePickupCodeRequest(pickupCode, "purchase", itemId))
        }
            .andThen { response ->
                outcomeOf {
                    if (!response.isSuccessful) throw HttpException(response)
                    Unit
                }
            }
            .mapError { it.toApiError() }
            .onFailure { JsonDecodingSupport.reportJsonDecodingError(it, Unit::class) }
            .mapError { it.toThrowable() }
            .onFailure { error -> logcat(LogPriority.DEBUG) { error.asLog() } }
            .map { true }


    /**
     * Sends a delivery action through the same actionOnPurchase endpoint; a non-2xx response
     * becomes UnexpectedError, and all failures end as the result of toParameterFailure.
     */
    suspend fun performPurchaseAction(
        purchaseId: String,
        type: DeliveryAction,
    ) = tryApiCallOutcome {
        // The when is used as a value, so it must cover every DeliveryAction; a new entry fails to
        // compile until it is mapped to a PurchaseAction here.
        val action = when (type) {
            DeliveryAction.CONFIRM_DELIVERY -> PurchaseAction.CONFIRM_DELIVERY
            DeliveryAction.VALIDATE_AVAILABILITY -> PurchaseAction.VALIDATE_AVAILABILITY
        }
        api.actionOnPurchase(purchaseId, action)
    }
        .mapError { it.toApiError() }
        .onFailure { JsonDecodingSupport.reportJsonDecodingError(it, Response::class) }
        .andThen { responseAction ->
            outcomeOf {
                // Unlike actionOnPurchase, 208 means already done for both actions: 208 gives
                // DeliveryAlreadyDone and any other successful code gives DeliveryDone.
                if (!responseAction.isSuccessful) throw Throwable("Response is not successful")
                // 208 Already Reported: the action was done before
                if (responseAction.code() == 208) DeliveryAlreadyDone else DeliveryDone
            }.mapError { UnexpectedError(it) }
        }
        .onFailure { logErrorDebug(it) }
        .mapError { it.toParameterFailure() }

}
