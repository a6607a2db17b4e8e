/*
 * Builds instances of thirty different parcelable types from one Parcelable.Creator
 * implementation, with the constructor's kind choosing the type. kind values 0 through 28 each map
 * to one type, and any other value falls through to PickupAddress. newArray and createFromParcel
 * use the same kind-to-type mapping, so one creator instance allocates arrays of the type it also
 * reads. createFromParcel reads each type's fields in a fixed sequence straight from the parcel.
 * That sequence must match the order the fields were written, or every later field receives a
 * shifted value.
 */
package app.parcel4

import android.os.Parcel
import android.os.Parcelable
import app.alritor.AdMediaType
import app.collections.toListOrDefault
import app.shipping.CarrierType
import fr.ixvator.core.search.SearchRequestModel
import fr.ixvator.features.negotiation.ui.offerdecline.NegotiationDeclineOfferUiState
import fr.ixvator.features.proorderdetails.ui.deliverynote.DeliveryNoteArgs
import fr.ixvator.libraries.adviewshared.media.activities.AdMediaState
import fr.ixvator.libraries.bdcui.model.ParcelDeliveryStep
import fr.ixvator.libraries.bdcui.model.PickupAddress
import fr.ixvator.entities.enumeration.ChampagneCommand
import fr.ixvator.libraries.deeplinkcore.ImmoDeepLinks
import fr.ixvator.libraries.deeplinkcore.JobDeepLinks
import fr.ixvator.libraries.deeplinkcore.MapsDeepLinks
import fr.ixvator.libraries.deeplinkcore.PaymentDeepLinks
import fr.ixvator.libraries.deeplinkcore.PremiumDeepLinks
import fr.ixvator.libraries.deeplinkcore.ProDealersDeepLinks
import fr.ixvator.libraries.deeplinkcore.TorteNiaDeepLinks
import fr.ixvator.libraries.deeplinkcore.PromoteDeepLinks
import fr.ixvator.libraries.deeplinkcore.PubDeepLinks
import fr.ixvator.libraries.deeplinkcore.RecommendationDeepLinks
import fr.ixvator.libraries.deeplinkcore.RoadtripDeepLinks
import fr.ixvator.libraries.deeplinkcore.SearchDeepLinks
import fr.ixvator.libraries.deeplinkcore.SubscriptionsDeepLinks
import fr.ixvator.libraries.deeplinkcore.TrustDeepLinks
import fr.ixvator.libraries.deeplinkcore.VeldeNixDeepLinks

// Shared creator; `kind` selects which parcelable type is read or allocated.
class ParcelCreator(val kind: Int) : Parcelable.Creator<Any> {
    /**
     * Returns an array of the chosen element type with every slot null. For example, kind 5 with
     * size 3 gives three null MapSearch slots.
     */
    override fun newArray(size: Int): Array<out Any?> {
        return when (kind) {
            0 -> arrayOfNulls<ImmoDeepLinks.ImmoTenantProfileFromMessaging>(size)
            1 -> arrayOfNulls<ImmoDeepLinks.ImmoTenantProfileUpsellPage>(size)
            2 -> arrayOfNulls<JobDeepLinks.JobDiscovery>(size)
            3 -> arrayOfNulls<JobDeepLinks.JobProfileSpace>(size)
            4 -> arrayOfNulls<JobDeepLinks.JobProfileSpaceCreation>(size)
            5 -> arrayOfNulls<MapsDeepLinks.MapSearch>(size)
            6 -> arrayOfNulls<PaymentDeepLinks.DaltaVel>(size)
            7 -> arrayOfNulls<PremiumDeepLinks.Champagne>(size)
            8 -> arrayOfNulls<PremiumDeepLinks.NewAdOptions>(size)
            9 -> arrayOfNulls<ProDealersDeepLinks.ContactCenter>(size)
            10 -> arrayOfNulls<TorteNiaDeepLinks.TorteNia>(size)
            11 -> arrayOfNulls<PromoteDeepLinks.NotificationCenter>(size)
            12 -> arrayOfNulls<PromoteDeepLinks.SystemSettingsNotifications>(size)
            13 -> arrayOfNulls<PubDeepLinks.UserTrackingOptOut>(size)
            14 -> arrayOfNulls<RecommendationDeepLinks.DiscoveryListing>(size)
            15 -> arrayOfNulls<RecommendationDeepLinks.SelviRio>(size)
            16 -> arrayOfNulls<RoadtripDeepLinks.P2PVehicleOblaRex>(size)
            17 -> arrayOfNulls<RoadtripDeepLinks.P2PVehiclePayinFlow>(size)
            18 -> arrayOfNulls<SearchDeepLinks.Bookmarks>(size)
            19 -> arrayOfNulls<SearchDeepLinks.Home>(size)
            20 -> arrayOfNulls<SearchDeepLinks.Listing>(size)
            21 -> arrayOfNulls<SubscriptionsDeepLinks.ShowSubscriptions>(size)
            22 -> arrayOfNulls<TrustDeepLinks.P2PFeedBack>(size)
            23 -> arrayOfNulls<VeldeNixDeepLinks.VeldeNix>(size)
            24 -> arrayOfNulls<NegotiationDeclineOfferUiState.Error.Generic>(size)
            25 -> arrayOfNulls<NegotiationDeclineOfferUiState.Error.RequestAlreadyTriggered>(size)
            26 -> arrayOfNulls<DeliveryNoteArgs>(size)
            27 -> arrayOfNulls<AdMediaState>(size)
            28 -> arrayOfNulls<ParcelDeliveryStep>(size)
            else -> arrayOfNulls<PickupAddress>(size)
        }
    }

