/*
 * Turns user actions on the ad detail screen into analytics events and sends them to several
 * destinations: a legacy tag pipeline (domainTagger with LegacyDomainTracking objects), a
 * step-based pipeline (domainTracker.sendPageLoad and sendClick), adjustManager, the CRM tracker,
 * weboramaUseCase, and feature trackers that it only delegates to. For several events, the
 * AdViewNewTrackingPlan remote flag chooses which of the two domain pipelines gets them. Methods
 * that need suspend work, such as the category lookup in plusCategoryDatalayerById, run in
 * coroutines launched on the class's own scope, so callers return at once and never see the
 * result. Methods that need no such data send on the caller's thread, and a few are suspend
 * functions themselves, so the caller supplies the coroutine.
 */
package fr.ixvator.libraries.adviewshared.tracking

import android.annotation.SuppressLint
import androidx.annotation.VisibleForTesting
import com.fenlelia.libraries.logger.logger
import fr.ixvator.config.entity.AdViewRemoteFeatureFlag
import fr.ixvator.core.ad.Ad
import fr.ixvator.core.ad.toLoggableAd
import fr.ixvator.core.search.SearchRequestModel
import fr.ixvator.libraries.adviewshared.tracking.bundle.BundleAdViewTracker
import fr.ixvator.libraries.adviewshared.tracking.holidays.FenneZoViewTracker
import fr.ixvator.libraries.adviewshared.tracking.realestate.RealEstateClickCtaTag
import fr.ixvator.libraries.adviewshared.tracking.realestate.RealEstateDisplayCtaTag
import fr.ixvator.libraries.adviewshared.tracking.vehiculehistoryrepport.VehicleHistoryReportTracker
import fr.ixvator.libraries.dispatchers.Dispatcher
import fr.ixvator.libraries.p2ptracker.bundle.JalteVexData
import fr.ixvator.libraries.tracking.contact.ContactTracker
import fr.ixvator.libraries.vehiclecore.model.isEligibleVehicleWarranty
import fr.ixvator.notification.tracking.CrmAdTracker
import fr.ixvator.p2pcore.isPurchasable
import fr.ixvator.tracking.adjust.AdjustManager
import fr.ixvator.tracking.domain.DomainTagger
import fr.ixvator.tracking.domain.DomainTracker
import fr.ixvator.tracking.domain.entities.legacy.LegacyDomainTrackingClick
import fr.ixvator.tracking.domain.entities.legacy.LegacyDomainTrackingLoad
import fr.ixvator.tracking.domain.realestate.RealEstateDomainUtils
import fr.ixvator.usecases.tracking.TrackingUseCase
import fr.ixvator.usecases.trackingcategory.TrackingCategoryUseCase
import fr.ixvator.usecases.user.GetUserUseCase
import fr.ixvator.usecases.userad.CheckUserAdUseCase
import fr.ixvator.usecases.weborama.WeboramaUseCase
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * Takes one injected dependency per destination. The class is its own CoroutineScope so that
 * fire-and-forget tracking calls can launch without a scope from the caller.
 */
