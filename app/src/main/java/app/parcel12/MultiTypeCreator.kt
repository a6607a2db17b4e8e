/*
 * Rebuilds objects from a Parcel, with the constructor's kind choosing what is read: kinds 0 to 4
 * hand off to the library types' own CREATOR objects, kinds 5 to 13 read app model types field by
 * field, and any other value reads a ShopInfo. createFromParcel consumes values strictly in
 * sequence, so each branch must match the order used by whatever wrote that object. newArray
 * allocates a typed array chosen by the same kind. Nested objects are read through other creators,
 * and lists are filled through ParcelListReader helpers that return the next index.
 */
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
import com.google.android.gms.common.internal.zzk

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
import ad.metadata.AdStatus

import java.util.ArrayList
import kotlinx.parcelize.parcelableCreator
import java.util.Date

// Creator shared by several parcelable types; [kind] selects the type that is read or allocated.
class MultiTypeCreator(val kind: Int) : Parcelable.Creator<Any> {

    companion object {
        // Writes a GetServiceRequest as a safe-parcel object with numbered fields.
        @JvmStatic
        fun writeGetServiceRequest(request: GetServiceRequest, parcel: Parcel, flags: Int) {
            // Delegates entirely to the request and passes flags through unchanged, so the layout
            // written is whatever GetServiceRequest.writeToParcel produces.
            request.writeToParcel(parcel, flags)
        }
    }

