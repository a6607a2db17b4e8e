/*
 * Routes each value collected from a flow to a handler chosen by kind. Kinds 0 to 20 each have
 * their own case, and every other kind falls to the offset-animation case. Most cases cast arg0 to
 * a downstream collector and emit a converted value into it. The rest change a view model,
 * preferences, a counter, a node or an animation directly and emit nothing. The instance keeps no
 * state beyond its three constructor values, so if the kind does not match the argument types, the
 * first emission fails with a ClassCastException.
 */
package app.dynamicform2

import com.google.android.gms.internal.ads.Ns_2
import com.google.android.gms.internal.ads.aB_2
import com.google.android.gms.internal.measurement.B1_2

import crash.CrashReporter

import app.featureflags.FeatureSetting
import app.featureflags.MarketPlaceColorFields

import fr.ixvator.core.User
import fr.ixvator.core.ad.Ad
import fr.ixvator.features.adview.verticals.realestate.common.locationcta.AdViewLocationCtaFragment
import fr.ixvator.features.messagingconversation.ui.ConversationViewModelImpl
import fr.ixvator.features.tortenia.ui.TorteNiaTabsViewModel
import fr.ixvator.listingmodel.ListingType
import fr.ixvator.p2pcore.models.AdTransactionStatus
import fr.ixvator.repositories.ralralor.entities.RepliedAdInfo
import fr.ixvator.repositories.messaging.entities.api.RealTimeResponseDto
import fr.ixvator.search.model.SearchResults

import hometabs.HomeTabResolver

import kotlin.jvm.internal.Ref

import mappers.SourceMapper

/**
 * Flow collector shared by several flows: [kind] selects what is done with each value,
 * [arg0] and [arg1] hold the objects that the collecting code works on.
 */
