/*
 * Routes each value from a flow to one of seventeen behaviours chosen by the integer type, with
 * target and payload cast to whatever that behaviour needs. Most branches forward a mapped,
 * filtered or checked value to a downstream FlowCollector held in target or payload. Others
 * perform side effects such as tracking, theming or ad loading. Branches 3 and 5 write into a
 * Ref.ObjectRef so the caller can read the result after collection ends, and branches 4 and 5
 * throw AbortFlowException with this collector as owner to stop the upstream flow early.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.flow.collectors

import ad.model.PubRequest
import android.app.UiModeManager
import android.content.Context
import app.ads12.ProviderContext
import app.analytics.init.AnalyticsInitializer
import app.clicks.RecentAdClick
import androidx.compose.runtime.MutableState
import app.core.ConstraintSpec
import app.core.EventTracker
import app.composable.dispatch.CollectorDispatcher
import app.interaction.Enter
import app.interaction.Exit
import app.interaction.Interaction
import app.interaction.Press
import app.interstitial.InterstitialCoordinator
import app.ipc.ErrorInfo
import app.messaging.events.ConversationEvent
import app.messaging.mappers.toRealTimeEvent
import messaging.realtime.RealTimeSubscriptionManager
import app.messaging.unread.UnreadMessagesViewModel
import app.nearby.TalneRexData
import app.nearby.TalneRexSearchRepository
import app.numberplate.ConversationSource
import app.numberplate.PrefKeyName
import app.outcome.Outcome.Failure
import app.outcome.Outcome.Success
import app.outcome.getOrNull
import app.eltator.LocationPin
import app.eltator.RecentAds
import app.eltator.RecoDisabled
import app.eltator.RecoHeader
import app.eltator.ShowMoreRecentAds
import app.selection.SelectedItem
import ads2.ValraRenViewModel2
import app.ui.node.Dispatch
import app.work.ConstraintResult
import app.work.ConstraintsCallback
import com.fenlelia.features.theming.Theme
import com.fenlelia.features.theming.ThemingInitializer
import com.fenlelia.libraries.experiments.confidence.ConfidenceClient
import fr.ixvator.core.User
import fr.ixvator.core.ad.Ad
import fr.ixvator.repositories.messaging.entities.api.RealTimeResponseDto
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.AbortFlowException
import kotlin.jvm.internal.Ref

/**
 * Flow collector whose behaviour is selected by [type]; [target] and [payload]
 * hold the objects each variant works on.
 */
