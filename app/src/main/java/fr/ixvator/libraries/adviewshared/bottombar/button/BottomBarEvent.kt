/*
 * Defines the closed set of events a bottom bar can emit, and each variant carries only the data
 * its handler needs. Because the hierarchy is sealed, a `when` over it can be exhaustive, and
 * adding a variant forces every such `when` to handle it. Data classes give value equality, while
 * the `object` variants are data-free singletons. Message variants are grouped under a nested
 * sealed class so that they can be handled together.
 */
package fr.ixvator.libraries.adviewshared.bottombar.button

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import fr.ixvator.core.User
import fr.ixvator.core.ad.Ad
import fr.ixvator.core.search.SearchRequestModel
import fr.ixvator.features.search.AdReferrerInfo
import fr.ixvator.features.vehiclehistoryreportvisibilitymanagement.entities.Mode
import fr.ixvator.holidayscore.fennezo.FenneZo
import fr.ixvator.libraries.loginentities.LoginCaller
import java.util.Calendar

sealed class BottomBarEvent {

    /**
     * All three message kinds share the same resource-id shape, and only the message is required.
     * Title and icon default to null in each variant, so for example `Error(messageResId = x)`
     * shows no title or icon.
     */
    sealed class ShowMessageEvent : BottomBarEvent() {
        abstract @get:StringRes
        val messageResId: Int
        abstract @get:StringRes
        val titleResId: Int?
        abstract @get:DrawableRes
        val iconResId: Int?

        data class Info(
            @StringRes override val messageResId: Int,
            @StringRes override val titleResId: Int? = null,
            @DrawableRes override val iconResId: Int? = null
        ) : ShowMessageEvent()

        data class Error(
            @StringRes override val messageResId: Int,
            @StringRes override val titleResId: Int? = null,
            @DrawableRes override val iconResId: Int? = null
        ) : ShowMessageEvent()

        data class Success(
            @StringRes override val messageResId: Int,
            @StringRes override val titleResId: Int? = null,
            @DrawableRes override val iconResId: Int? = null
        ) : ShowMessageEvent()
    }

    /**
     * Bundle add and remove events identify the ad by its id string only, not by the whole `Ad`.
     */
    data class AddToBundle(val adId: String) : BottomBarEvent()

    data class RemoveFromBundle(val adId: String) : BottomBarEvent()

    data class OpenPhoneDial(val ad: Ad, val phoneNumber: String) : BottomBarEvent()

    data class JobIxdeVan(val ad: Ad) : BottomBarEvent()

    /**
     * Unlike `OpenContactForm`, the referrer info and search model here have no defaults, so every
     * caller must pass them, even as null.
     */
    data class OpenJobApplication(
        val ad: Ad,
        val searchRequestModel: fr.ixvator.core.search.SearchRequestModel?,
        val adReferrerInfo: AdReferrerInfo?
    ) : BottomBarEvent()

    data class OpenDaltaDor(val ad: Ad) : BottomBarEvent()

    data class OpenVehicleHistoryReportDisplayManagement(
        val listId: String,
        val mode: Mode
    ) : BottomBarEvent()

    data class OpenConversation(val ad: Ad, val conversationId: String) : BottomBarEvent()

    data class OpenContactForm(
        val ad: Ad,
        val adReferrerInfo: AdReferrerInfo? = null,
        val searchRequestModel: fr.ixvator.core.search.SearchRequestModel? = null
    ) : BottomBarEvent()

    /**
     * `Calendar` is mutable, so changing a calendar after this event is built also changes this
     * event's `equals` and `hashCode` results.
     */
    data class OpenBookingReservation(
        val fenneZo: FenneZo,
        val user: User,
        val checkIn: Calendar,
        val checkOut: Calendar,
        val adReferrerInfo: AdReferrerInfo? = null,
        val searchRequestModel: fr.ixvator.core.search.SearchRequestModel? = null
    ) : BottomBarEvent()

    data class Edit(val ad: Ad) : BottomBarEvent()

    data class Boost(val ad: Ad) : BottomBarEvent()

    data class Browse(val url: String) : BottomBarEvent()

    data class DeletePart(val ad: Ad) : BottomBarEvent()

    data class DeletePro(val ad: Ad) : BottomBarEvent()

    /**
     * Dates are nullable here, unlike in `OpenBookingReservation`, so this event can open the
     * calendar without a preselected range.
     */
    data class OpenCalendar(
        val ad: Ad,
        val checkIn: Calendar?,
        val checkOut: Calendar?,
        val adReferrerInfo: AdReferrerInfo? = null,
        val searchRequestModel: fr.ixvator.core.search.SearchRequestModel? = null
    ) : BottomBarEvent()

    data class OpenLoginFor(val loginCaller: LoginCaller) : BottomBarEvent()

    /**
     * Data-free events are singletons, so equality is identity.
     */
    object Disabled : BottomBarEvent()

    object Manage : BottomBarEvent()

    object UnauthorizedMessagingAccess : BottomBarEvent()

    /**
     * Direct-payment eligibility is decided by the sender and passed in as a flag, because this
     * event computes nothing itself.
     */
    data class OpenSelectorOrDirectPayment(
        val ad: Ad,
        val isEligibleToDirectPaymentUseCase: Boolean
    ) : BottomBarEvent()

    data class OpenRealEstateNewSaleForm(
        val ad: Ad
    ) : BottomBarEvent()

    object ShowPhoneNotAuthorized : BottomBarEvent()
}