class DispatchingFlowCollector(
    @JvmField val kind: Int,
    @JvmField val arg0: Any?,
    @JvmField val arg1: Any?,
) : Qf0.j_2<Any?> {

    /**
     * Used by kind 11. The collected value is ignored; every emission reloads the store from the
     * view model's current state.
     */
    suspend fun refreshAdStore() {
        val viewModel = arg0 as adview.AdViewModel
        val adStore = viewModel.adStore
        val state = viewModel.state
        // The loaded store is built from the state value as it is before this emission's update.
        val loaded = adstore.AdStoreLoader.load(adStore, state.value)
        val updated = loaded.copy(features = FeatureSetting.provider.get(MarketPlaceColorFields.key) as List<Any?>)
        // The AdStoreUpdated event is emitted before the new state is written, so collectors of
        // events receive it first.
        viewModel.events.emit(adview.AdStoreUpdated(viewModel.currentState()))
        state.k(updated)
        val dynamicStore = viewModel.dynamicStore
        // The ad passed to the dynamic store is resolved from the state read after the write
        // above, together with the ad fixed in arg1.
        val ad = adstore.AdStoreLoader.resolveAd(adStore, state.value, arg1 as Ad)
        (dynamicStore as fr.ixvator.libraries.adviewdynamicstore.DefaultAdViewDynamicStore).update(ad)
    }

    @Suppress("UNCHECKED_CAST")
    suspend fun handleNavigationTarget(target: navigation.NavigationTarget?) {
        // getUser is called only inside a branch, after its other work is done, so the null branch
        // never asks for the user.
        val getUser = arg1 as suspend () -> Any?
        val viewModel = arg0 as landing.LandingViewModel
        val source = viewModel.source
        // Branch numbers follow the order of the target cases.
        val branch = if (target == null) -1 else oP.c_2.`$SwitchMap$Wm$b`[target.ordinal]
        // A null target gives -1, and so does any branch number other than 1 to 4. Both land in
        // else, which clears the destination to null.
        when (branch) {
            1 -> {
                // If no tab can be resolved from the source, the method returns without setting
                // any destination.
                val tab = HomeTabResolver.resolve(source) ?: return
                val dataStore = (viewModel.tabPreferences.store as datastore.DataStorePreferenceStore).dataStore
                val seenKey = when (tab) {
                    navigation.HomeTab.Home -> prefkeys.HomeTabSeenKey
                    navigation.HomeTab.Transactions -> prefkeys.TransactionsTabSeenKey
                    navigation.HomeTab.Profile -> prefkeys.ProfileTabSeenKey
                }
                // The seen flag is written before the destination is set, so it is stored even if
                // getUser later fails.
                prefstorage.PreferenceStorage.put(dataStore, seenKey, true)
                viewModel.destination.k(landing.HomeDestination((getUser() as User).isPro()))
            }

            2, 3 -> {
                val dataReview = navigation.NavigationTarget.DataReview
                // Branches 2 and 3 share this code. isDataReview is true only for the DataReview
                // target and false for the other target in this branch.
                viewModel.isDataReview = target == dataReview
                viewModel.tracker.track(consent.ConsentEvent(SourceMapper.trackingName(source), target == dataReview))
                viewModel.destination.k(landing.ReviewDestination((getUser() as User).isPro()))
            }

            4 -> viewModel.destination.k(landing.DefaultDestination((getUser() as User).isPro()))

            else -> viewModel.destination.k(null)
        }
    }

    /**
     * Used by kind 10. The shared BooleanRef from arg0 marks whether the first ad has been
     * handled. Only the first ad is checked with shouldShowAd; every later ad is shown without
     * that check.
     */
    suspend fun emitIfNotBusy(ad: Ad) {
        val viewModel = arg1 as adview.AdViewModel
        val started = arg0 as Ref.BooleanRef
        if (started.element) {
            viewModel.showAd(ad)
            return
        }
        // The flag is set before the check, so a first ad that fails shouldShowAd is still counted
        // as the first.
        started.element = true
        if (viewModel.shouldShowAd(ad)) {
            viewModel.showAd(ad)
        }
    }

    @Suppress("UNCHECKED_CAST", "CognitiveComplexMethod", "LongMethod", "CyclomaticComplexMethod")
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val viewModel = arg1 as DepositStepViewModel
                val collector = arg0 as Qf0.j_2<Any?>
                // The collected value is unused. Each emission reads the step again, and a null
                // step emits an empty list instead of loading.
                val step = viewModel.stepDeferred().x()
                val result = if (step != null) {
                    (viewModel.navigator.repository as depositsteps.DepositStepRepository).load(step)
                } else {
                    emptyList<Any?>()
                }
                collector.emit(result)
            }

            1 -> {
                val collector = arg0 as Qf0.j_2<Any?>
                val layoutInfo = value as y5.l
                // Emits nothing when the list has no non-null element; otherwise it emits only the
                // first such element.
                val feature = (layoutInfo.a as Iterable<*>).firstOrNull { (it as y5.c_2?) != null } as? y5.c_2
                    ?: return
                collector.emit(feature)
            }

            2 -> {
                val collector = arg0 as Qf0.j_2<Any?>
                val holder = arg1 as fr.ixvator.features.dorranix.ui.DorraNixStateHolder
                // Every emission builds a fresh load result from the holder in arg1, whatever the
                // collected value is.
                val result = Nf0.E_2.l(fr.ixvator.features.dorranix.ui.LoadStateLambda(holder, null))
                collector.emit(result)
            }

            3 -> {
                val collector = arg0 as Qf0.j_2<Any?>
                val ads = value as List<Ad>
                // Ads are made unique by id, keeping the first one. For example, three ads where
                // two share an id give two items.
                val items = ads.distinctBy { it.id }.map { ad ->
                    val viewModel = arg1 as fr.ixvator.features.bookmarks.ui.renvelio.RenveLioViewModel
                    val adDecreasedPriceUseCase = viewModel.adDecreasedPriceUseCase
                    val onClick = adlambdas.AdActionLambda(4, viewModel, ad)
                    val onFavoriteClick = fr.ixvator.features.bookmarks.ui.renvelio.SavedAdCallback(ad, viewModel)
                    val onMenuClick = fr.ixvator.features.bookmarks.ui.renvelio.SavedAdCallback(viewModel, ad)
                    val card = adcarddata.AdCardData(-1, -1, ad, false, ad.highlighted, false, false, false, false)
                    // Throws if an ad's id is null; distinctBy keeps one such ad, so a single null
                    // id is enough to fail.
                    val id = requireNotNull(ad.id)
                    val header = B1_2.s(
                        card,
                        adcard.HorizontalSide.Left,
                        dimensions.Dimensions.of(142, Float.NaN),
                        adcard.BadgeStyle.None,
                        adcallbacks.CallbackLambda(17, onFavoriteClick),
                        32,
                    )
                    val badges = Hf0.a_2.s(buildList<Any?>(badgelambdas.BadgeListLambda(6, card, adDecreasedPriceUseCase)))
                    val model = adcard.AdCardModel(
                        id, header, null, onClick, null, null, null, adcard.AdCardBadges(badges), null, null, 884,
                    )
                    // An item is actionable only when the ad is not sold, not paused and not
                    // restricted. Any one of these is enough to make it non-actionable.
                    val isActionable = adtransactions.AdTransactions.status(ad) != AdTransactionStatus.Sold.key &&
                        ad.adStatus != ad.metadata.AdStatus.Paused && !adrules.AdRules.isRestricted(ad)
                    saveditems.SavedAdItem(model, isActionable, onMenuClick)
                }
                collector.emit(Hf0.a_2.s(items))
            }

            4 -> {
                val collector = arg0 as Qf0.j_2<Any?>
                val conversation = value as conversationmodels.ConversationData?
                val loader = arg1 as conversationloader.ConversationLoader
                // A null conversation is passed on as null without running the loader.
                val result = if (conversation == null) {
                    null
                } else {
                    Nf0.E_2.l(conversationlambdas.LoadConversationLambda(loader, conversation, null))
                }
                collector.emit(result)
            }

            5 -> {
                val collector = arg0 as Qf0.j_2<Any?>
                val conversation = value as conversationmodels.ConversationData?
                val impl = arg1 as ConversationViewModelImpl
                collector.emit(ConversationViewModelImpl.mapConversation(impl, conversation))
            }

            6 -> {
                val viewModel = arg1 as TorteNiaTabsViewModel
                val collector = arg0 as Qf0.j_2<Any?>
                // The user and the rating flag are read again on each emission, so the tab state
                // reflects their values at that moment.
                val isPart = (viewModel.getUser() as User).isPart()
                val ratingEnabled = viewModel.ratingEnabled.get() as Boolean
                collector.emit(tortenia.TorteNiaTabsState(isPart, ratingEnabled))
            }

            7 -> {
                val collector = arg0 as Qf0.j_2<Any?>
                val page = value as listingblocks.ListingPage
                val listingType: ListingType = searchlisting.SearchListingDefaults.listingType
                // Listing entries that are not ad items are dropped from the page.
                val items = page.items.filterIsInstance<listingblocks.AdListingItem>().map {
                    searchitems.SearchAdItem(it.ad, it.isSeen)
                }
                // The total and extras come from the results fixed in arg1, not from the collected
                // page.
                val results = arg1 as SearchResults
                collector.emit(searchitems.SearchItemsPage(items, results.total, results.extras))
            }

            8 -> {
                val collector = arg0 as Qf0.j_2<Any?>
                val text = value as String
                val json = (arg1 as Ns_2).d as kg0.s_2
                // Decoding errors are not caught here, so malformed text makes the emission throw,
                // unlike kind 17.
                collector.emit(json.b(jg0.d_2(RepliedAdInfo.serializer()), text))
            }

            9 -> {
                val action = value as locationactions.LocationCtaAction
                val fragment = arg1 as AdViewLocationCtaFragment
                // OpenLocation starts an intent through the launcher in arg0. LocationUnavailable
                // only forwards an event to the fragment's view model.
                when (action) {
                    is locationactions.OpenLocation -> {
                        val launcher = arg0 as f.m_2
                        val realEstateNavigator = fragment.realEstateNavigator
                        val context = fragment.requireContext()
                        launcher.a(realEstateNavigator.newLocationIntent(context, action.location, action.label), null)
                    }

                    is locationactions.LocationUnavailable ->
                        fragment.viewModel.onAction(locationevents.UnavailableEvent, null)
                }
            }

            // The ads come from arg1's view model and the first-ad flag from arg0; see
            // emitIfNotBusy.
            10 -> emitIfNotBusy(value as Ad)

            11 -> refreshAdStore()

            12 -> {
                val collector = arg0 as Qf0.j_2<Any?>
                val conversations = value as List<*>
                val state = mappers.ConversationStateMapper.map(
                    arg1 as conversationlist.ConversationListParams,
                    conversations,
                )
                collector.emit(state)
            }

            // A null target is allowed and leads to a null destination.
            13 -> handleNavigationTarget(value as navigation.NavigationTarget?)

            14 -> {
                val reader = arg1 as payloadreading.PayloadReader
                val validator = reader.validator
                val collector = arg0 as Qf0.j_2<Any?>
                val bytes = value as ByteArray
                // The payload is parsed from the collected bytes and then checked. The collector
                // therefore receives either a payload that passed isValid or the EMPTY payload.
                var payload: payloads.Payload = Nf0.E_2.O(
                    validator.dispatcher as Uf0.e_2,
                    parsing.ParseBytesLambda(25, null, bytes),
                )
                // An invalid payload clears the stored one and is replaced by the empty payload.
                if (!validator.isValid(payload)) {
                    prefstorage.PreferenceStorage.remove(reader.preferences, prefkeys.StoredPayloadKey)
                    payload = payloads.Payload.EMPTY
                }
                collector.emit(payload)
            }

            15 -> {
                val collector = arg0 as Qf0.j_2<Any?>
                val text = value as String
                val sender = (arg1 as aB_2).b_4 as drafts.DraftSender
                (sender.api as draftapi.DraftApi).sendDraft(text)
                collector.emit(app.outcome.Success(Unit))
            }

            16 -> {
                val collector = arg0 as Qf0.j_2<Any?>
                // Pairs the fixed arg1 with each value. With arg1 "a" and values 1 and 2, the
                // collector gets ("a", 1) and then ("a", 2).
                collector.emit(Pair(arg1, value))
            }

            17 -> {
                val collector = arg0 as Qf0.j_2<Any?>
                val message = value as String
                var dto: RealTimeResponseDto? = null
                // A message that cannot be parsed is reported to the crash reporter and skipped.
                // The flow keeps running and nothing is emitted for that message.
                try {
                    val json = (arg1 as realtime.RealTimeParser).json as kg0.c_2
                    dto = json.b(RealTimeResponseDto.serializer(), message)
                } catch (e: Exception) {
                    CrashReporter.getInstance().logError(e)
                }
                if (dto != null) {
                    collector.emit(dto)
                }
            }

            18 -> {
                val text = value as String
                // Updates the counter only when arg0 parses as an Int. With "12", update(text, 12)
                // runs; with "1a" or null, nothing happens. Nothing is emitted either way.
                val rawNumber = arg0 as String?
                if (rawNumber != null) {
                    val number = rawNumber.toIntOrNull()
                    if (number != null) {
                        (arg1 as adcounters.CounterUpdater).update(text, number)
                    }
                }
            }

            19 -> {
                val interaction = value as j0.i_2
                val node = arg1 as u0.e0_2
                val interactions = arg0 as Y.J_2
                // Values of type g_2, e_2 or m_2 go to interactions.a as they are. The other
                // listed types pass their field a to interactions.i instead.
                when (interaction) {
                    is j0.g_2, is j0.e_2, is j0.m_2 -> interactions.a(interaction)
                    is j0.h_2 -> interactions.i(interaction.a)
                    is j0.f_2 -> interactions.i(interaction.a)
                    is j0.n_2 -> interactions.i(interaction.a)
                    is j0.l -> interactions.i(interaction.a)
                }
                val items = interactions.a
                val size = interactions.b
                // Builds a bit mask over the first b entries: g_2 adds 2, e_2 adds 1 and m_2 adds
                // 4. For example, entries g_2 and m_2 give 6, which is passed to node.b.d0.
                var flags = 0
                for (index in 0 until size) {
                    when (items[index] as j0.i_2) {
                        is j0.g_2 -> flags = flags or 2
                        is j0.e_2 -> flags = flags or 1
                        is j0.m_2 -> flags = flags or 4
                    }
                }
                node.b.d0(flags)
            }

            20 -> {
                val collector = arg0 as Qf0.j_2<Any?>
                // Emits the result unchanged only when it is Detected and the scan mode in arg1 is
                // ISBN_AUTO_DISPLAY_CAMERA. All other results are dropped.
                if ((value as scanresults.ScanResult).state is scanresults.Detected &&
                    (arg1 as scanmodes.ScanMode) == scanmodes.ScanMode.ISBN_AUTO_DISPLAY_CAMERA
                ) {
                    collector.emit(value)
                }
            }

            else -> {
                // This case handles every kind outside 0 to 20. Its target is the packed Long
                // inside the collected e1.b.
                val target = (value as e1.b).a
                val animatable = arg0 as b0.e_2
                // Animates only when both offsets are specified and their y values differ, otherwise jumps to the new one.
                if (((animatable.d() as e1.b).a and 0x7fffffff7fffffffL) != 9205357640488583168L &&
                    (target and 0x7fffffff7fffffffL) != 9205357640488583168L &&
                    Float.fromBits(((animatable.d() as e1.b).a and 0xffffffffL).toInt()) !=
                    Float.fromBits((target and 0xffffffffL).toInt())
                ) {
                    Nf0.E_2.B(
                        arg1 as Nf0.B_2,
                        null,
                        null,
                        offsetanimation.AnimateOffsetLambda(animatable, target, null, 10),
                        3,
                    )
                } else {
                    // In the other cases the value is set to the target directly, without starting
                    // the animation.
                    animatable.f(e1.b(target))
                }
            }
        }
    }
}
