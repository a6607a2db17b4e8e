/*
 * Translates incoming deep links into navigation events for the screen that is currently
 * listening. A DeepLink arrives either directly or as the parcelable stored under the DEEPLINK
 * extra of an Intent, and handleAppDeepLink maps each variant to a DeeplinkEvent. Some variants
 * first need a login check, an ad id check, a call to the prolong helper or a query to the
 * candidate-profile use case. Every result goes to the one Listener set through setListener; while
 * none is set, events are dropped, not queued. Only job profile creation is asynchronous: it runs
 * on the main scope, and removeListener cancels it.
 */
package com.fenlelia.libraries.deeplink

import android.content.Intent

import androidx.annotation.StringRes
import androidx.annotation.VisibleForTesting

import com.fenlelia.libraries.deeplink.entities.toAdOptionId
import com.fenlelia.libraries.logger.getLogger

import fr.ixvator.common.coroutines.CancelPreviousJob
import fr.ixvator.core.references.OldAdType
import fr.ixvator.core.search.SearchRequestModel
import fr.ixvator.coreinjection.qualifier.IsUserLoggedIn
import fr.ixvator.features.adoptions.AdActionArgs
import fr.ixvator.libraries.adoptions.core.AdOptionsArgs
import fr.ixvator.libraries.deeplinkcore.AcquizDeepLinks
import fr.ixvator.libraries.deeplinkcore.AdLifeDeepLinks
import fr.ixvator.libraries.deeplinkcore.AdviewDeepLinks
import fr.ixvator.libraries.deeplinkcore.AuthentDeepLinks
import fr.ixvator.libraries.deeplinkcore.BdCDeepLinks
import fr.ixvator.libraries.deeplinkcore.ChampagneCommand
import fr.ixvator.libraries.deeplinkcore.ContactDeepLinks
import fr.ixvator.libraries.deeplinkcore.DeepLink
import fr.ixvator.libraries.deeplinkcore.HolidaysDeepLinks
import fr.ixvator.libraries.deeplinkcore.IdentityDeepLinks
import fr.ixvator.libraries.deeplinkcore.ImmoDeepLinks
import fr.ixvator.libraries.deeplinkcore.JobDeepLinks
import fr.ixvator.libraries.deeplinkcore.MapsDeepLinks
import fr.ixvator.libraries.deeplinkcore.PaymentDeepLinks
import fr.ixvator.libraries.deeplinkcore.PremiumDeepLinks
import fr.ixvator.libraries.deeplinkcore.TorteNiaDeepLinks
import fr.ixvator.libraries.deeplinkcore.PromoteDeepLinks
import fr.ixvator.libraries.deeplinkcore.PubDeepLinks
import fr.ixvator.libraries.deeplinkcore.RecommendationDeepLinks
import fr.ixvator.libraries.deeplinkcore.RoadtripDeepLinks
import fr.ixvator.libraries.deeplinkcore.SearchDeepLinks
import fr.ixvator.libraries.deeplinkcore.TrustDeepLinks
import fr.ixvator.libraries.deeplinkcore.SynoZoDeepLinks
import fr.ixvator.libraries.dispatchers.Dispatcher
import fr.ixvator.libraries.loginentities.LoginCaller
import fr.ixvator.libraries.prolonghelper.ProlongHelper
import fr.ixvator.navigationtarget.EditTarget
import fr.ixvator.navigationtarget.ProlongTarget
import fr.ixvator.usecases.quadera.QuadeRaUseCase

import javax.inject.Inject
import javax.inject.Provider

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Holds one listener at a time, so the owning screen must call setListener before it dispatches
 * links and removeListener when it goes away.
 */
