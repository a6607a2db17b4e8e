package app.parcel12

import android.accounts.Account
import android.os.Bundle
import android.os.IBinder
import android.os.Parcel
import android.os.Parcelable

import com.google.android.gms.common.Feature
import com.google.android.gms.common.api.Scope
import com.google.android.gms.common.internal.ConnectionTelemetryConfiguration
import com.google.android.gms.common.internal.GetServiceRequest
import com.google.android.gms.common.internal.MethodInvocation
import com.google.android.gms.common.internal.RootTelemetryConfiguration
import com.google.android.gms.common.internal.TelemetryData
import com.google.android.gms.common.internal.zzj

import fr.ixvator.core.Price
import fr.ixvator.core.account.AccountType
import fr.ixvator.core.account.PersonalData
import fr.ixvator.core.ad.AdCalendar
import fr.ixvator.core.ad.AdCurrentState
import fr.ixvator.core.ad.AdDocument
import fr.ixvator.core.ad.AdParam
import fr.ixvator.core.ad.AdParams
import fr.ixvator.core.ad.AdState
import fr.ixvator.core.ad.AdVideo
import fr.ixvator.core.ad.Ad
import fr.ixvator.core.ad.Counters
import fr.ixvator.core.ad.GeoProvider
import fr.ixvator.core.ad.GeoSource
import fr.ixvator.core.ad.MapMode
import fr.ixvator.core.ad.ShopInfo
import fr.ixvator.core.references.OldAdType
import fr.ixvator.core.search.Category
import fr.ixvator.core.search.Location

import app.dispatch.ParcelListReader
import parcelwriter.ParcelWriter
import app.config5.SafeParcelReader
import ad.metadata.AdStatus

import java.util.ArrayList
import java.util.Date

// Creator shared by several parcelable types; [kind] selects the type that is read or allocated.
class MultiTypeCreator(val kind: Int) : Parcelable.Creator<Any> {

    companion object {
        // Writes a GetServiceRequest as a safe-parcel object with numbered fields.
        @JvmStatic
        fun writeGetServiceRequest(request: GetServiceRequest, parcel: Parcel, flags: Int) {
            // The magic value 20293 marks a safe-parcel object header; beginObjectHeader returns
            // the position of its length slot so finishObjectHeader can patch in the final byte
            // length once all fields are written.
            val headerStart = ParcelWriter.beginObjectHeader(parcel, 20293)
            // Each primitive field is written as a header carrying field number 1 and a 4-byte
            // size, followed by the raw int. Reader case 4 maps field numbers back by the same
            // ids, so numbers here must not change.
            ParcelWriter.writeHeader(parcel, 1, 4)
            parcel.writeInt(request.a)
            ParcelWriter.writeHeader(parcel, 2, 4)
            parcel.writeInt(request.b)
            ParcelWriter.writeHeader(parcel, 3, 4)
            parcel.writeInt(request.c)
            ParcelWriter.writeString(parcel, 4, request.d)
            ParcelWriter.writeBinder(parcel, 5, request.e)
            ParcelWriter.writeTypedArray(parcel, 6, request.f, flags)
            ParcelWriter.writeBundle(parcel, 7, request.g)
            ParcelWriter.writeParcelable(parcel, 8, request.h, flags)
            // Field number 9 is never written; ids jump from 8 to 10. The reader in case 4 has no
            // case for 9 either, so any 9 from another writer falls through to skipUnknownField.
            ParcelWriter.writeTypedArray(parcel, 10, request.i, flags)
            ParcelWriter.writeTypedArray(parcel, 11, request.j, flags)
            ParcelWriter.writeHeader(parcel, 12, 4)
            // Booleans travel as an int of 1 or 0 under a 4-byte header, matching readBoolean on
            // the reading side.
            parcel.writeInt(if (request.k) 1 else 0)
            ParcelWriter.writeHeader(parcel, 13, 4)
            parcel.writeInt(request.l)
            ParcelWriter.writeHeader(parcel, 14, 4)
            parcel.writeInt(if (request.m) 1 else 0)
            ParcelWriter.writeString(parcel, 15, request.n)
            // Must run last: it back-fills the object length measured from headerStart, which
            // validateObjectHeader later uses to find the end of the object.
            ParcelWriter.finishObjectHeader(parcel, headerStart)
        }
    }

