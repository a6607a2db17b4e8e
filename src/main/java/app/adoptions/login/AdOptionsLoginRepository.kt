/*
 * Collects several unrelated helpers behind six untyped slots, first through sixth, which the
 * secondary constructors or the with-setters fill and each method casts back to the type it
 * expects, so a call only works when the slots hold what that method needs. The ad options
 * constructor backs screen building: buildContent turns the ad's prices into option items and
 * cards, then withPricingAndEligibility adds a pricing summary and an eligibility result, and
 * withCheckoutEvent and withCgvEvent attach events to the state. The login constructor backs
 * preLogin, login and finishLogin, which share one pipeline: wrap the API call in an Outcome,
 * rethrow cancellation, convert other throwables to network errors, log them, and map them to
 * feature error objects. Other groups match media periods and build per-period timeline maps,
 * assemble experiment events, react to chart markers and push messages, serialize tracking events,
 * and set up a camera session, each reading its own slots.
 */
package app.adoptions.login

import ad.options.cards.CardDescriptionProvider
import ad.options.cards.HighlightVariant
import ad.options.cards.HighlightVariantResolver
import ad.options.models.AdDetailsWithOptions
import ad.options.eligibility.EligibilityChecker
import ad.options.eligibility.EligibleResult
import ad.options.eligibility.PartiallyEligibleResult
import ad.options.mappers.AdOptionUiMapper
import ad.options.mappers.AdSummaryUiMapper
import ad.options.state.AdActionMultipleEligibilityUi
import ad.options.state.AdOptionPriceUi
import ad.options.state.AdOptionsCardUi
import ad.options.state.AdOptionsInput
import ad.options.state.AdOptionsItem
import ad.options.state.AdOptionsScreenState
import ad.options.state.AdSummaryCardUi
import ad.options.state.BumpDescriptionUi
import ad.options.state.BumpKnowMoreEvent
import ad.options.state.CardDescription
import app.adoptions4.CgvEvent
import ad.options.state.CheckoutDataProvider
import ad.options.state.CheckoutEvent
import ad.options.state.ContentLoaded
import ad.options.state.DetailedPricingSummary
import ad.options.state.Eligibility
import ad.options.state.FrequencyPrice
import ad.options.state.FullyEligible
import ad.options.state.HighlightDescriptionUi
import ad.options.state.HighlightKnowMoreEvent
import ad.options.state.KnowMoreEvent
import ad.options.state.ListedPrice
import ad.options.state.MultiplePriceUi
import ad.options.state.PartiallyEligible
import ad.options.state.PriceUi
import ad.options.state.PriceWithDetailsUi
import ad.options.state.PricingSummary
import ad.options.state.RecommendedBadge
import ad.options.state.SimplePricingSummary
import ad.options.state.SinglePriceUi
import ad.options.state.TopAdDescriptionUi
import ad.options.state.TopAdKnowMoreEvent
import ad.options.state.TotalPriceUi
import ad.options.state.UrgentDescriptionUi
import ad.options.state.UrgentKnowMoreEvent
import ad.options.usecases.AdContext
import fr.ixvator.usecases.user.GetUserUseCase
import android.content.Context
import android.graphics.SurfaceTexture
import android.util.Size
import android.view.Surface
import android.webkit.MimeTypeMap
import androidx.camera.core.impl.DeferrableSurface
import androidx.camera.core.impl.ImmediateSurface
import androidx.camera.core.impl.SessionConfig
import androidx.camera.core.impl.UseCaseConfig
import androidx.camera.core.impl.utils.executor.CameraXExecutors
import androidx.camera.core.impl.utils.futures.FutureCallback
import androidx.camera.core.impl.utils.futures.Futures
import androidx.compose.runtime.MutableState
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.media3.common.Player
import androidx.media3.common.Timeline
import androidx.media3.common.util.Util
import androidx.media3.exoplayer.source.MediaSource.MediaPeriodId
import app.outcome.Outcome.Failure
import app.outcome.Outcome
import app.outcome.Outcome.Success
import app.outcome.getOrNull
import chart.LineMarkerEntry
import chart.MarkerEntry
import chart.MarkerVisibilityListener
import kotlinx.collections.immutable.ImmutableList
import com.google.common.collect.ImmutableMap
import com.optimizely.ab.OptimizelyRuntimeException
import com.optimizely.ab.config.Variation
import com.optimizely.ab.event.internal.ConversionEvent
import com.optimizely.ab.event.internal.UserContext
import com.optimizely.ab.notification.DecisionNotification
import common.CallbackHolder
import common.formatPrice
import common.toFinishLoginResult
import common.toLoginError
import common.toLoginStatus
import files.FileStore
import fr.ixvator.core.Price
import fr.ixvator.features.adoptions.AdActionMultipleArgs
import fr.ixvator.features.adoptions.AdActionSimpleArgs
import fr.ixvator.features.adoptions.AdLifeArgs
import fr.ixvator.libraries.adoptions.core.AdOptionsArgs
import fr.ixvator.features.dashboardproads.ui.details.StatisticsMarker
import fr.ixvator.libraries.dalrotix.core.UserJourney
import fr.ixvator.libraries.adoptions.core.AdOptionsCardId
import fr.ixvator.libraries.adoptions.core.AdOptionsId
import fr.ixvator.repositories.login.internal.api.LoginApiService
import fr.ixvator.repositories.login.internal.api.PreLoginApiService
import fr.ixvator.repositories.login.internal.api.ThreatMetrixLoginApiService
import fr.ixvator.repositories.login.internal.entities.LoginRequest
import fr.ixvator.repositories.login.internal.entities.LoginResponse
import fr.ixvator.repositories.login.internal.entities.PreLoginRequest
import fr.ixvator.repositories.login.internal.entities.PreLoginResponse
import fr.ixvator.repositories.login.internal.mappers.UnsuccessfulLoginException
import helpers.optionIdsOf
import helpers.toNetworkError
import java.io.File
import java.net.HttpCookie
import java.util.Date
import java.util.Objects
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.serialization.KSerializer
import logcat.LogPriority
import logcat.logcat
import logging.Logger
import login.LoginConfiguration
import login.model.BadRequestError
import login.model.FinishLoginError
import login.model.ForbiddenPreLoginError
import auth.login.result.LoginSuccess
import login.model.NetworkFinishLoginError
import login.model.NetworkPreLoginError
import auth.login.result.PreLoginSuccess
import login.model.ServiceUnavailableError
import login.model.UnauthorizedError
import login.model.UnknownFinishLoginError
import login.model.UnknownPreLoginError
import login.model.UnsuccessfulFinishLoginError
import motion.SharedValueTrigger
import app.result.HttpError
import network.NetworkError
import network.NoConnectionError
import app.result.ParsingError
import network.TimeoutError
import network.UnexpectedError
import network.logNetworkError
import notifications.AcceptedAdNotificationFactory
import notifications.NotificationTracker
import notifications.PushMessageHandler
import notifications.ShowNotificationHandler
import okhttp3.ResponseBody.Companion.toResponseBody
import pricing.isFree
import pricing.totalPrice
import profile.LegacyPresenceStatus
import profile.LegacyProfileRepository
import profile.PresenceStatus
import profile.ProfileOwner
import profile.ProfileSource
import profile.ProfileSummary
import profile.PublicProfileRepository
import retrofit2.HttpException
import retrofit2.Response
import stats.MarkerDetails
import stats.StatisticsLegend
import text.PluralText
import text.RawText
import text.ResText
import text.TextUi
import tracking.EventDescriptor
import tracking.EventOrigin
import tracking.EventPayload
import tracking.ScreenEvent
import tracking.SerializedEvent
import tracking.SerializedScreenEvent
import tracking.TrackingContext
import kotlinx.collections.immutable.ImmutableMap as ImmutableValueMap