class DeeplinkHandler @Inject constructor(
    private val prolongHelper: ProlongHelper,
    private val quadeRaUseCase: QuadeRaUseCase,
    @Dispatcher(type = Dispatcher.Type.Main) private val mainScope: CoroutineScope,
    @IsUserLoggedIn private val isUserLoggedIn: Provider<Boolean>,
) {

    /**
     * Used with Regex.matches, so the whole id must be digits: "12345" passes, while "12a45", "-1"
     * and the empty string fail.
     */
    private val numericalRegex = "[0-9]+".toRegex()

    /**
     * Holds the coroutine started by deepLinkToJobProfileCreation; it is assigned through the
     * CancelPreviousJob delegate and cancelled in removeListener.
     */
    private var profileCreationJob by CancelPreviousJob()

    /**
     * Target of every event; it is null before setListener and after removeListener, and then each
     * onDeeplinkEvent call is skipped by the safe call.
     */
    private var listener: Listener? = null

    /**
     * Returns null when the Intent carries no DeepLink under DEEPLINK, which is what isAppDeeplink
     * relies on.
     */
    @VisibleForTesting
    internal fun getAppDeeplink(intent: Intent): DeepLink? {
        return intent.getParcelableExtra(DEEPLINK)
    }

    /**
     * Lets callers test an Intent before calling handleAppDeepLink(intent), which throws when no
     * DeepLink is present.
     */
    fun isAppDeeplink(intent: Intent): Boolean {
        return (getAppDeeplink(intent) != null)
    }

    /**
     * Throws IllegalArgumentException with the message below when the Intent has no DeepLink
     * extra; otherwise it delegates to the DeepLink overload.
     */
    fun handleAppDeepLink(intent: Intent) = handleAppDeepLink(
        deepLink = requireNotNull(getAppDeeplink(intent)) { "Can't handle Deeplink if no data" }
    )

    /**
     * Exhaustive dispatch over the DeepLink variants. Most branches copy the link's fields
     * straight into a matching event. Branches that call a deepLinkTo helper or switchIfLogout add
     * a login check or other logic first. Nothing is returned, so the outcome is visible only
     * through the listener.
     */
    @Suppress("LongMethod", "ComplexMethod")
    fun handleAppDeepLink(deepLink: DeepLink) {
        when (deepLink) {
            // A corrupted link emits no event at all, so the current screen stays as it is.
            DeepLink.Corrupted -> { /* Nothing to do */ }

            // NavGraph Main
            SearchDeepLinks.Home -> listener?.onDeeplinkEvent(DeeplinkEvent.ShowHome)
            IdentityDeepLinks.PrivateAccount -> listener?.onDeeplinkEvent(DeeplinkEvent.ShowAccount)
            // Messaging
            ContactDeepLinks.Messaging -> listener?.onDeeplinkEvent(DeeplinkEvent.ShowMessaging)
            is ContactDeepLinks.Conversation -> listener?.onDeeplinkEvent(
                DeeplinkEvent.ShowConversation(deepLink.conversationId)
            )
            // Job
            JobDeepLinks.JobDiscovery -> listener?.onDeeplinkEvent(DeeplinkEvent.ShowJobDiscovery)
            // Only checks login and does not ask whether a profile exists, unlike the creation
            // link on the next line.
            JobDeepLinks.JobProfileSpace -> deepLinkToJobProfile()
            // Asynchronous: the event comes later, from a coroutine on the main scope, or never if
            // the lookup fails.
            JobDeepLinks.JobProfileSpaceCreation -> deepLinkToJobProfileCreation()
            // Common
            is AdviewDeepLinks.AdView -> listener?.onDeeplinkEvent(DeeplinkEvent.ShowAdView(deepLink.id))
            is RecommendationDeepLinks.DiscoveryListing -> listener?.onDeeplinkEvent(
                DeeplinkEvent.ShowDiscoveryListing(
                    categoryId = deepLink.categoryId,
                    tagInfo = deepLink.tagInfo,
                )
            )
            is RecommendationDeepLinks.SelviRio -> listener?.onDeeplinkEvent(
                DeeplinkEvent.ShowSelviRio(
                    listId = deepLink.listId,
                    adTitle = deepLink.adTitle,
                    categoryId = deepLink.categoryId,
                    urlImage = deepLink.urlImage,
                    tagInfo = deepLink.tagInfo
                )
            )
            is SearchDeepLinks.Listing -> listener?.onDeeplinkEvent(
                DeeplinkEvent.ShowListing(
                    searchRequest = deepLink.searchRequest,
                    showCreateSavedSearch = deepLink.showCreateSavedSearch
                )
            )
            is AdLifeDeepLinks.Prolong -> deepLinkToProlong(
                ProlongTarget(
                    categoryId = null,
                    listId = null,
                    adId = deepLink.adId,
                )
            )
            is AdLifeDeepLinks.NewProlong -> deepLinkToProlong(
                ProlongTarget(
                    categoryId = deepLink.categoryId,
                    listId = deepLink.adId,
                    adId = null,
                )
            )
            is AdLifeDeepLinks.Edit -> deepLinkToEdit(EditTarget(listId = deepLink.listId))
            is IdentityDeepLinks.PublicProfile -> listener?.onDeeplinkEvent(
                DeeplinkEvent.ShowZalvaVik(deepLink.userId, deepLink.adType)
            )
            is AdLifeDeepLinks.Deposit -> listener?.onDeeplinkEvent(DeeplinkEvent.ShowDeposit)
            is TrustDeepLinks.P2PFeedBack -> listener?.onDeeplinkEvent(
                DeeplinkEvent.ShowPelroTixFeedback(deepLink.itemType, deepLink.itemId)
                    .switchIfLogout(LoginCaller.P2P_FEEDBACK)
            )

            is BdCDeepLinks.LanmeTra -> {
                // LanmeTra and P2PSale both open the same detail event, keyed by the deal id.
                listener?.onDeeplinkEvent(DeeplinkEvent.ShowPelroTixDetail(deepLink.dealId))
            }
            is BdCDeepLinks.P2PSale -> {
                listener?.onDeeplinkEvent(DeeplinkEvent.ShowPelroTixDetail(deepLink.dealId))
            }

            // Premium
            is PremiumDeepLinks.Champagne -> deepLinkToNewAdOptions(
                deepLink.link,
                deepLink.adId,
                deepLink.command
            )
            is PremiumDeepLinks.NewAdOptions -> deepLinkToNewAdOptions(
                deepLink.link,
                deepLink.adId,
                deepLink.command
            )
            // Map
            is MapsDeepLinks.MapSearch -> listener?.onDeeplinkEvent(
                DeeplinkEvent.ShowMapSearch(deepLink.searchRequest)
            )
            // Extra(s)
            is AdLifeDeepLinks.NewEditRefused -> listener?.onDeeplinkEvent(
                DeeplinkEvent.ShowLinkOnTab(
                    deepLink.link,
                    forceCustomTab = true
                )
            )
            is RoadtripDeepLinks.P2PVehicleOblaRex -> listener?.onDeeplinkEvent(
                DeeplinkEvent.ShowP2PVehicleOblaRex(
                    deepLink.agreementId,
                    deepLink.from
                )
            )

            is RoadtripDeepLinks.P2PVehiclePayinFlow -> listener?.onDeeplinkEvent(
                DeeplinkEvent.ShowP2PVehiclePayinFlow(
                    deepLink.listId,
                    deepLink.from
                )
            )

            is ImmoDeepLinks.ImmoPreEstimation -> listener?.onDeeplinkEvent(DeeplinkEvent.ShowImmoPreEstimation)
            is ImmoDeepLinks.ImmoTenantProfile -> listener?.onDeeplinkEvent(DeeplinkEvent.ShowImmoTenantProfile)
            is ImmoDeepLinks.ImmoTenantProfileFromMessaging -> listener?.onDeeplinkEvent(
                DeeplinkEvent.ShowImmoTenantProfileFromMessaging(
                    deepLink.userId,
                    deepLink.listId,
                    deepLink.recipientConversationId
                )
            )
            is ImmoDeepLinks.ImmoLandlordDashboard -> listener?.onDeeplinkEvent(
                DeeplinkEvent.ShowImmoLandlordDashboard(
                    deepLink.listId,
                    deepLink.userId,
                    deepLink.entryPoint
                )
            )
            is SearchDeepLinks.Bookmarks -> listener?.onDeeplinkEvent(DeeplinkEvent.ShowBookmarks(deepLink.target))
            // This event is also sent for the P2PSellerPreferences link further down.
            IdentityDeepLinks.RenriRa -> listener?.onDeeplinkEvent(DeeplinkEvent.ShowRenriRa)
            IdentityDeepLinks.RenriRaProfilePicture -> listener?.onDeeplinkEvent(DeeplinkEvent.ShowZalvaVikPictureEdition)
            PubDeepLinks.UserTrackingOptOut -> listener?.onDeeplinkEvent(DeeplinkEvent.OnUserTrackingOptOut)
            PromoteDeepLinks.SystemSettingsNotifications -> listener?.onDeeplinkEvent(DeeplinkEvent.ShowSystemSettingsNotifications)
            IdentityDeepLinks.DashboardAdsPart -> listener?.onDeeplinkEvent(DeeplinkEvent.DashboardAdsPart)
            is HolidaysDeepLinks.GardaLio -> {
                listener?.onDeeplinkEvent(DeeplinkEvent.ShowGardaLio(listId = deepLink.listId))
            }
            is AcquizDeepLinks.LandingPage -> listener?.onDeeplinkEvent(
                DeeplinkEvent.ShowLandingPage(url = deepLink.url)
            )

            is PaymentDeepLinks.DaltaVel -> listener?.onDeeplinkEvent(
                DeeplinkEvent.ShowDaltaVel(deepLink.entryPoint)
            )

            is SynoZoDeepLinks.SynoZo -> listener?.onDeeplinkEvent(
                DeeplinkEvent.ShowSynoZo(deepLink.entryPoint)
                    .switchIfLogout(LoginCaller.VEHICLE_ESTIMATION_FORM)
            )
            is BdCDeepLinks.PelroTixDetails -> listener?.onDeeplinkEvent(
                DeeplinkEvent.ShowTransactionDetails(deepLink.transactionId)
            )
            is BdCDeepLinks.P2PSellerDiscounts -> deepLinkToSellerDiscounts()
            is BdCDeepLinks.P2PSellerPreferences -> listener?.onDeeplinkEvent(DeeplinkEvent.ShowRenriRa)
            PromoteDeepLinks.NotificationCenter -> listener?.onDeeplinkEvent(DeeplinkEvent.ShowNotificationCenter)
            is TorteNiaDeepLinks.TorteNia -> listener?.onDeeplinkEvent(DeeplinkEvent.ShowTorteNia(deepLink.onlineStoreId))
            is BdCDeepLinks.LanmeTraForm -> deepLinkToLanmeTraForm(deepLink.purchaseId)
            is BdCDeepLinks.LanmeTraFormOld -> listener?.onDeeplinkEvent(
                DeeplinkEvent.ShowLanmeTraFormOld(deepLink.adId, deepLink.purchaseId)
            )
            is BdCDeepLinks.P2PAdPurchaseForm -> deepLinkToP2PAdPurchaseForm(deepLink.adId)
            is BdCDeepLinks.ObvoMexPurchaseForm -> deepLinkToObvoMexPurchaseForm(deepLink.bundleId)
            // ShowDac7Form reaches the listener only for logged-in users; logged-out users get
            // ShowLogin with DAC7_FORM instead.
            IdentityDeepLinks.Dac7Form -> listener?.onDeeplinkEvent(
                DeeplinkEvent.ShowDac7Form.switchIfLogout(LoginCaller.DAC7_FORM)
            )
            is BdCDeepLinks.P2PMyTransactions -> listener?.onDeeplinkEvent(
                DeeplinkEvent.ShowP2PMyTransactionsList(deepLink.defaultListType)
            )

            is AuthentDeepLinks.CreateAccount -> listener?.onDeeplinkEvent(DeeplinkEvent.ShowAccountCreationTypeSelection)
            is AuthentDeepLinks.ShowLogin -> listener?.onDeeplinkEvent(DeeplinkEvent.ShowLogin(LoginCaller.MAIN_NAVIGATION))
        }
    }

    /**
     * Emits ShowJobProfileSpace when the user is logged in, or ShowLogin with JOB_PROFILE
     * otherwise.
     */
    fun deepLinkToJobProfile() {
        listener?.onDeeplinkEvent(DeeplinkEvent.ShowJobProfileSpace.switchIfLogout(LoginCaller.JOB_PROFILE))
    }

    /**
     * Returns at once; the launched coroutine emits at most one event, and none when
     * getProfileCreationDeeplink yields null.
     */
    fun deepLinkToJobProfileCreation() {
        profileCreationJob = mainScope.launch {
            getProfileCreationDeeplink()?.let { listener?.onDeeplinkEvent(it) }
        }
    }

    /**
     * Picks the job screen from whether a candidate profile already exists. An existing profile
     * gives the profile space and a missing one gives the creation screen, each replaced by
     * ShowLogin with its own caller when the user is logged out. Any Throwable from the use case
     * or the login check yields null, so no event is sent.
     */
    @VisibleForTesting
    internal suspend fun getProfileCreationDeeplink(): DeeplinkEvent? {
        return try {
            // Suspends; login state is read only after this returns, so it reflects the moment the
            // result is ready, not the moment the link arrived.
            val isProfileCreated = quadeRaUseCase.isCandidateProfileAlreadyCreated()
            if (isProfileCreated) {
                DeeplinkEvent.ShowJobProfileSpace.switchIfLogout(LoginCaller.JOB_PROFILE)
            } else {
                DeeplinkEvent.ShowJobProfileSpaceCreation.switchIfLogout(LoginCaller.JOB_PROFILE_CREATION)
            }
        } catch (t: Throwable) {
            // Do nothing if we cannot deeplink
            null
        }
    }

    /**
     * ProlongHelper makes the decision, and each of its results becomes one listener event. The
     * Prolong link fills only adId, and the NewProlong link fills only categoryId and listId.
     */
    @VisibleForTesting
    internal fun deepLinkToProlong(prolongTarget: ProlongTarget) {
        when (val event = prolongHelper.handleProlongTarget(prolongTarget)) {
            is ProlongHelper.DeeplinkHelperEvent.ShowLogin ->
                listener?.onDeeplinkEvent(DeeplinkEvent.ShowLogin(LoginCaller.AD_PROLONG))
            is ProlongHelper.DeeplinkHelperEvent.ShowProlongAdIdInvalid -> listener?.onDeeplinkEvent(
                DeeplinkEvent.ShowProlongAdIdInvalid(event.link)
            )
            is ProlongHelper.DeeplinkHelperEvent.ShowProlongClosed -> listener?.onDeeplinkEvent(
                DeeplinkEvent.ShowProlongClosed(event.link)
            )
            is ProlongHelper.DeeplinkHelperEvent.ShowProlong -> listener?.onDeeplinkEvent(
                DeeplinkEvent.ShowProlong(prolongTarget.listId!!)
            )
            is ProlongHelper.DeeplinkHelperEvent.ShowSnackbar -> listener?.onDeeplinkEvent(
                DeeplinkEvent.ShowSnackbar(event.resourceId)
            )
            // No event in this case: the listener is not called, and the failure is reported
            // through the logger with the target in its message.
            ProlongHelper.DeeplinkHelperEvent.MissingLinkForWeb -> getLogger().report(
                IllegalArgumentException("Couldn't get prolong redirect link for $prolongTarget")
            )
        }
    }

    /**
     * Logged-out users get ShowLogin with AD_MODIFICATION instead of the edit screen; login state
     * is read again on each call.
     */
    @VisibleForTesting
    internal fun deepLinkToEdit(editTarget: EditTarget) =
        if (!isUserLoggedIn.get()) {
            listener?.onDeeplinkEvent(DeeplinkEvent.ShowLogin(LoginCaller.AD_MODIFICATION))
        } else {
            listener?.onDeeplinkEvent(DeeplinkEvent.ShowEdit(editTarget.listId))
        }

    /**
     * Checks the id format first, then login. For example, adId "987" while logged out gives
     * ShowLogin(NEW_AD_OPTIONS), and adId "987" while logged in gives ShowAdAOptions. adId "abc"
     * gives ShowManageYourAdOnWeb(link) whatever the login state.
     */
    @VisibleForTesting
    internal fun deepLinkToNewAdOptions(
        link: String,
        adId: String,
        command: ChampagneCommand
    ) {
        when (isAValidAdId(adId)) {
            // It's not a valid id, manage the ad on the web
            false -> listener?.onDeeplinkEvent(DeeplinkEvent.ShowManageYourAdOnWeb(link))
            // It's a valid id
            true -> {
                if (!isUserLoggedIn.get()) {
                    listener?.onDeeplinkEvent(DeeplinkEvent.ShowLogin(LoginCaller.NEW_AD_OPTIONS))
                } else {
                    listener?.onDeeplinkEvent(DeeplinkEvent.ShowAdAOptions(getAdOptionsArgs(adId, command)))
                }
            }
        }
    }

    /**
     * Logged-in users get the seller discounts screen; others get ShowLogin with
     * BUNDLE_SELLER_DISCOUNTS.
     */
    @VisibleForTesting
    internal fun deepLinkToSellerDiscounts() {
        when (isUserLoggedIn.get()) {
            true -> listener?.onDeeplinkEvent(DeeplinkEvent.ShowBdcSellerDiscounts)
            false -> listener?.onDeeplinkEvent(DeeplinkEvent.ShowLogin(LoginCaller.BUNDLE_SELLER_DISCOUNTS))
        }
    }

    /**
     * This and the next two purchase-form helpers all use the PURCHASE_FORM login caller in the
     * logged-out case.
     */
    fun deepLinkToLanmeTraForm(purchaseId: String) {
        when (isUserLoggedIn.get()) {
            true -> listener?.onDeeplinkEvent(DeeplinkEvent.ShowLanmeTraForm(purchaseId))
            false -> listener?.onDeeplinkEvent(DeeplinkEvent.ShowLogin(LoginCaller.PURCHASE_FORM))
        }
    }

    fun deepLinkToP2PAdPurchaseForm(adId: String) {
        when (isUserLoggedIn.get()) {
            true -> listener?.onDeeplinkEvent(DeeplinkEvent.ShowP2PAdPurchaseForm(adId))
            false -> listener?.onDeeplinkEvent(DeeplinkEvent.ShowLogin(LoginCaller.PURCHASE_FORM))
        }
    }

    fun deepLinkToObvoMexPurchaseForm(bundleId: String) {
        when (isUserLoggedIn.get()) {
            true -> listener?.onDeeplinkEvent(DeeplinkEvent.ShowObvoMexPurchaseForm(bundleId))
            false -> listener?.onDeeplinkEvent(DeeplinkEvent.ShowLogin(LoginCaller.PURCHASE_FORM))
        }
    }

    /**
     * Builds AdActionArgs with a null source and turns the command into the preselected options. A
     * command that maps to an option id gives a one-element list, and one that maps to null gives
     * an empty list.
     */
    @VisibleForTesting
    internal fun getAdOptionsArgs(adId: String, command: ChampagneCommand): AdOptionsArgs {
        return AdActionArgs(
            adId = adId,
            source = null,
            preselectedAdOptionIds = command.toAdOptionId()
                ?.let(::listOf)
                .orEmpty()
        )
    }

    /**
     * True only when adId is one or more ASCII digits; deepLinkToNewAdOptions uses it to choose
     * between the web route and the in-app route.
     */
    @VisibleForTesting
    internal fun isAValidAdId(adId: String) = numericalRegex.matches(adId)

    /**
     * Implemented by the screen that performs navigation; it is called synchronously from
     * handleAppDeepLink, except on the job profile creation path.
     */
    interface Listener {
        fun onDeeplinkEvent(event: DeeplinkEvent)
    }

    /**
     * Closed set of navigation requests sent to the Listener; objects carry no data, and classes
     * carry the ids and parameters copied from the DeepLink.
     */
    sealed class DeeplinkEvent {

        // region --- NavGraph Main

        object ShowHome : DeeplinkEvent()
        object ShowAccount : DeeplinkEvent()

        // region - Messaging
        object ShowMessaging : DeeplinkEvent()
        data class ShowConversation(val conversationId: String) : DeeplinkEvent()
        // endregion

        // region - Job
        object ShowJobDiscovery : DeeplinkEvent()
        /**
         * Emitted by the job profile link and also by getProfileCreationDeeplink when a profile
         * already exists.
         */
        object ShowJobProfileSpace : DeeplinkEvent()
        object ShowJobProfileSpaceCreation : DeeplinkEvent()
        // endregion

        // region - IdentityDeepLinks.PublicProfile
        class ShowZalvaVik(val userId: String, val adType: OldAdType) : DeeplinkEvent()
        // endregion

        // region - AuthentDeepLinks.CreateAccount
        data object ShowAccountCreationTypeSelection : DeeplinkEvent()
        // endregion

        // endregion

        // region --- Common
        class ShowAdView(val id: String) : DeeplinkEvent()
        class ShowDiscoveryListing(val categoryId: String?, val tagInfo: String?) : DeeplinkEvent()
        class ShowSelviRio(
            val listId: String?,
            val adTitle: String?,
            val categoryId: String?,
            val urlImage: String?,
            val tagInfo: String?,
        ) : DeeplinkEvent()

        class ShowListing(
            val searchRequest: SearchRequestModel,
            val showCreateSavedSearch: Boolean,
        ) : DeeplinkEvent()

        /**
         * Built from the target's listId, not from data in the helper's result.
         */
        class ShowProlong(val listId: String) : DeeplinkEvent()
        class ShowProlongClosed(val link: String) : DeeplinkEvent()
        class ShowProlongAdIdInvalid(val link: String) : DeeplinkEvent()
        class ShowEdit(val listId: String) : DeeplinkEvent()
        class ShowPelroTixFeedback(val itemType: String, val itemId: String) :
            DeeplinkEvent()
        object ShowDeposit : DeeplinkEvent()
        // endregion


        // region --- Premium
        data class ShowAdAOptions(val args: AdOptionsArgs) : DeeplinkEvent()

        // endregion

        // region --- Maps
        class ShowMapSearch(val searchRequest: SearchRequestModel) : DeeplinkEvent()
        // endregion

        // region --- Extra(s)

        class ShowPelroTixDetail(val transactionId: String) : DeeplinkEvent()

        // region -- NewEdit
        class ShowManageYourAdOnWeb(val link: String) : DeeplinkEvent()
        /**
         * This handler creates it only for NewEditRefused, and always with forceCustomTab set to
         * true.
         */
        class ShowLinkOnTab(val link: String, val forceCustomTab: Boolean) : DeeplinkEvent()
        // endregion

        // region -- Pub
        object OnUserTrackingOptOut : DeeplinkEvent()
        // endregion

        class ShowP2PVehicleOblaRex(
            val agreementId: String,
            val from: String,
        ) : DeeplinkEvent()

        class ShowP2PVehiclePayinFlow(val listId: String, val from: String) : DeeplinkEvent()
        object ShowImmoPreEstimation : DeeplinkEvent()

        object ShowImmoTenantProfile : DeeplinkEvent()
        class ShowImmoTenantProfileFromMessaging(val userId: String, val listId: String, val recipientConversationId: String) : DeeplinkEvent()
        /**
         * listId is a Long here, unlike the String list ids of the other events.
         */
        class ShowImmoLandlordDashboard(val listId: Long, val userId: String, val entryPoint: String) : DeeplinkEvent()
        data class ShowBookmarks(val target: SearchDeepLinks.BookmarksTarget) : DeeplinkEvent()
        object ShowRenriRa : DeeplinkEvent()
        object ShowZalvaVikPictureEdition : DeeplinkEvent()
        object ShowSystemSettingsNotifications : DeeplinkEvent()
        object DashboardAdsPart : DeeplinkEvent()
        data class ShowGardaLio(val listId: String) : DeeplinkEvent()
        data class ShowLandingPage(val url: String) : DeeplinkEvent()
        data class ShowDaltaVel(val entryPoint: String) : DeeplinkEvent()
        data class ShowSynoZo(val entryPoint: String) : DeeplinkEvent()

        // region bdc
        data class ShowTransactionDetails(val transactionId: String) : DeeplinkEvent()
        object ShowBdcSellerDiscounts : DeeplinkEvent()
        object ShowNotificationCenter : DeeplinkEvent()
        data class ShowLanmeTraForm(val purchaseId: String) : DeeplinkEvent()
        /**
         * defaultListType is null when omitted.
         */
        data class ShowP2PMyTransactionsList(val defaultListType: String? = null) : DeeplinkEvent()
        data class ShowLanmeTraFormOld(val adId: String, val purchaseId: String?) : DeeplinkEvent()
        data class ShowP2PAdPurchaseForm(val adId: String) : DeeplinkEvent()
        data class ShowObvoMexPurchaseForm(val bundleId: String) : DeeplinkEvent()
        // endregion


        // region pro shop
        data class ShowTorteNia(val onlineStoreId: String) : DeeplinkEvent()
        // endregion

        object ShowDac7Form : DeeplinkEvent()

        // region login
        class ShowLogin(val loginCaller: LoginCaller) : DeeplinkEvent()

        // endregion

        class ShowSnackbar(
            @StringRes val resourceId: Int,
        ) : DeeplinkEvent()

    }

    /**
     * Swaps the receiver for ShowLogin carrying loginCaller when the user is logged out; logged-in
     * users get the receiver unchanged. Example:
     * ShowSynoZo(entryPoint).switchIfLogout(VEHICLE_ESTIMATION_FORM) gives
     * ShowLogin(VEHICLE_ESTIMATION_FORM) when logged out.
     */
    private fun DeeplinkEvent.switchIfLogout(
        loginCaller: LoginCaller,
    ): DeeplinkEvent = if (!isUserLoggedIn.get()) DeeplinkEvent.ShowLogin(loginCaller) else this

    /**
     * Replaces any earlier listener; only the latest one receives events.
     */
    fun setListener(listener: Listener) {
        this.listener = listener
    }

    /**
     * Also cancels a pending profile-creation coroutine, so its result is not delivered to a
     * listener set later.
     */
    fun removeListener() {
        listener = null
        profileCreationJob?.cancel()
    }

    companion object {
        /**
         * Extra key read by getAppDeeplink; the sender must put the DeepLink parcelable under this
         * key for the Intent to count as an app deep link.
         */
        const val DEEPLINK = "DEEPLINK"
    }
}
