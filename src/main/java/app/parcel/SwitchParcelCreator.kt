/*
 * Rebuilds many unrelated model objects from an Android Parcel through a single
 * Parcelable.Creator, with the constructor's kind number choosing the type. createFromParcel reads
 * fields strictly in the order and types the matching writer used, pulling nested objects either
 * through their own CREATOR or through readParcelable. newArray returns a typed array for the same
 * kind. Several recurring encodings appear: a name string handed to valueOf, an int flag in front
 * of an optional value, and an int count in front of a list. Both methods switch on kind
 * separately, and any number outside 0 to 28 falls back to ImageUIComponent.
 */
package app.parcel

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import com.fenlelia.features.zalvavo.model.AdData
import com.fenlelia.features.zalvavo.model.BannerId
import com.fenlelia.features.zalvavo.models.ZalvaVoItemCount
import com.fenlelia.features.zalvavo.models.ZalvaVoUIContent
import com.fenlelia.features.zalvavo.models.ZalvaVoUILayout
import com.fenlelia.features.zalvavo.models.UIConfiguration
import com.fenlelia.features.zalvavo.models.UITheme
import com.fenlelia.features.zalvavo.models.widgets.ImageUIComponent
import com.fenlelia.features.zalvavo.models.widgets.UIInfo
import com.adyen.checkout.adyen3ds2.Adyen3DS2Configuration
import com.adyen.checkout.components.core.Amount
import com.adyen.checkout.components.core.AnalyticsConfiguration
import com.adyen.checkout.core.Environment
import com.adyen.threeds2.customization.UiCustomization
import fr.ixvator.core.Price
import fr.ixvator.core.search.Category
import fr.ixvator.core.search.LocationScope
import fr.ixvator.core.search.RangeItem
import fr.ixvator.core.search.SortType
import fr.ixvator.features.galnemex.GalneMexProgressBarState
import fr.ixvator.features.heavymachinerytransport.impl.navigation.AdQuotationData
import fr.ixvator.features.mapsearch.MapSearchRequest
import fr.ixvator.features.model.PurchaseRatingFlow
import fr.ixvator.features.model.PurchaseSource
import fr.ixvator.features.dalbevia.models.DropOffPointsExtendedListState
import fr.ixvator.features.dalbevia.models.FullDeliveryAddressShippingState
import fr.ixvator.features.dalbevia.models.FullDeliveryAddressValidationEvent
import fr.ixvator.features.dalbevia.models.DalbeViaAd
import fr.ixvator.features.dalbevia.models.DalbeViaAdSummary
import fr.ixvator.features.dalbevia.models.DalbeViaError
import fr.ixvator.features.dalbevia.models.DalbeViaLocation
import fr.ixvator.features.dalbevia.models.DalbeViaShippingType
import fr.ixvator.features.dalbevia.models.DalbeViaState
import fr.ixvator.features.dalbevia.models.DalbeViaUser
import fr.ixvator.features.dalbevia.models.DalbeViaWarranty
import fr.ixvator.features.dalbevia.ui.shipping.entity.CustomShippingForm
import fr.ixvator.features.renleren.preparation.DownloadLabelError
import fr.ixvator.features.p2pshippingincident.common.model.FenveTraInfo
import fr.ixvator.features.p2pshippingincident.contactform.IncidentDescription
import fr.ixvator.features.p2pshippingincident.contactform.FenveTraUiState
import fr.ixvator.features.p2pshippingincident.contactform.SubmissionError
import fr.ixvator.features.p2pshippingincident.doubledoor.ConfirmDeliveryError
import fr.ixvator.features.p2pshippingincident.doubledoor.DeliveryConfirmed
import fr.ixvator.features.p2pshippingincident.doubledoor.DoubleDoorUiState
import fr.ixvator.libraries.bdcui.compose.timeline.LastModificationTime
import fr.ixvator.libraries.bdcui.model.TimelineConfig
import fr.ixvator.libraries.customerservicewebview.internal.HttpCookieHolder
import fr.ixvator.libraries.pointofinterest.PointOfInterest
import fr.ixvator.libraries.pointofinterest.Transport
import fr.ixvator.libraries.pointofinterest.Transports
import fr.ixvator.libraries.vehicletracking.events.P2PVehicleEntryPoint
import java.net.HttpCookie
import java.util.Locale
import java.util.UUID
import util.collections.toListOrDefault