    /**
     * Cases 0 to 4 use the safe-parcel layout: a header with a total length, then tagged fields in
     * any order. Cases 5 and above read plain fields in a fixed order that must match the writer
     * exactly. Any kind above 13 falls to ShopInfo.
     */
    override fun createFromParcel(parcel: Parcel): Any = when (kind) {
        0 -> {
            val end = SafeParcelReader.validateObjectHeader(parcel)
            var group: List<MethodInvocation>? = null
            var version = 0
            // Fields are read until the end offset from the object header, so a field may be
            // absent and keeps its default here (version 0, group null).
            while (parcel.dataPosition() < end) {
                val header = parcel.readInt()
                // The low 16 bits of each field header hold the field number; the high bits carry
                // the size used by the typed readers and by skipUnknownField.
                when ((header and 0xFFFF).toChar()) {
                    '\u0001' -> version = SafeParcelReader.readInt(parcel, header)
                    '\u0002' -> group = SafeParcelReader.createTypedList(parcel, header, MethodInvocation.CREATOR)
                    else -> SafeParcelReader.skipUnknownField(parcel, header)
                }
            }
            // Throws if the loop overran the declared end, so a malformed length cannot leave the
            // parcel mispositioned for the next object.
            SafeParcelReader.ensureAtEnd(parcel, end)
            TelemetryData(version, group)
        }
        1 -> {
            val end = SafeParcelReader.validateObjectHeader(parcel)
            var serviceId = 0
            var featureId = 0
            var resultCode = 0
            var timeMillis = 0L
            var elapsedRealtimeMillis = 0L
            var methodName: String? = null
            var packageName: String? = null
            var eventIndex = 0
            // sequence defaults to -1 rather than 0 when field 9 is absent.
            var sequence = -1
            while (parcel.dataPosition() < end) {
                val header = parcel.readInt()
                // Field numbers 1 to 9 map to the constructor arguments in declaration order. '\b'
                // and '\t' are fields 8 and 9.
                when ((header and 0xFFFF).toChar()) {
                    '\u0001' -> serviceId = SafeParcelReader.readInt(parcel, header)
                    '\u0002' -> featureId = SafeParcelReader.readInt(parcel, header)
                    '\u0003' -> resultCode = SafeParcelReader.readInt(parcel, header)
                    '\u0004' -> timeMillis = SafeParcelReader.readLong(parcel, header)
                    '\u0005' -> elapsedRealtimeMillis = SafeParcelReader.readLong(parcel, header)
                    '\u0006' -> methodName = SafeParcelReader.createString(parcel, header)
                    '\u0007' -> packageName = SafeParcelReader.createString(parcel, header)
                    '\b' -> eventIndex = SafeParcelReader.readInt(parcel, header)
                    '\t' -> sequence = SafeParcelReader.readInt(parcel, header)
                    else -> SafeParcelReader.skipUnknownField(parcel, header)
                }
            }
            SafeParcelReader.ensureAtEnd(parcel, end)
            MethodInvocation(
                serviceId, featureId, resultCode, timeMillis, elapsedRealtimeMillis,
                methodName, packageName, eventIndex, sequence,
            )
        }
        2 -> {
            val end = SafeParcelReader.validateObjectHeader(parcel)
            var version = 0
            var maxAttempts = 0
            var requestId = 0
            var loggingLevel = false
            var active = false
            while (parcel.dataPosition() < end) {
                val header = parcel.readInt()
                // Field numbers do not follow constructor order: the two booleans are fields 2 and
                // 3, while maxAttempts and requestId are 4 and 5.
                when ((header and 0xFFFF).toChar()) {
                    '\u0001' -> version = SafeParcelReader.readInt(parcel, header)
                    '\u0002' -> loggingLevel = SafeParcelReader.readBoolean(parcel, header)
                    '\u0003' -> active = SafeParcelReader.readBoolean(parcel, header)
                    '\u0004' -> maxAttempts = SafeParcelReader.readInt(parcel, header)
                    '\u0005' -> requestId = SafeParcelReader.readInt(parcel, header)
                    else -> SafeParcelReader.skipUnknownField(parcel, header)
                }
            }
            SafeParcelReader.ensureAtEnd(parcel, end)
            RootTelemetryConfiguration(version, maxAttempts, requestId, loggingLevel, active)
        }
        3 -> {
            val end = SafeParcelReader.validateObjectHeader(parcel)
            var downloadSegmentCount: Bundle? = null
            var targetApp: ConnectionTelemetryConfiguration? = null
            var started = 0
            var diagnosticsToEnabled: Array<Feature>? = null
            while (parcel.dataPosition() < end) {
                val header = parcel.readInt()
                when ((header and 0xFFFF).toChar()) {
                    '\u0001' -> downloadSegmentCount = SafeParcelReader.createBundle(parcel, header)
                    '\u0002' -> diagnosticsToEnabled =
                        SafeParcelReader.createTypedArray(parcel, header, Feature.CREATOR) as Array<Feature>?
                    '\u0003' -> started = SafeParcelReader.readInt(parcel, header)
                    '\u0004' -> targetApp = SafeParcelReader.createParcelable(
                        parcel,
                        header,
                        ConnectionTelemetryConfiguration.CREATOR,
                    ) as ConnectionTelemetryConfiguration?
                    else -> SafeParcelReader.skipUnknownField(parcel, header)
                }
            }
            SafeParcelReader.ensureAtEnd(parcel, end)
            // zzj is filled through its fields after construction instead of through a constructor
            // taking the four values.
            val args = zzj()
            args.a = downloadSegmentCount
            args.b = diagnosticsToEnabled
            args.c = started
            args.d = targetApp
            args
        }
        4 -> {
            val end = SafeParcelReader.validateObjectHeader(parcel)
            // When field 7 is absent the request keeps an empty Bundle, not null.
            var earliestCreatedAtUnixMs: Bundle? = Bundle()
            // Both Scope and Feature arrays start from shared defaults on GetServiceRequest, used
            // whenever fields 6, 10 or 11 are missing. apiFeatures reuses the same default as
            // serviceId.
            var accountName = GetServiceRequest.o
            var serviceId = GetServiceRequest.p
            var apiFeatures = GetServiceRequest.p
            var passthroughData: String? = null
            var marketId: IBinder? = null
            var rideOptionOfferStatusId: Account? = null
            var contextTypeId: String? = null
            var started = 0
            var buttonGroupId = 0
            var responseTimeoutMs = 0
            var serviceType = false
            var logLevelToEnabled = 0
            var requestedFieldsFlagged = false
            while (parcel.dataPosition() < end) {
                val header = parcel.readInt()
                // Fields 1 to 15 mirror the numbers written by writeGetServiceRequest; '\n' is 10,
                // '\r' is 13.
                when ((header and 0xFFFF).toChar()) {
                    '\u0001' -> started = SafeParcelReader.readInt(parcel, header)
                    '\u0002' -> buttonGroupId = SafeParcelReader.readInt(parcel, header)
                    '\u0003' -> responseTimeoutMs = SafeParcelReader.readInt(parcel, header)
                    '\u0004' -> passthroughData = SafeParcelReader.createString(parcel, header)
                    '\u0005' -> marketId = SafeParcelReader.readIBinder(parcel, header)
                    '\u0006' -> accountName =
                        SafeParcelReader.createTypedArray(parcel, header, Scope.CREATOR) as Array<Scope>?
                    '\u0007' -> earliestCreatedAtUnixMs = SafeParcelReader.createBundle(parcel, header)
                    '\b' -> rideOptionOfferStatusId =
                        SafeParcelReader.createParcelable(parcel, header, Account.CREATOR) as Account?
                    '\n' -> serviceId =
                        SafeParcelReader.createTypedArray(parcel, header, Feature.CREATOR) as Array<Feature>?
                    '\u000b' -> apiFeatures =
                        SafeParcelReader.createTypedArray(parcel, header, Feature.CREATOR) as Array<Feature>?
                    '\u000c' -> serviceType = SafeParcelReader.readBoolean(parcel, header)
                    '\r' -> logLevelToEnabled = SafeParcelReader.readInt(parcel, header)
                    '\u000e' -> requestedFieldsFlagged = SafeParcelReader.readBoolean(parcel, header)
                    '\u000f' -> contextTypeId = SafeParcelReader.createString(parcel, header)
                    else -> SafeParcelReader.skipUnknownField(parcel, header)
                }
            }
            SafeParcelReader.ensureAtEnd(parcel, end)
            GetServiceRequest(
                started, buttonGroupId, responseTimeoutMs, passthroughData, marketId,
                accountName, earliestCreatedAtUnixMs, rideOptionOfferStatusId, serviceId,
                apiFeatures, serviceType, logLevelToEnabled, requestedFieldsFlagged, contextTypeId,
            )
        }
        5 -> {
            val accountName = parcel.readString()
            val pendingConsent = parcel.readParcelable<PersonalData>(
                fr.ixvator.core.account.Account::class.java.classLoader,
            )
            // A leading int of 0 marks a null nested object; any other value means the object
            // follows inline. The same nullable-marker pattern repeats throughout the plain cases.
            val accountType = if (parcel.readInt() == 0) null else AccountType.CREATOR.createFromParcel(parcel)
            fr.ixvator.core.account.Account(accountName, pendingConsent, accountType)
        }

        // Enums travel as their constant name. A null string throws here, and an unknown name
        // makes valueOf throw IllegalArgumentException.
        6 -> AccountType.valueOf(parcel.readString()!!)
        7 -> {
            val id = parcel.readString()
            val departmentLabel = parcel.readString()
            val securityCode = parcel.readString()
            val createdAtISO = parcel.readString()
            val location = Location.CREATOR.createFromParcel(parcel)
            val otherPrice = parcel.readInt() != 0
            val shortUrl = parcel.readString()
            val shortTitle = parcel.readString()
            val warnings = parcel.readInt() != 0
            val background = parcel.readString()
            val category = if (parcel.readInt() == 0) null else Category.CREATOR.createFromParcel(parcel)
            val isHighlight = parcel.readString()
            val locationCategory = if (parcel.readInt() == 0) null else OldAdType.CREATOR.createFromParcel(parcel)
            val isLongTerm = parcel.readInt() != 0
            // needsDepositFill and needsVehicleFields are read after freeToPublish but passed to
            // Ad after it. The read order must match the writer, not the constructor order.
            var needsDepositFill = false
            var freeToPublish = parcel.readInt() != 0
            var needsVehicleFields = false
            if (parcel.readInt() != 0) needsDepositFill = true
            if (parcel.readInt() != 0) needsVehicleFields = true
            val outList = if (parcel.readInt() == 0) null else Price.CREATOR.createFromParcel(parcel)
            val bufferWindow = if (parcel.readInt() == 0) null else AdCalendar.CREATOR.createFromParcel(
                parcel,
            )
            val contributePicturesHours = parcel.readInt()
            val itemKeys = parcel.createStringArrayList()
            val photoStreamsKeys = parcel.createStringArrayList()
            val assetPrefix = parcel.readString()
            val adParams = AdParams.CREATOR.createFromParcel(parcel)
            val threadKey = parcel.readString()
            val email = parcel.readString()
            val userProfileHasPicture = parcel.readInt() != 0
            val loggedBucket = parcel.readString()
            val viewedSearchAlerts = parcel.readInt() != 0
            val longitude = parcel.readDouble()
            val latitude = parcel.readDouble()
            val geoSource = if (parcel.readInt() == 0) null else GeoSource.CREATOR.createFromParcel(parcel)
            val geoProvider = if (parcel.readInt() == 0) null else GeoProvider.CREATOR.createFromParcel(parcel)
            val geoSharingEnabled = parcel.readInt() != 0
            val geoIsDifferent = parcel.readString()
            val promotionScore = parcel.readString()
            val mapModeValue = if (parcel.readInt() == 0) null else MapMode.CREATOR.createFromParcel(parcel)
            val requestedCode = parcel.readInt()
            val promotionId = parcel.readInt()
            val pictureCountLimit = parcel.readInt()
            val linkedCardHasRefillTime = parcel.readInt()
            val geoHasRegion = parcel.readInt() != 0
            val code = parcel.readString()
            val bid = parcel.readString()
            val hasILovePhones = parcel.readInt() != 0
            val currentState = AdState.CREATOR.createFromParcel(parcel)
            val currentNotificationStatus = parcel.readInt() != 0
            val shopInfo = ShopInfo.CREATOR.createFromParcel(parcel)
            val primaryPhone = parcel.readInt() != 0
            val pushRide = parcel.readString()
            val pushRideMsg = parcel.readString()
            val updatedAt = parcel.readString()
            // status is required; a missing name throws rather than yielding null.
            val status = AdStatus.valueOf(parcel.readString()!!)
            val kind = parcel.readString()
            val hasNoActiveAds = parcel.readInt() != 0
            val labelId = parcel.readInt()
            // The count read here is both the list capacity and the loop bound; each
            // addFromCreator call reads one element and returns the next index, so the loop ends
            // when exactly that many AdDocument entries have been consumed. A negative count fails
            // at the ArrayList constructor before any element is read.
            val placeholders = ArrayList<AdDocument>(labelId)
            var i = 0
            while (i != labelId) {
                i = ParcelListReader.addFromCreator(AdDocument.CREATOR, parcel, placeholders, i, 1)
            }
            val offerErrorByStatusId = parcel.readInt()
            val videos = ArrayList<AdVideo>(offerErrorByStatusId)
            var j = 0
            while (j != offerErrorByStatusId) {
                j = ParcelListReader.addFromCreator(AdVideo.CREATOR, parcel, videos, j, 1)
            }
            val nextLineLongSolution = parcel.readString()
            val nextLineShortSolution = parcel.createStringArrayList()
            val maximumItemCountSkipKey = parcel.readInt()
            val attributes = ArrayList<AdParam>(maximumItemCountSkipKey)
            var k = 0
            while (k != maximumItemCountSkipKey) {
                k = ParcelListReader.addFromCreator(AdParam.CREATOR, parcel, attributes, k, 1)
            }
            val technicalParams = parcel.readInt()
            val lazyAttributes = ArrayList<AdParam>(technicalParams)
            var m = 0
            while (m != technicalParams) {
                m = ParcelListReader.addFromCreator(AdParam.CREATOR, parcel, lazyAttributes, m, 1)
            }
            // Here the marker test is inverted in form (non-zero means present), but it is
            // equivalent to the other cases.
            val counters = if (parcel.readInt() != 0) Counters.CREATOR.createFromParcel(parcel) else null
            Ad(
                id, departmentLabel, securityCode, createdAtISO, location,
                otherPrice, shortUrl, shortTitle, warnings, background,
                category, isHighlight, locationCategory, isLongTerm, freeToPublish,
                needsDepositFill, needsVehicleFields, outList, bufferWindow, contributePicturesHours,
                itemKeys, photoStreamsKeys, assetPrefix, adParams, threadKey,
                email, userProfileHasPicture, loggedBucket, viewedSearchAlerts, longitude,
                latitude, geoSource, geoProvider, geoSharingEnabled, geoIsDifferent,
                promotionScore, mapModeValue, requestedCode, promotionId, pictureCountLimit,
                linkedCardHasRefillTime, geoHasRegion, code, bid, hasILovePhones,
                currentState, currentNotificationStatus, shopInfo, primaryPhone, pushRide,
                pushRideMsg, updatedAt, status, kind, hasNoActiveAds,
                placeholders, videos, nextLineLongSolution, nextLineShortSolution, attributes,
                lazyAttributes, counters,
            )
        }

        8 -> {
            val id = parcel.readString()
            val value = parcel.readString()
            val label = parcel.readString()
            val key = parcel.readString()
            val valuesKey = parcel.createStringArrayList()
            val valuesLabel = parcel.createStringArrayList()
            // A present-flag int precedes the value, so min is null only when the flag is 0.
            // Example: ints 1, 5 give min = 5; int 0 gives null and consumes a single int.
            val min = if (parcel.readInt() == 0) null else parcel.readInt()
            val multikey = parcel.readInt() != 0
            // decimal is a nullable boolean that takes two ints when present: the flag, then the
            // value.
            val decimal = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val dependsOn = if (parcel.readInt() == 0) null else {
                val dependsOnSize = parcel.readInt()
                val result = ArrayList<AdParam>(dependsOnSize)
                var l = 0
                while (l != dependsOnSize) {
                    // Nested dependsOn entries are read through the class's own Parcelable rather
                    // than AdParam.CREATOR, so each element carries the class information that
                    // addParcelable expects.
                    l = ParcelListReader.addParcelable(AdParam::class.java, parcel, result, l, 1)
                }
                result
            }
            val parentId = parcel.readString()
            AdParam(id, value, label, key, valuesKey, valuesLabel, min, multikey, decimal, dependsOn, parentId)
        }

        9 -> {
            val size = parcel.readInt()
            val list = ArrayList<AdParam>(size)
            var i = 0
            while (i != size) {
                i = ParcelListReader.addFromCreator(AdParam.CREATOR, parcel, list, i, 1)
            }
            AdParams(list)
        }

        10 -> {
            val currentMeta = if (parcel.readInt() == 0) null else AdCurrentState.CREATOR.createFromParcel(parcel)
            val capabilities = parcel.createStringArrayList()
            val labelstype = parcel.readString()
            val titleType = parcel.readInt()
            AdState(currentMeta, capabilities, labelstype, titleType)
        }

        11 -> {
            // offers uses the same flag-then-int layout as AdParam.min, giving a nullable count.
            val offers = if (parcel.readInt() == 0) null else parcel.readInt()
            Counters(offers)
        }

        12 -> GeoProvider.valueOf(parcel.readString()!!)
        13 -> GeoSource.valueOf(parcel.readString()!!)
        else -> {
            val versionName = parcel.readString()
            val versionNumber = parcel.readString()
            // readSerializable returns null for a null entry, so lastSavedAt may be null. A
            // non-Date object fails the cast.
            val lastSavedAt = parcel.readSerializable() as Date?
            val otherShopId = parcel.readString()
            // The constructor takes lastSavedAt before versionNumber, which differs from the order
            // the values are read.
            ShopInfo(versionName, lastSavedAt, versionNumber, otherShopId)
        }
    }

