/*
 * Wraps one untyped `target` object and offers many unrelated operations over it, each of which
 * casts `target` to the type it needs. The types include a notification Bundle, a
 * ByteArrayOutputStream for ASN.1 output, remote services and repositories, an
 * ExtendedFloatingActionButton, an Image.Plane, and metadata or logging helpers. The notification
 * readers all build on getNotificationString, which maps "gcm.n." keys to "gcm.notification."
 * keys. The ASN.1 writers push tag, length and content bytes into the stream, and the companion
 * helpers compute the same byte counts ahead of time. The suspend service calls catch throwables
 * into Outcome.Failure, rethrow CancellationException, report the network error and then map
 * either the payload or the error into domain types. Callers must put the right kind of object
 * into `target` before each call, or the cast throws ClassCastException.
 */
package app.flow.resume

import adtracking.AdTracker
import android.content.res.Resources
import android.media.Image
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.util.Log
import android.view.ViewGroup
import androidx.camera.camera2.internal.compat.quirk.ExtraCroppingQuirk
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.media3.exoplayer.drm.DrmSession.DrmSessionException
import asn1.DerStream
import asn1.DlStream
import asn1.Encodable
import asn1.Primitive
import audio.AudioErrorTask
import audio.AudioEventDispatcher
import audio.CodecAudioRenderer
import availability.AvailabilityPeriod
import availability.PeriodStatus
import availability.PeriodType
import buildinfo.BuildVariant
import cache.LinkedCache
import chain.CompleterChain
import checks.StateChecks
import com.google.android.gms.location.LocationResult
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import app.contact.ContactMode
import contactform.ContactFormType
import crypto.CryptoSettings
import delivery.ArrivalWindow
import delivery.CustomShippingInfo
import delivery.CustomerServiceNextStep
import delivery.DeliveryAddress
import delivery.DeliveryPageData
import delivery.DisputeInfo
import delivery.HomeDeliveryInfo
import delivery.OpeningHours
import delivery.OpeningScheduleEntry
import delivery.PickupAddress
import delivery.PickupCoordinates
import delivery.PickupPointInfo
import delivery.TimelineInfo
import deliveryerrors.ConflictError
import deliveryerrors.DeliveryPageError
import deliveryerrors.GenericDeliveryError
import deliveryerrors.NotFoundError
import deliveryerrors.ServerError
import deliveryerrors.ServiceUnavailableError
import deliveryerrors.UnauthorizedError
import deposit.DepositTracker
import deposit.JourneyEntryTracker
import drm.DrmEventDispatcher
import errorlog.ErrorReporter
import events.EventBuilder
import fab.FabSizeProvider
import fr.ixvator.core.Price
import fr.ixvator.core.ad.Ad
import fr.ixvator.domains.obvenex.models.navigation.DepositUserJourney
import fr.ixvator.repositories.onlinestore.OnlineStorePhoneNumberApiService
import fr.ixvator.repositories.onlinestore.entities.OnlineStorePhoneNumberRequest
import fr.ixvator.repositories.pagesavailabledata.p2pparcelreceptionconfirmation.RenleRenReceptionConfirmationApiService
import fr.ixvator.repositories.pagesavailabledata.p2pparcelreceptionconfirmation.entities.CustomerServiceContactNextStepRepo
import fr.ixvator.repositories.pagesavailabledata.p2pparcelreceptionconfirmation.entities.DeliveryConfirmationPageDataResponse
import fr.ixvator.repositories.payment.entities.split.PayEWalletRequest
import fr.ixvator.repositories.payment.entities.split.PayWithSplitRequest
import fr.ixvator.repositories.payment.entities.split.PaymentMethods
import fr.ixvator.repositories.userinfo.UserCardApiService
import fr.ixvator.repositories.userinfo.entities.ProUserCardApiResponse
import fr.ixvator.repositories.userinfo.entities.UserCardApiResponse
import futures.CompleterResolver
import literals.ClassLiteralRef
import location.LocationWaitState
import locationhandling.LocationResultHandler
import logdetails.DetailsBuilder
import logformat.ErrorLogWriter
import app.logging.LogLevel
import logging.LoggerRegistry
import lookup.LookupRepository
import media.MediaConstants
import mediautil.MediaLog
import metadata.MetadataArgumentVisitor
import metadata.MetadataArrayVisitor
import metadatareader.ArrayArgumentCollector
import metadatareader.HeaderReader
import mlevents.LogEvent
import multicontact.MultiContactRepository
import names.SymbolId
import names.SymbolName
import app.result.HttpError
import network.NetworkError
import networking.NetworkErrors
import org.json.JSONArray
import org.json.JSONException
import app.outcome.Outcome.Failure
import app.outcome.Outcome
import app.outcome.Outcome.Success
import payment.SplitPaymentRepository
import paymentresult.PaymentOutcomeMapper
import phone.PhoneLookupError
import quirks.DeviceQuirkRegistry
import rentalapi.RentalProfileGateway
import rentalerrors.RentalApiError
import rentalprofile.RentalProfile
import shared.LibraryVariant
import shared.LogDetails
import shared.LogEventFactory
import shared.LoggingOptions
import shared.RentalErrorMapper
import shared.RentalRequestMapper
import trackingdefaults.TrackingDefaults
import usercard.BadgeType
import fr.ixvator.repositories.messaging.entities.api.PresenseStatus
import usercard.ProUserCard
import usercard.UserBadge
import usercard.UserCardError
import usercard.UserFeedback
import usercard.UserPresence
import usercard.UserReply
import util.LogUtils
import values.IntWrapper
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.math.BigDecimal
import java.math.RoundingMode
import java.nio.ByteBuffer
import java.time.LocalDate
import java.util.Arrays
import java.util.MissingFormatArgumentException
import java.util.UUID
import java.util.concurrent.CancellationException