    /**
     * Each branch reads from the parcel's current position and advances it, so one call consumes
     * one object; the result is typed Any, so callers must cast it to the type that matches kind.
     */
    override fun createFromParcel(parcel: Parcel): Any = when (kind) {
        // Kinds 0 through 4 use the library classes' own CREATOR objects, so their wire format is
        // defined by those classes, not here.
        0 -> TelemetryData.CREATOR.createFromParcel(parcel)
        1 -> MethodInvocation.CREATOR.createFromParcel(parcel)
        2 -> RootTelemetryConfiguration.CREATOR.createFromParcel(parcel)
        3 -> zzk.CREATOR.createFromParcel(parcel)
        4 -> GetServiceRequest.CREATOR.createFromParcel(parcel)
        5 -> {
            // Account layout is a name string, a PersonalData parcelable, then a presence int
            // followed by an AccountType only when that int is nonzero.
            val accountName = parcel.readString()
            // readParcelable is given the Account class's loader so the PersonalData class can be
            // resolved while unmarshalling.
            val pendingConsent = parcel.readParcelable<PersonalData>(
                fr.ixvator.core.account.Account::class.java.classLoader,
            )
            // The int is a presence marker: 0 means null and nothing more is read; any other
            // value, for example 1, means an AccountType follows.
            val accountType = if (parcel.readInt() == 0) null else parcelableCreator<AccountType>().createFromParcel(parcel)
            fr.ixvator.core.account.Account(accountName, pendingConsent, accountType)
        }

        // Enum values travel as their name; a null string fails at the !! and an unknown name
        // makes valueOf throw IllegalArgumentException.
        6 -> AccountType.valueOf(parcel.readString()!!)
        7 -> {
            // Ad is read as one long fixed sequence; inserting, removing or reordering any read
            // shifts every later value, so each change must be mirrored on the writing side.
            val id = parcel.readString()
            val departmentLabel = parcel.readString()
            val securityCode = parcel.readString()
            val createdAtISO = parcel.readString()
            // Location, AdParams, AdState and ShopInfo are read without a presence marker, so the
            // writer must always emit them.
            val location = parcelableCreator<Location>().createFromParcel(parcel)
            // Booleans are stored as ints: 0 is false and any other value is true.
            val otherPrice = parcel.readInt() != 0
            val shortUrl = parcel.readString()
            val shortTitle = parcel.readString()
            val warnings = parcel.readInt() != 0
            val background = parcel.readString()
            val category = if (parcel.readInt() == 0) null else parcelableCreator<Category>().createFromParcel(parcel)
            val isHighlight = parcel.readString()
            val locationCategory = if (parcel.readInt() == 0) null else OldAdType.CREATOR.createFromParcel(parcel)
            val isLongTerm = parcel.readInt() != 0
            var needsDepositFill = false
            var freeToPublish = parcel.readInt() != 0
            var needsVehicleFields = false
            // The two flags after freeToPublish start as false and become true only when their int
            // is nonzero; they reach the Ad constructor right after freeToPublish in this same
            // order.
            if (parcel.readInt() != 0) needsDepositFill = true
            if (parcel.readInt() != 0) needsVehicleFields = true
            val outList = if (parcel.readInt() == 0) null else parcelableCreator<Price>().createFromParcel(parcel)
            val bufferWindow = if (parcel.readInt() == 0) null else parcelableCreator<AdCalendar>().createFromParcel(
                parcel,
            )
            val contributePicturesHours = parcel.readInt()
            // The !! turns a list stored as null into a NullPointerException, because these lists
            // are passed to Ad as non-null.
            val itemKeys = parcel.createStringArrayList()!!
            val photoStreamsKeys = parcel.createStringArrayList()!!
            val assetPrefix = parcel.readString()
            val adParams = parcelableCreator<AdParams>().createFromParcel(parcel)
            val threadKey = parcel.readString()
            val email = parcel.readString()
            val userProfileHasPicture = parcel.readInt() != 0
            val loggedBucket = parcel.readString()
            val viewedSearchAlerts = parcel.readInt() != 0
            // Longitude is read before latitude, both as raw doubles with no presence marker.
            val longitude = parcel.readDouble()
            val latitude = parcel.readDouble()
            val geoSource = if (parcel.readInt() == 0) null else parcelableCreator<GeoSource>().createFromParcel(parcel)
            val geoProvider = if (parcel.readInt() == 0) null else parcelableCreator<GeoProvider>().createFromParcel(parcel)
            val geoSharingEnabled = parcel.readInt() != 0
            val geoIsDifferent = parcel.readString()
            val promotionScore = parcel.readString()
            val mapModeValue = if (parcel.readInt() == 0) null else parcelableCreator<MapMode>().createFromParcel(parcel)
            val requestedCode = parcel.readInt()
            val promotionId = parcel.readInt()
            val pictureCountLimit = parcel.readInt()
            val linkedCardHasRefillTime = parcel.readInt()
            val geoHasRegion = parcel.readInt() != 0
            val code = parcel.readString()
            val bid = parcel.readString()
            val hasILovePhones = parcel.readInt() != 0
            val currentState = parcelableCreator<AdState>().createFromParcel(parcel)
            val currentNotificationStatus = parcel.readInt() != 0
            val shopInfo = parcelableCreator<ShopInfo>().createFromParcel(parcel)
            val primaryPhone = parcel.readInt() != 0
            val pushRide = parcel.readString()
            val pushRideMsg = parcel.readString()
            val updatedAt = parcel.readString()
            val status = AdStatus.valueOf(parcel.readString()!!)
            // This local kind shadows the creator's kind property only inside this branch; the
            // when dispatch has already used the property.
            val kind = parcel.readString()
            val hasNoActiveAds = parcel.readInt() != 0
            // Each list is a count followed by its elements; the count also sizes the ArrayList,
            // so a negative count makes its constructor throw IllegalArgumentException, and 0
            // gives an empty list with no further reads.
            val labelId = parcel.readInt()
            val placeholders = ArrayList<AdDocument>(labelId)
            var i = 0
            // The loop ends only when the index returned by addFromCreator equals the count, so it
            // relies on that returned index landing exactly on the count.
            while (i != labelId) {
                i = ParcelListReader.addFromCreator(parcelableCreator<AdDocument>(), parcel, placeholders, i, 1)
            }
            val offerErrorByStatusId = parcel.readInt()
            val videos = ArrayList<AdVideo>(offerErrorByStatusId)
            var j = 0
            while (j != offerErrorByStatusId) {
                j = ParcelListReader.addFromCreator(parcelableCreator<AdVideo>(), parcel, videos, j, 1)
            }
            val nextLineLongSolution = parcel.readString()
            val nextLineShortSolution = parcel.createStringArrayList()!!
            val maximumItemCountSkipKey = parcel.readInt()
            val attributes = ArrayList<AdParam>(maximumItemCountSkipKey)
            var k = 0
            while (k != maximumItemCountSkipKey) {
                k = ParcelListReader.addFromCreator(parcelableCreator<AdParam>(), parcel, attributes, k, 1)
            }
            // attributes and lazyAttributes share the AdParam layout and are read back to back,
            // attributes first.
            val technicalParams = parcel.readInt()
            val lazyAttributes = ArrayList<AdParam>(technicalParams)
            var m = 0
            while (m != technicalParams) {
                m = ParcelListReader.addFromCreator(parcelableCreator<AdParam>(), parcel, lazyAttributes, m, 1)
            }
            // The test here is written with the branches swapped, but the rule is the same: a
            // nonzero marker means a Counters object follows.
            val counters = if (parcel.readInt() != 0) parcelableCreator<Counters>().createFromParcel(parcel) else null
            // Arguments are passed positionally, so this list must stay aligned with the Ad
            // constructor's parameter order.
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
            // AdParam layout is four strings, two string lists, optional min, the multikey flag,
            // optional decimal, optional dependsOn list, then parentId.
            val id = parcel.readString()
            val value = parcel.readString()
            val label = parcel.readString()
            val key = parcel.readString()
            // These lists have no !!, so a list stored as null stays null.
            val valuesKey = parcel.createStringArrayList()
            val valuesLabel = parcel.createStringArrayList()
            // min is a marker int and then the value: marker 1 with value 5 gives 5, while marker
            // 0 gives null and reads only one int.
            val min = if (parcel.readInt() == 0) null else parcel.readInt()
            val multikey = parcel.readInt() != 0
            // decimal is a three-state Boolean: marker 0 gives null, otherwise the next int gives
            // true when nonzero and false when 0.
            val decimal = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            // dependsOn nests a marker, a count and the elements, so an absent list takes one int
            // and an empty one takes two.
            val dependsOn = if (parcel.readInt() == 0) null else {
                val dependsOnSize = parcel.readInt()
                val result = ArrayList<AdParam>(dependsOnSize)
                var l = 0
                while (l != dependsOnSize) {
                    // Elements here are read via addParcelable with the AdParam class, unlike the
                    // other lists, which pass a creator object.
                    l = ParcelListReader.addParcelable(AdParam::class.java, parcel, result, l, 1)
                }
                result
            }
            val parentId = parcel.readString()
            AdParam(id, value, label, key, valuesKey, valuesLabel, min, multikey, decimal, dependsOn, parentId)
        }

        9 -> {
            // AdParams is a counted list of AdParam, read the same way as the attribute lists
            // inside Ad.
            val size = parcel.readInt()
            val list = ArrayList<AdParam>(size)
            var i = 0
            while (i != size) {
                i = ParcelListReader.addFromCreator(parcelableCreator<AdParam>(), parcel, list, i, 1)
            }
            AdParams(list)
        }

        10 -> {
            // AdState reads an optional AdCurrentState, a non-null string list, a string and an
            // int, in that order.
            val currentMeta = if (parcel.readInt() == 0) null else parcelableCreator<AdCurrentState>().createFromParcel(parcel)
            val capabilities = parcel.createStringArrayList()!!
            val labelstype = parcel.readString()
            val titleType = parcel.readInt()
            AdState(currentMeta, capabilities, labelstype, titleType)
        }

        11 -> {
            // Counters holds one optional int: marker 0 gives null, otherwise the following int,
            // so a stored zero stays distinct from an absent value.
            val offers = if (parcel.readInt() == 0) null else parcel.readInt()
            Counters(offers)
        }

        // GeoProvider and GeoSource are enums sent by name and fail the same way as AccountType on
        // a null or unknown name.
        12 -> GeoProvider.valueOf(parcel.readString()!!)
        13 -> GeoSource.valueOf(parcel.readString()!!)
        else -> {
            // Every kind not matched above, including negative values, lands here and produces a
            // ShopInfo.
            val versionName = parcel.readString()
            val versionNumber = parcel.readString()
            // The date is read as a Java Serializable and cast with as Date?, so a null stays null
            // but any other serialized type throws ClassCastException.
            val lastSavedAt = parcel.readSerializable() as Date?
            val otherShopId = parcel.readString()
            // Argument order differs from read order: the date read third is passed second, and
            // the version number read second is passed third.
            ShopInfo(versionName, lastSavedAt, versionNumber, otherShopId)
        }
    }

    /**
     * Arrays are created with the concrete element class and then cast, so at runtime each array
     * accepts only that class and storing any other type throws ArrayStoreException.
     */
    override fun newArray(size: Int): Array<Any?> = when (kind) {
        // The kind mapping matches createFromParcel, including the fallback to ShopInfo for any
        // unlisted kind.
        0 -> arrayOfNulls<TelemetryData>(size) as Array<Any?>
        1 -> arrayOfNulls<MethodInvocation>(size) as Array<Any?>
        2 -> arrayOfNulls<RootTelemetryConfiguration>(size) as Array<Any?>
        3 -> arrayOfNulls<zzk>(size) as Array<Any?>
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