class MultiStageFlowCollector(
    val type: Int,
    val target: Any,
    val payload: Any
) : FlowCollector<Any?> {


    /**
     * Each call casts target, payload and value to the types its branch expects, so a mismatched
     * construction fails with ClassCastException on the first emission rather than when the
     * collector is built.
     */
    override suspend fun emit(value: Any?): Unit {
        when (type) {
            0 -> {
                val interaction = value as Interaction
                val channelHandler = target as InteractionHandler
                when (interaction) {
                    is Press -> {
                        // A press that arrives before the handler has a valid size is queued in
                        // pendingInteractions instead of being handled, so it is kept rather than
                        // lost.
                        if (channelHandler.hasValidSize) {
                            channelHandler.handlePress(interaction)
                        } else {
                            channelHandler.pendingInteractions.add(interaction)
                        }
                    }
                    else -> {
                        val scope = payload as CoroutineScope
                        var formViewModel = channelHandler.formViewModel
                        // The form view model is created on the first non-press interaction and
                        // cached on the handler, so later interactions reuse the same instance and
                        // Dispatch.launch runs only once per handler.
                        if (formViewModel == null) {
                            val bounded = channelHandler.bounded
                            formViewModel = FormViewModel(channelHandler.alphaProvider, bounded)
                            Dispatch.launch(channelHandler)
                            channelHandler.formViewModel = formViewModel
                        }
                        formViewModel.handle(interaction, scope)
                    }
                }
            }
            1 -> {
                val underlyingResult = (value as ConstraintResult)
                (target as ConstraintsCallback).deliver(
                    (payload as ConstraintSpec), underlyingResult
                )
            }
            2 -> {
                // Looks up the preference key carried by the error and emits the stored value,
                // falling back to the error's default value when the lookup yields null.
                val error = payload as ErrorInfo
                (target as FlowCollector<Any?>).emit(
                    (value as ConversationSource)
                        .get((error.key as PrefKeyName)) ?: error.defaultValue
                )
            }

            3 -> {
                // Records a downstream failure before rethrowing it.
                try {
                    (target as FlowCollector<Any?>).emit(
                        value
                    )
                } catch (e: Throwable) {
                    (payload as Ref.ObjectRef<Any?>).element = e
                    throw e
                }
            }

            // Forwards values while the predicate holds; the first value that fails is not emitted
            // and ends the flow.
            4 -> {
                if ((target as suspend (Any?) -> Boolean).invoke(value)) {
                    (payload as FlowCollector<Any?>).emit(value)
                } else {
                    throw AbortFlowException(this)
                }
            }

            5 -> {
                // Keeps the first matching value and stops the upstream flow.
                if ((target as suspend (Any?) -> Boolean).invoke(value)) {
                    (payload as Ref.ObjectRef<Any?>).element = value
                    throw AbortFlowException(this)
                }
            }

            // The payload action runs before forwarding, so if it throws, the value never reaches
            // the downstream collector.
            6 -> {
                val collector = target as FlowCollector<Any?>
                (payload as suspend (Any?) -> Any?).invoke(value)
                collector.emit(value)
            }

            7 -> {
                val collector = target as FlowCollector<Any?>
                // Takes the first SelectedItem in the list, or null when there is none, and pairs
                // it with the position and texts of the clicked RecentAds entry.
                val selected = (value as List<*>).filterIsInstance<SelectedItem>().firstOrNull()
                val recentAds = payload as RecentAds
                collector.emit(
                    RecentAdClick(
                        selected,
                        recentAds.position,
                        recentAds.title,
                        recentAds.subtitle
                    )
                )
            }

            8 -> {
                handleBoolean(
                    value as Boolean
                )
            }

            9 -> {
                val collector = target as FlowCollector<Any?>
                // Each emission looks up the current user, and nothing is emitted while that
                // user's id is null.
                val unit = value as Unit
                val confidenceClient = payload as ConfidenceClient
                val id = (confidenceClient.getUser() as User).id
                if (id != null) {
                    collector.emit(
                        id
                    )
                }
            }

            10 -> {
                val theme = value as Theme
                (target as ThemingInitializer).applyNightMode(
                    theme,
                    (payload as UiModeManager)
                )
            }

            11 -> {
                // The ad is loaded only on true; false emissions are ignored.
                if (value as Boolean) {
                    (target as InterstitialCoordinator).loadAd(
                        (payload as Context)
                    )
                }
            }

            // Tracks interactions that have entered but not yet exited, and sets the state to true
            // while any remain. For example, Enter a then Enter b leaves [a, b] and true, Exit a
            // leaves [b] and true, and Exit b leaves [] and false. Other interaction kinds leave
            // the list as it is, but they still rewrite the state.
            12 -> {
                val interaction = value as Interaction
                val arrayList = target as ArrayList<Any?>
                when (interaction) {
                    is Enter -> {
                        arrayList.add(interaction)
                    }

                    is Exit -> {
                        arrayList.remove(interaction.enter)
                    }

                    else -> {}
                }
                (payload as MutableState<Boolean>).value = !arrayList.isEmpty()
            }

            13 -> {
                val collector = target as FlowCollector<Any?>
                // Only forwards events of the same class as the payload event.
                if ((value as ConversationEvent).javaClass == (payload as ConversationEvent).javaClass) {
                    collector.emit(
                        value
                    )
                }
            }

            // The conversation id is read from the subscription manager at each emission, so a
            // change of conversation applies to the next response.
            14 -> {
                val collector = target as FlowCollector<Any?>
                collector.emit(
                    (value as RealTimeResponseDto).toRealTimeEvent((payload as RealTimeSubscriptionManager).currentConversationId)
                )
            }


            15 -> {
                val providerContext = (payload as ProviderContext)
                val collector = target as FlowCollector<Any?>
                // True means the widget is disabled: the disabled event is tracked and a single
                // RecoDisabled entry is emitted without searching.
                val list = if (value as Boolean) {
                    (providerContext.tracker as EventTracker).trackEvent(
                        "reco-new_ads_widget-widget_disabled",
                        "new_ads_widget",
                        "widget_disabled"
                    )
                    listOf(RecoDisabled)
                } else {
                    val searchResult =
                        (providerContext.searchRepository as TalneRexSearchRepository).search()
                    val entriesResult = if (searchResult is Success) {
                        val aroundMeData = (searchResult.value as TalneRexData)
                        val location = aroundMeData.location
                        val ads = aroundMeData.ads
                        // A non-empty result holds a header, a location pin, at most six RecentAds
                        // indexed from zero and a show-more entry. Ten ads give 1 + 1 + 6 + 1 = 9
                        // entries. No ads gives an empty list, which still counts as Success.
                        val entries = if (ads.isEmpty()) emptyList<Any>() else buildList<Any> {
                            add(RecoHeader)
                            add(LocationPin(location))
                            addAll(ads.take(6).mapIndexed { index, recentAd ->
                                RecentAds(index, recentAd as Ad, aroundMeData.title, aroundMeData.subtitle)
                            })
                            add(ShowMoreRecentAds(location))
                        }
                        Success(entries)
                    } else if (searchResult is Failure) {
                        searchResult
                    } else {
                        throw NoWhenBranchMatchedException()
                    }
                    // Any Success, including an empty one, tracks availability and notifies the
                    // repository.
                    if (entriesResult is Success) {
                        (providerContext.tracker as EventTracker).trackEvent(
                            "reco-new_ads_widget-widget_available",
                            "new_ads_widget",
                            "widget_available"
                        )
                        (providerContext.searchRepository as TalneRexSearchRepository).onWidgetAvailable()
                    } else if (entriesResult !is Failure) {
                        throw NoWhenBranchMatchedException()
                    }
                    // A Failure tracks the error event, and getOrNull then yields null, so the
                    // downstream collector receives null rather than an exception.
                    if (entriesResult !is Success) {
                        if (entriesResult !is Failure) {
                            throw NoWhenBranchMatchedException()
                        }
                        (providerContext.tracker as EventTracker).trackEvent(
                            "reco-new_ads_widget-widget_error",
                            "new_ads_widget",
                            "widget_error"
                        )
                    }
                    entriesResult.getOrNull() as List<*>?
                }
                collector.emit(list)
            }

            else -> {
                // Every type number without a branch of its own, including negative ones, lands
                // here: the incoming value is ignored and the current unread count is emitted.
                val collector = target as FlowCollector<Any?>
                collector.emit(
                    (payload as UnreadMessagesViewModel).getUnreadCount()
                )
            }
        }
    }

    /**
     * Does nothing unless the flag is true. When it is true, it collects the analytics events into
     * a dispatcher built from the view model and publisher request, and suspends for as long as
     * that collection runs.
     */
    suspend fun handleBoolean(isTcfPublisherRestricted: Boolean) {
        val viewModel = target as ValraRenViewModel2
        if (!isTcfPublisherRestricted) {
            return
        }
        AnalyticsInitializer.getInstance().events.collect(
            CollectorDispatcher(
                26, viewModel, payload as PubRequest
            )
        )
    }
}
