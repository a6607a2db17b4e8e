/*
 * Turns events that reach the home screen into screen launches, dialogs, messages and tab changes.
 * A handler's kind, fixed when it is built, decides how invoke reads its argument: kind 0 casts it
 * to a ShowAction and matches it against the deeplink subtypes, and any other kind casts it to a
 * BottomBarBase and drives the activity's tabs controller. Deeplink branches get their navigators,
 * login state, launchers and fragment keys from the activity's deeplinkDelegate. Many of them call
 * prepareNavigation before starting a screen, and some switch the home tab first so the new screen
 * opens over that tab. Both paths return Unit, so callers get nothing to act on.
 */
package app.home.deeplink

import android.content.Intent
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import app.bookmarks.SavedSearchNavigation
import app.browser.openWebPage
import app.bundles.toBundle
import app.consent.ConsentCategory
import app.consent.purposes.disablePurpose
import app.consent.trackers.ConsentTrackersUpdater
import app.deeplink.IgnoredDeeplink
import app.deeplink.OptOutAudienceMeter
import app.deeplink.ShowAccount
import app.deeplink.ShowDaltaVel
import app.deeplink.ShowAccountPage
import app.deeplink.ShowAccountRefresh
import app.deeplink.ShowAccountUserProfile
import app.navigation6.ShowAction
import app.deeplink.ShowAd
import app.deeplink.ShowAdOptions
import app.deeplink.ShowAdPerformance
import app.deeplink.ShowAlertDialog
import app.deeplink.ShowAlerts
import app.deeplink.ShowAppSettings
import app.deeplink.ShowBooking
import app.deeplink.ShowBookingsDashboard
import app.deeplink.ShowBookingsHistory
import app.deeplink.ShowBookingsHome
import app.deeplink.ShowBookmarks
import app.deeplink.ShowBundle
import app.deeplink.ShowVelveLix
import app.deeplink.ShowWellaDor
import app.deeplink.ShowDac7Form
import app.deeplink.ShowDeposit
import app.deeplink.ShowDepositCategory
import app.navigation6.ShowDiscoveryListing
import app.deeplink.ShowDraftDeposit
import app.deeplink.ShowErrorDialog
import app.deeplink.ShowMivaVan
import app.deeplink.ShowHelpCenter
import app.navigation6.ShowGardaLio
import app.deeplink.ShowHome
import app.deeplink.ShowIdentityCheck
import app.deeplink.ShowInfoDialog
import app.deeplink.ShowQuadeRa
import app.deeplink.ShowQuadeRaForm
import app.navigation6.ShowLink
import app.navigation6.ShowLogin
import app.navigation6.ShowMapSearch
import app.deeplink.ShowMessage
import app.deeplink.ShowMessages
import app.deeplink.ShowMyAd
import app.deeplink.ShowMyAdDetails
import app.deeplink.ShowMyAdEdition
import app.deeplink.ShowMyAdStatistics
import app.deeplink.ShowNotificationCenter
import app.deeplink.ShowNotificationPreferences
import app.deeplink.ShowOnlineStore
import app.deeplink.ShowOrder
import app.deeplink.ShowP2PTransactions
import app.deeplink.ShowZalvaVikEdition
import app.deeplink.ShowPrefilledDeposit
import app.deeplink.ShowPrivacySettings
import app.deeplink.ShowProAccountEdition
import app.deeplink.ShowTorteNia
import app.deeplink.ShowSavedSearchResults
import app.deeplink.ShowSearchFilters
import app.deeplink.ShowSignIn
import app.deeplink.ShowZensaTix
import app.deeplink.ShowTransactionFeedback
import app.navigation6.ShowUserProfile
import app.deeplink.ShowDaltaDorAvailability
import app.deeplink.ShowDaltaDorPayin
import app.deeplink.ShowWallet
import app.deeplink.ShowWebPage
import app.featureflags.NewPrivacyScreenFlag
import app.featureflags.OptOutKillSwitch
import app.home.listeners.ResetTabListener
import app.home.message.MessageStyle
import app.home.tabs.BookmarksContainer
import app.home.tabs.ScrollableTab
import app.home.bottombar.BottomBarBase
import app.home.viewmodel.HomeRequested
import app.home.viewmodel.TabReselected
import app.home.viewmodel.TabSelected
import app.logging.LogLevel
import app.logging.Logger
import app.logging.util.appLogger
import app.logging.util.logTag
import app.logging.util.stackTraceString
import fr.ixvator.libraries.loginentities.LoginCaller
import app.login.navigation.LoginOptions
import app.privacy.VisitorMode
import app.profile.ProfileImageType
import app.search.SearchLaunchArgs
import fr.ixvator.common.android.TextResource
import app.textres.fromStringRes
import app.tracking.parseOrigin
import app.ui.hideKeyboard
import app.ui.showInfoDialog
import com.fenlelia.libraries.dac7.form.Dac7FormActivity
import fr.ixvator.core.ad.AdSource
import fr.ixvator.discovery.listing.DiscoveryListingSource
import fr.ixvator.domains.obvenex.models.navigation.DepositUserJourney
import fr.ixvator.features.daltavel.DaltaVelEntryPoint
import fr.ixvator.features.bookmarks.ui.BookmarksPlaceholderFragment
import fr.ixvator.features.velvelix.model.BundleActionType
import fr.ixvator.features.obvenex.ui.ObveNexActivity
import fr.ixvator.features.feedback.TransactionFeedbackNavigator.RatingFlowParam
import fr.ixvator.features.feedback.Source
import fr.ixvator.features.gardalio.GardaLioOriginalSection
import fr.ixvator.features.home.HomeActivity
import fr.ixvator.features.home.bottomnavigation.models.BottomBarItem
import fr.ixvator.features.login.LoginArgsHolder
import fr.ixvator.features.notificationcenter.NotificationCenterActivity
import fr.ixvator.features.notificationpreferences.ui.NotificationPreferencesActivity
import fr.ixvator.features.pelrotix.ui.listing.P2PMyTransactionsListingActivity
import fr.ixvator.features.search.SearchCaller
import fr.ixvator.features.search.SearchTarget
import fr.ixvator.features.selvirio.SelviRioNavigator.Source as SimilarSource
import fr.ixvator.features.daltador.DeepLinkDestination
import fr.ixvator.quadera.form.JobFormAction
import fr.ixvator.quadera.navigator.EntryPoint
import fr.ixvator.p2pcore.models.ItemType
import io.didomi.sdk.exceptions.DidomiNotReadyException
import kotlinx.coroutines.launch