/**
 * One object plays many roles: which interface methods and helpers are usable depends only on what
 * `target` currently holds, since the class keeps no other instance state.
 */
open class TargetWrapper :
    FabSizeProvider,
    CompleterResolver,
    LogEventFactory,
    LocationResultHandler,
    MetadataArgumentVisitor,
    JourneyEntryTracker {

    /**
     * Shared by almost every method through unchecked casts, so its runtime type must match the
     * method being called; setTarget and the constructors are the only writers besides direct
     * assignment.
     */
    var target: Any? = null

    constructor()

    constructor(target: Any?) { this.target = target }

    /**
     * Copies the mappings into a new Bundle, so later puts or removes on the caller's Bundle are
     * not seen by the notification readers here.
     */
    constructor(extras: Bundle) { target = Bundle(extras) }

    /**
     * Chooses the target from a code: 8 builds a LinkedCache(5, 1.0f, false), 10 leaves `target`
     * null, and any other value stores whatever the quirk registry returns for ExtraCroppingQuirk.
     */
    constructor(wrappedType: Int) {
        when (wrappedType) {
            8 -> {
                target = LinkedCache(5, 1.0f, false)
            }
            10 -> {
            }
            else -> {
                val quirk = DeviceQuirkRegistry.quirks.get(ExtraCroppingQuirk::class.java)
                target = quirk
            }
        }
    }

    fun getNilUuid(): UUID = MediaConstants.NIL_UUID

    /**
     * Looks up the key as given first; only when it is absent and starts with "gcm.n." is the long
     * form tried. For example, with "gcm.n.title" missing but "gcm.notification.title" present,
     * that second value is returned. When neither exists it falls back to the original key, so
     * getString yields null.
     */
    fun getNotificationString(key: String): String? {
        val bundle = target as Bundle
        var mappedKey = key
        if (!bundle.containsKey(key) && key.startsWith("gcm.n.")) {
            mappedKey = if (!mappedKey.startsWith("gcm.n.")) mappedKey else mappedKey.replace("gcm.n.", "gcm.notification.")
            if (!bundle.containsKey(mappedKey)) {
                mappedKey = key
            }
        }
        return bundle.getString(mappedKey)
    }

    /**
     * Keeps only keys that start with "google.c.a." plus the "from" key. It iterates the original
     * bundle while removing from the copy, so the key set being walked is never modified. Example:
     * {from, google.c.a.e, gcm.n.title} becomes {from, google.c.a.e}.
     */
    fun copyFilteredExtras(): Bundle {
        val bundle = target as Bundle
        val copiedExtras = Bundle(bundle)
        for (key: String in bundle.keySet()) {
            if (!key.startsWith("google.c.a.") && key != "from") {
                copiedExtras.remove(key)
            }
        }
        return copiedExtras
    }

    fun getDrmSessionException(): DrmSessionException? = target as DrmSessionException?

    fun getBoolean(key: String): Boolean {
        val value = getNotificationString(key)
        // True for "1" or any casing of "true"; a missing key gives null, which
        // Boolean.parseBoolean treats as false.
        return "1" == value || java.lang.Boolean.parseBoolean(value)
    }

    /**
     * Missing or empty values return null silently, while unparsable text such as "12a" logs a
     * warning with the shortened key and also returns null; "12" returns 12.
     */
    fun getIntegerSetting(key: String): Int? {
        val value = getNotificationString(key)
        if (!TextUtils.isEmpty(value)) {
            try {
                return Integer.parseInt(value!!)
            } catch (e: NumberFormatException) {
                Log.w(
                    "NotificationParams",
                    "Couldn't parse value of " + stripGcmPrefix(key) + "(" + value + ") into an int",
                )
            }
        }
        return null
    }

    /**
     * Same pattern as getIntegerSetting: an absent value returns null without logging, and
     * malformed JSON logs the raw string and returns null so the caller uses its own default.
     */
    fun getJsonArray(key: String): JSONArray? {
        val jsonArrayString = getNotificationString(key)
        if (!TextUtils.isEmpty(jsonArrayString)) {
            try {
                return JSONArray(jsonArrayString)
            } catch (e: JSONException) {
                Log.w(
                    "NotificationParams",
                    "Malformed JSON for key " + stripGcmPrefix(key) + ": " + jsonArrayString + ", falling back to default",
                )
            }
        }
        return null
    }

    /**
     * Resolution order: a literal value under the key wins. Otherwise "<key>_loc_key" names a
     * string resource in packageName, and "<key>_loc_args" supplies optional format arguments. All
     * three lookups pass through getNotificationString, so the gcm.n./gcm.notification. mapping
     * applies to each. Example: body missing, body_loc_key = "greet", body_loc_args = ["Ann"]
     * gives res.getString(id, "Ann").
     */
    fun getLocalizedString(packageName: String, res: Resources, key: String): String? {
        val locString = getNotificationString(key)
        if (!TextUtils.isEmpty(locString)) {
            return locString
        }
        val locKey = getNotificationString("${key}_loc_key")
        if (TextUtils.isEmpty(locKey)) {
            return null
        }
        val id = res.getIdentifier(locKey, "string", packageName)
        // getIdentifier returns 0 when no resource of that name and type exists in the package.
        if (id == 0) {
            Log.w("NotificationParams", "${stripGcmPrefix("${key}_loc_key")} resource not found: $key Default value will be used.")
            return null
        }
        val jsonArgs = getJsonArray("${key}_loc_args")
        var formatArgs: Array<String?>? = null
        // A present but empty JSON array still takes the formatted branch with zero arguments, so
        // a format string that needs arguments ends in the MissingFormatArgumentException handler
        // and returns null.
        if (jsonArgs != null) {
            formatArgs = arrayOfNulls(jsonArgs.length())
            for (i: Int in formatArgs.indices) {
                formatArgs[i] = jsonArgs.optString(i)
            }
        }
        return if (formatArgs == null) {
            res.getString(id)
        } else {
            try {
                res.getString(id, *formatArgs)
            } catch (e: MissingFormatArgumentException) {
                Log.w(
                    "NotificationParams",
                    "Missing format argument for " + stripGcmPrefix(key) + ": " + Arrays.toString(formatArgs) + " Default value will be used.",
                    e,
                )
                null
            }
        }
    }

    /**
     * Throws ClassCastException unless `target` holds an Int or null; setTarget(Int?) is the
     * matching writer.
     */
    fun asInteger(): IntWrapper = IntWrapper(target as Int?)

    /**
     * Constant getters: nullResult always returns null and defaultValue always returns 1,
     * independent of `target`.
     */
    val nullResult: CryptoSettings?
        get() = null

    val defaultValue: Int
        get() = 1

    suspend fun resolveContactAction(carId: String, contactMethod: ContactFormType): ContactMode {
        // Only ASK_PLAN, DOWNLOAD_PLAN and MORE_INFOS query the repository. The other four types
        // count as unavailable, and because this `when` covers the enum without an else, a new
        // enum entry must be added here.
        val planAvailable = when (contactMethod) {
            ContactFormType.ASK_PLAN, ContactFormType.DOWNLOAD_PLAN, ContactFormType.MORE_INFOS ->
                (target as MultiContactRepository).isMultiContactAvailable(carId)
            ContactFormType.DOWNLOAD_BROCHURE, ContactFormType.ASK_ADDRESS, ContactFormType.ASK_BROCHURE, ContactFormType.MULTI_APPLY ->
                false
        }
        // Examples: DOWNLOAD_PLAN with multi-contact available gives
        // MULTI_CONTACT_AND_DOWNLOAD_PLAN, and without it gives DOWNLOAD_PLAN. ASK_PLAN
        // unavailable gives NONE. DOWNLOAD_BROCHURE always gives DOWNLOAD_BROCHURE, and
        // ASK_BROCHURE always gives NONE.
        return when {
            planAvailable == true ->
                if (contactMethod == ContactFormType.DOWNLOAD_PLAN) {
                    ContactMode.MULTI_CONTACT_AND_DOWNLOAD_PLAN
                } else {
                    ContactMode.MULTI_CONTACT
                }
            contactMethod == ContactFormType.DOWNLOAD_BROCHURE -> ContactMode.DOWNLOAD_BROCHURE
            contactMethod == ContactFormType.DOWNLOAD_PLAN -> ContactMode.DOWNLOAD_PLAN
            else -> ContactMode.NONE
        }
    }

    /**
     * The flag picks update (true) or create (false) on the gateway. A Success is returned
     * unchanged, while a Failure's value must be a RentalApiError, which is translated by
     * RentalErrorMapper; any other failure value throws ClassCastException.
     */
    suspend fun fetchRentalProfile(
        profile: RentalProfile,
        isSavedProfileEasierMode: Boolean,
    ): Outcome {
        val gateway = target as RentalProfileGateway
        val request = RentalRequestMapper.toRentalProfileRequest(profile)
        return when (
            val outcome =
                if (isSavedProfileEasierMode) {
                    gateway.updateRentalProfile(request)
                } else {
                    gateway.createRentalProfile(request)
                }
        ) {
            is Success -> outcome
            is Failure -> Failure(RentalErrorMapper.toRentalProfileError(outcome.value as RentalApiError))
        }
    }

    /**
     * Pipeline: call the service, turn a throw into Failure, rethrow cancellation, convert to
     * NetworkError, report it, then replace it with the single UserCardError. On success the API
     * response is mapped field by field into a ProUserCard.
     */
    suspend fun fetchProUserCard(accountId: String): Outcome {
        var result: Outcome = try {
            Success((target as UserCardApiService).getProInfos(accountId))
        } catch (cause: Throwable) {
            Failure(cause)
        }
        if (result is Failure) {
            val cause = result.value as Throwable
            // Rethrowing keeps coroutine cancellation propagating instead of being reported as a
            // network failure.
            if (cause is CancellationException) throw cause
            result = Failure(NetworkErrors.toNetworkError(cause))
        }
        if (result is Failure) {
            ErrorReporter.report(result.value as NetworkError, ProUserCardApiResponse::class)
            result = Failure(UserCardError)
        }
        if (result is Success) {
            val payload = result.value as ProUserCardApiResponse
            val creationDate = payload.creationDate
            val feedback = payload.feedback
            val userFeedback = if (feedback != null) {
                // The requireNotNull calls in this mapping run outside the try, so a null required
                // field throws IllegalArgumentException from this function rather than producing a
                // Failure.
                val transactionCount = requireNotNull(feedback.transactionCount).toInt()
                val overallScore = feedback.overallScore
                // The score is scaled by 5 and rounded half-up to one decimal, with a missing
                // score treated as 0. For example, 0.75 becomes 3.75, which rounds to 3.8. Going
                // through toString gives BigDecimal the float's short decimal text rather than its
                // full binary expansion.
                val rating = BigDecimal(((overallScore ?: 0.0f) * 5.0f).toString())
                    .setScale(1, RoundingMode.HALF_UP)
                    .toFloat()
                UserFeedback(transactionCount, rating)
            } else {
                null
            }
            val reply = payload.reply
            val userReply = if (reply != null) {
                val numberOfMinutes = requireNotNull(reply.numberOfMinutes).toInt()
                val replyTime = requireNotNull(reply.replyTime)
                UserReply(numberOfMinutes, replyTime, reply.replyRate)
            } else {
                null
            }
            // Badges are mandatory: a null list, or a badge with a null name or type, throws
            // IllegalArgumentException.
            val badges = requireNotNull(payload.badges).map { badge ->
                val name = requireNotNull(badge.name)
                val type = when (requireNotNull(badge.type)) {
                    UserCardApiResponse.Badge.Type.GLOBAL -> BadgeType.GLOBAL
                    UserCardApiResponse.Badge.Type.QUALITATIVE -> BadgeType.QUALITATIVE
                }
                UserBadge(name, type)
            }
            val presence = payload.presence
            val userPresence = if (presence != null) {
                // A null API status maps to a null presence status, while the rest of the presence
                // fields are passed through as they are.
                val status = when (presence.status) {
                    UserCardApiResponse.Presence.Status.ONLINE -> PresenseStatus.ONLINE
                    UserCardApiResponse.Presence.Status.OFFLINE -> PresenseStatus.OFFLINE
                    null -> null
                }
                UserPresence(status, presence.presenceText, presence.lastActivity, presence.enabled)
            } else {
                null
            }
            result = Success(ProUserCard(creationDate, userFeedback, userReply, badges, userPresence))
        }
        return result
    }

    suspend fun payWithSplit(
        sessionId: UUID,
        carShippingPrice: Price,
    ): Outcome {
        // Only the e-wallet method is filled, and it carries the whole shipping price.
        val paymentMethods = PaymentMethods(
            ewallet = PayEWalletRequest(carShippingPrice),
        )
        val result = (target as SplitPaymentRepository).payWithSplit(sessionId, PayWithSplitRequest(paymentMethods))
        // The session id is also passed as a string so the mapper can attach it to the resulting
        // Outcome.
        return PaymentOutcomeMapper.mapPaymentResult(result, sessionId.toString())
    }

    /**
     * Builds exactly one nightly period marked unavailable from startDate to endDate at a zero
     * price, then hands that list and favoriteId to the repository held in `target`, returning its
     * Result unchanged.
     */
    suspend fun loadAvailability(
        favoriteId: String,
        startDate: LocalDate,
        endDate: LocalDate,
    ): Result<Any?> {
        val repository = target as androidx.viewpager2.widget.j_2
        val availabilityList = listOf(
            AvailabilityPeriod(
                PeriodType.NIGHTLY,
                PeriodStatus.UNAVAILABLE,
                startDate,
                endDate,
                Price.ZERO,
            ),
        )

        return repository.v(favoriteId, availabilityList)
    }

    suspend fun lookupById(id: String): Result<Any?> {
        return (target as LookupRepository).lookup(id)
    }

    /**
     * These three accessors read the Image.Plane in `target`: rowStride is the byte distance
     * between row starts, pixelStride is the distance between adjacent pixels, and buffer is the
     * plane's pixel data.
     */
    fun getRowStride2(): Int = (target as Image.Plane).rowStride

    fun getPixelStride2(): Int = (target as Image.Plane).pixelStride

    fun getPlaneBuffer(): ByteBuffer = (target as Image.Plane).buffer

    fun setTarget(any: Int?) { this.target = any }

    companion object {

        /**
         * Counts the length octets writeLength will emit. Below 128 the short form takes one byte;
         * otherwise one prefix byte is added to one byte per significant length byte. Examples:
         * 200 gives 2 (0x81 0xC8) and 300 gives 3 (0x82 0x01 0x2C).
         */
        @JvmStatic
        fun sizeOfLengthOctets(length: Int): Int {
            if (length < 128) {
                return 1
            }

            var result = 2
            var size = length
            while ((size ushr 8) != 0) {
                ++result
                size = size ushr 8
            }
            return result
        }

        @JvmStatic
        fun calculateEncodedSize(length: Int, includeOptionalTag: Boolean): Int {
            return (if (includeOptionalTag) 1 else 0) + sizeOfLengthOctets(length) + length
        }

        /**
         * Unlike getNotificationString, this checks both the short and long key forms
         * unconditionally and accepts only the exact string "1".
         */
        @JvmStatic
        fun hasNotificationFlag(extras: Bundle): Boolean = "1" == extras.getString("gcm.n.e") || "1" == extras.getString("gcm.n.e".replace("gcm.n.", "gcm.notification."))

        /**
         * Removes the six characters of "gcm.n." for log messages. "gcm.n.title" becomes "title",
         * while "gcm.notification.title" is left unchanged.
         */
        @JvmStatic
        fun stripGcmPrefix(key: String) = if (key.startsWith("gcm.n.")) key.substring(6) else key

        @JvmStatic
        fun createEncoder(baos: ByteArrayOutputStream, encoding: String): TargetWrapper {
            if (encoding == "DER") {
                return DerStream(baos)
            } else if (encoding == "DL") {
                return DlStream(baos)
            } else {
                return TargetWrapper(baos)
            }
        }

        @JvmStatic
        fun sizeOfTagNumber(tagNo: Int): Int {
            if (tagNo < 31) {
                // one byte is enough
                return 1
            }

            var result = 2
            var bitsRemaining = tagNo ushr 7
            while (bitsRemaining != 0) {
                ++result
                bitsRemaining = bitsRemaining ushr 7
            }
            return result
        }
    }

    /**
     * ByteArrayOutputStream.write(int) keeps only the low 8 bits of b.
     */
    @Throws(IOException::class)
    fun writeByte(b: Int) {
        (target as ByteArrayOutputStream).write(b)
    }

    @Throws(IOException::class)
    fun writeBytes(buf: ByteArray, offset: Int, length: Int) {
        (target as ByteArrayOutputStream).write(buf, offset, length)
    }

    /**
     * Uses the short form below 128; otherwise it writes a count byte with the high bit set,
     * followed by the big-endian length bytes.
     */
    @Throws(IOException::class)
    fun writeLength(length: Int) {
        if (length < 128) {
            writeByte(length)
        } else {
            var size = length
            // Five slots hold up to four bytes of an Int plus the count byte, filled from the end.
            // Tracing 300: slot 4 = 0x2C, slot 3 = 0x01, count 2, slot 2 = 0x82, and then three
            // bytes are written.
            val stack = ByteArray(5)
            var pos = stack.size
            do {
                stack[--pos] = (size and 0xFF).toByte()
                size = size ushr 8
            } while (size != 0)

            val count = stack.size - pos
            stack[--pos] = (count or 0x80).toByte()

            writeBytes(stack, pos, stack.size - pos)
        }
    }

    @Throws(IOException::class)
    fun writeArray(objects: Array<Encodable>) {
        for (obj: Encodable in objects) {
            val prim: Primitive = obj.toPrimitive()
            prim.encode(this, true)
        }
    }

    @Throws(IOException::class)
    fun writeSequence(fields: Array<Primitive>) {
        for (field in fields) {
            field.encode(this, true)
        }
    }

    /**
     * Writes an indefinite-length encoding: the optional tag byte, the 0x80 length marker, each
     * element, and then two zero bytes as the end-of-contents marker required by that form.
     */
    @Throws(IOException::class)
    fun writeConstructed(includeOptionalTag: Boolean, tagNumber: Int, objects: Array<Encodable>) {
        writeOptionalTag(tagNumber, includeOptionalTag)
        writeByte(0x80)
        writeArray(objects)
        writeByte(0x00)
        writeByte(0x00)
    }

    @Throws(IOException::class)
    open fun writeElement(element: Primitive) {
        element.encode(this, true)
    }

    /**
     * Definite-length form: the optional tag, the length octets from writeLength and the raw
     * content bytes. The byte count equals calculateEncodedSize(contents.size,
     * includeOptionalTag).
     */
    @Throws(IOException::class)
    fun writeTagged(tagNumber: Int, includeOptionalTag: Boolean, contents: ByteArray) {
        writeOptionalTag(tagNumber, includeOptionalTag)
        writeLength(contents.size)
        writeBytes(contents, 0, contents.size)
    }

    /**
     * Writes identifier octets only; the length is written separately through writeLength. Flags
     * are ORed into the first byte, and 0x1F marks the multi-byte tag form.
     */
    @Throws(IOException::class)
    fun writeTagAndLength(flags: Int, tagNo: Int) {
        if (tagNo < 31) {
            writeByte(flags or tagNo)
        } else {
            val stack = ByteArray(6)
            var pos = stack.size

            // The last byte holds the low 7 bits with the high bit clear, and earlier bytes have
            // the high bit set to mark continuation. Six slots cover a 32-bit tag, which needs up
            // to five 7-bit groups, plus the lead byte.
            stack[--pos] = (tagNo and 0x7F).toByte()
            var tagNum = tagNo
            while (tagNum > 127) {
                tagNum = tagNum ushr 7
                stack[--pos] = (tagNum and 0x7F or 0x80).toByte()
            }

            stack[--pos] = (flags or 0x1F).toByte()

            writeBytes(stack, pos, stack.size - pos)
        }
    }

    /**
     * The tag is written as one raw byte, so only the low 8 bits of tagNumber survive.
     */
    @Throws(IOException::class)
    fun writeOptionalTag(tagNumber: Int, includeOptionalTag: Boolean) {
        if (includeOptionalTag) {
            writeByte(tagNumber)
        }
    }

    /**
     * The FAB size methods read the ExtendedFloatingActionButton held in `target`, so they reflect
     * its last measure pass.
     */
    override fun getExtraPadding(): Int {
        return (target as ExtendedFloatingActionButton).extendedPaddingEnd
    }

    override fun getHeight(): Int {
        return (target as ExtendedFloatingActionButton).measuredHeight
    }

    override fun getLayoutParams(): ViewGroup.LayoutParams {
        return ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
        )
    }

    /**
     * Swaps the collapsed padding for the extended paddings. Example: a measured width of 200,
     * collapsed padding 16, start 20 and end 24 gives 200 - 32 + 44 = 212.
     */
    override fun getWidth(): Int {
        val fab = target as ExtendedFloatingActionButton
        return (
            fab.measuredWidth - (fab.collapsedPadding * 2) +
                fab.extendedPaddingStart + fab.extendedPaddingEnd
            )
    }

    /**
     * The corner radius is taken from the extended start padding, not from any shape attribute.
     */
    override fun getCornerRadius(): Int {
        return (target as ExtendedFloatingActionButton).extendedPaddingStart
    }

    /**
     * Both factories wrap the same ByteArrayOutputStream, so bytes written through the new encoder
     * append to this wrapper's output.
     */
    open fun createDerEncoder(): DerStream {
        return DerStream(target as ByteArrayOutputStream)
    }

    open fun createDlEncoder(): DlStream {
        return DlStream(target as ByteArrayOutputStream)
    }

    /**
     * skuId.toInt() runs inside the try, so a non-numeric id becomes a Failure through the
     * network-error mapping rather than a direct throw. Any failure is reported and then replaced
     * by PhoneLookupError, which carries the error's description.
     */
    suspend fun getPhoneNumber(skuId: String): Outcome {
        var result: Outcome = try {
            val service = target as OnlineStorePhoneNumberApiService
            Success(service.getOnlineStorePhoneNumber(OnlineStorePhoneNumberRequest(skuId.toInt())).phone)
        } catch (cause: Throwable) {
            Failure(cause)
        }
        if (result is Failure) {
            val cause = result.value as Throwable
            if (cause is CancellationException) throw cause
            result = Failure(NetworkErrors.toNetworkError(cause))
        }
        if (result is Failure) {
            val error = result.value as NetworkError
            ErrorReporter.report(error, String::class)
            result = Failure(PhoneLookupError(error.description()))
        }
        return result
    }

    /**
     * Both DRM callbacks ignore their dispatcher and do nothing.
     */
    fun acquire(dispatcher: DrmEventDispatcher?) {}

    /**
     * The error is always logged. It is forwarded to listeners only when the renderer's dispatcher
     * has a handler, and the AudioErrorTask then runs later on that handler's thread.
     */
    fun onAudioSinkError(audioSinkError: Exception) {
        MediaLog.logError("MediaCodecAudioRenderer", "Audio sink error", audioSinkError)
        val eventDispatcher: AudioEventDispatcher = (target as CodecAudioRenderer).eventDispatcher
        val handler: Handler? = eventDispatcher.handler
        if (handler != null) {
            handler.post(AudioErrorTask(eventDispatcher, audioSinkError, 1))
        }
    }

    fun onCues(dispatcher: DrmEventDispatcher?) {}

    /**
     * Same call and error pipeline as the other service methods, followed by a mapping of the
     * nested parcel and incident sections into DeliveryPageData. Failures are logged at DEBUG and
     * finally narrowed to a DeliveryPageError from the HTTP status.
     */
    suspend fun getDeliveryConfirmationPage(
        shippingId: String,
    ): Outcome {
        var result: Outcome = try {
            val service = target as RenleRenReceptionConfirmationApiService
            Success(service.getDeliveryConfirmationPageValues(shippingId))
        } catch (cause: Throwable) {
            Failure(cause)
        }
        if (result is Failure) {
            val cause = result.value as Throwable
            if (cause is CancellationException) throw cause
            result = Failure(NetworkErrors.toNetworkError(cause))
        }
        if (result is Failure) {
            ErrorReporter.report(result.value as NetworkError, DeliveryConfirmationPageDataResponse::class)
        }
        if (result is Success) {
            val page = result.value as DeliveryConfirmationPageDataResponse
            val sentAt = page.receptionConfirmationParcel.sentAt
            val trackingUrl = page.receptionConfirmationParcel.trackingUrl
            val lastEventStatus = page.receptionConfirmationParcel.lastEventStatus
            val lastEventOccurredAt = page.receptionConfirmationParcel.lastEventOccurredAt
            // A null next step from the API stays null; the two known values map one to one.
            val nextStep = when (page.receptionConfirmationParcel.customerServiceContactNextStep) {
                CustomerServiceContactNextStepRepo.HAPPY_PATH_DELIVERY_INCIDENT_DOUBLE_DOOR ->
                    CustomerServiceNextStep.HAPPY_PATH_DELIVERY_INCIDENT_DOUBLE_DOOR
                CustomerServiceContactNextStepRepo.SHIPPING_INCIDENT_CONTACT_FORM ->
                    CustomerServiceNextStep.SHIPPING_INCIDENT_CONTACT_FORM
                null -> null
            }
            val shippingType = page.receptionConfirmationParcel.shippingType
            val shippingTypeLabel = page.receptionConfirmationParcel.shippingTypeLabel
            val openableUntil = page.receptionConfirmationIncident.openableUntil
            val openableAfter = page.receptionConfirmationIncident.openableAfter
            val label = page.receptionConfirmationIncident.label
            val slug = page.receptionConfirmationIncident.slug
            val descriptionRequired = page.receptionConfirmationIncident.descriptionRequired
            val shippingDispute = page.receptionConfirmationIncident.shippingDispute
            // Each optional section here (dispute, timeline, pickup point, home delivery, custom
            // shipping and arrival estimate) becomes null when absent. Inside a present section,
            // fields such as address, coordinates and opening hours are read directly without null
            // checks.
            val disputeInfo = if (shippingDispute != null) {
                DisputeInfo(
                    shippingDispute.isOpened,
                    shippingDispute.creationDate,
                    shippingDispute.responseDelayForInvestigation,
                )
            } else {
                null
            }
            val timelineConfig = page.receptionConfirmationParcel.timelineConfig
            val timelineInfo = if (timelineConfig != null) {
                TimelineInfo(timelineConfig.stepCount, timelineConfig.currentStepIndex, timelineConfig.colorStatus)
            } else {
                null
            }
            val pickupPoint = page.receptionConfirmationParcel.pickupPoint
            val pickupPointInfo = if (pickupPoint != null) {
                val pickupName = pickupPoint.pickupName
                val address = PickupAddress(
                    pickupPoint.pickupAddress.street,
                    pickupPoint.pickupAddress.zipcode,
                    pickupPoint.pickupAddress.city,
                    pickupPoint.pickupAddress.countryIsocode,
                )
                val coordinates = PickupCoordinates(
                    pickupPoint.pickupCoordinates.latitude,
                    pickupPoint.pickupCoordinates.longitude,
                )
                val openingHours = OpeningHours(
                    pickupPoint.pickupOpeningHours.monday,
                    pickupPoint.pickupOpeningHours.tuesday,
                    pickupPoint.pickupOpeningHours.wednesday,
                    pickupPoint.pickupOpeningHours.thursday,
                    pickupPoint.pickupOpeningHours.friday,
                    pickupPoint.pickupOpeningHours.saturday,
                    pickupPoint.pickupOpeningHours.sunday,
                )
                // A missing schedule list stays null rather than becoming an empty list.
                val schedules = pickupPoint.pickupOpeningSchedule?.map { schedule ->
                    OpeningScheduleEntry(schedule.days, schedule.hours, schedule.phrasing)
                }
                PickupPointInfo(
                    pickupName,
                    address,
                    coordinates,
                    openingHours,
                    schedules,
                    pickupPoint.pickupMaxRetrievalDate,
                    pickupPoint.pickupIsReplaced,
                )
            } else {
                null
            }
            val homeDelivery = page.receptionConfirmationParcel.homeDelivery
            val homeDeliveryInfo = if (homeDelivery != null) {
                val firstName = homeDelivery.firstName
                val lastName = homeDelivery.lastName
                val address = DeliveryAddress(
                    homeDelivery.address.street,
                    homeDelivery.address.zipcode,
                    homeDelivery.address.city,
                    homeDelivery.address.countryIsocode,
                )
                HomeDeliveryInfo(firstName, lastName, address)
            } else {
                null
            }
            val customShipping = page.receptionConfirmationParcel.customShipping
            val customShippingInfo = if (customShipping != null) {
                val firstName = customShipping.firstName
                val lastName = customShipping.lastName
                val address = DeliveryAddress(
                    customShipping.address.street,
                    customShipping.address.zipcode,
                    customShipping.address.city,
                    customShipping.address.countryIsocode,
                )
                CustomShippingInfo(firstName, lastName, address)
            } else {
                null
            }
            val displayIncidentOpeningButton = page.receptionConfirmationIncident.displayIncidentOpeningButton
            val displayReceivedParcelButton = page.receptionConfirmationParcel.displayReceivedParcelButton
            val estimatedDateOfArrival = page.receptionConfirmationParcel.estimatedDateOfArrival
            val arrivalWindow = if (estimatedDateOfArrival != null) {
                val max = estimatedDateOfArrival.max
                val min = estimatedDateOfArrival.min
                // ArrivalWindow takes min before max, the reverse of the order in which they are
                // read above.
                ArrivalWindow(min, max)
            } else {
                null
            }
            result = Success(
                DeliveryPageData(
                    sentAt, trackingUrl, lastEventStatus, lastEventOccurredAt, nextStep, shippingType,
                    shippingTypeLabel, openableUntil, openableAfter, label, slug, descriptionRequired, disputeInfo,
                    timelineInfo, pickupPointInfo, homeDeliveryInfo, customShippingInfo, displayIncidentOpeningButton,
                    displayReceivedParcelButton, arrivalWindow,
                ),
            )
        }
        // Logging and status mapping must run while the failure value is still a NetworkError,
        // because the assignment below replaces it with a DeliveryPageError.
        if (result is Failure) {
            val error = result.value as NetworkError
            val priority = LogLevel.DEBUG
            val logger = LoggerRegistry.logger
            if (logger.isLoggable(priority)) {
                ErrorLogWriter.logFailure(error, logger, priority, LogUtils.callerTag(this))
            }
        }
        if (result is Failure) {
            val error = result.value as NetworkError
            // Known HTTP status codes get a dedicated error, anything else stays generic
            var pageError: DeliveryPageError = GenericDeliveryError
            // Examples: HttpError 404 gives NotFoundError, 403 falls through to
            // GenericDeliveryError, and a non-HTTP network error is always generic.
            if (error is HttpError) {
                when (error.code) {
                    401 -> pageError = UnauthorizedError
                    404 -> pageError = NotFoundError
                    409 -> pageError = ConflictError
                    500 -> pageError = ServerError
                    503 -> pageError = ServiceUnavailableError
                }
            }
            result = Failure(pageError)
        }
        return result
    }

    /**
     * Forwards the ad to the tracker held in `target` with a fixed event identifier.
     */
    fun logAdEvent(ad: Ad) {
        (target as AdTracker).trackAd(ad, "8jnk5t")
    }

    /**
     * Considers only the last location in the batch. It resumes the waiting coroutine when no
     * accuracy limit is set or the accuracy is within it; otherwise the continuation stays
     * suspended for a later result. Example: with a limit of 50, an accuracy of 30 resumes and 80
     * does nothing.
     */
    override fun onLocationResult(result: LocationWaitState) {
        val javaResult = target as LocationResult
        val maxAccuracy = result.maxAccuracy
        val locations = javaResult.locations
        val continuation = result.continuation
        // The isActive check keeps a late result from resuming a continuation that has already
        // completed or been cancelled; an empty location list logs and resumes nothing.
        if (continuation.isActive) {
            val mostAccurateLocation = locations.lastOrNull()
            mostAccurateLocation?.let { l ->
                LogUtils.logger().info("LocationManager", "Geolocation coordinates accuracy is ${l.accuracy} meters")
            }

            val bestLocation = locations.lastOrNull()?.takeIf { maxAccuracy == null || it.accuracy <= maxAccuracy }
            if (bestLocation != null) {
                result.continuation.resumeWith(Result.success(bestLocation))
            }
        }
    }

    /**
     * Always returns false, whatever the key.
     */
    fun isSupportedKey(key: String): Boolean = false

    /**
     * A chain accepts exactly one completer: a second call fails the state check before assigning.
     * The returned string embeds the chain's toString.
     */
    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any {
        val chain = target as CompleterChain
        StateChecks.checkState(
            "The result can only set once!",
            chain.completer == null,
        )
        chain.completer = completer
        return "FutureChain[" + chain + "]"
    }

    /**
     * Returning null tells the reader not to descend into nested annotation arguments.
     */
    override fun visitAnnotation(classId: SymbolId, name: SymbolName): MetadataArgumentVisitor? {
        return null
    }

    /**
     * "version" is stored only when the value is an IntArray, so other types are ignored.
     * "multifileClassName" uses a safe cast, so a non-String value overwrites it with null. All
     * other names are ignored.
     */
    override fun visitMetadataValue(name: SymbolName, value: Any?) {
        val reader = target as HeaderReader
        when (name.asText()) {
            "version" -> {
                if (value is IntArray) {
                    reader.metadataVersion = value
                }
            }
            "multifileClassName" -> reader.multifileClassName = value as? String
        }
    }

    /**
     * The enum, class-literal and detach callbacks are no-ops.
     */
    override fun visitEnumValue(name: SymbolName, enumClassId: SymbolId, enumEntryName: SymbolName) {}

    override fun visitClassLiteral(name: SymbolName, value: ClassLiteralRef) {}

    override fun onDetach() {}

    /**
     * EDITION and PROLONG map to their entry event names. INSERTION throws IllegalStateException
     * before the tracker is called, so callers must route that journey elsewhere.
     */
    override suspend fun trackEntry(journey: DepositUserJourney) {
        val tracker = target as DepositTracker
        val entryName = when (journey) {
            DepositUserJourney.EDITION -> "edit_entry"
            DepositUserJourney.PROLONG -> "prolong_entry"
            DepositUserJourney.INSERTION -> throw IllegalStateException("Insertion journey is not handled here.")
        }
        tracker.trackJourney(journey, entryName, "entry", TrackingDefaults, null, null)
    }

    /**
     * Chooses the thick or thin variant from the build, attaches the LoggingOptions held in
     * `target` through a DetailsBuilder, and wraps the result in a LogEvent.
     */
    override fun createConfig(): LogEvent {
        val builder = EventBuilder(0)
        val glyphLayoutType =
            if (BuildVariant.isThick()) LibraryVariant.TYPE_THICK else LibraryVariant.TYPE_THIN
        val options = target as LoggingOptions
        builder.variant = glyphLayoutType
        val detailsBuilder = DetailsBuilder(23, false)
        detailsBuilder.options = options
        builder.details = LogDetails(detailsBuilder)
        return LogEvent(builder, 0)
    }

    /**
     * "data" and "filePartClassNames" share collector mode 0, "strings" uses mode 1, and any other
     * argument name returns null so it is skipped.
     */
    override fun visitAnnotationArgument(name: SymbolName): MetadataArrayVisitor? {
        return when (name.asText()) {
            "data" -> ArrayArgumentCollector(this, 0)
            "strings" -> ArrayArgumentCollector(this, 1)
            "filePartClassNames" -> ArrayArgumentCollector(this, 0)
            else -> null
        }
    }
}
