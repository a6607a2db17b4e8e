/*
 * Models every action a bottom bar button can trigger as a closed set of types, so a `when` over
 * BottomBarAction can be exhaustive without an else branch. Actions with no data are singleton
 * objects. Actions that need data are data classes compared by value, grouped under sealed parents
 * that expose their shared fields: url for Browser and ad for Calendar.
 */
package fr.ixvator.libraries.adviewshared.bottombar.button

import fr.ixvator.core.User
import fr.ixvator.core.ad.Ad
import fr.ixvator.core.search.SearchRequestModel
import fr.ixvator.features.search.AdReferrerInfo
import fr.ixvator.holidayscore.fennezo.FenneZo

sealed class BottomBarAction {

    object ContactForm : BottomBarAction()

    object PhoneDialer : BottomBarAction()

    /**
     * Every Browser subtype exposes url through this parent, so callers can open the link without
     * matching the exact subtype.
     */
    sealed class Browser : BottomBarAction() {

        abstract val url: String

        sealed class Locasun(override val url: String) : Browser() {

            data class Contact(override val url: String) : Locasun(url)

            data class Booking(override val url: String) : Locasun(url)
        }

        /**
         * Three different classes here are named Booking (this one, Browser.Locasun.Booking and
         * the top-level Booking), so references need the enclosing name to pick the right one.
         */
        data class Booking(override val url: String) : Browser()

        data class NewProperty(override val url: String) : Browser()

        data class Jobs(override val url: String) : Browser()

        data class Other(override val url: String) : Browser()
    }

    sealed class Calendar : BottomBarAction() {

        abstract val ad: Ad

        /**
         * Unlike the native variants, this carries a url and no stay dates.
         */
        data class WebCalendar(override val ad: Ad, val url: String) : Calendar()

        sealed class NativeCalendar : Calendar() {

            /**
             * Dates, referrer and search model may all be null, so consumers must handle a stay
             * range that is not set.
             */
            abstract val checkIn: java.util.Calendar?
            abstract val checkOut: java.util.Calendar?
            abstract val adReferrerInfo: AdReferrerInfo?
            abstract val searchRequestModel: SearchRequestModel?

            data class Default(
                override val ad: Ad,
                override val checkIn: java.util.Calendar?,
                override val checkOut: java.util.Calendar?,
                override val adReferrerInfo: AdReferrerInfo?,
                override val searchRequestModel: SearchRequestModel?
            ) : NativeCalendar()

            data class Locasun(
                override val ad: Ad,
                override val checkIn: java.util.Calendar?,
                override val checkOut: java.util.Calendar?,
                override val adReferrerInfo: AdReferrerInfo?,
                override val searchRequestModel: SearchRequestModel?
            ) : NativeCalendar()
        }
    }

    /**
     * Check-in and check-out are non-null here, so a Booking cannot be built without both dates,
     * unlike NativeCalendar.
     */
    data class Booking(
        val fenneZo: FenneZo,
        val user: User,
        val checkIn: java.util.Calendar,
        val checkOut: java.util.Calendar,
        val adReferrerInfo: AdReferrerInfo?,
        val searchRequestModel: SearchRequestModel?
    ) : BottomBarAction()

    /**
     * The remaining actions carry no data, and each is a single instance, so matching is by type
     * alone.
     */
    object Manage : BottomBarAction()
    object ManageDelete : BottomBarAction()
    object ManageModify : BottomBarAction()
    object ManagePauseAd : BottomBarAction()
    object ManageUnpauseAd : BottomBarAction()
    object ManageVehicleHistoryReportHide : BottomBarAction()
    object ManageVehicleHistoryReportDisplay : BottomBarAction()
    object SecuredPayment : BottomBarAction()
    object DirectPayment : BottomBarAction()
    object JobApplication : BottomBarAction()
    object JobIxdeVan : BottomBarAction()
    object Negotiation : BottomBarAction()
    object AddToBundle : BottomBarAction()
    object Boost : BottomBarAction()
    object RemoveFromBundle : BottomBarAction()
    object RealEstateNewSaleForm : BottomBarAction()
}