// Kind 0 handles deeplink events, any other kind handles bottom bar events.
class HomeEventHandler(
    private val kind: Int,
    private val activity: HomeActivity,
) : (Any?) -> Any? {
    /**
     * The argument must match kind: a kind-0 handler needs a ShowAction and any other kind needs a
     * BottomBarBase. A value of the wrong type, or null, makes the cast below throw before any
     * branch runs.
     */
    override fun invoke(o: Any?): Any? {
        when (kind) {
            0 -> {
                val homeActivity = activity
                val state = o as ShowAction
                // z is the activity's deeplinkDelegate, and every deeplink branch reaches the
                // current activity, navigators and login flag through it. Branches that cast
                // z.tabNavigator to HomeActivity throw if that navigator is not a HomeActivity.
                val z = homeActivity.deeplinkDelegate
                // This when is a statement, so a ShowAction subtype with no branch below changes
                // nothing, and invoke still returns Unit.
                when (state) {
                    is ShowHome -> {
                        (z.tabNavigator as HomeActivity).openTab(DefaultArgs)
                    }
                    is ShowBookmarks -> {
                        (z.tabNavigator as HomeActivity).openTab(BookmarksBase(state.tab))
                    }
                    is ShowMessages -> {
                        (z.tabNavigator as HomeActivity).openTab(MessagesTarget)
                    }
                    is ShowDeposit -> {
                        (z.tabNavigator as HomeActivity).openTab(NoArgs)
                    }
                    is ShowAccount -> {
                        (z.tabNavigator as HomeActivity).openTab(DefaultTarget)
                    }
                    is ShowNotificationPreferences -> {
                        // Most screen-launching branches call prepareNavigation before
                        // startActivity. ShowProAccountEdition, ShowWellaDor, ShowAdOptions,
                        // ShowAppSettings, ShowLink, ShowWebPage and ShowAccountPage skip it. Keep
                        // this order when adding a branch that starts an activity.
                        z.prepareNavigation()
                        // z.activity serves both as the Context for the Intent and as the activity
                        // that starts it, so the preferences screen opens on top of the home
                        // activity.
                        val context = z.activity
                        z.navigators.notificationPreferencesNavigator.get()
                        context.startActivity(Intent(context, NotificationPreferencesActivity::class.java))
                    }
                    is ShowZalvaVikEdition -> {
                        // editPicture picks the image type passed to the navigator: true passes
                        // ProfileImageType.PROFILE_PICTURE, and false passes null, so the edit
                        // screen gets no image type.
                        val editPicture = state.editPicture
                        z.prepareNavigation()
                        val context = z.activity
                        val zalvaVikNavigator = z.navigators.zalvaVikNavigator.get()
                        context.startActivity(
                            zalvaVikNavigator.newIntent(
                                if (editPicture) ProfileImageType.PROFILE_PICTURE else null,
                            ),
                        )
                    }
                    is ShowProAccountEdition -> {
                        // This navigator's newIntent takes no Context, unlike most navigators used
                        // here.
                        z.activity.startActivity(z.navigators.proAccountEditionNavigator.get().newIntent())
                    }
                    is ShowWellaDor -> {
                        val isPro = state.isPro
                        val context = z.activity
                        // isPro is passed to the navigator unchanged. It builds the intent from
                        // the same activity that starts it.
                        context.startActivity(z.navigators.wellaDorNavigator.get().newIntent(context, isPro))
                    }
                    is IgnoredDeeplink -> {
                        // Nothing to do for this event.
                    }
                    is ShowQuadeRa -> {
                        // The navigator builds the intent from the activity alone, because the
                        // event carries no data.
                        z.prepareNavigation()
                        val context = z.activity
                        context.startActivity(z.navigators.quadeRaNavigator.get().newIntent(context))
                    }
                    is ShowQuadeRaForm -> {
                        z.prepareNavigation()
                        // This branch always opens the form with EntryPoint.DeepLink and
                        // JobFormAction.CREATION, whatever the event holds.
                        z.activity.startActivity(
                            z.navigators.pelveTiaFormNavigator.get().newIntent(
                                z.activity,
                                EntryPoint.DeepLink,
                                JobFormAction.CREATION,
                            ),
                        )
                    }
                    is ShowMessage -> {
                        val messageRes = state.messageRes
                        val viewModel = (z.tabNavigator as HomeActivity).viewModel
                        // The string resource id is wrapped in a TextResource and shown by the
                        // home view model as a Neutral in-screen message, not as a dialog or a new
                        // screen.
                        val message = TextResource.fromStringRes(messageRes)
                        viewModel.showMessage(message, MessageStyle.Neutral)
                    }
                    is ShowLogin -> {
                        // The login arguments are handed to the delegate's openLogin as the event
                        // built them. No login check or prepareNavigation happens here.
                        z.openLogin(state.args)
                    }
                    is ShowAlertDialog -> {
                        val message = state.message
                        // ShowAlertDialog and ShowInfoDialog pass the same title resource to
                        // showInfoDialog, so both look the same. Only the message from the event
                        // differs.
                        showInfoDialog(2132086894, z.activity.supportFragmentManager, message)
                    }
                    is ShowInfoDialog -> {
                        val message = state.message
                        showInfoDialog(2132086894, z.activity.supportFragmentManager, message)
                    }
                    is ShowErrorDialog -> {
                        val message = state.message
                        // ShowErrorDialog uses a different title resource from the two branches
                        // above. Each of these dialogs is shown through the activity's
                        // supportFragmentManager.
                        showInfoDialog(2132086892, z.activity.supportFragmentManager, message)
                    }
                    is ShowPrefilledDeposit -> {
                        val value = state.value
                        // This branch hides the keyboard on the home activity rather than calling
                        // prepareNavigation, then starts the prefilled deposit flow with the
                        // event's value.
                        hideKeyboard(z.tabNavigator as HomeActivity)
                        val context = z.activity
                        context.startActivity(z.navigators.depositNavigator.get().newPrefilledIntent(context, value))
                    }
                    is ShowDepositCategory -> {
                        val categoryId = state.categoryId
                        z.prepareNavigation()
                        val context = z.activity
                        // The category id is forwarded unchanged. The navigator builds an intent
                        // for that category from the activity context.
                        context.startActivity(z.navigators.depositNavigator.get().newCategoryIntent(context, categoryId))
                    }
                    is ShowDraftDeposit -> {
                        val draftId = state.draftId
                        z.prepareNavigation()
                        val context = z.activity
                        z.navigators.depositNavigator.get()
                        // The extra keys "DRAFT_ID_KEY" and "USER_JOURNEY_KEY" must match what
                        // ObveNexActivity reads. Renaming either one drops the draft id
                        // or the journey without any error.
                        val intent = Intent(context, ObveNexActivity::class.java).apply {
                            putExtra("DRAFT_ID_KEY", draftId)
                            // A draft always opens with the INSERTION journey, the same journey
                            // constant a new deposit would be tagged with, and is told apart only
                            // by DRAFT_ID_KEY.
                            putExtra("USER_JOURNEY_KEY", DepositUserJourney.INSERTION)
                        }
                        context.startActivity(intent)
                    }
                    is ShowLink -> {
                        // Both the link and its referrer go to the delegate's openLink, which
                        // decides how the link is resolved.
                        z.openLink(state.link, state.referrer)
                    }
                    is ShowDaltaVel -> {
                        val entryPoint = state.entryPoint
                        // When handled is true the branch does nothing. Only an unhandled event
                        // reaches the login check.
                        val handled = state.handled
                        val context = z.activity
                        if (!handled) {
                            val link = DaltaVelEntryPoint.DeepLink(entryPoint)
                            // The entry point is put in a bundle under "entry_point_args" so the
                            // login request carries it too. For example, with handled false and
                            // the user logged out, this leads to
                            // openLogin(LoginArgsHolder(ACCOUNT_EWALLET,
                            // {entry_point_args=entryPoint})).
                            val entryPointArgs = toBundle("entry_point_args" to entryPoint)
                            // The login flag is read when the event arrives. A logged-in user goes
                            // straight to the screen with DaltaVelEntryPoint.DeepLink(entryPoint),
                            // and no prepareNavigation is called on either path.
                            if (!z.isUserLoggedIn.get()) {
                                z.openLogin(LoginArgsHolder(LoginCaller.ACCOUNT_EWALLET, entryPointArgs))
                            } else {
                                context.startActivity(z.navigators.daltaVelNavigator.get().newIntent(context, link))
                            }
                        }
                    }
                    is ShowDiscoveryListing -> {
                        val listingId = state.listingId
                        val target = state.target
                        // The listing id and target are wrapped in
                        // DiscoveryListingSource.Deeplink, which tells the listing screen that it
                        // was opened from a link.
                        z.prepareNavigation()
                        val context = z.activity
                        context.startActivity(
                            z.navigators.discoveryListingNavigator.get().newIntent(
                                context,
                                DiscoveryListingSource.Deeplink(listingId, target),
                            ),
                        )
                    }
                    is ShowZensaTix -> {
                        val adId = state.adId
                        val categoryId = state.categoryId
                        val locations = state.locations
                        val keywords = state.keywords
                        val title = state.title
                        // SimilarSource is SelviRioNavigator.Source under an alias. All five event
                        // fields go into FromDeeplink in the order shown, and the navigator may
                        // read them positionally.
                        z.prepareNavigation()
                        val context = z.activity
                        context.startActivity(
                            z.navigators.zensaTixNavigator.get().newIntent(
                                context,
                                SimilarSource.FromDeeplink(adId, categoryId, locations, keywords, title),
                            ),
                        )
                    }
                    is ShowAd -> {
                        val listId = state.listId
                        z.prepareNavigation()
                        // AdSource.DEEP_LINK marks where the ad was opened from. This navigator
                        // needs no Context, only the list id.
                        z.activity.startActivity(
                            z.navigators.adViewNavigator.get().newIntent(listId, AdSource.DEEP_LINK),
                        )
                    }
                    is ShowAdOptions -> {
                        val adOptionsArgs = state.args
                        val context = z.activity
                        // The args are passed through unchanged, and prepareNavigation is not
                        // called first.
                        context.startActivity(z.navigators.adOptionsNavigator.get().newIntent(context, adOptionsArgs))
                    }
                    is ShowTorteNia -> {
                        val shopId = state.shopId
                        z.prepareNavigation()
                        val context = z.activity
                        // The shop id is forwarded unchanged to the navigator, which builds the
                        // shop screen's intent.
                        context.startActivity(z.navigators.torteNiaNavigator.get().newIntent(context, shopId))
                    }
                    is ShowUserProfile -> {
                        val userId = state.userId
                        z.prepareNavigation()
                        val context = z.activity
                        // Unlike ShowAccountUserProfile further down, this opens the profile
                        // without switching the home tab first.
                        context.startActivity(z.navigators.userProfileNavigator.get().newIntent(context, userId))
                    }
                    is ShowTransactionFeedback -> {
                        val itemId = state.itemId
                        val itemType = state.itemType
                        z.prepareNavigation()
                        val context = z.activity
                        // Feedback is opened by item id and item type, with Source.FROM_DEEPLINK
                        // recorded as its origin.
                        context.startActivity(
                            z.navigators.transactionFeedbackNavigator.get().newIntent(
                                context,
                                RatingFlowParam.RatingFlowByItemType(itemId, itemType, Source.FROM_DEEPLINK),
                            ),
                        )
                    }
                    is ShowSavedSearchResults -> {
                        val savedSearchId = state.savedSearchId
                        val source = state.source
                        val query = state.query
                        z.prepareNavigation()
                        (z.tabNavigator as HomeActivity).openTab(BookmarksBase())
                        val hostActivity = z.activity
                        hostActivity.supportFragmentManager.C()
                        // The fragment is found by the key z.fragmentKeys.bookmarks. If nothing is
                        // found, or the fragment is not a BookmarksContainer, the saved-search
                        // navigation is dropped without an error.
                        val fragment = hostActivity.supportFragmentManager.E(z.fragmentKeys.bookmarks)
                        val placeholderFragment = fragment as? BookmarksContainer
                        // A BookmarksContainer is then cast to BookmarksPlaceholderFragment, and
                        // that cast throws if the container is another type. The id, source and
                        // query reach the fragment's view model as one SavedSearchNavigation
                        // event.
                        if (placeholderFragment != null) {
                            (placeholderFragment as BookmarksPlaceholderFragment).viewModel.navigationEvents.send(
                                SavedSearchNavigation(savedSearchId, source, query),
                            )
                        }
                    }
                    is ShowMapSearch -> {
                        val request = state.request
                        z.prepareNavigation()
                        // The map search opens through the delegate's launcher rather than
                        // startActivity, with the event's request and null as the second argument.
                        z.mapSearchActivityLauncher.launch(request, null)
                    }
                    is ShowWebPage -> {
                        // The url and title come from the event. The other two arguments are fixed
                        // in this branch.
                        openWebPage(z.activity, state.url, true, state.title, 4)
                    }
                    is ShowDaltaDorAvailability -> {
                        val agreementId = state.agreementId
                        val source = state.source
                        z.prepareNavigation()
                        val context = z.activity
                        // This branch and ShowDaltaDorPayin use the same navigator and source and
                        // differ only in the destination: ConfirmAvailability here, PayinFlow
                        // there, each built from the agreement id.
                        context.startActivity(
                            z.navigators.daltaDorNavigator.get().newIntent(
                                context,
                                DeepLinkDestination.ConfirmAvailability(agreementId),
                                source,
                            ),
                        )
                    }
                    is ShowDaltaDorPayin -> {
                        val agreementId = state.agreementId
                        val source = state.source
                        z.prepareNavigation()
                        val context = z.activity
                        context.startActivity(
                            z.navigators.daltaDorNavigator.get().newIntent(
                                context,
                                DeepLinkDestination.PayinFlow(agreementId),
                                source,
                            ),
                        )
                    }
                    is ShowBookingsDashboard -> {
                        z.prepareNavigation()
                        val context = z.activity
                        // The bookings dashboard comes from bookingsNavigator, while
                        // ShowBookingsHome, ShowBooking and ShowBookingsHistory use
                        // bookingManagementNavigator.
                        context.startActivity(z.navigators.bookingsNavigator.get().newDashboardIntent(context))
                    }
                    is ShowBookingsHome -> {
                        z.prepareNavigation()
                        z.activity.startActivity(z.navigators.bookingManagementNavigator.get().newIntent(z.activity))
                    }
                    is ShowBooking -> {
                        val bookingId = state.bookingId
                        val adId = state.adId
                        val origin = state.origin
                        z.prepareNavigation()
                        // The origin is passed as the event holds it, while ShowOrder below first
                        // runs its origin through parseOrigin.
                        z.activity.startActivity(
                            z.navigators.bookingManagementNavigator.get().newBookingIntent(
                                z.activity,
                                bookingId,
                                adId,
                                origin,
                            ),
                        )
                    }
                    is ShowBookingsHistory -> {
                        z.prepareNavigation()
                        val context = z.activity
                        context.startActivity(z.navigators.bookingManagementNavigator.get().newHistoryIntent(context))
                    }
                    is ShowOrder -> {
                        val orderId = state.orderId
                        val reference = state.reference
                        val origin = state.origin
                        // The order id and reference are passed as they are. Only the origin is
                        // converted, through parseOrigin, before it reaches the navigator.
                        z.prepareNavigation()
                        z.activity.startActivity(
                            z.navigators.orderNavigator.get().newIntent(
                                z.activity,
                                orderId,
                                reference,
                                parseOrigin(origin),
                            ),
                        )
                    }
                    is ShowAppSettings -> {
                        val context = z.activity
                        // The settings screen opens without prepareNavigation.
                        context.startActivity(z.navigators.settingsNavigator.get().newIntent(context))
                    }
                    is ShowIdentityCheck -> {
                        val shouldRefresh = state.shouldRefresh
                        val isReminder = state.isReminder
                        z.prepareNavigation()
                        // prepareNavigation runs at once, but the identity check runs in a
                        // coroutine on the activity's lifecycleScope. invoke returns before that
                        // check ends, and the coroutine is cancelled if the activity is destroyed
                        // first.
                        z.activity.lifecycleScope.launch {
                            z.openIdentityCheck(isReminder, shouldRefresh)
                        }
                    }
                    is ShowAccountRefresh -> {
                        z.prepareNavigation()
                        // As with the identity check, the account refresh runs in the
                        // lifecycleScope after invoke returns. Nothing here waits for its result.
                        z.activity.lifecycleScope.launch {
                            z.refreshAccount()
                        }
                    }
                    is ShowAlerts -> {
                        z.prepareNavigation()
                        val context = z.activity
                        // The alerts screen needs only a Context, because the event carries no
                        // data.
                        context.startActivity(z.navigators.alertsNavigator.get().newIntent(context))
                    }
                    is ShowWallet -> {
                        z.prepareNavigation()
                        val context = z.activity
                        // The wallet screen also opens from the activity context alone.
                        context.startActivity(z.navigators.walletNavigator.get().newIntent(context))
                    }
                    is ShowGardaLio -> {
                        val adId = state.adId
                        z.prepareNavigation()
                        val context = z.activity
                        // The ad id is passed with GardaLioOriginalSection.DEEPLINK, which marks a
                        // link as the section that opened it.
                        context.startActivity(
                            z.navigators.gardaLioNavigator.get().newIntent(
                                context,
                                adId,
                                GardaLioOriginalSection.DEEPLINK,
                            ),
                        )
                    }
                    is ShowAdPerformance -> {
                        val adId = state.adId
                        z.prepareNavigation()
                        val context = z.activity
                        // The ad id is forwarded unchanged. This branch does not switch tabs,
                        // unlike the my-ads branches below.
                        context.startActivity(z.navigators.adPerformanceNavigator.get().newIntent(context, adId))
                    }
                    is ShowAccountUserProfile -> {
                        val userId = state.userId
                        z.prepareNavigation()
                        (z.tabNavigator as HomeActivity).openTab(DefaultTarget)
                        val context = z.activity
                        context.startActivity(z.navigators.userProfileNavigator.get().newIntent(context, userId))
                    }
                    is ShowMyAdStatistics -> {
                        val adId = state.adId
                        z.prepareNavigation()
                        (z.tabNavigator as HomeActivity).openTab(DefaultTarget)
                        val myAdsNavigator = z.navigators.myAdsNavigator.get()
                        val context = z.activity
                        context.startActivity(myAdsNavigator.newStatisticsIntent(context, adId))
                    }
                    is ShowMyAd -> {
                        val adId = state.adId
                        val category = state.category
                        val context = z.activity
                        z.prepareNavigation()
                        (z.tabNavigator as HomeActivity).openTab(DefaultTarget)
                        val myAdsNavigator = z.navigators.myAdsNavigator.get()
                        // A non-null category picks the category intent. For example, category "c"
                        // with ad 7 calls newCategoryAdIntent(context, "c", 7), while a null
                        // category calls newAdIntent(context, 7), the same screen ShowMyAdDetails
                        // opens.
                        context.startActivity(
                            if (category != null) {
                                myAdsNavigator.newCategoryAdIntent(context, category, adId)
                            } else {
                                myAdsNavigator.newAdIntent(context, adId)
                            },
                        )
                    }
                    is ShowMyAdDetails -> {
                        val adId = state.adId
                        z.prepareNavigation()
                        (z.tabNavigator as HomeActivity).openTab(DefaultTarget)
                        val myAdsNavigator = z.navigators.myAdsNavigator.get()
                        val context = z.activity
                        context.startActivity(myAdsNavigator.newAdIntent(context, adId))
                    }
                    is ShowMyAdEdition -> {
                        val adId = state.adId
                        z.prepareNavigation()
                        (z.tabNavigator as HomeActivity).openTab(DefaultTarget)
                        val myAdsNavigator = z.navigators.myAdsNavigator.get()
                        val context = z.activity
                        // Edition uses newEditionIntent with only the ad id, after the same tab
                        // switch as the other my-ads branches.
                        context.startActivity(myAdsNavigator.newEditionIntent(context, adId))
                    }
                    is ShowVelveLix -> {
                        val sellerId = state.sellerId
                        z.prepareNavigation()
                        val context = z.activity
                        // The seller id is passed with BundleActionType.VelveLix. The bundle
                        // branch below passes ItemType.AD instead, with its own argument order.
                        context.startActivity(
                            z.navigators.velveLixNavigator.get().newIntent(
                                context,
                                sellerId,
                                BundleActionType.VelveLix,
                            ),
                        )
                    }
                    is ShowBundle -> {
                        val adId = state.adId
                        val sellerId = state.sellerId
                        z.prepareNavigation()
                        val context = z.activity
                        context.startActivity(
                            z.navigators.bundleNavigator.get().newIntent(context, ItemType.AD, sellerId, adId),
                        )
                    }
                    is OptOutAudienceMeter -> {
                        // The privacy host, not the tab navigator, must be a HomeActivity here, or
                        // the cast throws. When OptOutKillSwitch is enabled, the branch writes
                        // nothing and shows no toast.
                        val host = z.privacyHost as HomeActivity
                        if (!OptOutKillSwitch.isEnabled()) {
                            val useCase = host.consentAudienceMeterOptOutUseCase
                            // Both preferences are written before the consent SDK is called. They
                            // stay stored even when the SDK fails for every purpose.
                            useCase.audienceMeterPreferences.store.putBoolean("consent_mesureaudience_optout", true)
                            val visitorModePreferences = useCase.visitorModePreferences
                            val mode = VisitorMode.OPTOUT
                            visitorModePreferences.store.putString("tracking_privacy_visitormode", mode.value)
                            // If the PrivacyUserMode category has no purposes in the map, the loop
                            // is skipped and the branch goes straight to the tracker update.
                            val purposes = useCase.purposesByCategory[ConsentCategory.PrivacyUserMode]
                            if (purposes != null) {
                                for (purposeId in purposes) {
                                    val didomi = useCase.consentManager.didomi
                                    try {
                                        // A DidomiNotReadyException from one purpose is caught and
                                        // logged, so the loop goes on to the next purpose. Any
                                        // other exception leaves this branch and skips the tracker
                                        // update and the toast.
                                        disablePurpose(didomi.instance, purposeId)
                                    } catch (e: DidomiNotReadyException) {
                                        val logger = Logger.installed
                                        // The isLoggable check means the stack trace string is
                                        // only built when WARN messages are logged.
                                        if (logger.isLoggable(LogLevel.WARN)) {
                                            logger.log(LogLevel.WARN, logTag(didomi), stackTraceString(e))
                                        }
                                    }
                                }
                            }
                            val trackingConfigurator = useCase.trackingConfigurator
                            // The trackers are refreshed against the host only after the
                            // preferences and purposes above have changed. The toast then confirms
                            // the opt-out to the user.
                            ConsentTrackersUpdater(trackingConfigurator.trackers).invoke(host)
                            Toast.makeText(host, 2132086895, 1).show()
                        }
                    }
                    is ShowMivaVan -> {
                        z.prepareNavigation()
                        val context = z.activity
                        // The navigator builds this intent from the activity context alone.
                        context.startActivity(z.navigators.mivaVanNavigator.get().newIntent(context))
                    }
                    is ShowNotificationCenter -> {
                        z.prepareNavigation()
                        val context = z.activity
                        val notificationCenterNavigator = z.navigators.notificationCenterNavigator.get()
                        // The intent is built from the navigator's own context, but the home
                        // activity is still the one that starts it.
                        context.startActivity(
                            Intent(notificationCenterNavigator.context, NotificationCenterActivity::class.java),
                        )
                    }
                    is ShowOnlineStore -> {
                        val store = state.store
                        z.prepareNavigation()
                        val context = z.activity
                        // The store comes from the event, and the third argument is always null in
                        // this branch.
                        context.startActivity(z.navigators.onlineStoreNavigator.get().newIntent(context, store, null))
                    }
                    is ShowDac7Form -> {
                        z.prepareNavigation()
                        val context = z.activity
                        z.navigators.dac7Navigator.get()
                        // The form activity is started directly by its class, with no extras.
                        context.startActivity(Intent(context, Dac7FormActivity::class.java))
                    }
                    is ShowP2PTransactions -> {
                        val listType = state.listType
                        z.prepareNavigation()
                        (z.tabNavigator as HomeActivity).openTab(DefaultTarget)
                        val context = z.activity
                        z.navigators.pelroTixNavigator.get()
                        val p2PMyTransactionsListingIntent = Intent(
                            context,
                            P2PMyTransactionsListingActivity::class.java,
                        ).apply {
                            // listType travels only in this extra, under the key
                            // "default_list_type_key".
                            putExtra("default_list_type_key", listType)
                        }
                        context.startActivity(p2PMyTransactionsListingIntent)
                    }
                    is ShowSignIn -> {
                        z.prepareNavigation()
                        z.activity.startActivity(
                            z.navigators.loginNavigator.get().newIntent(LoginCaller.MAIN_NAVIGATION, LoginOptions()),
                        )
                    }
                    is ShowAccountPage -> {
                        val pageId = state.pageId
                        val context = z.activity
                        (z.tabNavigator as HomeActivity).openTab(DefaultTarget)
                        if (z.isUserLoggedIn.get()) {
                            context.startActivity(z.navigators.accountPageNavigator.get().newIntent(context, pageId))
                        }
                    }
                    is ShowSearchFilters -> {
                        (z.tabNavigator as HomeActivity).openTab(DefaultArgs)
                        // The home tab is opened first, then search opens on its filters target
                        // with HOME as the caller, through the delegate's result launcher.
                        z.searchResultsLauncher.launch(
                            SearchLaunchArgs(SearchTarget.FILTERS, SearchCaller.HOME, 0L, null),
                            null,
                        )
                    }
                    is ShowHelpCenter -> {
                        z.prepareNavigation()
                        val context = z.activity
                        // The help center needs only a Context, because the event carries no data.
                        context.startActivity(z.navigators.helpCenterNavigator.get().newIntent(context))
                    }
                    is ShowPrivacySettings -> {
                        val navigators = z.navigators
                        z.prepareNavigation()
                        val context = z.activity
                        context.startActivity(
                            if (NewPrivacyScreenFlag.isEnabled()) {
                                navigators.privacyNavigator.get().newConsentIntent(context)
                            } else {
                                navigators.privacyNavigator.get().newIntent(context)
                            },
                        )
                    }
                }
                // The deeplink path always returns Unit once a branch ends, or when no branch
                // matched.
                return Unit
            }
            else -> {
                val homeActivity = activity
                // From here the argument must be a BottomBarBase. A ShowAction passed to a handler
                // of another kind makes this cast throw.
                val state = o as BottomBarBase
                when (state) {
                    is TabSelected -> {
                        val tabsController = homeActivity.tabsController()
                        val item = state.item
                        // requestLogin is built fresh for each selection. Each logged-out branch
                        // below invokes it with the LoginCaller that matches the tapped tab.
                        val requestLogin = ResetTabListener(4, homeActivity)
                        // The login flag is read inside each branch at tap time, not kept, so a
                        // login that finishes between taps is picked up.
                        val isLoggedIn = tabsController.isLoggedIn
                        // The log line uses the item's simple class name. For example, tapping
                        // BottomBarItem.HOME logs "Switching to HOME tab".
                        appLogger().log("Home", "Switching to " + item.javaClass.simpleName + " tab")
                        // HOME is always selected. ACCOUNT, DEPOSIT, MESSAGING and BOOKMARKS need
                        // a logged-in user and otherwise request login, with ACCOUNT using
                        // MAIN_NAVIGATION. A logged-in DEPOSIT tap selects no tab; it opens the
                        // deposit flow from the controller's activity.
                        when (item) {
                            is BottomBarItem.HOME -> tabsController.select(item)
                            is BottomBarItem.ACCOUNT -> when (isLoggedIn.get()) {
                                true -> tabsController.select(BottomBarItem.ACCOUNT)
                                false -> requestLogin.invoke(LoginCaller.MAIN_NAVIGATION)
                            }
                            is BottomBarItem.DEPOSIT -> when (isLoggedIn.get()) {
                                false -> requestLogin.invoke(LoginCaller.DEPOSIT)
                                true -> tabsController.depositNavigator.openDeposit(tabsController.activity)
                            }
                            is BottomBarItem.MESSAGING -> when (isLoggedIn.get()) {
                                false -> requestLogin.invoke(LoginCaller.MESSAGING)
                                true -> tabsController.select(BottomBarItem.MESSAGING)
                            }
                            is BottomBarItem.BOOKMARKS -> when (isLoggedIn.get()) {
                                true -> tabsController.select(item)
                                false -> requestLogin.invoke(LoginCaller.BOOKMARKS)
                            }
                        }
                        // This runs after the branch above even when login was requested. It
                        // scrolls whatever fragment sits in the container at that moment, which
                        // need not be the tapped tab.
                        if (state.scrollToTop) {
                            homeActivity.supportFragmentManager.C()
                            val currentTabs = homeActivity.tabsController()
                            // The current fragment is looked up by the controller's containerId. A
                            // fragment that is not a ScrollableTab is left as it is.
                            val fragment = currentTabs.activity.supportFragmentManager.E(currentTabs.containerId)
                            val scrollableTab = fragment as? ScrollableTab
                            scrollableTab?.scrollToTop()
                        }
                    }
                    is HomeRequested -> {
                        // This opens the home tab with DefaultArgs, the same call the ShowHome
                        // deeplink makes.
                        homeActivity.openTab(DefaultArgs)
                    }
                    is TabReselected -> {
                        val tabsController = homeActivity.tabsController()
                        // A reselected tab is not selected again. Only the fragment in the
                        // container is scrolled, and only if it is a ScrollableTab.
                        val fragment = tabsController.activity.supportFragmentManager.E(tabsController.containerId)
                        val scrollableTab = fragment as? ScrollableTab
                        scrollableTab?.scrollToTop()
                    }
                }
                // The bottom bar path also always returns Unit, so a caller cannot tell which
                // branch ran.
                return Unit
            }
        }
    }
}
