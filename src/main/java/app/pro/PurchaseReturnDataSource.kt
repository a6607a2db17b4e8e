/*
 * Gives purchase, return and parcel screens one entry point over a single untyped delegate, and
 * adds a few input and UI helpers. Each method casts that delegate with `as` to the one type it
 * needs, so an instance serves only the methods that match what its constructor passed in. The
 * network methods share one pipeline. The call runs inside runSuspendCatching, becomes an Outcome,
 * failures are usually logged, and then they are mapped to a domain error type. The other methods
 * hold no state of their own: a device-info JSON builder, phone-offset lookups, a latch countdown
 * and a key-event-to-editing-action table.
 */
package app.pro

import M1.s_2
import Xe.T2_2
import Xe.Y3_2
import android.app.UiModeManager
import android.content.res.Configuration
import android.util.Log
import android.view.KeyEvent
import android.view.View
import errormapping.toP2PParcelException
import app.result.FailureResult
import failure.UnexpectedFailure
import failure.asResolvedOutcome
import failure.asUnitOutcome
import fr.ixvator.domains.purchase.models.PurchaseException
import fr.ixvator.features.login.login.LoginCustomException
import fr.ixvator.repositories.renleren.RenleRenApiService
import fr.ixvator.repositories.renleren.entities.SenderShippingInformationRequest
import fr.ixvator.repositories.renleren.entities.ShippingTypeRequest
import fr.ixvator.repositories.renleren.entities.WeltaToRequest
import fr.ixvator.repositories.lanmetra.PurchaseApiService
import fr.ixvator.repositories.lanmetra.entities.orderconfirmationpage.toOrderConfirmationPage
import java.util.concurrent.CountDownLatch
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import loginreporting.ReportingSwitch
import loginreporting.reportMappedError
import logcat.asLog
import logcat.logcat
import message.InputMessage
import messaging.ConversationMessageSender
import orderconfirmation.OrderConfirmationPageMappingError
import orderconfirmation.OrderConfirmationPageRequestError
import org.json.JSONException
import org.json.JSONObject
import app.outcome.Outcome
import outcome.flatMap
import outcome.getOrNull
import outcome.map
import outcome.mapFailure
import outcome.onFailure
import outcome.runOutcomeCatching
import outcome.runSuspendCatching
import parcelerrors.RenleRenException
import app.phone.input.TransformedPhone
import purchaseaction.PurchaseAction
import purchaseerrors.toPurchaseException
import purchasemodels.CancellationStatus
import purchasemodels.DeliveryDone
import purchasemodels.DeliveryPending
import purchasemodels.FailureReason
import purchasemodels.OpenReturnInfo
import purchasemodels.LorraRioRequest
import app.parcel.model.LorraRioVoucherUrl
import app.parcel.model.RequestReturnInfo
import app.login4.S0_2
import retrofit2.HttpException
import returnmappers.toFailureReason
import returnmappers.toOpenReturnInfo
import returnmappers.toLorraRioInfo
import returnmappers.toRequestReturnInfo
import returnservice.P2PReturnService
import u0.U_2
import u0.U_2.*
import u0.h0_2
import collections.Z_2

/**
 * h and j need the delegate to be a TransformedPhone, and i needs it to be a CountDownLatch; a
 * delegate of another type makes the `as` cast throw ClassCastException.
 */