    /**
     * Reads fields one after another from the parcel's current position. Each branch must consume
     * exactly what was written for its type so that the parcel stays aligned for whatever is read
     * after it.
     */
    override fun createFromParcel(parcel: Parcel): Any {
        return when (kind) {
            0 -> ImmoDeepLinks.ImmoTenantProfileFromMessaging(
                firstName = parcel.readString(),
                lastName = parcel.readString(),
                productIdentifier = parcel.readString()
            )
            // For object types, one int is read and discarded so the parcel position moves past
            // it. The existing singleton is then returned instead of a new instance.
            1 -> { parcel.readInt(); ImmoDeepLinks.ImmoTenantProfileUpsellPage }
            2 -> { parcel.readInt(); JobDeepLinks.JobDiscovery }
            3 -> { parcel.readInt(); JobDeepLinks.JobProfileSpace }
            4 -> { parcel.readInt(); JobDeepLinks.JobProfileSpaceCreation }
            // Reads a nested nullable SearchRequestModel, using MapSearch's class loader to
            // resolve its class.
            5 -> MapsDeepLinks.MapSearch(parcel.readParcelable<SearchRequestModel?>(MapsDeepLinks.MapSearch::class.java.classLoader))
            6 -> PaymentDeepLinks.DaltaVel(parcel.readString())
            // Two strings are read first. ChampagneCommand is then decoded inline through its own
            // CREATOR rather than through readParcelable, so its fields are read directly at the
            // current position.
            7 -> PremiumDeepLinks.Champagne(
                purchaseId = parcel.readString(),
                navigateTo = parcel.readString(),
                paymentSyncCommand = ChampagneCommand.CREATOR.createFromParcel(parcel)
            )
            // Reads the same layout as kind 7, just building a different type.
            8 -> PremiumDeepLinks.NewAdOptions(
                purchaseId = parcel.readString(),
                navigateTo = parcel.readString(),
                paymentSyncCommand = ChampagneCommand.CREATOR.createFromParcel(parcel)
            )
            9 -> { parcel.readInt(); ProDealersDeepLinks.ContactCenter }
            10 -> TorteNiaDeepLinks.TorteNia(parcel.readString())
            11 -> { parcel.readInt(); PromoteDeepLinks.NotificationCenter }
            12 -> { parcel.readInt(); PromoteDeepLinks.SystemSettingsNotifications }
            13 -> { parcel.readInt(); PubDeepLinks.UserTrackingOptOut }
            14 -> RecommendationDeepLinks.DiscoveryListing(
                listId = parcel.readString(),
                prePositionAdListId = parcel.readString()
            )
            // Reads five strings in this order, one for each constructor argument.
            15 -> RecommendationDeepLinks.SelviRio(
                listId = parcel.readString(),
                utmMedium = parcel.readString(),
                utmSource = parcel.readString(),
                utmCampaign = parcel.readString(),
                utmContent = parcel.readString()
            )
            16 -> RoadtripDeepLinks.P2PVehicleOblaRex(
                requestId = parcel.readString(),
                messageId = parcel.readString()
            )
            17 -> RoadtripDeepLinks.P2PVehiclePayinFlow(
                requestId = parcel.readString(),
                messageId = parcel.readString()
            )
            // The nested BookmarksTarget is read through readParcelable and may come back null.
            18 -> SearchDeepLinks.Bookmarks(parcel.readParcelable<SearchDeepLinks.BookmarksTarget?>(SearchDeepLinks.Bookmarks::class.java.classLoader))
            19 -> { parcel.readInt(); SearchDeepLinks.Home }
            // Reads the nested request model first and then an int flag. Any nonzero value becomes
            // true, so 0 gives false and 1 gives true.
            20 -> SearchDeepLinks.Listing(
                requestModel = parcel.readParcelable<SearchRequestModel?>(SearchDeepLinks.Listing::class.java.classLoader),
                isSearchRedirect = parcel.readInt() != 0
            )
            21 -> { parcel.readInt(); SubscriptionsDeepLinks.ShowSubscriptions }
            22 -> TrustDeepLinks.P2PFeedBack(
                listId = parcel.readString(),
                transactionId = parcel.readString()
            )
            23 -> { parcel.readInt(); VeldeNixDeepLinks.VeldeNix }
            24 -> { parcel.readInt(); NegotiationDeclineOfferUiState.Error.Generic }
            25 -> { parcel.readInt(); NegotiationDeclineOfferUiState.Error.RequestAlreadyTriggered }
            // The carrier is stored by enum name. A null string throws at the !!, and a name that
            // CarrierType does not contain makes valueOf throw IllegalArgumentException.
            26 -> DeliveryNoteArgs(
                title = parcel.readString(),
                carrier = CarrierType.valueOf(parcel.readString()!!),
                transactionId = parcel.readString(),
                transactionParcel = parcel.readString()
            )
            // Reads fields in a fixed order: a string, an int, a string, a string list, two more
            // strings, and finally the media tabs. The tabs are a count followed by that many enum
            // names. For example, a count of 2 reads two names and converts each with
            // AdMediaType.valueOf, and any null name throws.
            27 -> AdMediaState(
                adId = parcel.readString(),
                currentImagePosition = parcel.readInt(),
                currentTabId = parcel.readString(),
                replacingImages = parcel.createStringArrayList(),
                replacingTitle = parcel.readString(),
                replacingCaption = parcel.readString(),
                enabledMediaTabs = List(parcel.readInt()) { AdMediaType.valueOf(parcel.readString()!!) }.toListOrDefault()
            )
            // The enum is rebuilt from its stored name, and a null or unknown name throws.
            28 -> ParcelDeliveryStep.valueOf(parcel.readString()!!)
            else -> PickupAddress(
                complement = parcel.readString(),
                carrier = parcel.readString(),
                city = parcel.readString(),
                zipCode = parcel.readString()
            )
        }
    }
}
