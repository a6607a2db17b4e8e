/*
 * Turns parsed DeepLink values into navigation actions and hands them to a listener.
 * handleDeepLink is the entry point: one when matches the link subtype, builds the matching action
 * and, for many links, passes it through loginOrRedirect, which puts a ShowLogin tagged with a
 * NavigationSource in its place when featureToggle.get() is false. Some branches ask the current
 * user first (continueIfPart, the isPro check), one launches a coroutine on mainScope for the job
 * profile check, and prolong links go through handleProlong, which maps the Dispatcher's
 * resolution to an action or a logged exception. Every action is sent through the nullable
 * navigationListener, so nothing is delivered until a caller assigns it.
 */
package app.search.actions

import app.adview.section.NavigationSource
import app.auth.Dispatcher
import app.auth.token.AccessTokenPresenceProvider
import app.coroutines.JobDelegate
import app.welletra.ErrorLogger
import app.navigation6.BookmarksViewModel
import app.premium.toAdOptionsId
import app.prerequisite.ItemCoordinates
import fr.ixvator.usecases.user.GetUserUseCase
import fr.ixvator.features.adoptions.AdActionSimpleArgs
import fr.ixvator.libraries.deeplinkcore.AcquizDeepLinks
import fr.ixvator.libraries.deeplinkcore.AdLifeDeepLinks
import fr.ixvator.libraries.deeplinkcore.AdviewDeepLinks
import fr.ixvator.libraries.deeplinkcore.AuthentDeepLinks
import fr.ixvator.libraries.deeplinkcore.BdCDeepLinks
import fr.ixvator.entities.enumeration.ChampagneCommand
import fr.ixvator.libraries.deeplinkcore.ClassifiedsAutoDeepLinks
import fr.ixvator.libraries.deeplinkcore.ContactDeepLinks
import fr.ixvator.libraries.deeplinkcore.DataDiscoveryDeepLinks
import fr.ixvator.libraries.deeplinkcore.DeepLink
import fr.ixvator.libraries.deeplinkcore.HolidaysDeepLinks
import fr.ixvator.libraries.deeplinkcore.IdentityDeepLinks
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
import fr.ixvator.navigationtarget.EditTarget
import fr.ixvator.navigationtarget.FinalizeDraftTarget
import fr.ixvator.navigationtarget.ProlongTarget
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import links.ErrorEvent
import links.MessageEvent
import links.NavigationLink
import links.NoOpEvent
import links.SuccessEvent
import links.WebViewLink

/**
 * Holds no state of its own besides the listener, the profile creation job and a compiled regex.
 * mainScope is used only to launch the job profile check. The other dependencies are queried at
 * the moment a link is handled, so their answers reflect the state at that time.
 */