@Suppress("TooManyFunctions")
class AdViewTracker @Inject constructor(
    @Dispatcher(Dispatcher.Type.Main) private val mainDispatcher: CoroutineDispatcher,
    private val adjustManager: AdjustManager,
    private val checkUserAdUseCase: CheckUserAdUseCase,
    private val contactTracker: ContactTracker,
    private val domainTagger: DomainTagger,
    private val trackingUseCase: TrackingUseCase,
    private val weboramaUseCase: WeboramaUseCase,
    private val getUserUseCase: GetUserUseCase,
    private val crmTracker: CrmAdTracker,
    private val vehicleHistoryReportTracker: VehicleHistoryReportTracker,
    private val fenneZoViewTracker: FenneZoViewTracker,
    private val bundleAdViewTracker: BundleAdViewTracker,
    private val zensaTixAdViewTracker: ZensaTixAdViewTracker,
    private val domainTracker: DomainTracker,
    private val trackingCategoryUseCase: TrackingCategoryUseCase,
) : CoroutineScope {

    /**
     * A SupervisorJob lets one failed tracking coroutine end without cancelling the scope or its
     * sibling coroutines. With a plain Job, the first failure would cancel the scope, and every
     * later launch from this class would be cancelled at once.
     */
    private val job = SupervisorJob()
    /**
     * Every launch in this class starts on the main dispatcher, so any tracking work in it that
     * does not suspend runs on the main thread.
     */
    override val coroutineContext: CoroutineContext = mainDispatcher + job

    /**
     * Holds the flag object, not its value. isEnabled() is queried on each call, so two calls can
     * take different pipelines if the flag's answer changes between them.
     */
    private val newTrackingPlan = AdViewRemoteFeatureFlag.AdViewNewTrackingPlan

    /**
     * The breadcrumb, the CRM event and the adjust event are sent synchronously, before the
     * coroutine starts. Only the detail-page event depends on the flag, and the flag is read
     * inside the coroutine, at the time it runs.
     */
    fun trackAdSeen(ad: Ad) {
        logger.breadcrumb("AdView", "Ad seen ${ad.toLoggableAd()}")
        crmTracker.trackAdSeen(ad)
        adjustManager.trackEvent(EVENT_TAG_AD_VIEW_VIEW, ad)
        launch {
            if (newTrackingPlan.isEnabled()) {
                newTrackAdDetailSeen(ad)
            } else {
                legacyTrackAdDetailSeen(ad)
            }
        }
    }

    /**
     * Builds a legacy page-load event from the ad's tracking map. It then adds the transaction
     * type and the real-estate seller type before sending, so both extra keys travel in the same
     * payload.
     */
    private suspend fun legacyTrackAdDetailSeen(ad: Ad) {
        // The value is empty when the ad belongs to the current user or is not purchasable. For
        // example, another user's purchasable ad gives "achat", and the user's own purchasable ad
        // gives "".
        val transactionAdType = if (checkUserAdUseCase.isUserAd(ad.userId) || !ad.isPurchasable) "" else "achat"
        domainTagger.send(
            LegacyDomainTrackingLoad(
                EVENT_NAME_AD_DETAIL,
                PAGE_TYPE_AD_DETAIL,
                trackingUseCase.getTealiumMap(ad)
            ).apply {
                put("transaction_ad_type", transactionAdType)
                // Inside apply, this is the event being built, so addImmoNewSellerType writes into
                // the same payload that send receives.
                RealEstateDomainUtils.addImmoNewSellerType(this, ad)
            }
        )
    }

    /**
     * Builds the new-plan datalayer for the detail page, merges in the category data, then sends
     * it as a page load. Sending waits for the suspend category lookup to finish.
     */
    private suspend fun newTrackAdDetailSeen(ad: Ad) {
        domainTracker.sendPageLoad(
            stepId = PlanJourneyStep.Display.id,
            pageOrClickFullName = Event.Detail.name,
            data = buildDatalayer(
                project = Project.AdViewDetail,
                action = Action.Display,
                actionValue = ActionValue.Display,
                ad = ad
            ).plusCategoryDatalayerById(ad)
        )
    }

    /**
     * Returns a new map: the receiver plus the category and subcategory datalayer fetched for the
     * ad's category id. Because Map.plus lets the right side win, category keys replace any equal
     * keys already in the receiver. For example, {a=1, cat=x} plus {cat=y} gives {a=1, cat=y}.
     */
    private suspend fun Map<String, Any?>.plusCategoryDatalayerById(ad: Ad): Map<String, Any?> {
        // An ad with no category, or a category with a null id, skips the lookup, and the
        // receiver's entries are returned unchanged. A null result from the lookup is handled the
        // same way, on the next line.
        val catId = ad.category?.id ?: return this + emptyMap<String, Any?>()

        return this +
            (trackingCategoryUseCase.getCategoryAndSubCategoryDatalayerById(catId) ?: emptyMap<String, Any?>())
    }

    fun trackCopyLink() {
        domainTagger.send(LegacyDomainTrackingClick(AD_VIEW_COPY_LINK, "N"))
    }

    /**
     * The breadcrumb is logged synchronously. The click is sent from a coroutine because
     * trackMapFullscreen is suspend.
     */
    fun trackAdMapClicked(ad: Ad, hasPOIs: Boolean, searchRequestModel: SearchRequestModel?) {
        logger.breadcrumb("AdView", "Ad Map clicked ${ad.toLoggableAd()}")
        launch {
            trackMapFullscreen(ad, hasPOIs, searchRequestModel)
        }
    }

    /**
     * hasPOIs only picks the action value: true gives MapFullScreenWithPOIs and false gives
     * MapFullScreen. searchRequestModel may be null and is passed as is to buildMapDatalayer.
     */
    private suspend fun trackMapFullscreen(ad: Ad, hasPOIs: Boolean, searchRequestModel: SearchRequestModel?) {
        domainTracker.sendClick(
            stepId = PlanJourneyStep.MapFullScreen.id,
            pageOrClickFullName = Event.Maps.name,
            data = buildMapDatalayer(
                project = Project.Map,
                action = Action.MapFullScreen,
                actionValue = if (hasPOIs) ActionValue.MapFullScreenWithPOIs else ActionValue.MapFullScreen,
                ad = ad,
                searchRequestModel = searchRequestModel
            ).plusCategoryDatalayerById(ad)
        )
    }

    fun trackShareAdClicked(ad: Ad) {
        // Here the flag is read synchronously, before any launch, unlike in trackAdSeen. Only the
        // new-plan branch needs a coroutine, because of the category lookup.
        if (newTrackingPlan.isEnabled()) {
            launch {
                domainTracker.sendClick(
                    stepId = PlanJourneyStep.Share.id,
                    pageOrClickFullName = Event.Detail.name,
                    data = buildDatalayer(
                        project = Project.AdViewDetail,
                        action = Action.Share,
                        actionValue = ActionValue.Share,
                        ad = ad
                    ).plusCategoryDatalayerById(ad)
                )
            }
        } else {
            // The legacy branch carries no ad data, only a fixed click name. It differs from the
            // one sent by trackShareAd.
            domainTagger.send(LegacyDomainTrackingClick(BUTTON_SEND_TIP_OTHER_APPS, "N"))
        }
    }

    fun trackAdReport() {
        domainTagger.send(LegacyDomainTrackingClick(BUTTON_ABUSE_REPORT, "N"))
    }

    fun trackShareAd() {
        domainTagger.send(LegacyDomainTrackingClick(BUTTON_SEND_TIP, "N"))
    }

    /**
     * Only the CRM tracker receives the ad. The legacy tag is a fixed click name, and
     * trackAdRemoved sends the matching "off" tag with no CRM call.
     */
    fun trackAdSaved(ad: Ad) {
        crmTracker.trackAdSaved(ad)
        domainTagger.send(LegacyDomainTrackingClick(BUTTON_SAVE_AD_ON, "N"))
    }

    fun trackAdRemoved() {
        domainTagger.send(LegacyDomainTrackingClick(BUTTON_SAVE_AD_OFF, "N"))
    }

    fun trackDisplayToAgencyRates() {
        domainTagger.send(
            LegacyDomainTrackingClick(EVENT_NAME_AD_VIEW_AGENCY_RATES, "S")
        )
    }

    /**
     * Follows the same flag split as trackShareAdClicked: a new-plan click with the ad's
     * datalayer, or a fixed legacy click name.
     */
    fun trackGalleryClicked(ad: Ad) {
        if (newTrackingPlan.isEnabled()) {
            launch {
                domainTracker.sendClick(
                    stepId = PlanJourneyStep.SeePictures.id,
                    pageOrClickFullName = Event.Detail.name,
                    data = buildDatalayer(
                        project = Project.AdViewDetail,
                        action = Action.SeePictures,
                        actionValue = ActionValue.SeePictures,
                        ad = ad
                    ).plusCategoryDatalayerById(ad)
                )
            }
        } else {
            domainTagger.send(LegacyDomainTrackingClick(BUTTON_GALLERY, "N"))
        }
    }

    /**
     * Fixed legacy click per page change, with no ad data. Each swipe produces one event.
     */
    fun trackGalleryPageChange() {
        domainTagger.send(
            LegacyDomainTrackingClick(EVENT_NAME_AD_VIEW_PAGER_SWIPE, "N")
        )
    }

    /**
     * Launched so that the ad's tracking map is built inside a coroutine. The caller returns
     * before the event is sent.
     */
    fun trackGalleryLastPageSeen(ad: Ad) {
        launch {
            domainTagger.send(
                LegacyDomainTrackingLoad(
                    EVENT_NAME_AD_VIEW_GALLERY_LAST_PAGE,
                    "annonce_contacter",
                    trackingUseCase.getTealiumMap(ad)
                )
            )
        }
    }

    /**
     * Being suspend, this runs in the caller's coroutine rather than in this class's scope, so
     * cancelling the caller also stops it. trackPauseAd and trackUnpauseAd work the same way.
     */
    suspend fun trackDisplayAdAction(ad: Ad) {
        domainTagger.send(
            LegacyDomainTrackingLoad(
                BUTTON_AD_ACTIONS,
                "annonce_gerer",
                trackingUseCase.getTealiumMap(ad)
            )
        )
    }

    /**
     * Sent as a page load with no ad map. trackModifyAd does the same, unlike trackPauseAd, which
     * adds the ad's tracking map.
     */
    fun trackDeleteAd() {
        domainTagger.send(LegacyDomainTrackingLoad(BUTTON_AD_DELETION, "annonce_gerer"))
    }

    fun trackModifyAd() {
        domainTagger.send(LegacyDomainTrackingLoad(BUTTON_AD_MODIFICATION, "annonce_gerer"))
    }

    suspend fun trackPauseAd(ad: Ad) {
        domainTagger.send(
            LegacyDomainTrackingLoad(
                BUTTON_AD_PAUSE_AD,
                "annonce_gerer",
                trackingUseCase.getTealiumMap(ad)
            )
        )
    }

    suspend fun trackUnpauseAd(ad: Ad) {
        domainTagger.send(
            LegacyDomainTrackingLoad(
                BUTTON_AD_UNPAUSE_AD,
                "annonce_gerer",
                trackingUseCase.getTealiumMap(ad)
            )
        )
    }

    /**
     * These four bottom-bar methods differ only in the page type and action key they pass to
     * trackAdActionOnWeborama. They run synchronously, because that helper is not suspend.
     */
    fun trackOnSaveBottomBarClicked(ad: Ad, searchRequestModel: SearchRequestModel?) {
        trackAdActionOnWeborama(ad, searchRequestModel, "annonce_favori", "click_annonce_saved")
    }

    fun trackOnContactFormBottomBarClicked(ad: Ad, searchRequestModel: SearchRequestModel?) {
        trackAdActionOnWeborama(ad, searchRequestModel, "annonce_contacter", "click_contact")
    }

    fun trackOnCallClickedBottomBarClicked(ad: Ad, searchRequestModel: SearchRequestModel?) {
        trackAdActionOnWeborama(ad, searchRequestModel, "annonce_contacter", "click_numero")
    }

    /**
     * Launched because createPaymentButtonTealiumLoad is suspend. Inside the coroutine, the
     * weborama call, the domain tag and the adjust event run one after another in this order.
     */
    fun trackDirectPaymentBottomBarClicked(ad: Ad, searchRequestModel: SearchRequestModel?) {
        launch {
            trackAdActionOnWeborama(ad, searchRequestModel, "p2p", "click_achat")
            domainTagger.send(createPaymentButtonTealiumLoad(EVENT_NAME_BUTTON_DIRECT_PAYMENT_BOTTOM_BAR, ad))
            adjustManager.trackEvent(ADJUST_EVENT_TAG_BUTTON_DIRECT_PAYMENT_ADVIEW, ad)
        }
    }

    /**
     * Identical to the bottom-bar variant except for the domain event name. Both send the same
     * adjust tag, so adjust cannot tell the two buttons apart.
     */
    fun trackDirectPaymentAdViewClicked(ad: Ad, searchRequestModel: SearchRequestModel?) {
        launch {
            trackAdActionOnWeborama(ad, searchRequestModel, "p2p", "click_achat")
            domainTagger.send(createPaymentButtonTealiumLoad(EVENT_NAME_BUTTON_DIRECT_PAYMENT_ADVIEW, ad))
            adjustManager.trackEvent(ADJUST_EVENT_TAG_BUTTON_DIRECT_PAYMENT_ADVIEW, ad)
        }
    }

    /**
     * Builds a legacy load with page type "p2p". It puts deal_initiator first and then adds every
     * entry of the ad's tracking map.
     */
    private suspend fun createPaymentButtonTealiumLoad(eventName: String, ad: Ad) = LegacyDomainTrackingLoad(
        eventName = eventName,
        pageType = "p2p"
    ).apply {
        put(
            key = "deal_initiator",
            value = "buyer"
        )
        putAll(
            map = trackingUseCase.getTealiumMap(ad)
        )
    }

    /**
     * The event name is a literal here rather than a companion constant. The payload carries the
     * ad's tracking map.
     */
    fun trackGetPhoneBanish(ad: Ad) {
        launch {
            domainTagger.send(
                LegacyDomainTrackingLoad(
                    "ad_reply::telephone::voir_le_numero::spam",
                    "annonce_contacter",
                    trackingUseCase.getTealiumMap(ad)
                )
            )
        }
    }

    /**
     * Same payload as trackGetPhoneBanish, apart from the event name and the added real-estate
     * seller type.
     */
    fun trackShowCallContactDialog(ad: Ad) {
        launch {
            domainTagger.send(
                LegacyDomainTrackingLoad(
                    "ad_reply::telephone::voir_le_numero::success",
                    "annonce_contacter",
                    trackingUseCase.getTealiumMap(ad)
                ).apply { RealEstateDomainUtils.addImmoNewSellerType(this, ad) }
            )
        }
    }

    /**
     * The NorroTra methods only forward to zensaTixAdViewTracker. None of them launches a
     * coroutine.
     */
    fun trackNorroTraViewAvailable() {
        zensaTixAdViewTracker.trackViewAvailable()
    }

    fun trackNorroTraViewError() {
        zensaTixAdViewTracker.trackViewError()
    }

    /**
     * Turns a zero-based position into a one-based one before forwarding: index 0 is sent as 1,
     * and index 4 as 5.
     */
    suspend fun trackNorroTraClickAd(categoryId: String, index: Int) {
        zensaTixAdViewTracker.trackClickAd(categoryId, index + 1)
    }

    fun trackNorroTraClickBookmark() {
        zensaTixAdViewTracker.trackClickBookmark()
    }

    /**
     * Each of the four booking methods calls its own contactTracker method, then the shared
     * trackAdViewBooking, in that order.
     */
    fun trackContactAdViewBookingCta(ad: Ad) {
        contactTracker.trackAdViewBookingCta(ad)
        trackAdViewBooking(ad)
    }

    fun trackContactAdViewBookingRedirectCta(ad: Ad) {
        contactTracker.trackAdViewBookingRedirectCta(ad)
        trackAdViewBooking(ad)
    }

    fun trackContactAdViewBookingTabbar(ad: Ad) {
        contactTracker.trackAdViewBookingTabbar(ad)
        trackAdViewBooking(ad)
    }

    fun trackContactAdViewBookingRedirectTabbar(ad: Ad) {
        contactTracker.trackAdViewBookingRedirectTabbar(ad)
        trackAdViewBooking(ad)
    }

    /**
     * The caller supplies the event name as action, so any string passed in becomes the legacy
     * event name unchanged.
     */
    fun trackContactAdViewAction(action: String, ad: Ad) {
        launch {
            domainTagger.send(
                LegacyDomainTrackingLoad(
                    action,
                    "annonce_contacter",
                    trackingUseCase.getTealiumMap(ad)
                )
            )
        }
    }

    /**
     * Like the technical-sheet display below, this sends "2" as the page type together with the
     * ad's tracking map. The matching click method sends only a fixed name.
     */
    fun trackJalnodorDisplayed(ad: Ad) {
        launch {
            domainTagger.send(
                LegacyDomainTrackingLoad(
                    EVENT_NAME_AD_VIEW_JALNODOR_DISPLAY,
                    "2",
                    trackingUseCase.getTealiumMap(ad)
                )
            )
        }
    }

    fun trackJalnodorClicked() {
        domainTagger.send(
            LegacyDomainTrackingClick(
                EVENT_NAME_AD_VIEW_JALNODOR_CLICK,
                "S"
            )
        )
    }

    fun trackTechnicalSheetDisplay(ad: Ad) {
        launch {
            domainTagger.send(
                LegacyDomainTrackingLoad(
                    EVENT_NAME_TECHNICAL_SHEET_DISPLAY,
                    "2",
                    trackingUseCase.getTealiumMap(ad)
                )
            )
        }
    }

    fun trackTechnicalSheetClick() {
        domainTagger.send(
            LegacyDomainTrackingClick(
                EVENT_NAME_TECHNICAL_SHEET_CLICK,
                "S"
            )
        )
    }

    fun trackVirtualTourCtaIsDisplayed(ad: Ad) {
        // getUserUseCase() is called synchronously on the caller's thread, and its result is
        // handed to the tag together with the ad.
        domainTagger.send(RealEstateDisplayCtaTag(ad, getUserUseCase()))
    }

    /**
     * Builds its datalayer by hand rather than through buildDatalayer, then merges in the category
     * data. The category entries are added last, so they win on equal keys.
     */
    fun trackGalleryVirtualTourCtaDisplay(ad: Ad) {
        launch {
            domainTracker.sendPageLoad(
                stepId = PlanJourneyStep.GalleryVirtualTourCtaDisplay.id,
                pageOrClickFullName = Event.Vertical.name,
                data = buildMap<String, Any?> {
                    put(KEY_PROJECT_NAME, Project.NewMedia.name)
                    put(KEY_ACTION, Action.CtaDisplay.value)
                    put(KEY_STEP_NAME, VALUE_STEP_NAME_GALLERY)
                    put(KEY_PATH, VALUE_PATH_AD_VIEW)
                    // A numeric id such as "123" becomes 123L. A null id, or one that cannot be
                    // parsed as a Long, becomes null.
                    put(KEY_LIST_ID, ad.id?.toLongOrNull())
                    put(KEY_POSTER_TYPE, if (ad.isCompanyAd) VALUE_POSTER_TYPE_PRO else VALUE_POSTER_TYPE_PARTICULAR)
                }.plusCategoryDatalayerById(ad)
            )
        }
    }

    fun trackVirtualTourClick(ad: Ad) {
        domainTagger.send(RealEstateClickCtaTag(ad, getUserUseCase()))
    }

    /**
     * Same payload as trackGalleryVirtualTourCtaDisplay except that the action is CtaEvent. It is
     * still sent through sendPageLoad.
     */
    fun trackGalleryVirtualTourCtaClick(ad: Ad) {
        launch {
            domainTracker.sendPageLoad(
                stepId = PlanJourneyStep.GalleryVirtualTourCtaClick.id,
                pageOrClickFullName = Event.Vertical.name,
                data = buildMap<String, Any?> {
                    put(KEY_PROJECT_NAME, Project.NewMedia.name)
                    put(KEY_ACTION, Action.CtaEvent.value)
                    put(KEY_STEP_NAME, VALUE_STEP_NAME_GALLERY)
                    put(KEY_PATH, VALUE_PATH_AD_VIEW)
                    put(KEY_LIST_ID, ad.id?.toLongOrNull())
                    put(KEY_POSTER_TYPE, if (ad.isCompanyAd) VALUE_POSTER_TYPE_PRO else VALUE_POSTER_TYPE_PARTICULAR)
                }.plusCategoryDatalayerById(ad)
            )
        }
    }

    /**
     * Each vehicle history method launches its call to vehicleHistoryReportTracker in this class's
     * scope, so callers never wait for it.
     */
    fun trackRequestForHistoryClick(ad: Ad) {
        launch {
            vehicleHistoryReportTracker.onClickForHistoryReportRequest(ad)
        }
    }

    fun trackDisplayForHistoryClick(ad: Ad) {
        launch {
            vehicleHistoryReportTracker.onClickForHistoryReportDisplay(ad)
        }
    }

    fun trackRequestForHistoryCtaIsDisplayed(ad: Ad) {
        launch {
            vehicleHistoryReportTracker.onShowCtaRequestForHistoryReport(ad)
        }
    }

    fun trackDisplayCtaForHistoryReport(ad: Ad) {
        launch {
            vehicleHistoryReportTracker.onShowDisplayCtaForHistoryReport(ad)
        }
    }

    fun trackRequestForHistorySuccess(ad: Ad) {
        launch {
            vehicleHistoryReportTracker.onRequestForHistoryReportSuccess(ad)
        }
    }

    fun trackRequestForHistoryError(ad: Ad) {
        launch {
            vehicleHistoryReportTracker.onRequestForHistoryReportError(ad)
        }
    }

    /**
     * The holiday methods delegate synchronously to fenneZoViewTracker, without a coroutine.
     */
    fun trackHolidaysDateSelectionClick(ad: Ad) {
        fenneZoViewTracker.trackDateSelectionClick(ad)
    }

    fun trackHolidaysCheckAvailabilityClick(ad: Ad) {
        fenneZoViewTracker.trackCheckAvailabilityClick(ad)
    }

    /**
     * Sends a default JalteVexData, so no ad-specific data goes with this event.
     */
    fun trackBundleAdViewLoaded() {
        bundleAdViewTracker.trackBundleAdViewLightLoaded(JalteVexData())
    }

    /**
     * Sends synchronously, because nothing here suspends. The subcategory falls back to the
     * category: an ad with no subcategories sends its category id and name in both fields. A
     * company ad gets poster type "pro" and funding "funding_not_available". Path is serenity_pack
     * when the ad parameters are eligible for the vehicle warranty, and standalone_payment
     * otherwise.
     */
    fun adViewVehiclePageLoadTracking(ad: Ad) {
        domainTracker.sendPageLoad(
            stepId = KEY_STEP_ID_LOAD_PAGE_ADVIEW,
            pageOrClickFullName = KEY_EVENT_PAGE_OR_CLICK_FULL_NAME_ADVIEW_VEHICLES,
            data = mapOf(
                KEY_PROJECT_NAME to VALUE_PROJECT_NAME,
                KEY_STEP_NAME to VALUE_STEP_NAME,
                KEY_ACTION to VALUE_ACTION,
                KEY_ACTION_VALUE to null,
                KEY_CATEGORY to ad.category?.name,
                KEY_CAD_ID_KEY to ad.category?.id,
                KEY_SUBCAT_ID_KEY to (ad.category?.subCategories?.firstOrNull()?.id ?: ad.category?.id),
                KEY_SUB_CATEGORY to (ad.category?.subCategories?.firstOrNull()?.name ?: ad.category?.name),
                KEY_PATH to (
                    if (isEligibleVehicleWarranty(ad.parameters)) VALUE_PATH_SERENITY else VALUE_PATH_STANDALONE
                    ),
                KEY_SECTION_NAME to null,
                KEY_LIST_ID to ad.id?.toLongOrNull(),
                KEY_POSTER_TYPE to (if (ad.isCompanyAd) VALUE_POSTER_TYPE_PRO else VALUE_POSTER_TYPE_PARTICULAR),
                KEY_PRICE to ad.price?.floating,
                KEY_FUNDING to (if (ad.isCompanyAd) VALUE_FUNDING_UNAVAILABLE else VALUE_FUNDING_AVAILABLE),
                KEY_FUNDING_LOAN_FILLING to null
            )
        )
    }

    /**
     * Differs from the vehicle page load in project name, action, action value and section name.
     * Funding is always reported as available here, whatever the poster type.
     */
    fun adViewFinancingPageLoadTracking(ad: Ad) {
        domainTracker.sendPageLoad(
            stepId = KEY_STEP_ID_FUNDING_PAGE_ADVIEW,
            pageOrClickFullName = KEY_EVENT_PAGE_OR_CLICK_FULL_NAME_ADVIEW_VEHICLES,
            data = mapOf(
                KEY_PROJECT_NAME to FUNDING_VALUE_PROJECT_NAME,
                KEY_STEP_NAME to VALUE_STEP_NAME,
                KEY_ACTION to FUNDING_VALUE_ACTION,
                KEY_ACTION_VALUE to FUNDING_VALUE_ACTION_VALUE,
                KEY_CATEGORY to ad.category?.name,
                KEY_CAD_ID_KEY to ad.category?.id,
                KEY_SUBCAT_ID_KEY to (ad.category?.subCategories?.firstOrNull()?.id ?: ad.category?.id),
                KEY_SUB_CATEGORY to (ad.category?.subCategories?.firstOrNull()?.name ?: ad.category?.name),
                KEY_PATH to (
                    if (isEligibleVehicleWarranty(ad.parameters)) VALUE_PATH_SERENITY else VALUE_PATH_STANDALONE
                    ),
                KEY_SECTION_NAME to VALUE_SECTION_NAME,
                KEY_LIST_ID to ad.id?.toLongOrNull(),
                KEY_POSTER_TYPE to (if (ad.isCompanyAd) VALUE_POSTER_TYPE_PRO else VALUE_POSTER_TYPE_PARTICULAR),
                KEY_PRICE to ad.price?.floating,
                KEY_FUNDING to VALUE_FUNDING_AVAILABLE,
                KEY_FUNDING_LOAN_FILLING to null
            )
        )
    }

    /**
     * Same payload as the financing page load, except that the action is event_cta and the
     * loan-filling key is set. isLoanEmpty true gives loan_empty, and false gives loan_filled.
     */
    fun adViewFinancingPageFundingClickTracking(ad: Ad, isLoanEmpty: Boolean) {
        domainTracker.sendPageLoad(
            stepId = KEY_STEP_ID_FUNDING_CLICK_ADVIEW,
            pageOrClickFullName = KEY_EVENT_PAGE_OR_CLICK_FULL_NAME_ADVIEW_VEHICLES,
            data = mapOf(
                KEY_PROJECT_NAME to FUNDING_VALUE_PROJECT_NAME,
                KEY_STEP_NAME to VALUE_STEP_NAME,
                KEY_ACTION to FUNDING_CLICK_VALUE_ACTION,
                KEY_ACTION_VALUE to FUNDING_VALUE_ACTION_VALUE,
                KEY_CATEGORY to ad.category?.name,
                KEY_CAD_ID_KEY to ad.category?.id,
                KEY_SUBCAT_ID_KEY to (ad.category?.subCategories?.firstOrNull()?.id ?: ad.category?.id),
                KEY_SUB_CATEGORY to (ad.category?.subCategories?.firstOrNull()?.name ?: ad.category?.name),
                KEY_PATH to (
                    if (isEligibleVehicleWarranty(ad.parameters)) VALUE_PATH_SERENITY else VALUE_PATH_STANDALONE
                    ),
                KEY_SECTION_NAME to VALUE_SECTION_NAME,
                KEY_LIST_ID to ad.id?.toLongOrNull(),
                KEY_POSTER_TYPE to (if (ad.isCompanyAd) VALUE_POSTER_TYPE_PRO else VALUE_POSTER_TYPE_PARTICULAR),
                KEY_PRICE to ad.price?.floating,
                KEY_FUNDING to VALUE_FUNDING_AVAILABLE,
                KEY_FUNDING_LOAN_FILLING to (
                    if (isLoanEmpty) VALUE_FUNDING_LOAN_FILLING_EMPTY else VALUE_FUNDING_LOAN_FILLING_FILLED
                    )
            )
        )
    }

    /**
     * Sends the booking click to weboramaUseCase with no search request and page type "p2p". The
     * lint suppression covers the ignored return value of trackAd.
     */
    @SuppressLint("CheckResult")
    private fun trackAdViewBooking(ad: Ad) {
        weboramaUseCase.trackAd(ad, null, null, "p2p", Pair("click_resa", "click"))
    }

    /**
     * Shared helper for the bottom-bar and direct-payment events. It pairs the given action key
     * with "click" as the action value.
     */
    @SuppressLint("CheckResult")
    private fun trackAdActionOnWeborama(
        ad: Ad,
        searchRequestModel: SearchRequestModel?,
        pageType: String,
        actionKey: String
    ) {
        weboramaUseCase.trackAd(
            ad = ad,
            searchRequestModel = searchRequestModel,
            pageType = pageType,
            actionValue = Pair(actionKey, "click")
        )
    }

    /**
     * The constants are marked visible for testing, so tests can check the same event names and
     * keys that the methods send.
     */
    @VisibleForTesting
    companion object {
        // Page Id
        const val EVENT_NAME_AD_DETAIL = "ad_view::detail"
        const val PAGE_TYPE_AD_DETAIL = "annonce"

        // Click id
        const val KEY_EVENT_PAGE_OR_CLICK_FULL_NAME_ADVIEW_VEHICLES = "vehicles"
        const val VALUE_STEP_NAME = "adview_detail"

        // Swipe photo
        const val EVENT_NAME_AD_VIEW_PAGER_SWIPE = "ad_view::photos::slider"

        // Gallery
        const val BUTTON_GALLERY = "ad_view::zoom_photos"

        const val EVENT_NAME_AD_VIEW_GALLERY_LAST_PAGE = "ad_view::detail::contact::slider"

        // Action menu click
        const val BUTTON_SAVE_AD_ON = "ad_view::sauvegarder::on"
        const val BUTTON_SAVE_AD_OFF = "ad_view::sauvegarder::off"
        const val BUTTON_SEND_TIP = "ad_view::partage"
        const val BUTTON_SEND_TIP_OTHER_APPS = "ad_view::partage::outside"
        const val BUTTON_ABUSE_REPORT = "ad_view::signaler_contenu_abusif"

        // Similar ads
        const val AD_VIEW_SIMILAR_AD = "ad_view::annonce_similaire"
        const val AD_VIEW_SIMILAR_AD_SHOW_MORE = "ad_view::annonce_similaire::voir_plus"
        const val AD_VIEW_SIMILAR_AD_SAVED_ON = "ad_view::annonce_similaire::sauvegarder::on"
        const val AD_VIEW_SIMILAR_AD_SAVED_OFF = "ad_view::annonce_similaire::sauvegarder::off"

        // Copy link to clipboard
        const val AD_VIEW_COPY_LINK = "ad_view::partage::copy"

        // SELLERS Parts
        // Agency rates
        const val EVENT_NAME_AD_VIEW_AGENCY_RATES = "ad_view::tarif_pro"

        // Others ads to part
        const val EVENT_NAME_SEE_OTHERS_ADS_PART = "ad_view::lien_boutique::part"
        const val LINK_LISTING_AD_SHOP = "ad_view::lien_boutique"

        // Manage my adview
        const val BUTTON_AD_ACTIONS = "ad_view::gerer_annonce::mettre_en_avant"
        const val BUTTON_AD_MODIFICATION = "ad_view::gerer_annonce::modifier"
        const val BUTTON_AD_PAUSE_AD = "ad_view::gerer_annonce::mettre_en_pause"
        const val BUTTON_AD_UNPAUSE_AD = "ad_view::gerer_annonce::reactiver"
        const val BUTTON_AD_DELETION = "ad_view::gerer_annonce::supprimer"

        // Event Vertical Auto : historical report
        const val EVENT_NAME_AD_VIEW_JALNODOR_DISPLAY = "adview_auto_historical_report_display"
        const val EVENT_NAME_AD_VIEW_JALNODOR_CLICK = "adview_auto_historical_report_click"

        // Event Vertical Auto : argus
        const val EVENT_NAME_TECHNICAL_SHEET_DISPLAY = "adview_argus_technical_sheet_display"
        const val EVENT_NAME_TECHNICAL_SHEET_CLICK = "adview_argus_technical_sheet_click"

        // P2P
        const val EVENT_NAME_BUTTON_DIRECT_PAYMENT_ADVIEW = "p2p::adview::direct_cta_adview"
        const val EVENT_NAME_BUTTON_DIRECT_PAYMENT_BOTTOM_BAR = "p2p::adview::direct_cta_tabbar"

        /**
         * Opaque tags passed to adjustManager.trackEvent. The payment tag is shared by both
         * direct-payment methods.
         */
        const val ADJUST_EVENT_TAG_BUTTON_DIRECT_PAYMENT_ADVIEW = "cnbauo"
        const val EVENT_TAG_AD_VIEW_VIEW = "z9g5il"

        /**
         * Keys and values for the vehicle and funding datalayers built in the three page-load
         * methods above. The gallery virtual-tour maps also use the path, list id and poster type
         * keys.
         */
        const val KEY_STEP_ID_LOAD_PAGE_ADVIEW = "mobility_lbc-adview-page_load"
        const val KEY_STEP_NAME = "step_name"
        const val KEY_ACTION = "action"
        const val KEY_ACTION_VALUE = "action_value"
        const val KEY_CATEGORY = "category"
        const val KEY_CAD_ID_KEY = "cat_id"
        const val KEY_SUBCAT_ID_KEY = "subcat_id"
        const val KEY_SUB_CATEGORY = "sub_category"
        const val KEY_LIST_ID = "ad_listid"
        const val KEY_POSTER_TYPE = "ad_poster_type"
        const val KEY_PATH = "path"
        const val KEY_FUNDING = "funding_availability"
        const val KEY_SECTION_NAME = "section_name"
        const val KEY_PROJECT_NAME = "project_name"
        const val KEY_PRICE = "ad_price"
        const val KEY_FUNDING_LOAN_FILLING = "funding_loan_filling"

        const val VALUE_ACTION = "display"
        const val VALUE_PATH_SERENITY = "serenity_pack"
        const val VALUE_PATH_STANDALONE = "standalone_payment"
        const val VALUE_POSTER_TYPE_PARTICULAR = "part"
        const val VALUE_POSTER_TYPE_PRO = "pro"

        const val VALUE_PATH_AD_VIEW = "ad_view"
        const val VALUE_FUNDING_AVAILABLE = "funding_available"
        const val VALUE_FUNDING_UNAVAILABLE = "funding_not_available"
        const val VALUE_SECTION_NAME = "funding_calculator"
        const val VALUE_PROJECT_NAME = "adview_detail"
        const val VALUE_FUNDING_LOAN_FILLING_EMPTY = "loan_empty"
        const val VALUE_FUNDING_LOAN_FILLING_FILLED = "loan_filled"

        /**
         * Step ids for the financing impression and the funding click. Both are passed to
         * sendPageLoad.
         */
        const val KEY_STEP_ID_FUNDING_PAGE_ADVIEW = "mobility_lbc-adview-funding_impression"
        const val KEY_STEP_ID_FUNDING_CLICK_ADVIEW = "mobility_lbc-adview-funding_click"

        const val VALUE_STEP_NAME_GALLERY = "gallery"
        const val FUNDING_VALUE_ACTION_VALUE = "funding_simulation"

        const val FUNDING_VALUE_PROJECT_NAME = "funding_calculator"
        const val FUNDING_VALUE_ACTION = "event_impression"
        const val FUNDING_CLICK_VALUE_ACTION = "event_cta"
    }
}