    /**
     * Arrays are allocated with each kind's element type and cast to Array<Any?>, so the runtime
     * element type matches the object createFromParcel returns for the same kind.
     */
    override fun newArray(size: Int): Array<Any?> = when (kind) {
        0 -> arrayOfNulls<TelemetryData>(size) as Array<Any?>
        1 -> arrayOfNulls<MethodInvocation>(size) as Array<Any?>
        2 -> arrayOfNulls<RootTelemetryConfiguration>(size) as Array<Any?>
        3 -> arrayOfNulls<zzj>(size) as Array<Any?>
        4 -> arrayOfNulls<GetServiceRequest>(size) as Array<Any?>
        5 -> arrayOfNulls<fr.ixvator.core.account.Account>(size) as Array<Any?>
        6 -> arrayOfNulls<AccountType>(size) as Array<Any?>
        7 -> arrayOfNulls<Ad>(size) as Array<Any?>
        8 -> arrayOfNulls<AdParam>(size) as Array<Any?>
        9 -> arrayOfNulls<AdParams>(size) as Array<Any?>
        10 -> arrayOfNulls<AdState>(size) as Array<Any?>
        11 -> arrayOfNulls<Counters>(size) as Array<Any?>
        12 -> arrayOfNulls<GeoProvider>(size) as Array<Any?>
        13 -> arrayOfNulls<GeoSource>(size) as Array<Any?>
        else -> arrayOfNulls<ShopInfo>(size) as Array<Any?>
    }
}