class PurchaseReturnDataSource(
    // Wrapped dependency; its actual type depends on the constructor used.
    @JvmField val delegate: Any,
) : S0_2, s_2, mf.c_2 {

    /**
     * Returns the JSON object from qi.b.a with one added boolean, noOutputDevice. The device
     * category comes from the current UI mode type.
     */
    fun createOutputDeviceInfo(view: View): JSONObject {
        val jsonObject: JSONObject = qi.b.a(0, 0, 0, 0)
        val uiModeManager: UiModeManager? = Y3_2.a
        // When the manager is null, the category is OTHER, which in turn forces the status to
        // UNKNOWN below.
        val deviceCategory = if (uiModeManager != null) {
            when (uiModeManager.currentModeType) {
                Configuration.UI_MODE_TYPE_NORMAL -> li.g_2.MOBILE
                Configuration.UI_MODE_TYPE_TELEVISION -> li.g_2.CTV
                else -> li.g_2.OTHER
            }
        } else {
            li.g_2.OTHER
        }
        // The output device status is only known on connected TVs.
        val outputDeviceStatus = if (deviceCategory != li.g_2.CTV) li.j_2.UNKNOWN else qi.c_2.a
        // For a phone, UI_MODE_TYPE_NORMAL gives MOBILE, the status is UNKNOWN and the flag is
        // false. Only a CTV whose status reads NOT_DETECTED yields true.
        val noOutputDevice = when (outputDeviceStatus) {
            li.j_2.NOT_DETECTED -> true
            else -> false
        }

        // put can throw JSONException. In that case the error is logged and the same object is
        // returned without the key, so the caller gets an object either way.
        return try {
            jsonObject.put("noOutputDevice", noOutputDevice)
            jsonObject
        } catch (e: JSONException) {
            Log.e("OMIDLIB", "Error with setting output device status", e)
            jsonObject
        }
    }

    /**
     * Posts action.value for the purchase and reports whether delivery is done. A 208 success
     * gives DeliveryDone, and any other success, such as 200, gives DeliveryPending. Failures are
     * logged and then mapped to PurchaseException.
     */
    suspend fun actionOnPurchase(
        purchaseId: String,
        action: PurchaseAction,
    ) = runSuspendCatching {
        (delegate as PurchaseApiService).actionOnPurchase(purchaseId, action.value)
    }
        .asResolvedOutcome()
        .flatMap { response ->
            runOutcomeCatching {
                // Throwing inside runOutcomeCatching turns a non-2xx response into an
                // UnexpectedFailure. Without the throw, an error response would be read as
                // DeliveryPending.
                if (!response.isSuccessful) {
                    val exception = HttpException(response)
                    logcat { "Response from actionOnPurchase with action named $action is not successful: " }
                    logcat { exception.asLog() }
                    throw exception
                }
                // 208 Already Reported
                if (response.code() == 208) DeliveryDone else DeliveryPending
            }.mapFailure { UnexpectedFailure(it) }
        }
        .onFailure { logcat { it.throwable.asLog() } }
        .mapFailure(FailureResult::toPurchaseException)

    /**
     * asUnitOutcome drops the response, so callers learn only success or failure. Failures are
     * logged before being converted to PurchaseException.
     */
    suspend fun confirmConformity(purchaseId: String): Outcome<Unit, PurchaseException> =
        runSuspendCatching {
            (delegate as PurchaseApiService).confirmReturnConformity(purchaseId)
        }.asUnitOutcome()
            .onFailure { logcat { it.throwable.asLog() } }
            .mapFailure(FailureResult::toPurchaseException)

    /**
     * Follows the same pipeline as confirmConformity, only with the confirmReturnParcel endpoint.
     */
    suspend fun confirmReturnParcel(purchaseId: String): Outcome<Unit, PurchaseException> =
        runSuspendCatching {
            (delegate as PurchaseApiService).confirmReturnParcel(purchaseId)
        }
            .asUnitOutcome()
            .onFailure { logcat { it.throwable.asLog() } }
            .mapFailure(FailureResult::toPurchaseException)

    /**
     * Follows the same pipeline as confirmConformity, only with the confirmReturnShipment
     * endpoint.
     */
    suspend fun confirmReturnShipment(purchaseId: String): Outcome<Unit, PurchaseException> =
        runSuspendCatching {
            (delegate as PurchaseApiService).confirmReturnShipment(purchaseId)
        }
            .asUnitOutcome()
            .onFailure { logcat { it.throwable.asLog() } }
            .mapFailure(FailureResult::toPurchaseException)

    /**
     * Keeps two failure kinds apart and logs neither. Any request failure collapses into
     * OrderConfirmationPageRequestError, which drops its cause. A failure while converting the
     * body keeps its throwable inside OrderConfirmationPageMappingError.
     */
    suspend fun getOrderConfirmationPage(purchaseId: String) =
        runSuspendCatching {
            (delegate as PurchaseApiService).getOrderConfirmationPage(purchaseId)
        }.asResolvedOutcome()
            .mapFailure { OrderConfirmationPageRequestError }
            .flatMap {
                runOutcomeCatching {
                    // The conversion runs in its own catching block, so a malformed body becomes a
                    // mapping error rather than escaping as an exception.
                    it.toOrderConfirmationPage(purchaseId)
                }.mapFailure { error -> OrderConfirmationPageMappingError(error) }
            }

    /**
     * Unlike the confirm calls, failures here become a FailureReason rather than a
     * PurchaseException; on success the response is converted with toOpenReturnInfo.
     */
    suspend fun getOpenReturnIncidentPageInfo(purchaseId: String): Outcome<OpenReturnInfo, FailureReason> =
        runSuspendCatching {
            (delegate as PurchaseApiService).getOpenReturnIncidentPageInfo(purchaseId)
        }
            .asResolvedOutcome()
            .onFailure { logcat { it.throwable.asLog() } }
            .map { it.toOpenReturnInfo() }
            .mapFailure(FailureResult::toFailureReason)

    // Looks up the offset in the mapping table, clamped to its last entry.
    override fun h(offset: Int): Int {
        // For example, with originalToTransformed [0, 1, 3, 4], offset 2 returns 3. Offset 9 is
        // clamped to index 3 and returns 4. Only the upper end is clamped.
        val offsets = (delegate as TransformedPhone).originalToTransformed
        return offsets[offset.coerceAtMost(offsets.lastIndex)]
    }

    /**
     * Each call releases one count of the latch, whatever task is passed.
     */
    override fun i(task: mf.g_2) {
        (delegate as CountDownLatch).countDown()
    }

    // Looks up the offset in the mapping table, clamped to its last entry.
    override fun j(offset: Int): Int {
        // This is the reverse table of h. With transformedToOriginal [0, 1, 1, 2, 3], offset 3
        // returns 2, and any offset past 4 returns 3.
        val offsets = (delegate as TransformedPhone).transformedToOriginal
        return offsets[offset.coerceAtMost(offsets.lastIndex)]
    }

    /**
     * Failures are logged and converted to FailureReason. Because map only touches a success,
     * applying mapFailure first leaves the success path unchanged.
     */
    suspend fun getRequestReturnPageInfo(purchaseId: String): Outcome<RequestReturnInfo, FailureReason> =
        runSuspendCatching {
            (delegate as PurchaseApiService).getRequestReturnPageInfo(purchaseId)
        }
            .asResolvedOutcome()
            .onFailure { logcat { it.throwable.asLog() } }
            .mapFailure(FailureResult::toFailureReason)
            .map {
                it.toRequestReturnInfo()
            }

    /**
     * Only labelUrl is kept from the response, wrapped in LorraRioVoucherUrl.
     */
    suspend fun getVoucherUrlToPrepareReturnParcel(
        purchaseId: String,
    ): Outcome<LorraRioVoucherUrl, PurchaseException> = runSuspendCatching {
        (delegate as PurchaseApiService).getVoucherUrlToPrepareReturnParcel(purchaseId)
    }.asResolvedOutcome()
        .map { response ->
            LorraRioVoucherUrl(response.labelUrl)
        }
        .onFailure { logcat { it.throwable.asLog() } }
        .mapFailure(FailureResult::toPurchaseException)

    /**
     * Any failure from the return service turns into null here, without logging, so callers cannot
     * tell an error from an empty result.
     */
    suspend fun getReturnInfo(purchaseId: String): CancellationStatus? {
        return (delegate as P2PReturnService).getReturnInfo(purchaseId)
            .getOrNull()
    }

    /**
     * When reporting is switched off, nothing is launched. Otherwise the report runs in a
     * coroutine on the delegate scope, so this function returns before the report finishes.
     */
    fun reportLoginError(customException: LoginCustomException, source: String) {
        if (ReportingSwitch.current.isDisabled()) {
            return
        }
        (delegate as CoroutineScope).launch {
            reportMappedError(error = customException, source = source)
        }
    }

    /**
     * Passes all three arguments straight to the sender and returns its result unchanged.
     */
    suspend fun sendConversationMessage(
        feature: String,
        inputMessage: InputMessage,
        password: String,
    ) = (delegate as ConversationMessageSender).send(feature, inputMessage, password)

    /**
     * Resolves the event in two stages. The first stage handles modifier navigation, selection and
     * deletion. If it gives null, the second stage handles clipboard, undo and unmodified keys.
     * For example, Ctrl with h0_2.g is not listed in the first stage, so it falls through and the
     * second stage returns UNDO.
     */
    fun mapKeyEventToAction(keyEvent: KeyEvent): U_2? {
        return when {
            // Ctrl+Shift is tested before Ctrl alone, so Ctrl+Shift with h0_2.i gives
            // SELECT_LEFT_WORD rather than LEFT_WORD.
            keyEvent.isShiftPressed && keyEvent.isCtrlPressed -> when (T2_2.a(keyEvent.keyCode)) {
                h0_2.i -> SELECT_LEFT_WORD
                h0_2.j -> SELECT_RIGHT_WORD
                h0_2.k -> SELECT_PREV_PARAGRAPH
                h0_2.l -> SELECT_NEXT_PARAGRAPH
                else -> null
            }
            keyEvent.isCtrlPressed -> when (T2_2.a(keyEvent.keyCode)) {
                h0_2.i -> LEFT_WORD
                h0_2.j -> RIGHT_WORD
                h0_2.k -> PREV_PARAGRAPH
                h0_2.l -> NEXT_PARAGRAPH
                h0_2.c -> DELETE_PREV_CHAR
                h0_2.u -> DELETE_NEXT_WORD
                h0_2.t -> DELETE_PREV_WORD
                h0_2.h -> DESELECT
                else -> null
            }
            // Shift alone resolves only line start and end here; every other Shift key falls
            // through to the selecting table in the second stage.
            keyEvent.isShiftPressed -> when (T2_2.a(keyEvent.keyCode)) {
                h0_2.o -> SELECT_LINE_START
                h0_2.p -> SELECT_LINE_END
                else -> null
            }
            // This branch is reached only when neither Ctrl nor Shift is held. An Alt key missing
            // here, such as h0_2.i, falls to the plain table and yields LEFT_CHAR.
            keyEvent.isAltPressed -> when (T2_2.a(keyEvent.keyCode)) {
                h0_2.t -> DELETE_FROM_LINE_START
                h0_2.u -> DELETE_TO_LINE_END
                else -> null
            }
            else -> null
        } ?: when {
            // Ctrl+Shift keys that the first stage did not map reach this branch, but only h0_2.g
            // is mapped, to REDO.
            keyEvent.isCtrlPressed && keyEvent.isShiftPressed -> {
                when (T2_2.a(keyEvent.keyCode)) {
                    h0_2.g -> REDO
                    else -> null
                }
            }
            keyEvent.isCtrlPressed -> {
                // The Ctrl shortcut table resolves its key from the whole event through p1.c_2.c,
                // while every other table uses T2_2.a on the key code.
                val shortcutKey = p1.c_2.c(keyEvent)
                when (shortcutKey) {
                    h0_2.b, h0_2.q -> COPY
                    h0_2.a -> SELECT_ALL
                    h0_2.d -> PASTE
                    h0_2.e -> REDO
                    h0_2.f -> CUT
                    h0_2.g -> UNDO
                    else -> null
                }
            }
            // This branch covers every event without Ctrl, and Shift selects the selecting
            // variants. Here Shift with h0_2.q gives PASTE, whereas Ctrl with h0_2.q gave COPY.
            !keyEvent.isCtrlPressed -> {
                if (keyEvent.isShiftPressed) {
                    when (T2_2.a(keyEvent.keyCode)) {
                        h0_2.i -> SELECT_LEFT_CHAR
                        h0_2.j -> SELECT_RIGHT_CHAR
                        h0_2.k -> SELECT_UP
                        h0_2.l -> SELECT_DOWN
                        h0_2.m -> SELECT_PAGE_UP
                        h0_2.n -> SELECT_PAGE_DOWN
                        h0_2.o -> SELECT_LINE_START
                        h0_2.p -> SELECT_LINE_END
                        h0_2.q -> PASTE
                        else -> null
                    }
                } else {
                    when (T2_2.a(keyEvent.keyCode)) {
                        h0_2.i -> LEFT_CHAR
                        h0_2.j -> RIGHT_CHAR
                        h0_2.k -> UP
                        h0_2.l -> DOWN
                        h0_2.m -> PAGE_UP
                        h0_2.n -> PAGE_DOWN
                        h0_2.o -> LINE_START
                        h0_2.p -> LINE_END
                        h0_2.r, h0_2.s -> NEW_LINE
                        h0_2.t -> DELETE_PREV_CHAR
                        h0_2.u -> DELETE_NEXT_CHAR
                        h0_2.v -> PASTE
                        h0_2.w -> CUT
                        h0_2.x -> COPY
                        h0_2.y -> TAB
                        else -> null
                    }
                }
            }
            else -> null
        }
    }

    /**
     * Measurement is passed to O0 on the delegate, which must be both a v1.g_2 and a G0.c_2. Only
     * the scope and the measurable are forwarded.
     */
    fun measureContent(
        scope: v1.f_2,
        measurable: v1.s_2,
        constraints: Long,
    ): Z_2 {
        return ((delegate as v1.g_2) as G0.c_2).O0(scope, measurable)
    }

    /**
     * The request is converted with toLorraRioInfo inside the catching block, so a conversion
     * error also becomes a PurchaseException failure instead of being thrown.
     */
    suspend fun returnParcel(
        purchaseId: String,
        lorraRioInfo: LorraRioRequest
    ): Outcome<Unit, PurchaseException> = runSuspendCatching {
        (delegate as PurchaseApiService).returnParcel(purchaseId, lorraRioInfo.toLorraRioInfo())
    }.asUnitOutcome()
        .onFailure { logcat { it.throwable.asLog() } }
        .mapFailure(FailureResult::toPurchaseException)

    /**
     * Failures are mapped to RenleRenException through toP2PParcelException and are not logged.
     * For example, "colissimo" sends COLISSIMO.
     */
    suspend fun setSenderShippingInfo(
        purchaseId: String,
        shippingType: String,
        request: SenderShippingInformationRequest,
    ): Outcome<Unit, RenleRenException> =
        runSuspendCatching {
            // The cast sits inside the catching block, so a delegate of the wrong type also comes
            // back as a failure Outcome.
            val parcelApiService = delegate as RenleRenApiService
            // An unknown shipping type throws inside runSuspendCatching, so no request is sent and
            // the caller gets a RenleRenException failure.
            val shippingTypeRequest = when (shippingType) {
                "colissimo" -> ShippingTypeRequest.COLISSIMO
                "courrier_suivi" -> ShippingTypeRequest.COURRIER_SUIVI
                else -> throw Throwable("shippingType: $shippingType is not authorized in this context")
            }
            parcelApiService.setSenderShippingInfo(purchaseId, shippingTypeRequest, request)
        }
            .asUnitOutcome()
            .mapFailure(FailureResult::toP2PParcelException)

    /**
     * Unlike setSenderShippingInfo, the type is sent as given without checking, paired with the
     * tracking number in a WeltaToRequest.
     */
    suspend fun setWeltaTo(
        purchaseId: String,
        type: String,
        trackingNumber: String,
    ): Outcome<Unit, RenleRenException> = runSuspendCatching {
        (delegate as RenleRenApiService).setWeltaTo(purchaseId, WeltaToRequest(type, trackingNumber))
    }.asUnitOutcome()
        .mapFailure(FailureResult::toP2PParcelException)

    /**
     * The scope becomes the delegate, which is the type reportLoginError needs.
     */
    constructor(ioScope: CoroutineScope) : this(ioScope as Any)

    /**
     * Only the service is stored as the delegate, which serves the methods that cast to
     * PurchaseApiService.
     */
    constructor(purchaseApiService: PurchaseApiService, json: kg0.c_2) : this(purchaseApiService as Any)
}