class DeepLinkHandler(
    private val prolongResolver: Dispatcher,
    private val getUser: GetUserUseCase,
    private val jobProfileChecker: ItemCoordinates,
    private val mainScope: CoroutineScope,
    private val featureToggle: AccessTokenPresenceProvider,
) {

    /**
     * Receiver of every action this class produces. Each send uses a safe call, so while this is
     * null, actions are dropped without error. With a safe call, the argument is not evaluated
     * either, so suspending lookups such as getUser() are skipped too.
     */
    var navigationListener: BookmarksViewModel? = null

    /**
     * Keeps the Job launched for JobProfileSpaceCreation links, held through JobDelegate. The
     * handler does not read this back itself.
     */
    private var profileCreationJob: Job? by JobDelegate()

    /**
     * Used with matches, which must cover the whole string. "123" matches, while "12a" and the
     * empty string do not.
     */
    private val numericIdPattern = Regex("[0-9]+")

    /**
     * Gate applied to actions that need the condition behind featureToggle. The original action is
     * returned untouched when the condition holds. Otherwise, the source is carried into ShowLogin
     * so the login screen knows which entry point sent the user there.
     */
    private fun loginOrRedirect(action: NavigationAction, source: NavigationSource): NavigationAction {
        // Matching on true and false covers every value of a non-null Boolean, so this when needs
        // no else branch.
        return when (featureToggle.get()) {
            true -> action
            // The requested action is dropped here rather than queued. Only the source survives
            // into ShowLogin.
            false -> ShowLogin(source)
        }
    }

    /**
     * Shared by the Champagne and NewAdOptions links, which carry the same url, adId and command
     * fields.
     */
    private fun openAdOptions(link: String, adId: String, command: ChampagneCommand) {
        // A non-numeric ad id, for example "abc" or "", skips the options screen and shows the raw
        // link instead. A digits-only id such as "42" builds the options action.
        if (!numericIdPattern.matches(adId)) {
            // No login gate here: the in-app link is shown whatever featureToggle.get() returns.
            navigationListener?.onEvent(ShowInAppLink(link))
        } else {
            // listOfNotNull gives a single-element list when command.toAdOptionsId() returns a
            // value, and an empty list when it returns null. The action still opens in the empty
            // case.
            navigationListener?.onEvent(
                    loginOrRedirect(
                            ShowAdAOptions(
                                    args = AdActionSimpleArgs(
                                            adId = adId,
                                            adOptionsIds = listOfNotNull(command.toAdOptionsId())
                                    )
                            ),
                            NavigationSource.NEW_AD_OPTIONS
                    )
            )
        }
    }

    /**
     * Public so prolong targets can be handled directly as well as through the two prolong deep
     * links. Each resolution type maps to exactly one outcome. Five of them send an action, while
     * ErrorEvent only logs and sends nothing.
     */
    fun handleProlong(target: ProlongTarget) {
        // The resolution is bound once so its url can be read inside the NavigationLink and
        // WebViewLink branches without calling resolveTarget again.
        when (val resolution = prolongResolver.resolveTarget(target)) {
            is SuccessEvent -> navigationListener?.onEvent(ShowLogin(NavigationSource.AD_PROLONG))
            is NavigationLink -> navigationListener?.onEvent(ShowDeferredLink(resolution.url))
            is WebViewLink -> navigationListener?.onEvent(ShowWebViewLink(resolution.url))
            is MessageEvent -> navigationListener?.onEvent(target.listId!!.let(::ShowTextAction))
            is NoOpEvent -> navigationListener?.onEvent(ShowIntegerAction(R.string.ad_failed_renew))
            is ErrorEvent -> ErrorLogger.getInstance().logException(
                    IllegalArgumentException("Couldn't get prolong redirect link for $target")
            )
        }
    }

    /**
     * Suspends while getUser() runs, so the calling coroutine waits for the user lookup before
     * anything is sent.
     */
    private suspend fun continueIfPart(navigationAction: NavigationAction): NavigationAction =
            when (getUser().isPart) {
                // isPart true: the requested action passes through unchanged, for example
                // ShowAccountSettings stays ShowAccountSettings.
                true -> navigationAction
                // isPart false: ShowHome is sent in place of the requested action.
                false -> ShowHome
            }

    /**
     * Returns null when no answer is available, so the caller can skip sending anything.
     */
    private suspend fun resolveJobProfile(): NavigationAction? =
            when (jobProfileChecker.hasJobProfile().getOrNull()) {
                // A profile exists: go to the profile space, through the same gate as the direct
                // JobProfileSpace link.
                true -> loginOrRedirect(ShowJobProfileSpace, NavigationSource.JOB_PROFILE)
                // No profile yet: go to creation, tagged with its own source so a forced login is
                // told apart from the profile space case.
                false -> loginOrRedirect(ShowJobProfileCreation, NavigationSource.JOB_PROFILE_CREATION)
                // getOrNull gives null when hasJobProfile() fails, and this branch turns that into
                // "send nothing" rather than guessing a screen.
                null -> null
            }

    /**
     * Suspending because several branches call getUser() inline. For those, the caller waits until
     * the action is sent. The JobProfileSpaceCreation branch instead returns at once and finishes
     * on mainScope.
     */
    suspend fun handleDeepLink(link: DeepLink) {
        // Used as a statement, so each branch is run only for its side effect. Corrupted links
        // fall through to Unit and produce no action.
        when (link) {
            is DeepLink.Corrupted -> Unit

            is SearchDeepLinks.Home -> navigationListener?.onEvent(ShowHome)
            is SearchDeepLinks.Bookmarks -> navigationListener?.onEvent(ShowBookmarks(link.layout))
            is SearchDeepLinks.Listing -> navigationListener?.onEvent(
                    ShowSearchAlert(link.categoryId, link.keywordTitle)
            )
            is ContactDeepLinks.Messaging -> navigationListener?.onEvent(ShowMessaging)
            is ContactDeepLinks.Conversation -> navigationListener?.onEvent(
                    ShowConversation(link.id)
            )
            is JobDeepLinks.JobProfileSpace -> navigationListener?.onEvent(
                    loginOrRedirect(ShowJobProfileSpace, NavigationSource.JOB_PROFILE)
            )
            is JobDeepLinks.JobProfileSpaceCreation ->
                profileCreationJob = mainScope.launch {
                    // navigationListener is read when the coroutine reaches this point, not when
                    // it was launched, so a listener assigned or cleared in between is the one
                    // that counts.
                    resolveJobProfile()?.let { navigationListener?.onEvent(it) }
                }

            is ProDealersDeepLinks.ContactCenter -> navigationListener?.onEvent(
                    loginOrRedirect(ShowContactCenter, NavigationSource.CONTACT_CENTER)
            )
            is JobDeepLinks.JobDiscovery -> navigationListener?.onEvent(ShowJobDiscovery)
            is AdviewDeepLinks.AdView -> navigationListener?.onEvent(ShowEntity(link.id))
            is RecommendationDeepLinks.DiscoveryListing -> navigationListener?.onEvent(
                    ShowTwoTextsAction(link.categoryId, link.keywordTitle)
            )
            is RecommendationDeepLinks.SelviRio -> navigationListener?.onEvent(
                    ShowSelviRio(
                            link.listId,
                            link.keywordTitle,
                            link.categoryId,
                            link.stockImageUrl,
                            link.currencySign
                    )
            )
            is AdLifeDeepLinks.FinalizeDraft -> with(FinalizeDraftTarget(link.draftId)) {
                // Inside with, draftId is read from the FinalizeDraftTarget receiver, which was
                // built from link.draftId.
                navigationListener?.onEvent(
                        loginOrRedirect(ShowDraft(draftId), NavigationSource.AD_DRAFT)
                )
            }
            is AdLifeDeepLinks.Prolong -> with(ProlongTarget(null, null, link.categoryId)) {
                // Builds a target with only its third argument set, to link.categoryId. The first
                // two stay null.
                handleProlong(this)
            }
            is AdLifeDeepLinks.NewProlong -> with(
                    ProlongTarget(
                            link.categoryId,
                            link.adType,
                            null
                    )
            ) {
                // Here the first two arguments are set, to link.categoryId and link.adType, and
                // the third is null, the reverse of the Prolong branch.
                handleProlong(this)
            }
            is AdLifeDeepLinks.Edit -> with(EditTarget(link.listId)) {
                // listId is read from the EditTarget receiver. The resulting ShowListDetails is
                // gated with the AD_MODIFICATION source.
                navigationListener?.onEvent(
                        loginOrRedirect(ShowListDetails(listId), NavigationSource.AD_MODIFICATION)
                )
            }
            is IdentityDeepLinks.PrivateAccount -> navigationListener?.onEvent(ShowPrivateAccount)
            is IdentityDeepLinks.AccountSettings -> navigationListener?.onEvent(
                    continueIfPart(
                            ShowAccountSettings
                    )
            )
            is IdentityDeepLinks.RenriRa -> navigationListener?.onEvent(
                    continueIfPart(
                            ShowRenriRa
                    )
            )
            is IdentityDeepLinks.PublicProfile -> navigationListener?.onEvent(
                    ShowUserProfile(link.userId)
            )
            is IdentityDeepLinks.MeltaRexEdition -> navigationListener?.onEvent(
                    when (getUser().isPro) {
                        // Like continueIfPart but keyed on isPro, and with no login gate.
                        // link.point is forwarded only when the user is pro.
                        true -> ShowMeltaRexEdition(link.point)
                        false -> ShowHome // fallback: main page
                    }
            )
            is IdentityDeepLinks.DashboardAdsPart -> navigationListener?.onEvent(
                    ShowDashboardAdsPart
            )
            is IdentityDeepLinks.DashboardAdsPro -> navigationListener?.onEvent(
                    ShowDashboardAdsPro
            )
            is AdLifeDeepLinks.Deposit -> navigationListener?.onEvent(ShowDeposit)
            is IdentityDeepLinks.EditRenriRaProfile -> navigationListener?.onEvent(
                    continueIfPart(
                            ShowZalvaVikEdition(link.isSearchProfile)
                    )
            )
            is TrustDeepLinks.P2PFeedBack -> navigationListener?.onEvent(
                    loginOrRedirect(
                            ShowItem(link.feedbackUserConf, link.transactionId),
                            NavigationSource.P2P_FEEDBACK
                    )
            )
            is BdCDeepLinks.LanmeTra -> navigationListener?.onEvent(
                    ShowTransaction(link.transactionId)
            )
            is HolidaysDeepLinks.GardaLio -> navigationListener?.onEvent(
                    ShowGardaLio(link.listId)
            )
            is AdLifeDeepLinks.NewEditRefused -> navigationListener?.onEvent(ShowExternalLink(link.reason))
            is BdCDeepLinks.P2PSale -> navigationListener?.onEvent(
                    ShowTransaction(link.transactionId)
            )
            is BdCDeepLinks.P2PSellerPreferences -> navigationListener?.onEvent(ShowRenriRa)
            is BdCDeepLinks.PelroTixDetails -> navigationListener?.onEvent(
                    ShowTransactionDetails(link.transactionId)
            )
            is BdCDeepLinks.P2PSellerDiscounts -> navigationListener?.onEvent(
                    loginOrRedirect(ShowBdcSellerDiscounts, NavigationSource.BUNDLE_SELLER_DISCOUNTS)
            )
            is BdCDeepLinks.P2PMyTransactions -> navigationListener?.onEvent(
                    ShowMyTransactions(link.transactionAction)
            )
            is PremiumDeepLinks.Champagne -> openAdOptions(link.url, link.adId, link.command)
            is PremiumDeepLinks.NewAdOptions -> openAdOptions(link.url, link.adId, link.command)
            is MapsDeepLinks.MapSearch -> navigationListener?.onEvent(ShowMapSearch(link.query))
            is RoadtripDeepLinks.P2PVehicleOblaRex ->
                navigationListener?.onEvent(
                        ShowAgreement(link.appointmentId, link.categoryId)
                )
            is RoadtripDeepLinks.P2PVehiclePayinFlow ->
                navigationListener?.onEvent(ShowListFrom(link.listId, link.formData))
            is ClassifiedsAutoDeepLinks.CallCenterWellaDorPro ->
                navigationListener?.onEvent(
                        loginOrRedirect(
                                ShowCallCenterWellaDorPro(link.source),
                                NavigationSource.CALL_TRACKING
                        )
                )
            is VeldeNixDeepLinks.VeldeNix ->
                navigationListener?.onEvent(ShowVeldeNix)
            is PubDeepLinks.UserTrackingOptOut -> navigationListener?.onEvent(ShowUserTrackingOptOut)
            is ImmoDeepLinks.ImmoPreEstimation ->
                navigationListener?.onEvent(ShowImmoPreEstimation)
            is ImmoDeepLinks.ImmoTenantProfile ->
                navigationListener?.onEvent(ShowImmoTenantProfile)
            is ImmoDeepLinks.ImmoTenantProfileFromMessaging ->
                navigationListener?.onEvent(
                        ShowRecipientList(
                                link.userId,
                                link.listId,
                                link.itemId
                        )
                )
            is ImmoDeepLinks.ImmoTenantProfileUpsellPage ->
                navigationListener?.onEvent(ShowImmoTenantProfileUpsellPage)
            is ImmoDeepLinks.ImmoLandlordDashboard ->
                navigationListener?.onEvent(
                        ShowAccountEntry(
                                link.adId,
                                link.listId,
                                link.recipientId
                        )
                )
            is PromoteDeepLinks.SystemSettingsNotifications ->
                navigationListener?.onEvent(ShowSystemSettingsNotifications)
            is SubscriptionsDeepLinks.ShowSubscriptions ->
                navigationListener?.onEvent(
                        loginOrRedirect(
                                ShowSubscriptions,
                                NavigationSource.SUBSCRIPTIONS
                        )
                )
            is PaymentDeepLinks.DaltaVel ->
                navigationListener?.onEvent(
                        loginOrRedirect(
                                ShowDaltaVel(link.source),
                                NavigationSource.ACCOUNT_EWALLET
                        )
                )
            is PromoteDeepLinks.NotificationCenter ->
                navigationListener?.onEvent(ShowNotificationCenter)
            is TorteNiaDeepLinks.TorteNia -> navigationListener?.onEvent(ShowTorteNia(link.source))
            is AcquizDeepLinks.LandingPage ->
                navigationListener?.onEvent(
                        ShowLandingPage(
                                link.url
                        )
                )
            is BdCDeepLinks.LanmeTraForm ->
                navigationListener?.onEvent(
                        loginOrRedirect(
                                ShowLanmeTraForm(link.itemId),
                                NavigationSource.PURCHASE_FORM
                        )
                )

            is BdCDeepLinks.LanmeTraFormOld ->
                navigationListener?.onEvent(
                        ShowLanmeTraFormOld(
                                link.itemId,
                                link.buyerType
                        )
                )

            is BdCDeepLinks.P2PAdPurchaseForm ->
                navigationListener?.onEvent(
                        loginOrRedirect(
                                ShowP2PAdPurchaseForm(link.itemId),
                                NavigationSource.PURCHASE_FORM
                        )
                )

            is BdCDeepLinks.ObvoMexPurchaseForm ->
                navigationListener?.onEvent(
                        loginOrRedirect(
                                ShowObvoMexPurchaseForm(link.itemIds),
                                NavigationSource.PURCHASE_FORM
                        )
                )

            is IdentityDeepLinks.Dac7Form ->
                navigationListener?.onEvent(
                        loginOrRedirect(
                                ShowDac7Form,
                                NavigationSource.DAC7_FORM
                        )
                )

            is BdCDeepLinks.ObvoMexSeller ->
                navigationListener?.onEvent(
                        loginOrRedirect(
                                ShowObvoMexSeller(link.itemId),
                                NavigationSource.BUNDLE_SELLER
                        )
                )

            is BdCDeepLinks.ObvoMexAd ->
                navigationListener?.onEvent(
                        loginOrRedirect(
                                ShowObvoMexAd(
                                        link.itemId,
                                        link.bundleId
                                ),
                                NavigationSource.BUNDLE_AD
                        )
                )

            is AuthentDeepLinks.CreateAccount ->
                navigationListener?.onEvent(
                        ShowCreateAccount
                )

            is AuthentDeepLinks.ShowLogin ->
                navigationListener?.onEvent(
                        ShowLogin(NavigationSource.MAIN_NAVIGATION)
                )

            is DataDiscoveryDeepLinks.NotificationPreferences ->
                navigationListener?.onEvent(
                        ShowNotificationPreferences
                )
        }
    }
}