/**
 * Parcelable creator shared by several parcelable types; [kind] selects which type is read.
 */
class SwitchParcelCreator(
    val kind: Int
) : Parcelable.Creator<Any> {
    /**
     * Parcel stores no field tags, so every read consumes the next bytes. One read out of order or
     * of the wrong width shifts every later field and yields garbage or an exception. Sub-objects
     * read through X.CREATOR.createFromParcel are read inline with no header. Those read with
     * readParcelable first read a class name and then resolve that class through the given class
     * loader.
     */
    override fun createFromParcel(parcel: Parcel): Any = when (kind) {
        // The three creator calls expect non-null, header-less sub-objects. readParcelable slots
        // can come back null.
        0 -> FenveTraUiState(
            IncidentDescription.CREATOR.createFromParcel(parcel),
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readString(),
            SubmissionError.CREATOR.createFromParcel(parcel),
            parcel.readParcelable<TimelineConfig?>(FenveTraUiState::class.java.classLoader),
            parcel.readParcelable<LastModificationTime?>(FenveTraUiState::class.java.classLoader),
            parcel.readString(),
            parcel.readString(),
            FenveTraInfo.CREATOR.createFromParcel(parcel),
            parcel.readString(),
            parcel.readString()
        )
        // Optional int encoding: a 0 flag means null with no value following, and any other flag
        // is followed by the value. For example, ints 1 and 42 give 42, while a lone 0 gives null
        // and the next read is the UUID. A null serializable makes the non-null UUID cast throw.
        1 -> SubmissionError(
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readSerializable() as UUID
        )
        // The Category here is the search Category resolved by readParcelable, not the
        // point-of-interest Category used in kind 27.
        2 -> AdQuotationData(
            parcel.readString(),
            parcel.readParcelable<Category?>(AdQuotationData::class.java.classLoader),
            parcel.readInt() != 0,
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
        )
        // The long comes first, so the writer must have used writeLong. An int-sized write there
        // would misalign the two strings and the SortType.
        3 -> MapSearchRequest(
            parcel.readLong(),
            parcel.readString(),
            parcel.readString(),
            parcel.readParcelable<SortType?>(MapSearchRequest::class.java.classLoader)
        )
        // Restored by name. A null string throws at !!, and a name that valueOf does not recognise
        // throws IllegalArgumentException.
        4 -> DropOffPointsExtendedListState.valueOf(parcel.readString()!!)
        // The form is read through its CREATOR with no presence flag, so it is never null here.
        // The validation event may be null.
        5 -> FullDeliveryAddressShippingState(
            CustomShippingForm.CREATOR.createFromParcel(parcel),
            parcel.readString(),
            parcel.readParcelable<FullDeliveryAddressValidationEvent?>(FullDeliveryAddressShippingState::class.java.classLoader),
            parcel.readInt() != 0
        )
        // Seventeen fields in a fixed order. The optional int between the strings uses the same
        // flag-then-value encoding, and the string list is read whole by createStringArrayList.
        6 -> DalbeViaAd(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readParcelable<Price?>(DalbeViaAd::class.java.classLoader),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(),
            parcel.createStringArrayList(),
            parcel.readParcelable<Price?>(DalbeViaAd::class.java.classLoader),
            parcel.readParcelable<Price?>(DalbeViaAd::class.java.classLoader),
            parcel.readParcelable<Price?>(DalbeViaAd::class.java.classLoader),
            parcel.readString(),
            parcel.readString(),
            DalbeViaLocation.CREATOR.createFromParcel(parcel),
            parcel.readParcelable<AdData?>(DalbeViaAd::class.java.classLoader)
        )
        // Each List(parcel.readInt()) first reads a count and then runs its block that many times.
        // A count of 2 reads two parcelables, each with its own class-name header. The last field
        // is an optional warranty behind its own flag, while the warranty list before it has no
        // per-element flag.
        7 -> DalbeViaAdSummary(
            List(parcel.readInt()) { parcel.readParcelable(DalbeViaAdSummary::class.java.classLoader) },
            parcel.readParcelable<DalbeViaShippingType?>(DalbeViaAdSummary::class.java.classLoader),
            parcel.readInt() != 0,
            parcel.readString(),
            parcel.readParcelable<Price?>(DalbeViaAdSummary::class.java.classLoader),
            parcel.readParcelable<Price?>(DalbeViaAdSummary::class.java.classLoader),
            parcel.readString(),
            parcel.readString(),
            List(parcel.readInt()) { parcel.readParcelable(DalbeViaAdSummary::class.java.classLoader) },
            if (parcel.readInt() == 0) null else parcel.readInt(),
            List(parcel.readInt()) { DalbeViaWarranty.CREATOR.createFromParcel(parcel) },
            parcel.createStringArrayList().toListOrDefault(),
            if (parcel.readInt() != 0) DalbeViaWarranty.CREATOR.createFromParcel(parcel) else null
        )
        // Only the first sub-object has a presence flag. The summary and user that follow are read
        // unconditionally, header-less, through their creators.
        8 -> DalbeViaState(
            if (parcel.readInt() == 0) null else DalbeViaAd.CREATOR.createFromParcel(parcel),
            DalbeViaAdSummary.CREATOR.createFromParcel(parcel),
            DalbeViaUser.CREATOR.createFromParcel(parcel),
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readParcelable<DalbeViaError?>(DalbeViaState::class.java.classLoader),
            parcel.readInt() != 0
        )
        // Five fields, with a boolean stored as an int where any non-zero value means true.
        9 -> DalbeViaUser(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readInt() != 0,
            parcel.readString()
        )
        // The trailing int is required, so it carries no presence flag.
        10 -> DalbeViaWarranty(
            parcel.readString(),
            parcel.readParcelable<Price?>(DalbeViaWarranty::class.java.classLoader),
            parcel.readInt()
        )
        // The error carries only a UUID, read through Java serialization.
        11 -> DownloadLabelError(
            parcel.readSerializable() as UUID
        )
        // Name-encoded like kind 4, with the same failures on null or unknown names.
        12 -> P2PVehicleEntryPoint.valueOf(parcel.readString()!!)
        // The Locale comes back through Java serialization, and the remaining nested values may
        // each be null through readParcelable.
        13 -> Adyen3DS2Configuration(
            parcel.readSerializable() as Locale,
            parcel.readParcelable<Environment?>(Adyen3DS2Configuration::class.java.classLoader),
            parcel.readString(),
            parcel.readParcelable<AnalyticsConfiguration?>(Adyen3DS2Configuration::class.java.classLoader),
            parcel.readParcelable<Amount?>(Adyen3DS2Configuration::class.java.classLoader),
            parcel.readParcelable<UiCustomization?>(Adyen3DS2Configuration::class.java.classLoader),
            parcel.readString()
        )
        // Name-encoded like kind 4, with the same failures on null or unknown names.
        14 -> LocationScope.valueOf(parcel.readString()!!)
        // Two optional ints, both flag-then-value, written two ways that behave the same. Ints 1,
        // 5, 0 give RangeItem(5, null). Ints 0, 1, 7 give RangeItem(null, 7).
        15 -> RangeItem(
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() != 0) {
                parcel.readInt()
            } else {
                null
            }
        )
        // A float followed by a boolean flag.
        16 -> GalneMexProgressBarState(
            parcel.readFloat(),
            parcel.readInt() != 0
        )
        17 -> ZalvaVoItemCount.valueOf(parcel.readString()!!)
        // Two UIConfiguration values follow back to back, each read fully before the next begins.
        18 -> ZalvaVoUIContent(
            parcel.readParcelable<BannerId?>(ZalvaVoUIContent::class.java.classLoader),
            UIConfiguration.CREATOR.createFromParcel(parcel),
            UIConfiguration.CREATOR.createFromParcel(parcel)
        )
        // The final optional int uses the inverted but equivalent test: a non-zero flag means a
        // value follows.
        19 -> UIConfiguration(
            UITheme.CREATOR.createFromParcel(parcel),
            parcel.readParcelable<Uri?>(UIConfiguration::class.java.classLoader),
            parcel.readParcelable<Uri?>(UIConfiguration::class.java.classLoader),
            parcel.readInt() != 0,
            parcel.readParcelable<ZalvaVoUILayout?>(UIConfiguration::class.java.classLoader),
            if (parcel.readInt() == 0) null else UIInfo.CREATOR.createFromParcel(parcel),
            List(parcel.readInt()) { parcel.readParcelable(UIConfiguration::class.java.classLoader) }.toListOrDefault(),
            if (parcel.readInt() != 0) parcel.readInt() else null
        )
        // Name-encoded like kind 4, with the same failures on null or unknown names.
        20 -> UITheme.valueOf(parcel.readString()!!)
        // The source is read through its CREATOR, header-less, before the trailing optional int.
        21 -> PurchaseRatingFlow(
            parcel.readString(),
            parcel.readString(),
            PurchaseSource.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else parcel.readInt()
        )
        // Name-encoded like kind 4, with the same failures on null or unknown names.
        22 -> PurchaseSource.valueOf(parcel.readString()!!)
        // The same layout as kind 1: an optional int, then a UUID that must not be null.
        23 -> ConfirmDeliveryError(
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readSerializable() as UUID
        )
        24 -> {
            // The three flags come before the two strings in the parcel.
            val firstFlag = parcel.readInt() != 0
            val secondFlag = parcel.readInt() != 0
            val thirdFlag = parcel.readInt() != 0
            // Kotlin evaluates arguments left to right. Reading inline would take the two strings
            // first, so the flags are read into locals beforehand to follow the parcel order while
            // matching the constructor order.
            DeliveryConfirmed(
                parcel.readString(),
                parcel.readString(),
                firstFlag,
                secondFlag,
                thirdFlag
            )
        }
        // The confirmation and the error are both read unconditionally through their creators, so
        // neither can be absent in this layout.
        25 -> DoubleDoorUiState(
            parcel.readInt() != 0,
            DeliveryConfirmed.CREATOR.createFromParcel(parcel),
            ConfirmDeliveryError.CREATOR.createFromParcel(parcel)
        )
        26 -> {
            // java.net.HttpCookie itself rejects names that are reserved or contain illegal
            // characters by throwing IllegalArgumentException. A missing name or value is turned
            // into the same exception type.
            val cookie = HttpCookie(
                parcel.readString() ?: throw IllegalArgumentException("Parcel missing HttpCookie name"),
                parcel.readString() ?: throw IllegalArgumentException("Parcel missing HttpCookie value"),
            )
            cookie.comment = parcel.readString()
            cookie.domain = parcel.readString()
            // maxAge is a long in HttpCookie, so the writer must have used writeLong here.
            cookie.maxAge = parcel.readLong()
            cookie.path = parcel.readString()
            cookie.portlist = parcel.readString()
            // HttpCookie.setVersion accepts only 0 or 1 and throws IllegalArgumentException
            // otherwise.
            cookie.version = parcel.readInt()
            cookie.secure = parcel.readInt() != 0
            cookie.discard = parcel.readInt() != 0
            // The holder is returned rather than the bare cookie, because HttpCookie is not
            // Parcelable.
            cookie.isHttpOnly = parcel.readInt() != 0
            HttpCookieHolder(cookie)
        }
        // Two doubles sit between the category and the optional transports, and the transports are
        // read header-less only when the flag is non-zero.
        27 -> PointOfInterest(
            parcel.readString(),
            parcel.readString(),
            parcel.readParcelable<fr.ixvator.libraries.pointofinterest.Category?>(PointOfInterest::class.java.classLoader),
            parcel.readDouble(),
            parcel.readDouble(),
            if (parcel.readInt() == 0) null else Transports.CREATOR.createFromParcel(parcel)
        )
        // Four optional Transport values, each behind its own flag. Flags 1, 0, 0, 1 read the
        // first and fourth values and leave the middle two null.
        28 -> Transports(
            parcel.readString(),
            if (parcel.readInt() == 0) null else Transport.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else Transport.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else Transport.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() != 0) Transport.CREATOR.createFromParcel(parcel) else null
        )
        else -> ImageUIComponent(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
        )
    }

    /**
     * Parcel array readers call this to allocate storage for a typed array. The element type per
     * kind must match what createFromParcel returns for the same kind, or storing an element would
     * throw ArrayStoreException.
     */
    override fun newArray(size: Int): Array<out Any?> = when (kind) {
        0 -> arrayOfNulls<FenveTraUiState?>(size)
        1 -> arrayOfNulls<SubmissionError?>(size)
        2 -> arrayOfNulls<AdQuotationData?>(size)
        3 -> arrayOfNulls<MapSearchRequest?>(size)
        4 -> arrayOfNulls<DropOffPointsExtendedListState?>(size)
        5 -> arrayOfNulls<FullDeliveryAddressShippingState?>(size)
        6 -> arrayOfNulls<DalbeViaAd?>(size)
        7 -> arrayOfNulls<DalbeViaAdSummary?>(size)
        8 -> arrayOfNulls<DalbeViaState?>(size)
        9 -> arrayOfNulls<DalbeViaUser?>(size)
        10 -> arrayOfNulls<DalbeViaWarranty?>(size)
        11 -> arrayOfNulls<DownloadLabelError?>(size)
        12 -> arrayOfNulls<P2PVehicleEntryPoint?>(size)
        13 -> arrayOfNulls<Adyen3DS2Configuration?>(size)
        14 -> arrayOfNulls<LocationScope?>(size)
        15 -> arrayOfNulls<RangeItem?>(size)
        16 -> arrayOfNulls<GalneMexProgressBarState?>(size)
        17 -> arrayOfNulls<ZalvaVoItemCount?>(size)
        18 -> arrayOfNulls<ZalvaVoUIContent?>(size)
        19 -> arrayOfNulls<UIConfiguration?>(size)
        20 -> arrayOfNulls<UITheme?>(size)
        21 -> arrayOfNulls<PurchaseRatingFlow?>(size)
        22 -> arrayOfNulls<PurchaseSource?>(size)
        23 -> arrayOfNulls<ConfirmDeliveryError?>(size)
        24 -> arrayOfNulls<DeliveryConfirmed?>(size)
        25 -> arrayOfNulls<DoubleDoorUiState?>(size)
        // This holds the holder type, matching what kind 26 builds, not HttpCookie.
        26 -> arrayOfNulls<HttpCookieHolder?>(size)
        27 -> arrayOfNulls<PointOfInterest?>(size)
        // The last explicit kind. Every other value, including negatives, falls through to
        // ImageUIComponent, just as in createFromParcel.
        28 -> arrayOfNulls<Transports?>(size)
        else -> arrayOfNulls<ImageUIComponent?>(size)
    }
}