/**
 * Implements both the chart marker callbacks and the push message callback, but each one reads the
 * slots differently, so only the callbacks that match how this instance was constructed can run
 * without a failed cast.
 */
class AdOptionsLoginRepository() : MarkerVisibilityListener, PushMessageHandler {
    /**
     * Each slot is typed Any?, and its meaning depends on whichever constructor or setter last
     * wrote it. For example, the ad options constructor puts the AdOptionsArgs here, the login
     * constructor puts the Logger here, and the tracking methods expect a TrackingContext here.
     */
    var first: Any? = null
    var second: Any? = null
    var third: Any? = null
    var fourth: Any? = null
    var fifth: Any? = null
    var sixth: Any? = null

    companion object {
        @JvmStatic
        suspend fun loadProfileSummary(
            repository: AdOptionsLoginRepository,
            owner: ProfileOwner,
            source: ProfileSource?,
        ): ProfileSummary {
            // PRIMARY reads the public profile repository from the sixth slot of the given
            // repository. SECONDARY and a null source both use the legacy repository in the fifth
            // slot.
            return when (source) {
                ProfileSource.PRIMARY -> {
                    // getOrNull turns a failed fetch into null, so a failure yields a
                    // ProfileSummary whose rating, badge and online flag are all null instead of
                    // throwing.
                    val profile = (repository.sixth as PublicProfileRepository).getProfile(owner.id).getOrNull()
                    val rating = profile?.rating?.score
                    val badge = profile?.badge?.text
                    // The online flag has three states: null when no presence status is known,
                    // true only for ONLINE, and false for any other status.
                    var isOnline: Boolean? = null
                    val status = profile?.presence?.status
                    if (status != null) {
                        isOnline = status == PresenceStatus.ONLINE
                    }
                    ProfileSummary(rating, badge, isOnline)
                }
                ProfileSource.SECONDARY, null -> {
                    val profile = (repository.fifth as LegacyProfileRepository).getProfile(owner.id).getOrNull()
                    val rating = profile?.rating?.score
                    val badge = profile?.badge?.text
                    var isOnline: Boolean? = null
                    val status = profile?.presence?.status
                    if (status != null) {
                        isOnline = status == LegacyPresenceStatus.ONLINE
                    }
                    ProfileSummary(rating, badge, isOnline)
                }
            }
        }

        @JvmStatic
        fun findCurrentPlayerMediaPeriodInQueue(
            player: Player,
            mediaPeriodQueue: ImmutableList<MediaPeriodId>,
            playingMediaPeriod: MediaPeriodId?,
            period: Timeline.Period,
        ): MediaPeriodId? {
            // On an empty timeline the period uid is null and the next ad group is -1, so only ids
            // whose periodUid is also null can match.
            val timeline = player.currentTimeline
            val periodIndex = player.currentPeriodIndex
            val periodUid: Any? = if (timeline.isEmpty) null else timeline.getUidOfPeriod(periodIndex)
            val nextAdGroupIndex =
                if (!player.isPlayingAd && !timeline.isEmpty) {
                    // Converts the player position from milliseconds to microseconds and subtracts
                    // the period's offset in the window. For example, 5000 ms with
                    // positionInWindowUs 1_000_000 gives 4_000_000 µs into the period. The period
                    // argument is a reusable holder that getPeriod overwrites.
                    timeline.getPeriod(periodIndex, period)
                        .getAdGroupIndexAfterPositionUs(Util.msToUs(player.currentPosition) - period.positionInWindowUs)
                } else {
                    -1
                }
            // Scans the queue in order and returns the first matching id, so an earlier entry wins
            // when several ids match.
            for (i in 0 until mediaPeriodQueue.size) {
                val mediaPeriodId = mediaPeriodQueue[i]
                if (isMatchingMediaPeriod(
                        mediaPeriodId,
                        periodUid,
                        player.isPlayingAd,
                        player.currentAdGroupIndex,
                        player.currentAdIndexInAdGroup,
                        nextAdGroupIndex,
                    )
                ) {
                    return mediaPeriodId
                }
            }
            // playingMediaPeriod is only a fallback for an empty queue. If the queue is non-empty
            // and nothing in it matches, the method returns null.
            if (mediaPeriodQueue.isEmpty() && playingMediaPeriod != null &&
                isMatchingMediaPeriod(
                    playingMediaPeriod,
                    periodUid,
                    player.isPlayingAd,
                    player.currentAdGroupIndex,
                    player.currentAdIndexInAdGroup,
                    nextAdGroupIndex,
                )
            ) {
                return playingMediaPeriod
            }
            return null
        }

        @JvmStatic
        fun isMatchingMediaPeriod(
            mediaPeriodId: MediaPeriodId,
            periodUid: Any?,
            isPlayingAd: Boolean,
            playerAdGroupIndex: Int,
            playerAdIndexInAdGroup: Int,
            playerNextAdGroupIndex: Int,
        ): Boolean {
            val adGroupIndex = mediaPeriodId.adGroupIndex
            // Ids from another period never match, whatever their ad indices are.
            if (mediaPeriodId.periodUid != periodUid) {
                return false
            }
            // && binds tighter than ||, so this reads as (ad case) || (content case). While an ad
            // plays, an id with adGroupIndex 1 and adIndexInAdGroup 0 matches only when the player
            // is at group 1, ad 0. For content, the id must have adGroupIndex -1 and the same next
            // ad group index as the player.
            return isPlayingAd && adGroupIndex == playerAdGroupIndex &&
                mediaPeriodId.adIndexInAdGroup == playerAdIndexInAdGroup ||
                !isPlayingAd && adGroupIndex == -1 && mediaPeriodId.nextAdGroupIndex == playerNextAdGroupIndex
        }

        @JvmStatic
        fun registerSharedValueListener(trigger: SharedValueTrigger) {
            // The listener is added to the shared registry returned by
            // ConstraintLayout.getSharedValues and is keyed by the trigger's sharedValueId.
            val sharedValues = ConstraintLayout.getSharedValues()
            sharedValues.addListener(trigger.sharedValueId) { _, _, _ -> }
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun updateMediaPeriodTimelines(preferredTimeline: Timeline) {
        val builder = ImmutableMap.builder<MediaPeriodId, Timeline>()
        val mediaPeriodQueue = second as ImmutableList<MediaPeriodId>
        // With an empty queue, fifth is always offered. Sixth is added only if it differs from
        // fifth, and fourth only if it differs from both. For example, fifth = sixth = A and
        // fourth = B yields entries for A and B.
        if (mediaPeriodQueue.isEmpty()) {
            addTimelineForMediaPeriodId(builder, fifth as MediaPeriodId?, preferredTimeline)
            if (!Objects.equals(sixth as MediaPeriodId?, fifth as MediaPeriodId?)) {
                addTimelineForMediaPeriodId(builder, sixth as MediaPeriodId?, preferredTimeline)
            }
            if (!Objects.equals(fourth as MediaPeriodId?, fifth as MediaPeriodId?) &&
                !Objects.equals(fourth as MediaPeriodId?, sixth as MediaPeriodId?)
            ) {
                addTimelineForMediaPeriodId(builder, fourth as MediaPeriodId?, preferredTimeline)
            }
        } else {
            for (i in 0 until mediaPeriodQueue.size) {
                addTimelineForMediaPeriodId(builder, mediaPeriodQueue[i], preferredTimeline)
            }
            // Fourth is skipped when the queue already contains it. This keeps the builder from
            // receiving the same key twice.
            if (!mediaPeriodQueue.contains(fourth as MediaPeriodId?)) {
                addTimelineForMediaPeriodId(builder, fourth as MediaPeriodId?, preferredTimeline)
            }
        }
        // buildOrThrow throws on duplicate keys, which is why the equality checks above matter.
        // The new map replaces the one that addTimelineForMediaPeriodId read as its fallback.
        third = builder.buildOrThrow()
    }

    /**
     * Both steps read the selected options of the incoming state. Both must run on an instance
     * from the ad options constructor, because args, the user use case and the eligibility checker
     * are read from first, fifth and fourth.
     */
    suspend fun withPricingAndEligibility(
        state: AdOptionsScreenState,
        listIds: ArrayList<String>,
    ): AdOptionsScreenState {
        val pricingSummary = buildPricingSummary(state, first as AdOptionsArgs)
        val eligibility = loadEligibility(state.eligibility, state.selectedOptions(), listIds)
        return state.copy(pricingSummary = pricingSummary, eligibility = eligibility)
    }

    /**
     * The with-setters feed buildConversionEvent and buildDecisionNotification. Several pairs
     * write the same slot, and they return Unit, so the setters cannot be chained.
     */
    fun withAttributes(attributes: Map<String, *>?) {
        fifth = attributes
    }

    /**
     * Shares the second slot with withEventId, so whichever of the two runs last supplies the
     * String that both builders read.
     */
    fun withExperimentKey(experimentKey: String?) {
        second = experimentKey
    }

    /**
     * Shares the third slot with withVariation, whose Variation would fail the String cast in
     * buildConversionEvent.
     */
    fun withEventKey(eventKey: String?) {
        third = eventKey
    }

    fun withEventId(eventId: String?) {
        second = eventId
    }

    /**
     * Shares the fourth slot with withUserId. buildConversionEvent expects a Number there, while
     * buildDecisionNotification expects a String.
     */
    fun withRevenue(revenue: Long?) {
        fourth = revenue
    }

    fun withTags(tags: Map<String, *>?) {
        sixth = tags
    }

    /**
     * Shares the first slot with withUserContext. buildDecisionNotification requires a String
     * type, while buildConversionEvent expects a UserContext.
     */
    fun withType(type: String?) {
        first = type
    }

    fun withUserContext(userContext: UserContext?) {
        first = userContext
    }

    fun withUserId(userId: String?) {
        fourth = userId
    }

    /**
     * Shares the fifth slot with withAttributes. buildConversionEvent reads it as a Number, while
     * buildDecisionNotification reads it as a Map.
     */
    fun withValue(value: Double?) {
        fifth = value
    }

    fun withVariation(variation: Variation?) {
        third = variation
    }

    @Suppress("UNCHECKED_CAST")
    fun addTimelineForMediaPeriodId(
        builder: ImmutableMap.Builder<MediaPeriodId, Timeline>,
        mediaPeriodId: MediaPeriodId?,
        preferredTimeline: Timeline,
    ) {
        // A null id adds nothing, which lets callers pass unset slots straight through.
        if (mediaPeriodId != null) {
            // The preferred timeline wins whenever it contains the period's uid. Otherwise the
            // timeline stored in the previous map is kept. If neither exists, the id is left out
            // of the new map.
            if (preferredTimeline.getIndexOfPeriod(mediaPeriodId.periodUid) != -1) {
                builder.put(mediaPeriodId, preferredTimeline)
                return
            }
            val existingTimeline = (third as ImmutableMap<MediaPeriodId, Timeline>)[mediaPeriodId]
            if (existingTimeline != null) {
                builder.put(mediaPeriodId, existingTimeline)
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun buildConversionEvent(): ConversionEvent {
        // Argument order is user context, the two Strings from second and third, the two Numbers
        // from fourth and fifth, then the tag map from sixth. Each slot must hold that type or
        // null when this runs.
        return ConversionEvent(
            first as UserContext?,
            second as String?,
            third as String?,
            fourth as Number?,
            fifth as Number?,
            sixth as Map<String, *>?,
        )
    }

    /**
     * Only marker show and hide update the chart state. Moving a marker leaves the shown details
     * as they are.
     */
    override fun onMarkerMoved(marker: StatisticsMarker, markedEntries: List<MarkerEntry>) {}

    @Suppress("UNCHECKED_CAST")
    fun buildDecisionNotification(): DecisionNotification {
        // Type and experiment key are mandatory. When either slot is null, this throws before
        // anything is built.
        if (first as String? == null) {
            throw OptimizelyRuntimeException("type not set")
        }
        if (second as String? == null) {
            throw OptimizelyRuntimeException("experimentKey not set")
        }
        val decisionInfo = HashMap<String, Any?>()
        // The new decision map replaces whatever the sixth slot held, including tags from
        // withTags. It is then filled with experimentKey and variationKey, and variationKey is
        // null when no Variation is set.
        sixth = decisionInfo
        decisionInfo["experimentKey"] = second as String?
        val info = sixth as HashMap<String, Any?>
        val variation = third as Variation?
        info["variationKey"] = variation?.key
        // Passes type, the user id String from fourth, the attribute Map from fifth, and the
        // decision map that was just stored in sixth.
        return DecisionNotification(
            first as String?,
            fourth as String?,
            fifth as Map<String, *>?,
            sixth as HashMap<String, Any?>?,
        )
    }

    @Suppress("UNCHECKED_CAST")
    override fun onMarkerHidden(marker: StatisticsMarker) {
        (third as MutableState<Boolean>).value = false
    }

    suspend fun loadEligibility(
        currentEligibility: Eligibility?,
        selectedOptions: ArrayList<AdOptionsItem>,
        listIds: List<String>,
    ): Eligibility {
        // Only the count of selected options and the list ids reach the checker. EligibleResult
        // becomes FullyEligible, and a partial result carries its value into PartiallyEligible.
        val result = (fourth as EligibilityChecker).check(selectedOptions.size, listIds)
        return when (result) {
            EligibleResult -> FullyEligible
            is PartiallyEligibleResult -> PartiallyEligible(result.value)
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun onMarkerShown(marker: StatisticsMarker, markedEntries: List<MarkerEntry>) {
        // The x of the first marked entry is used as a position index into every series. It throws
        // NoSuchElementException when no entries are marked.
        val index = markedEntries.first().x.toInt()
        // A LinkedHashMap keeps legends in the order they are first filled, so the details list
        // series in legend order.
        val values: MutableMap<StatisticsLegend, Int> = LinkedHashMap()
        val series = first as List<ImmutableValueMap<String, Int>>
        val legends = fourth as List<StatisticsLegend>
        for (entry in markedEntries) {
            if (entry is LineMarkerEntry) {
                for (point in entry.points) {
                    // Each series is a label-to-value map paired with the legend at the same
                    // position. Position 2, for example, takes the third value of each series.
                    // Series with no legend, or shorter than the index, are skipped.
                    series.forEachIndexed { seriesIndex, seriesValues ->
                        val legend = legends.getOrNull(seriesIndex)
                        val value = seriesValues.values.elementAtOrNull(index)
                        if (legend != null && value != null) {
                            values[legend] = value
                        }
                    }
                }
            }
        }
        // The label comes from the first series' keys at the same position, and first() throws if
        // there are no series.
        val label = series.first().keys.elementAtOrNull(index)
        val detailsState = second as MutableState<MarkerDetails?>
        val primaryValue: Int
        // The primary value comes from the fifth map and the secondary from the sixth, each
        // defaulting to 0. For label "Mon" with fifth {Mon=12} and nothing for Mon in sixth,
        // primary is 12 and secondary is 0.
        val labelValue = if (label != null) (fifth as ImmutableValueMap<String, Int>)[label] else null
        primaryValue = labelValue ?: 0
        var secondaryValue = 0
        if (label != null) {
            val value = (sixth as ImmutableValueMap<String, Int>)[label]
            if (value != null) {
                secondaryValue = value
            }
        }
        // MarkerDetails takes the secondary value before the primary one. The details are written
        // before the visibility flag is set to true.
        detailsState.value = MarkerDetails(label, secondaryValue, primaryValue, values)
        (third as MutableState<Boolean>).value = true
    }

    /**
     * Reads the size from the fourth slot and the use case config from the third. It stores the
     * new surface in first and the active error listener in sixth, replacing the previous ones.
     */
    fun createSessionConfig(): SessionConfig {
        val texture = SurfaceTexture(0)
        val size = fourth as Size
        // Sizing the texture buffer to the configured size makes the surface match the session
        // size.
        texture.setDefaultBufferSize(size.width, size.height)
        val surface = Surface(texture)
        val builder = SessionConfig.Builder.createFrom(third as UseCaseConfig<*>, size)
        builder.setTemplateType(1)
        val deferrableSurface: DeferrableSurface = ImmediateSurface(surface)
        first = deferrableSurface
        // Releases the surface and its texture once the deferrable surface is terminated
        Futures.addCallback(
            deferrableSurface.terminationFuture,
            object : FutureCallback<Void?> {
                override fun onSuccess(result: Void?) {
                    surface.release()
                    texture.release()
                }

                override fun onFailure(t: Throwable) {
                    throw IllegalStateException(t)
                }
            },
            CameraXExecutors.directExecutor(),
        )
        builder.addSurface(first as DeferrableSurface)
        // Closing the listener stored by the previous call keeps only the newest listener active.
        val previousErrorListener = sixth as SessionConfig.CloseableErrorListener?
        previousErrorListener?.close()
        // On a session error the listener calls createSessionConfig again, which creates a fresh
        // surface and replaces the listener in sixth. The returned config is not used by the
        // lambda.
        val errorListener = SessionConfig.CloseableErrorListener { _, _ -> createSessionConfig() }
        sixth = errorListener
        builder.setErrorListener(errorListener)
        return builder.build()
    }

    suspend fun withCgvEvent(state: AdOptionsScreenState): AdOptionsScreenState {
        // Chooses between two text resources based on isPart of the user from the GetUserUseCase
        // in the fifth slot.
        val user = (fifth as GetUserUseCase).invoke()
        val textRes = if (user.isPart) 2132084851 else 2132084852
        return state.copy(event = CgvEvent(textRes))
    }

    suspend fun buildContent(state: AdOptionsScreenState, input: AdOptionsInput): AdOptionsScreenState {
        val args = first as AdOptionsArgs
        // isAdLife is true only when the args are AdLifeArgs.
        val isAdLife = args is AdLifeArgs
        val ad = input.ad
        val journey = args.userJourney
        // The summary card appears only for exactly one ad details entry on the AD_ACTION or
        // EDITION journeys. Several ads give a null summary.
        val details = ad.details.singleOrNull()
        val adSummary =
            if (details != null && (journey == UserJourney.AD_ACTION || journey == UserJourney.EDITION)) {
                val title = details.title
                val price = AdSummaryUiMapper.priceText(details.price, details.priceType)
                val location = details.location
                val imageUrl = details.images.firstOrNull()?.url
                val activeOptions = details.prices.filter { it.isActive }.map { it.id }.toImmutableList()
                // Days until expiration are truncated. An ad expiring in 36 hours gives 1, and one
                // that expired 12 hours ago gives 0, because toDays rounds toward zero. Without a
                // date the value passed on is null.
                val now = Date()
                val expirationDate = details.expirationDate
                val expiration = AdSummaryUiMapper.expiration(
                    expirationDate?.let { TimeUnit.MILLISECONDS.toDays(it.time - now.time).toInt() },
                )
                AdSummaryCardUi(title, price, location, imageUrl, activeOptions, expiration)
            } else {
                null
            }
        val preSelectedOptions = input.preSelectedOptions
        val detailsList = ad.details
        val items: List<AdOptionsItem> =
            if (args is AdActionMultipleArgs) {
                val listedPrices = ArrayList<ListedPrice>()
                for (adDetails in detailsList) {
                    listedPrices.addAll(adDetails.availablePrices().map { ListedPrice(adDetails.listId, it) })
                }
                // groupBy keeps the first-seen order of option ids. If ad A offers Bump and Urgent
                // and ad B offers Bump, the items are Bump with list ids [A, B] and Urgent with
                // [A].
                val pricesById = listedPrices.groupBy { it.price.id }
                pricesById.map { (optionId, listed) ->
                    val optionPrices = listed.map { it.price }
                    // A non-null preselection from the input replaces the args preselection
                    // entirely. DEFAULT_OPTION is always treated as preselected.
                    val preSelected = preSelectedOptions ?: args.preSelectedAdOptions
                    val listIds = listed.map { it.listId }
                    val priceUis = optionPrices.map { AdOptionUiMapper.toPriceUi(it) }
                    // The main and secondary amounts are summed component by component across the
                    // ads through totalPrice.
                    val mainPrice = FrequencyPrice(
                        totalPrice(priceUis.map { it.main.amount }),
                        totalPrice(priceUis.map { it.main.amountExcludingTax }),
                        totalPrice(priceUis.map { it.main.amountBeforeDiscount }),
                    )
                    val secondaryPrice = FrequencyPrice(
                        totalPrice(priceUis.map { it.secondary.amount }),
                        totalPrice(priceUis.map { it.secondary.amountExcludingTax }),
                        totalPrice(priceUis.map { it.secondary.amountBeforeDiscount }),
                    )
                    val multiplePrice = MultiplePriceUi(PriceUi(mainPrice, secondaryPrice), priceUis)
                    // In the several-ads path, selection depends only on preselection. The
                    // mandatory and preselectable flags of the single-ad path are not consulted.
                    val isSelected = (preSelected + AdOptionUiMapper.DEFAULT_OPTION).contains(optionId)
                    AdOptionsItem(optionId, isSelected, true, multiplePrice, AdOptionUiMapper.title(optionId), listIds)
                }
            } else {
                // The single-ad path uses only the first details entry, and first() throws when
                // the list is empty.
                val firstDetails = detailsList.first()
                firstDetails.availablePrices().map { optionPrice ->
                    val listId = firstDetails.listId
                    val preSelected = preSelectedOptions ?: args.preSelectedAdOptions
                    val optionId = optionPrice.id
                    val priceUi = AdOptionUiMapper.toPriceUi(optionPrice)
                    val isPreSelected = (preSelected + AdOptionUiMapper.DEFAULT_OPTION).contains(optionId)
                    // && binds tighter than ||. A mandatory option is always selected. Otherwise
                    // the option must be both preselectable and preselected, so a preselected
                    // option that is not preselectable stays unselected.
                    val isSelected = optionPrice.isMandatory || optionPrice.isPreSelectable && isPreSelected
                    val price: AdOptionPriceUi =
                        if (optionId == AdOptionsId.VacationRentalsPack) {
                            PriceWithDetailsUi(
                                priceUi,
                                ResText(2132083569, listOf(optionPrice.details().validity.format(6).toString())),
                            )
                        } else {
                            SinglePriceUi(priceUi)
                        }
                    AdOptionsItem(optionId, isSelected, true, price, AdOptionUiMapper.title(optionId), listOf(listId))
                }
            }
        // Options belonging to any card go into the cards, and the rest become otherOptions.
        // filterTo produces the ArrayList that buildCards expects.
        val cardItems = items.filterTo(ArrayList()) { AdOptionsCardId.allAdOptionIds().contains(it.id) }
        val cards = buildCards(cardItems, ad, input.context)
        val otherOptions = items.minus(cardItems.toSet())
        val newState = state.copy(
            isAdLife = isAdLife,
            status = ContentLoaded,
            adId = ad.adId,
            otherOptions = otherOptions,
            adSummary = adSummary,
            cards = cards,
        )
        // Pricing and eligibility are computed from the new state, so they see the selections just
        // built.
        return withPricingAndEligibility(newState, ad.listIds())
    }

    suspend fun withCheckoutEvent(state: AdOptionsScreenState): AdOptionsScreenState {
        val selectedOptions = state.selectedOptions()
        // The checkout data is prepared from the selected options by the CheckoutDataProvider in
        // the second slot.
        val checkoutData = (second as CheckoutDataProvider).prepare(selectedOptions)
        return state.copy(event = CheckoutEvent(checkoutData))
    }

    @Suppress("UNCHECKED_CAST")
    fun serializeScreenEvent(event: ScreenEvent, origin: EventOrigin): SerializedScreenEvent {
        // The fourth slot must hold an ArrayList, which is cleared before each event is built and
        // then passed as its properties.
        val properties = fourth as ArrayList<Any?>
        properties.clear()
        val json = (first as TrackingContext).json
        // The serializer in the second slot encodes the event with the Json of the TrackingContext
        // in the first slot.
        val serializer = second as KSerializer<ScreenEvent>
        val encoded = json.encodeToString(serializer, event)
        val serialized = SerializedScreenEvent(event.name, origin, event.path, event.referrer, encoded, properties)
        // The callback in the sixth slot is one-shot. It receives the first serialized screen
        // event and is then cleared, so later events skip it.
        val callback = sixth as ((SerializedScreenEvent) -> Unit)?
        if (callback != null) {
            callback(serialized)
            sixth = null
        }
        return serialized
    }

    @Suppress("UNCHECKED_CAST")
    fun serializeEvent(descriptor: EventDescriptor, payload: EventPayload): SerializedEvent {
        val properties = fourth as ArrayList<Any?>
        properties.clear()
        val json = (first as TrackingContext).json
        // The descriptor's serializer is cast so it can encode a payload of any type. A payload
        // that does not match the serializer fails only at encode time.
        val serializer = descriptor.serializer as KSerializer<Any?>
        val encoded = json.encodeToString(serializer, payload)
        return SerializedEvent(payload, encoded, properties)
    }

    fun readField(key: String, data: Map<String, String>): String? {
        val value = data[key]
        // An empty string counts as missing. For data {"id": ""}, reading "id" logs at INFO and
        // returns null.
        if (!value.isNullOrEmpty()) {
            return value
        }
        logcat(LogPriority.INFO) {
            "Missing '$key' field in notification payload, abort showing accepted ad notification"
        }
        return null
    }

    /**
     * Handling is launched in the scope from the sixth slot, so this returns before the handler in
     * the third slot has processed the data.
     */
    override fun onMessageReceived(from: String, data: Map<String, String>) {
        (sixth as CoroutineScope).launch {
            (third as ShowNotificationHandler).handle(data)
        }
    }

    @Suppress("UNCHECKED_CAST")
    suspend fun finishLogin(requestId: String, challenge: String, authorization: String): Outcome<*, *> {
        var result: Outcome<*, *> =
            try {
                val params = linkedMapOf(
                    "challenge" to challenge,
                    "request_id" to requestId,
                    "client_id" to "YOUR_CLIENT_ID",
                    "redirect_uri" to "YOUR_REDIRECT_URI",
                )
                // The LoginApiService comes from the third slot. Any throwable from building the
                // params or from the call becomes a Failure.
                Success((third as LoginApiService).finishLogin(params, authorization))
            } catch (throwable: Throwable) {
                Failure(throwable)
            }
        if (result is Failure) {
            val error = result.error as Throwable
            // Coroutine cancellation is rethrown instead of being turned into a Failure, so
            // cancelling the caller still stops it.
            if (error is CancellationException) {
                throw error
            }
        }
        if (result is Failure) {
            // From here on the Failure holds a NetworkError, which the logging and the mapping
            // below rely on.
            result = Failure((result.error as Throwable).toNetworkError())
        }
        if (result is Failure) {
            logNetworkError(result.error as NetworkError, Response::class)
        }
        if (result is Failure) {
            val error = result.error as NetworkError
            // No connection and timeout become NetworkFinishLoginError. HTTP status 400, 401 and
            // 503 map to their own errors. Any other status or error becomes
            // UnknownFinishLoginError, so a 404 gives UnknownFinishLoginError.
            val finishLoginError: FinishLoginError =
                if (error !is NoConnectionError && error !is TimeoutError) {
                    if (error is HttpError) {
                        when (error.exception.code()) {
                            400 -> BadRequestError
                            401 -> UnauthorizedError
                            503 -> ServiceUnavailableError
                            else -> UnknownFinishLoginError
                        }
                    } else {
                        UnknownFinishLoginError
                    }
                } else {
                    NetworkFinishLoginError
                }
            result = Failure(finishLoginError)
        }
        when (result) {
            is Success -> {
                result =
                    try {
                        // A successful call can still fail while its response is converted.
                        // UnsuccessfulLoginException becomes UnsuccessfulFinishLoginError, and
                        // anything else becomes UnknownFinishLoginError.
                        Success((result.value as Response<*>).toFinishLoginResult())
                    } catch (throwable: Throwable) {
                        Failure(throwable)
                    }
                if (result is Failure) {
                    val throwable = result.error as Throwable
                    (first as Logger).e((sixth as Lazy<String>).value + "#finishLogin: throwable = " + throwable)
                    val finishLoginError: FinishLoginError =
                        if (throwable is UnsuccessfulLoginException) UnsuccessfulFinishLoginError else UnknownFinishLoginError
                    result = Failure(finishLoginError)
                }
            }
            is Failure -> Unit
        }
        return result
    }

    suspend fun buildPricingSummary(state: AdOptionsScreenState, args: AdOptionsArgs): PricingSummary {
        // The terms checkbox state carries over from the previous summary and is false when there
        // is none.
        val isCgvChecked = state.pricingSummary?.isCgvChecked ?: false
        val journey = args.userJourney
        // Journeys other than AD_ACTION with a non-free total get a simple summary with a
        // journey-specific submit label. Free totals, and AD_ACTION, fall through to the detailed
        // summary.
        if (journey != UserJourney.AD_ACTION) {
            val options = state.selectedOptions()
            val total = totalPrice(options.map { it.price.prices.main.amount })
            if (!isFree(total)) {
                val submitLabel = when (args.userJourney) {
                    UserJourney.INSERTION -> ResText(2132083595, listOf())
                    UserJourney.EDITION -> ResText(2132083593, listOf())
                    UserJourney.PROLONG -> ResText(2132083597, listOf())
                    UserJourney.AD_ACTION -> ResText(2132083595, listOf())
                }
                return SimplePricingSummary(isCgvChecked, submitLabel)
            }
        }
        val user = (fifth as GetUserUseCase).invoke()
        val isPart = user.isPart
        val selectedOptions = state.selectedOptions()
        val price: Price = totalPrice(selectedOptions.map { it.price.prices.main.amount })
        var multipleEligibility: AdActionMultipleEligibilityUi? = null
        val title: TextUi =
            if (isPart) {
                RawText(formatPrice(price))
            } else {
                ResText(2132083586, listOf(formatPrice(price)))
            }
        val subtitle: ResText? =
            if (isPart) {
                null
            } else {
                val amountsExcludingTax = selectedOptions.map { it.price.prices.main.amountExcludingTax }
                ResText(2132083585, listOf(formatPrice(totalPrice(amountsExcludingTax))))
            }
        val isFree = isFree(price)
        val totalPriceUi = TotalPriceUi(title, subtitle, isFree)
        when (args) {
            is AdActionSimpleArgs, is AdLifeArgs -> Unit
            is AdActionMultipleArgs -> {
                // With several ads, the eligible count is the number of price items on the first
                // selected option. For 3 ad ids and 2 items the label gets (2, 3), and the flag is
                // true because fewer ads are eligible than were chosen.
                val adCount = args.adIds.size
                val firstOption = state.selectedOptions().firstOrNull()
                val optionPrice = firstOption?.price
                val multiplePrice = optionPrice as? MultiplePriceUi
                if (multiplePrice != null) {
                    val eligibleCount = multiplePrice.items.size
                    val label = PluralText(2131951625, eligibleCount, listOf(eligibleCount, adCount))
                    multipleEligibility = AdActionMultipleEligibilityUi(label, eligibleCount < adCount)
                }
            }
        }
        return DetailedPricingSummary(isCgvChecked, totalPriceUi, multipleEligibility)
    }

    @Suppress("UNCHECKED_CAST")
    fun copyPrimaryItems(): ArrayList<Any?> {
        // The copy is taken while holding the lock object in the second slot, so callers can
        // iterate over the result without holding that lock. The items keep the insertion order of
        // the primary set.
        synchronized(second as Any) {
            return ArrayList(third as LinkedHashSet<Any?>)
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun copyAllItems(): ArrayList<Any?> {
        val list: ArrayList<Any?>
        // Primary items come before secondary ones. Locking the same monitor again inside is
        // allowed because JVM monitors are reentrant. Items present in both sets appear twice in
        // the list.
        synchronized(second as Any) {
            list = ArrayList()
            list.addAll(copyPrimaryItems())
            val secondaryItems: ArrayList<Any?>
            synchronized(second as Any) {
                secondaryItems = ArrayList(fifth as LinkedHashSet<Any?>)
            }
            list.addAll(secondaryItems)
        }
        return list
    }

    @Suppress("UNCHECKED_CAST")
    suspend fun login(username: String, password: String, rememberMe: Boolean, trustDevice: Boolean): Outcome<*, *> {
        var result: Outcome<*, *> =
            try {
                // The login API service comes from the fifth slot. Failures then pass through the
                // same cancellation, conversion, logging and toLoginError steps as in finishLogin.
                val api = fifth as ThreatMetrixLoginApiService
                val request = LoginRequest(
                    username,
                    "https://www.marketplace.example",
                    password,
                    "YOUR_CLIENT_ID",
                    "YOUR_REDIRECT_URI",
                    rememberMe,
                    trustDevice,
                )
                Success(api.login(request))
            } catch (throwable: Throwable) {
                Failure(throwable)
            }
        if (result is Failure) {
            val error = result.error as Throwable
            if (error is CancellationException) {
                throw error
            }
        }
        if (result is Failure) {
            result = Failure((result.error as Throwable).toNetworkError())
        }
        if (result is Failure) {
            logNetworkError(result.error as NetworkError, Response::class)
        }
        if (result is Failure) {
            result = Failure((result.error as NetworkError).toLoginError())
        }
        when (result) {
            is Success -> {
                val response = result.value as Response<LoginResponse>
                val rawResponse = response.raw()
                val code = rawResponse.code
                // Any code below 400 counts as a success. Every code from 400 up becomes an HTTP
                // error.
                if (400 > code) {
                    val body = response.body()
                    var loginCookie: String? = null
                    val redirectUri = body?.redirectUri
                    val loginStatus = body?.loginStatus
                    val status = loginStatus?.toLoginStatus()
                    // Takes the first Set-Cookie header whose value begins with the login cookie
                    // name, matched case-sensitively. The cookie name is then matched ignoring
                    // case. For a header "__Secure-Login=abc; Path=/; Secure" the result is
                    // "__Secure-Login=abc".
                    val cookieHeader = rawResponse.headers.values("Set-Cookie")
                        .firstOrNull { it.startsWith("__Secure-Login", false) }
                    if (cookieHeader != null) {
                        val cookie = HttpCookie.parse(cookieHeader)
                            .firstOrNull { it.name.equals("__Secure-Login", true) }
                        if (cookie != null) {
                            loginCookie = "${cookie.name}=${cookie.value}"
                        }
                    }
                    // The redirect URI and status are null when the body is null, and the cookie
                    // is null when no matching header or cookie exists.
                    return Success(LoginSuccess(redirectUri, status, loginCookie))
                }
                // A returned response with status 400 or above is wrapped in a Retrofit error
                // response with an empty body. It is then mapped through toLoginError like a
                // thrown HTTP failure.
                val httpException = HttpException(Response.error<Any>(code, "".toResponseBody()))
                result = Failure(HttpError(httpException, code).toLoginError())
            }
            is Failure -> Unit
        }
        return result
    }

    suspend fun buildCards(
        options: ArrayList<AdOptionsItem>,
        ad: AdDetailsWithOptions,
        context: AdContext,
    ): List<AdOptionsCardUi> {
        // Images and category id are only known for a single ad. With several ads both are null.
        val images = ad.details.singleOrNull()?.images
        val categoryId = ad.details.singleOrNull()?.categoryId
        val cards = ArrayList<AdOptionsCardUi>()
        // Cards are built in the declaration order of AdOptionsCardId. A card with no matching
        // options is skipped.
        for (cardId in AdOptionsCardId.entries) {
            val cardOptions = options.filter { optionIdsOf(cardId).contains(it.id) }.takeIf { it.isNotEmpty() }
                ?: continue
            // Options inside a card follow their position in that card's option id list.
            val sortedOptions = cardOptions.sortedWith(compareBy { optionIdsOf(cardId).indexOf(it.id) })
            val details = ad.details.singleOrNull()
            val badge =
                if (details != null) {
                    val priceIds = details.prices.map { it.id }.toSet()
                    // The check uses all of the ad's prices, not only the available ones. Bump is
                    // recommended when no Vacation option exists, and Vacation is recommended when
                    // one does.
                    val hasNoVacationOption = optionIdsOf(AdOptionsCardId.Vacation).intersect(priceIds).isEmpty()
                    when (cardId) {
                        AdOptionsCardId.TopAd -> null
                        AdOptionsCardId.Bump -> if (hasNoVacationOption) RecommendedBadge else null
                        AdOptionsCardId.Urgent, AdOptionsCardId.Highlight -> null
                        AdOptionsCardId.Vacation -> if (!hasNoVacationOption) RecommendedBadge else null
                    }
                } else {
                    null
                }
            val descriptionProvider = third as CardDescriptionProvider
            // The Highlight description uses the first entry's category even for several ads. The
            // know-more event below uses the single-ad category, which is null in that case.
            val firstCategoryId = ad.details.first().categoryId
            val description: CardDescription = when (cardId) {
                AdOptionsCardId.TopAd -> TopAdDescriptionUi(images?.firstOrNull()?.url)
                AdOptionsCardId.Bump -> BumpDescriptionUi(images?.firstOrNull()?.url)
                AdOptionsCardId.Urgent -> UrgentDescriptionUi(images?.firstOrNull()?.url)
                AdOptionsCardId.Vacation -> descriptionProvider.vacationDescription()
                AdOptionsCardId.Highlight -> {
                    // requireNotNull throws if the resolver gives no variant. STANDARD picks one
                    // text resource, and any other variant picks the other.
                    val variant = (descriptionProvider.highlightResolver as HighlightVariantResolver)
                        .resolve(AdOptionsCardId.Highlight, firstCategoryId, context)
                    val imageUrl = images?.firstOrNull()?.url
                    val textRes = if (variant == HighlightVariant.STANDARD) 2132083564 else 2132083565
                    HighlightDescriptionUi(imageUrl, textRes, requireNotNull(variant))
                }
            }
            val knowMoreEvent: KnowMoreEvent? = when (cardId) {
                AdOptionsCardId.TopAd -> TopAdKnowMoreEvent
                AdOptionsCardId.Bump -> BumpKnowMoreEvent
                AdOptionsCardId.Urgent -> UrgentKnowMoreEvent
                AdOptionsCardId.Highlight -> {
                    // The know-more variant comes from the resolver in the sixth slot, not from
                    // the description provider's resolver.
                    val variant = (sixth as HighlightVariantResolver).resolve(cardId, categoryId, context)
                    HighlightKnowMoreEvent(variant)
                }
                AdOptionsCardId.Vacation -> null
            }
            cards.add(AdOptionsCardUi(cardId, sortedOptions, badge, description, knowMoreEvent))
        }
        // The sort is stable and puts badged cards first. [TopAd, Bump with badge, Urgent] becomes
        // [Bump, TopAd, Urgent].
        return cards.sortedWith(compareBy { it.badge == null })
    }

    suspend fun preLogin(email: String, rememberMe: Boolean): Outcome<*, *> {
        var result: Outcome<*, *> =
            try {
                // The PreLoginApiService comes from the fourth slot.
                val api = fourth as PreLoginApiService
                val request = PreLoginRequest(email, "YOUR_CLIENT_ID", "YOUR_REDIRECT_URI", rememberMe)
                Success(api.preLogin(request))
            } catch (throwable: Throwable) {
                Failure(throwable)
            }
        if (result is Failure) {
            val error = result.error as Throwable
            if (error is CancellationException) {
                throw error
            }
        }
        if (result is Failure) {
            result = Failure((result.error as Throwable).toNetworkError())
        }
        if (result is Failure) {
            logNetworkError(result.error as NetworkError, PreLoginResponse::class)
        }
        if (result is Failure) {
            val error = result.error as NetworkError
            // No connection and timeout become NetworkPreLoginError. HTTP 403 becomes
            // ForbiddenPreLoginError. Parsing errors, unexpected errors and other HTTP codes
            // become UnknownPreLoginError.
            val preLoginError: Any = when (error) {
                is NoConnectionError, is TimeoutError -> NetworkPreLoginError
                is ParsingError, is UnexpectedError -> UnknownPreLoginError
                is HttpError -> if (error.code == 403) ForbiddenPreLoginError else UnknownPreLoginError
            }
            result = Failure(preLoginError)
        }
        when (result) {
            is Success -> {
                val response = result.value as PreLoginResponse
                result = Success(PreLoginSuccess(response))
            }
            is Failure -> Unit
        }
        return result
    }

    /**
     * Fills the six slots directly, which lets callers prepare any method group without a
     * dedicated constructor.
     */
    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        fourth: Any?,
        fifth: Any?,
        sixth: Any?,
    ) : this() {
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
        this.fifth = fifth
        this.sixth = sixth
    }

    /**
     * onMessageReceived uses the show handler stored in third and the scope stored in sixth.
     */
    constructor(
        getUser: GetUserUseCase,
        notificationFactory: AcceptedAdNotificationFactory,
        showNotificationHandler: ShowNotificationHandler,
        context: Context,
        notificationTracker: NotificationTracker,
        unconfinedScope: CoroutineScope,
    ) : this() {
        first = getUser
        second = notificationFactory
        third = showNotificationHandler
        fourth = context
        fifth = notificationTracker
        sixth = unconfinedScope
    }

    /**
     * Stores the lazily computed simple class name in the sixth slot, which finishLogin uses as
     * its log tag.
     */
    constructor(
        logger: Logger,
        configuration: LoginConfiguration,
        loginApiService: LoginApiService,
        callbackHolder: CallbackHolder,
        preLoginApiService: PreLoginApiService,
        threatMetrixLoginApiService: ThreatMetrixLoginApiService,
    ) : this() {
        first = logger
        second = configuration
        third = loginApiService
        fourth = preLoginApiService
        fifth = threatMetrixLoginApiService
        sixth = lazy { AdOptionsLoginRepository::class.java.simpleName }
    }

    /**
     * Puts the mime map in the first slot, the directory and file name in the second and third,
     * the context and file store in the fourth and fifth, and the dispatcher in the sixth.
     */
    constructor(
        mimeTypeMap: MimeTypeMap,
        directory: File,
        fileName: String,
        context: Context,
        fileStore: FileStore,
        defaultDispatcher: CoroutineDispatcher,
    ) : this() {
        first = mimeTypeMap
        second = directory
        third = fileName
        fourth = context
        fifth = fileStore
        sixth = defaultDispatcher
    }

    /**
     * Maps args, checkout provider, card description provider, eligibility checker, user use case
     * and highlight resolver to slots first through sixth, matching the casts in the
     * screen-building methods.
     */
    constructor(
        args: AdOptionsArgs,
        adOptionUiMapper: AdOptionUiMapper,
        adSummaryUiMapper: AdSummaryUiMapper,
        checkoutDataProvider: CheckoutDataProvider,
        cardDescriptionProvider: CardDescriptionProvider,
        eligibilityChecker: EligibilityChecker,
        getUser: GetUserUseCase,
        highlightVariantResolver: HighlightVariantResolver,
    ) : this() {
        first = args
        second = checkoutDataProvider
        third = cardDescriptionProvider
        fourth = eligibilityChecker
        fifth = getUser
        sixth = highlightVariantResolver
    }

    /**
     * Leaves every slot null, so any method that casts a slot to a non-null type fails until the
     * slots are set.
     */
    constructor(variant: Int) : this()
}
