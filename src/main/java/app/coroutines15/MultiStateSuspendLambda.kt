/*
 * Packs many unrelated suspend tasks into one callable object, picked by the `kind` code that each
 * constructor fixes or receives. `invoke` switches on `kind`, casts `firstArg`, `secondArg` and
 * `thirdArg` to the types that branch needs, and runs the task: gesture and drag handling, sheet
 * and list animations, view-model loading, consent, profile and payment calls, ad loading and a
 * push notification. Some branches build a new instance with another `kind` and hand it on, so one
 * branch can wrap another. No state is shared between instances. Every cast is unchecked, so each
 * constructor must get arguments of the types its branch expects, or `invoke` throws
 * `ClassCastException`.
 */
@file:Suppress("UNCHECKED_CAST")

package app.coroutines15

import adcallbacks.LoadedCallback
import adformats.AdFormat
import adhandlers.CancellationCallback
import adhandlers.FailureCallback
import adlisteners.AdLoadListener
import zalmero.SearchAddressViewModel
import advariants.AdVariantsUpdated
import advariants.AdVariantsViewModel
import agreement.AgreementViewModel
import agreement.CloseEvent
import agreementscreens.CreateScreen
import agreementscreens.EditScreen
import analytics.AnalyticsEvent
import android.app.Application
import android.content.Intent
import android.net.Uri
import androidx.compose.animation.core.spring
import fr.ixvator.common.android.extensions.requireParcelable
import fr.ixvator.common.android.extensions.requireSerializable
import fr.ixvator.common.android.extensions.requireString
import android.os.Parcelable
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.logging.LogLevel
import applog.LoggerHolder
import auctions.AuctionRegistry
import badgelevels.ResponseTime
import badgemapping.BadgeMapper
import catalogcollectors.CatalogCollector
import app.category.repository.CategoryRepository
import com.fenlelia.libraries.obrarex.variants.AdVariantsEvent
import com.fenlelia.usecases.obrarex.variants.models.WelnoZa
import com.fenlelia.usecases.obrarex.variants.models.WelnoZaField
import com.fenlelia.usecases.obrarex.variants.models.WelnoZaOption
import com.adyen.checkout.components.core.action.Action
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.nativead.NativeAdOptions
import consentmodel.ConsentStatus
import consentmodel.ConsentStatuses
import consentrenewal.ConsentRenewalViewModel
import consentrenewal.RefusedUiState
import consentrenewal.RenewalUiState
import consentsettings.ConsentFailed
import consentsettings.ConsentLoaded
import consentsettings.ConsentSettingsState
import consentsettings.ConsentSettingsViewModel
import conversationdata.ConversationRepository
import app.chat2.Conversation
import conversationmodel.ProPartner
import depositform.DepositFormViewModel
import depositquestions.DepositQuestion
import diagnostics.Diagnostics
import formactions.AnswerChanged
import adoptions.EventCollector
import fr.ixvator.core.User
import fr.ixvator.core.ad.Ad
import fr.ixvator.core.categories.Category
import fr.ixvator.core.categories.CategoryId
import fr.ixvator.core.p2pvehicle.Agreement
import fr.ixvator.domains.obvenex.models.form.FormAnswer
import fr.ixvator.domains.obvenex.models.form.FormAnswers
import fr.ixvator.features.adview.verticals.realestate.common.locationcta.AdViewLocationCtaFragment
import fr.ixvator.features.pickupdropoffpointdetailsmap.models.SearchAddressError
import fr.ixvator.libraries.adviewdynamicstore.DynamicAdStore
import fr.ixvator.libraries.paymentcore.model.PaymentPay
import fr.ixvator.navigationtarget.ProlongTarget
import fr.ixvator.repositories.velvalio.VelvaLioRepository
import fr.ixvator.repositories.proprofile.data.ProProfileResponse
import fr.ixvator.usecases.getuserbadges.models.UserBadge
import gestures.CollectorBlock
import app.background2.DragScope
import gestures.DragSession
import gestures.DragStartInfo
import gestures.DraggableController
import gestures.GestureTracker
import gestures.PointerHandler
import gestures.PressScope
import helpers.NotificationIntents
import helpers.StringChecks
import app.ad2.AdLoaderJob
import java.io.File
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import launchers.ResultLauncher
import locking.MutexGuardBlock
import mutation.MutationPriority
import nativeads.LoadedAdListener
import nativeads.NativeAdLoader
import navigation.ProlongIntents
import notifier.AppNotifier
import o2.t_2
import observers.FragmentObserver
import observing.LiveDataExtensions
import org.json.JSONObject
import outcome.Failure
import app.outcome.Outcome
import outcome.Outcomes
import app.outcome.Outcome.Success
import paging.PageScroller
import paymentconfig.AdyenConfiguration
import paymentvertical.PaymentVertical
import photostate.PhotoLoading
import pointer.PointerChange
import pointerblocks.PointerBlock
import pollingblocks.PollingBlock
import pollingsource.PollingSource
import pricing.PriceMapper
import profileblocks.ProfileFetchBlock
import profilecard.ProfileCard
import profilecard.ProfileError
import profilecard.ProfileRating
import profilecard.ResponsivenessLevel
import profiles.UserProfileSource
import prolong.ProlongNotificationHandler
import proprofileapi.ProProfileRequestBlock
import proprofilemodel.ProAddress
import proprofilemodel.ProProfile
import recentsearchargs.RecentSearchArgs
import recentsearchdata.MappedRecentSearchFlow
import recentsearchdb.RecentSearchQueries
import app.payment.steps.RecentSearchesViewModel
import remoteconfig.ConfigKey
import remoteconfig.RemoteConfigs
import sdkfallback.SdkFallback
import sdkinit.SdkInitializer
import sdklock.InitializationLock
import sheet.SheetController
import sheet.SheetDragHandler
import sheetanchors.ResolvedAnchor
import sheetvalues.SheetValue
import taskblocks.TaskBlock
import textformat.TextFormatting
import threeds.StartThreeDs
import threeds.ThreeDsFailed
import threeds.ThreeDsFailureReason
import app.feature.flags.ThreeDsViewModel
import tracking.ConsentTracker
import usecases.GetPaymentConfigurationUseCase
import usecases.GetProProfileUseCase
import network.ApiCaller
import userprofile.PresenceStatus
import userprofile.UserProfile
import variantpicker.VariantPickerViewModel
import variantrules.DisplayCondition
import variantstore.VariantOperations
import variantstore.VariantsState

/**
 * Holds a branch selector and up to three untyped arguments whose meaning differs per branch.
 * `label` is read only by branch 21, where it is passed to `PollingBlock`. Any `kind` outside 0 to
 * 28, negative values included, falls into the final `else` branch.
 */
class MultiStateSuspendLambda private constructor(
    private val kind: Int,
    private val label: Int,
    private val firstArg: Any?,
    private val secondArg: Any?,
    private val thirdArg: Any?
) : suspend (Any?) -> Any? {

    /**
     * Fixes branch 8: waits for `job` to finish, then runs `block` with the receiver.
     */
    constructor(job: Job, block: suspend (Any?) -> Any?) : this(8, 0, null, job, block)

    /**
     * The caller chooses `kind`, and the view model always lands in `thirdArg`. This suits
     * branches that read `thirdArg`, such as 9, 11, 24 and 28's sibling paths.
     */
    constructor(viewModel: ViewModel, kind: Int) : this(kind, 0, null, null, viewModel)

    /**
     * Fixes branch 21 and is the only constructor that sets `label`.
     */
    constructor(source: PollingSource, label: Int, flow: Flow<*>) : this(21, label, null, source, flow)

    constructor(
        block: suspend (Any?, Any?) -> Any?,
        pressScope: PressScope,
        change: PointerChange
    ) : this(7, 0, block, pressScope, change)

    /**
     * Leaves `firstArg` null and shifts the two values into `secondArg` and `thirdArg`. Branch 3
     * uses it to build a branch-2 instance whose `secondArg` is the controller and whose
     * `thirdArg` is the block.
     */
    constructor(first: Any?, second: Any?, kind: Int) : this(kind, 0, null, first, second)

    constructor(first: Any?, second: Any?, third: Any?, kind: Int) : this(kind, 0, first, second, third)

    /**
     * Fixes branch 26, which runs `block` while the controller's `isAnimating` flag is set.
     */
    constructor(controller: SheetController, block: suspend (Any?) -> Any?) : this(26, 0, null, controller, block)

    /**
     * Branch 17. It passes through four guards in turn: a logged-in user, a non-empty `user_id` in
     * the payload, a match between the two, and a usable prolong target. Only then does it log and
     * build a notification. Each failed guard logs at INFO or WARN and returns `Unit` with nothing
     * shown.
     */
    private suspend fun showProlongNotification(scope: Any?): Any? {
        // The payload map comes from `thirdArg`. Missing keys read as null, and the checks below
        // handle those nulls.
        val data = thirdArg as Map<*, *>
        val user = (secondArg as ProlongNotificationHandler).getUser() as User
        val userId = user.id
        // Both null and "" count as not logged in.
        if (userId.isNullOrEmpty()) {
            val logger = LoggerHolder.current
            if (logger.isLoggable(LogLevel.INFO)) {
                logger.log(LogLevel.INFO, Diagnostics.tagOf(scope), "User is not logged, abort")
            }
            return Unit
        }
        val handler = secondArg as ProlongNotificationHandler
        val notifiedUserId = data["user_id"] as String?
        if (notifiedUserId.isNullOrEmpty()) {
            val logger = LoggerHolder.current
            if (logger.isLoggable(LogLevel.INFO)) {
                logger.log(LogLevel.INFO, Diagnostics.tagOf(handler), "Notification with empty user_id field, abort")
            }
            return Unit
        }
        // Compared as plain strings, so "42" and "042" do not match and the notification is
        // dropped.
        if (userId != notifiedUserId) {
            val logger = LoggerHolder.current
            if (logger.isLoggable(LogLevel.INFO)) {
                logger.log(LogLevel.INFO, Diagnostics.tagOf(handler), "Not the good user, abort")
            }
            return Unit
        }
        val target = ProlongTarget(
            data["category"] as String?,
            data["prolong_id_v2_android"] as String?,
            data["prolong_id"] as String?
        )
        // Dropped only when neither the v2 form nor the legacy form of the target is valid. Either
        // form alone is enough to continue.
        if (!target.isValidV2() && !target.isValid()) {
            val logger = LoggerHolder.current
            if (logger.isLoggable(LogLevel.WARN)) {
                logger.log(LogLevel.WARN, Diagnostics.tagOf(scope), "Invalid data from notification, abort")
            }
            return Unit
        }
        // The v2 id is used as the tag when present, with the legacy id as the fallback. For
        // example, `prolong_id_v2_android` = "a1" and `prolong_id` = "b2" gives the tag "a1".
        val notificationTag = target.prolongIdV2 ?: target.prolongId
        val context = handler.context
        val deleteIntent = NotificationIntents.deleteIntent(context, "prolong")
        AnalyticsEvent(mapOf("PROLONG_TARGET" to target)).send()
        val contentIntent = ProlongIntents.create(handler.navigator, handler.context, target)
        // The intent is started from a notification, with no activity task behind it, so Android
        // needs `FLAG_ACTIVITY_NEW_TASK`.
        contentIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // Lets the system unmarshal the `ProlongTarget` that `ProlongIntents.create` may put in
        // the extras, using the class loader that knows that type.
        contentIntent.setExtrasClassLoader(ProlongTarget::class.java.classLoader)
        val builder = t_2(context, "prolong")
        builder.e(true)
        builder.y.icon = 2131231667
        builder.r = context.getColor(2131099921)
        // A missing title or message becomes an empty string rather than null.
        builder.k(data["title"] as String? ?: "")
        builder.j(data["message"] as String? ?: "")
        // The notification is shown under the "prolong" channel with `notificationTag` as its tag,
        // so a new push with the same tag takes the slot of the earlier one rather than adding
        // another.
        AppNotifier.show(handler.notifier, 1001, notificationTag, deleteIntent, contentIntent, builder)
        val logger = LoggerHolder.current
        if (logger.isLoggable(LogLevel.VERBOSE)) {
            logger.log(LogLevel.VERBOSE, Diagnostics.tagOf(scope), "Notify for prolong notification $notificationTag")
        }
        return Unit
    }

    /**
     * Branch 22. Asks `VariantOperations.selectField` for the updated version of the clicked
     * field, writes it into `uiState`, then publishes `OnFieldClick` with the field as it now
     * reads in state, together with the option from `thirdArg`.
     */
    private suspend fun updateWelnoZaField(): Any? {
        val field = secondArg as WelnoZaField
        val viewModel = firstArg as AdVariantsViewModel
        val uiState = viewModel.uiState
        val updatedField = VariantOperations.selectField(viewModel.store, uiState.value, field) as WelnoZaField
        val current = uiState.value
        val fields = uiState.value.fields.toMutableList()
        // Matches by `id`, not by equality, so the stale copy of the field is the one replaced.
        val index = fields.indexOfFirst { it.id == field.id }
        // For example, fields [A, B, C] with B clicked gives [A, B', C]. If B is missing, the
        // result is [A, C, B'].
        if (index >= 0) {
            fields[index] = updatedField
        } else {
            fields.add(updatedField)
        }
        uiState.value = current.copy(fields = fields.toSet())
        // Re-reads from the new state rather than reusing `updatedField`, so the event carries
        // exactly what observers of `uiState` see.
        val clickedField = uiState.value.fields.first { it.id == field.id }
        viewModel.events.publish(AdVariantsEvent.OnFieldClick(clickedField, thirdArg as WelnoZaOption))
        return Unit
    }

    /**
     * Branch 23. Order matters here: the option is applied to `uiState` first, and `applyToAd`
     * then reads that new state together with the store's current ad. Swapping the two steps would
     * build the ad from the old selection.
     */
    private suspend fun loadAdAndEmit(): Any? {
        val viewModel = secondArg as AdVariantsViewModel
        val uiState = viewModel.uiState
        uiState.value = VariantOperations.selectOption(
            viewModel.store,
            uiState.value,
            thirdArg as WelnoZaOption
        ) as VariantsState
        val adStore = viewModel.adStore
        val ad = VariantOperations.applyToAd(
            viewModel.store,
            viewModel.uiState.value,
            (viewModel.adStore as DynamicAdStore)._ad
        ) as Ad
        (adStore as DynamicAdStore).updateAd(ad)
        // Emitted last, so `currentSummary()` reflects both the new state and the updated ad.
        viewModel.adUpdates.emit(AdVariantsUpdated(viewModel.currentSummary()))
        return Unit
    }

    /**
     * Branch 24. Loads the agreement for the ad and opens the edit or create screen. It sends
     * `CloseEvent` if the ad refresh or the agreement call fails. The `loader_visibility` key
     * receives true first, then false on each of the three exits shown.
     */
    private suspend fun observeLoaderVisibility(): Any? {
        val viewModel = thirdArg as AgreementViewModel
        val events = viewModel.events
        val savedStateHandle = viewModel.savedStateHandle
        savedStateHandle.e(true, "saved_state:loader_visibility")
        // The ad is fetched only when a refresh is requested and the arguments carry no `Ad`
        // object. Otherwise the code goes straight to the agreement call.
        if (viewModel.refreshAd && viewModel.arguments().ad == null) {
            // Throws `IllegalArgumentException` when the arguments have no `adId`.
            val adId = requireNotNull(viewModel.arguments().adId)
            val adResult = viewModel.adRepository.getAd(adId)
            adResult.onSuccess { (it as Ad).details.verify() }
            // Any failure from the ad fetch ends the flow before the agreement call.
            if (adResult.exceptionOrNull() != null) {
                savedStateHandle.e(false, "saved_state:loader_visibility")
                events.send(CloseEvent)
                return Unit
            }
        }
        // The agreement is looked up by the ad id read from the saved state under `extra:ad_id`.
        // `requireString` on that key comes from the common Android extensions.
        val outcome = viewModel.agreementUseCase.repository.getAgreement(
            savedStateHandle.requireString("extra:ad_id")
        ) as Outcome
        when (outcome) {
            is Success -> {
                val agreement = outcome.value as Agreement
                savedStateHandle.e(agreement, "saved_state:agreement")
                viewModel.applyAgreement(agreement)
                // The screen depends on `isEditing()`, which is read after `applyAgreement`, so it
                // sees the agreement just loaded.
                viewModel.showScreen(if (viewModel.isEditing()) EditScreen() else CreateScreen())
                viewModel.savedStateHandle.e(false, "saved_state:loader_visibility")
            }
            is Failure -> {
                savedStateHandle.e(false, "saved_state:loader_visibility")
                events.send(CloseEvent)
            }
        }
        return Unit
    }

    /**
     * Branch 25. Suspends until `LoadedCallback` or `FailureCallback`, each given the
     * continuation, ends the wait. It builds the Google Mobile Ads loader from the loader's config
     * and registers only the formats that config allows.
     */
    private suspend fun requestNativeAd(value: Any?): Any? {
        val scope = value as CoroutineScope
        val loader = secondArg as NativeAdLoader
        val request = thirdArg as AdManagerAdRequest
        // `AdLoaderJob` is launched in the caller's scope before the request is built and runs
        // alongside it.
        return suspendCancellableCoroutine<Any?> { continuation ->
            scope.launch(block = AdLoaderJob(22, null, loader) as suspend CoroutineScope.() -> Unit)
            val onLoaded = LoadedCallback(5, continuation, loader)
            val onFailed = FailureCallback(21, continuation, loader)
            val context = loader.context
            val config = loader.config
            val adUnitId = config.adUnitId
            var adLoader: AdLoader? = null
            // With no `adUnitId`, `adLoader` stays null and no request is sent.
            if (adUnitId != null) {
                val builder = AdLoader.Builder(context, adUnitId)
                    .withNativeAdOptions(NativeAdOptions.Builder().build())
                    .withAdListener(AdLoadListener(loader, onFailed, 2))
                val hasCustomFormat = StringChecks.hasText(config.customFormatId)
                // Native is on when neither `standardFormatsDisabled` nor `nativeDisabled` is
                // true; null counts as not disabled. For example, `standardFormatsDisabled` = null
                // with `nativeDisabled` = false enables native.
                val nativeEnabled = config.standardFormatsDisabled != true && config.nativeDisabled != true
                // Banners need `adSizes` set and neither flag true. For example, `adSizes` of two
                // sizes with both flags null enables banners, while `bannerDisabled` = true turns
                // them off whatever the sizes.
                val bannerEnabled = !(config.adSizes == null ||
                    config.standardFormatsDisabled == true ||
                    config.bannerDisabled == true)
                // If no format is enabled, the builder is discarded and nothing is loaded. For
                // example, a blank `customFormatId` with `standardFormatsDisabled` = true leaves
                // `adLoader` null.
                if (hasCustomFormat || nativeEnabled || bannerEnabled) {
                    if (hasCustomFormat) {
                        builder.forCustomFormatAd(config.customFormatId ?: "", LoadedAdListener(onLoaded), null)
                    }
                    if (nativeEnabled) {
                        builder.forNativeAd(LoadedAdListener(onLoaded))
                    }
                    val sizes = config.adSizes ?: arrayOf()
                    // An empty size array is skipped even when banners are enabled, since
                    // `forAdManagerAdView` would get no sizes.
                    if (bannerEnabled && sizes.isNotEmpty()) {
                        builder.forAdManagerAdView(LoadedAdListener(onLoaded), *sizes)
                    }
                    adLoader = builder.build()
                }
            }
            adLoader?.loadAd(request)
            // The cancellation handler is registered after `loadAd`, so cancelling the coroutine
            // runs `CancellationCallback` for this loader.
            continuation.invokeOnCancellation(CancellationCallback(24, loader) as (Throwable?) -> Unit)
            // The auction, when the config carries one, is registered under the unified-auction
            // format name on every call that gets this far.
            val auction = config.auction
            if (auction != null) {
                AuctionRegistry.register(auction, AdFormat.UNIFIED_AUCTION.toString())
            }
        }
    }

    /**
     * Branch 26. Keeps `isAnimating` true for exactly as long as the block runs.
     */
    private suspend fun runWithLoadingFlag(action: Any?): Any? {
        val isAnimating = (secondArg as SheetController).isAnimating
        // Because of `finally`, the flag is reset even when the block throws or the coroutine is
        // cancelled.
        try {
            isAnimating.value = true
            (thirdArg as suspend (Any?) -> Any?).invoke(action)
        } finally {
            isAnimating.value = false
        }
        return Unit
    }

    private suspend fun animateScrollToPrice(): Any? {
        val controller = (secondArg as SheetController).let { it }
        return Unit
    }

    /**
     * Branch 28. Loads the catalog for the id in `thirdArg`, picks the fields, variant and options
     * to show, and writes them with the remote config values into `uiState`. It then keeps
     * collecting catalog updates through `CatalogCollector`.
     */
    private suspend fun filterAdVariantsByState(): Any? {
        val viewModel = secondArg as VariantPickerViewModel
        val store = viewModel.store
        // Loading comes before `catalog.value` is read, so the reads below use what the load
        // produced.
        store.load(thirdArg as String)
        val uiState = viewModel.uiState
        val current = uiState.value
        val catalog = store.catalog.value
        val fields = catalog.fields
        val variants = catalog.variants
        // A field is shown when its condition is `Always`, or when it is `WhenInStock` and at
        // least one option is `Available`. Every other condition hides it.
        val displayedFieldIds = fields.filter { field ->
            when (field.displayCondition) {
                DisplayCondition.Always -> true
                DisplayCondition.WhenInStock -> field.options.any { it.state is WelnoZaOption.State.Available }
                else -> false
            }
        }.map { it.id }
        // Only available variants are considered. The default one wins over the cheapest one.
        val defaultVariant = variants.filter { it.isAvailable() }.firstOrNull { it.isDefault }
        val cheapestVariant = variants.filter { it.isAvailable() }.minByOrNull { PriceMapper.toPrice(it.price.amount) }
        // For example, available variants A (default, price 30) and B (price 10) select A. Without
        // a default, B is chosen as the cheapest by `PriceMapper.toPrice`. With no available
        // variants, nothing is selected.
        val selectedVariant = listOfNotNull<WelnoZa>(defaultVariant, cheapestVariant).firstOrNull()
        val variantOptions = selectedVariant?.options
        // With a selected variant, its options whose `id` is among the shown field ids are kept.
        // Without one, the code falls back to the first shown field's options, then the first
        // field's options, then an empty set.
        val options: Set<WelnoZaOption> = if (variantOptions != null) {
            variantOptions.filter { displayedFieldIds.contains(it.id) }.toSet()
        } else {
            val displayedField = fields.firstOrNull { displayedFieldIds.contains(it.id) }
            if (displayedField != null) {
                displayedField.options
            } else {
                fields.firstOrNull()?.options ?: emptySet()
            }
        }
        val filtered = current.copy(fields = fields.toSet(), options = options, variants = variants.toSet())
        // The config values are applied in a second copy on top of the field, option and variant
        // update.
        uiState.value = filtered.copy(configValues = RemoteConfigs.variantsConfig.values(ConfigKey.Variants) as List<*>)
        // `collect` suspends while the catalog flow is active, so this call does not return on its
        // own before that flow ends.
        store.catalog.collect(CatalogCollector(18, viewModel))
    }

    override suspend fun invoke(receiver: Any?): Any? {
        when (kind) {
            // Branch 0. Scrolls to the category's position in the list. `indexOf` gives -1 when
            // the category is not in the list, and that value goes to `animateScrollTo` unchanged.
            0 -> {
                val index = (firstArg as List<*>).indexOf(secondArg as Category)
                (thirdArg as PageScroller).animateScrollTo(index)
                return Unit
            }
            // Branch 1. Runs `MutexGuardBlock` with the priority, the session's mutex, the
            // receiver and the nested lambda in `thirdArg`. `coroutineScope` keeps `invoke`
            // suspended until that block and any children it starts have finished.
            1 -> {
                val session = firstArg as DragSession
                coroutineScope(
                    MutexGuardBlock(
                        secondArg as MutationPriority,
                        session.mutex,
                        thirdArg as MultiStateSuspendLambda,
                        session.receiver,
                        null
                    ) as suspend CoroutineScope.() -> Any?
                )
                return Unit
            }
            // Branch 2. Sets `inProgress` around the block. `finally` clears it again on success,
            // on failure and on cancellation.
            2 -> {
                val inProgress = (secondArg as DraggableController).inProgress
                inProgress.value = true
                // The block gets this call's receiver unchanged.
                try {
                    (thirdArg as suspend (Any?) -> Any?).invoke(receiver)
                } finally {
                    inProgress.value = false
                }
                return Unit
            }
            // Branch 3. Wraps the block in a branch-2 instance, so `inProgress` tracks the run,
            // then hands that wrapper to `MutexGuardBlock` with the controller's own mutex and
            // receiver.
            3 -> {
                val controller = firstArg as DraggableController
                val block = MultiStateSuspendLambda(controller, thirdArg, 2)
                coroutineScope(
                    MutexGuardBlock(
                        secondArg as MutationPriority,
                        controller.mutex,
                        block,
                        controller.receiver,
                        null
                    ) as suspend CoroutineScope.() -> Any?
                )
                return Unit
            }
            // Branch 4. Wraps the receiver and the drag start info in a `PointerBlock` built with
            // code 25 and passes it to the handler.
            4 -> {
                (secondArg as PointerHandler).invoke(PointerBlock(25, receiver, thirdArg as DragStartInfo))
                return Unit
            }
            // Branch 5. Does the same as branch 4 with code 26 and a `GestureTracker`.
            5 -> {
                (secondArg as PointerHandler).invoke(PointerBlock(26, receiver, thirdArg as GestureTracker))
                return Unit
            }
            6 -> {
                val tracker = secondArg as GestureTracker
                // Stores the drag scope on the tracker before the block runs, so the block sees
                // the current scope through the tracker.
                tracker.dragScope = receiver as DragScope
                (thirdArg as suspend (Any?) -> Any?).invoke(tracker.gestureInput)
                return Unit
            }
            // Branch 7. Calls the two-argument block with the press scope and the position of the
            // pointer change. The change itself is not passed on.
            7 -> {
                (firstArg as suspend (Any?, Any?) -> Any?).invoke(
                    secondArg as PressScope,
                    (thirdArg as PointerChange).position
                )
                return Unit
            }
            // Branch 8. `join` waits for the job to complete and returns normally even if that job
            // was cancelled. Only then does the block run.
            8 -> {
                (secondArg as Job).join()
                (thirdArg as suspend (Any?) -> Any?).invoke(receiver)
                return Unit
            }
            // Branch 9. Maps the consent status to a renewal UI state. On `ToRenew` it first looks
            // up the conversation and tracks a `display_renewal` event.
            9 -> {
                val viewModel = thirdArg as ConsentRenewalViewModel
                val savedStateHandle = viewModel.savedStateHandle
                val outcome = (viewModel.consentStatus.repository as VelvaLioRepository)
                    .getConsentStatus() as Outcome
                // A failed status call leaves `uiState` as it was.
                when (outcome) {
                    is Failure -> return Unit
                    is Success -> Unit
                }
                val status = outcome.value as ConsentStatus
                val uiState = viewModel.uiState
                when (status) {
                    ConsentStatuses.ToRenew -> {
                        // Set before the conversation lookup, so the flag is already true if that
                        // lookup throws.
                        viewModel.renewalDisplayed = true
                        val conversation = (viewModel.conversations.repository as ConversationRepository).getConversation(
                            savedStateHandle.a("CONVERSATION_ID") as String?,
                            savedStateHandle.a("CONVERSATION_DATA_ITEM_ID") as String?,
                            savedStateHandle.a("PARTNER_ID") as String?
                        ) as Conversation?
                        val proPartner = conversation?.partner as? ProPartner
                        // The partner id and name may be null. The name is only present when the
                        // partner is a `ProPartner`.
                        ConsentTracker.trackEvent(
                            viewModel.tracker,
                            "display_renewal",
                            conversation?.partner?.getId(),
                            proPartner?.name
                        )
                        uiState.value = RenewalUiState.Displayed
                    }
                    ConsentStatuses.Granted -> uiState.value = RenewalUiState.Accepted
                    ConsentStatuses.Denied -> uiState.value = RefusedUiState
                    else -> throw NoWhenBranchMatchedException()
                }
                return Unit
            }
            // Branch 10. Fetches the pro profile and returns a `ProProfile`, or null when the API
            // call yields no response.
            10 -> {
                val useCase = secondArg as GetProProfileUseCase
                val apiCaller = useCase.apiCaller as ApiCaller
                val response = apiCaller.call(
                    ProProfileRequestBlock(apiCaller, thirdArg as String, null, 2)
                ) as ProProfileResponse? ?: return null
                // The category is looked up by the response's `categoryId` as a string. No match
                // leaves `categoryLabel` null.
                val category = (useCase.categoryRepository as CategoryRepository)
                    .getCategory(response.categoryId.toString()) as fr.ixvator.core.search.Category?
                val label = category?.label
                val categoryLabel = if (label != null) {
                    // Lowercasing uses `Locale.ROOT`, so the result does not depend on the device
                    // language, before `TextFormatting.capitalizeFirst` runs on it.
                    TextFormatting.capitalizeFirst(label.lowercase(Locale.ROOT))
                } else {
                    null
                }
                val address = response.address
                val proAddress = if (address != null) {
                    ProAddress(address.address, address.zipcode, address.city)
                } else {
                    null
                }
                // `userId!!` throws `NullPointerException` when the response has no user id.
                return ProProfile(
                    response.userId!!,
                    categoryLabel,
                    response.categoryId,
                    response.siret,
                    response.siren,
                    proAddress,
                    response.companyName
                )
            }
            // Branch 11. Stores either `ConsentLoaded` with the consent flag or `ConsentFailed` on
            // `consentState`.
            11 -> {
                val viewModel = thirdArg as ConsentSettingsViewModel
                val consentState = viewModel.consentState
                // Cancellation is rethrown so the coroutine still stops. Catching it with the
                // other exceptions would turn a cancel into `ConsentFailed`.
                val state: ConsentSettingsState = try {
                    val given = (viewModel.useCase.repository as VelvaLioRepository).isConsentGiven() as Boolean
                    ConsentLoaded(given)
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    ConsentFailed
                }
                consentState.l(state)
                return Unit
            }
            // Branch 12. Starts the SDK with `appId`, falling back to `SdkFallback` with the
            // `Application` from `thirdArg` if the first attempt throws.
            12 -> {
                val appId = secondArg as String
                try {
                    // The `finally` clears `isInitializing` and releases `InitializationLock` even
                    // when the fallback also throws. Without it, later starts would see the lock
                    // still held.
                    try {
                        SdkInitializer.initialize(appId)
                    } catch (e: Exception) {
                        SdkFallback.initialize(thirdArg as Application, appId)
                    }
                } finally {
                    SdkInitializer.isInitializing.set(false)
                    InitializationLock.release()
                }
                return Unit
            }
            // Branch 13. Runs an address search and saves the resulting UI state under
            // `handle::search_address_ui_state`.
            13 -> {
                val scope = receiver as CoroutineScope
                val query = secondArg as String
                val viewModel = thirdArg as SearchAddressViewModel
                val uiState = viewModel.uiState
                val savedStateHandle = viewModel.savedStateHandle
                // Queries shorter than three characters after trimming only clear the list. For
                // example, "ab " trims to "ab" (length 2) and sends no search.
                if (query.trim().length < 3) {
                    savedStateHandle.e(
                        uiState.value.copy(isLoading = false, addresses = emptyList()),
                        "handle::search_address_ui_state"
                    )
                    return Unit
                }
                try {
                    viewModel.onSearchStarted()
                    val result = viewModel.searchUseCase.search(query)
                    // A successful result replaces `addresses`. A failed `Result` stores an empty
                    // list with `SearchAddressError.Generic`.
                    result.onSuccess { addresses ->
                        savedStateHandle.e(
                            uiState.value.copy(isLoading = false, addresses = addresses as List<*>),
                            "handle::search_address_ui_state"
                        )
                    }
                    if (result.exceptionOrNull() != null) {
                        savedStateHandle.e(
                            uiState.value.copy(
                                isLoading = false,
                                addresses = emptyList(),
                                error = SearchAddressError.Generic
                            ),
                            "handle::search_address_ui_state"
                        )
                    }
                } catch (e: Exception) {
                    // Cancellation also arrives here as an exception. The `isActive` check skips
                    // writing an error state for a search that was cancelled, for example by a
                    // newer query.
                    if (scope.isActive) {
                        savedStateHandle.e(
                            uiState.value.copy(
                                isLoading = false,
                                addresses = emptyList(),
                                error = SearchAddressError.Generic
                            ),
                            "handle::search_address_ui_state"
                        )
                    }
                }
                return Unit
            }
            // Branch 14. Loads a user profile and turns it into a `ProfileCard` wrapped in
            // `Success`, or returns `Failure(ProfileError)` when no profile comes back.
            14 -> {
                val scope = receiver as CoroutineScope
                // The fetch runs as an `async` child of the receiver's scope and is awaited at
                // once, so the call still suspends until it ends.
                val outcome = scope.async(
                    block = ProfileFetchBlock(
                        secondArg as UserProfileSource,
                        thirdArg as String,
                        null,
                        26
                    ) as suspend CoroutineScope.() -> Any?
                ).await() as Outcome
                val profile = Outcomes.getOrDefault(outcome, null) as UserProfile?
                    ?: return Failure(ProfileError)
                val presence = profile.presence
                val badges = profile.badges
                // Formats the registration date as the full French month name and a four-digit
                // year, whatever the device locale.
                val memberSince = SimpleDateFormat("MMMM yyyy", Locale.FRANCE).format(profile.registrationDate)
                val storeInfo = profile.storeInfo
                val storeId = storeInfo?.storeId
                // Pro only when store info exists and says so. Missing store info means not pro
                // and no store id.
                val isPro = storeInfo != null && storeInfo.isPro
                val userRating = profile.rating
                val rating = if (userRating != null) {
                    ProfileRating(userRating.count, userRating.score)
                } else {
                    null
                }
                val location = profile.location
                // A missing presence counts as offline.
                val isOnline = presence?.status == PresenceStatus.ONLINE
                // Each badge type is mapped through `BadgeMapper`, and each flag is true if any
                // badge maps to that value.
                val isRecommended = badges.any { BadgeMapper.toUserBadge(it.type) == UserBadge.RecommendedSeller }
                val isVerifiedUser = badges.any { BadgeMapper.toUserBadge(it.type) == UserBadge.VerifiedUser }
                val isVerifiedLandlord = badges.any { BadgeMapper.toUserBadge(it.type) == UserBadge.VerifiedLandLordId }
                val isVerifiedPhone = badges.any { BadgeMapper.toUserBadge(it.type) == UserBadge.VerifiedPhoneNumber }
                val isTopSeller = badges.any { BadgeMapper.toUserBadge(it.type) == UserBadge.ProTopSeller }
                // Only the first responsiveness badge counts. Its level maps one to one from
                // `ResponseTime` to `ResponsivenessLevel`.
                val responsiveness = badges.map { BadgeMapper.toUserBadge(it.type) }
                    .filterIsInstance<UserBadge.Responsiveness>()
                    .firstOrNull()
                val responsivenessLevel = if (responsiveness != null) {
                    when (responsiveness.level) {
                        ResponseTime.Medium -> ResponsivenessLevel.Medium
                        ResponseTime.Low -> ResponsivenessLevel.Low
                        ResponseTime.High -> ResponsivenessLevel.High
                    }
                } else {
                    null
                }
                return Success(
                    ProfileCard(
                        profile.userId,
                        profile.adCount,
                        profile.name,
                        memberSince,
                        storeId,
                        isPro,
                        rating,
                        location?.city,
                        location?.zipcode,
                        location?.department,
                        location?.regionCode,
                        isOnline,
                        presence?.lastSeen,
                        isRecommended,
                        isVerifiedUser,
                        isVerifiedLandlord,
                        isVerifiedPhone,
                        isTopSeller,
                        responsivenessLevel,
                        profile.pictureUrl
                    )
                )
            }
            // Branch 15. Observes recent searches for the category and its subcategories,
            // reporting setup errors and collecting the flow with `collectLatest`.
            15 -> {
                val viewModel = thirdArg as RecentSearchesViewModel
                val repository = viewModel.repository
                val categoryId = (secondArg as RecentSearchArgs).categoryId
                val result = runCatching {
                    // The category and subcategory ids are converted to `Int`. A non-numeric id
                    // throws here, and `runCatching` captures it.
                    val ids = CategoryId.andSubCategoriesIds(categoryId).map { it.toInt() }.toTypedArray()
                    MappedRecentSearchFlow(
                        RecentSearchQueries.observeForCategories(repository.dao, ids).distinctUntilChanged(),
                        repository,
                        1
                    )
                }
                val error = result.exceptionOrNull()
                if (error != null) {
                    // The setup error is only recorded, and the collection step below is skipped.
                    Diagnostics.reporter().record(Throwable("Error while observing recent search request model", error))
                }
                // With `collectLatest`, each new emission cancels the `CollectorBlock` still
                // handling the previous one.
                result.onSuccess { flow ->
                    (flow as Flow<Any?>).collectLatest(CollectorBlock(viewModel, null, 2) as suspend (Any?) -> Unit)
                }
                return Unit
            }
            // Branch 16. Reads the payment configuration and the 3DS checkout from saved state,
            // then sends `StartThreeDs` or `ThreeDsFailed`.
            16 -> {
                val viewModel = thirdArg as ThreeDsViewModel
                val events = viewModel.events
                val savedStateHandle = viewModel.savedStateHandle
                // `requireSerializable` and `requireParcelable` come from the common Android
                // extensions and read the arguments stored under these keys.
                val configuration = (viewModel.configurationUseCase as GetPaymentConfigurationUseCase)
                    .getConfiguration(savedStateHandle.requireSerializable<java.io.Serializable>("VERTICAL_ARG") as PaymentVertical) as AdyenConfiguration
                val checkout = savedStateHandle.requireParcelable<Parcelable>("CHECKOUT_DATA_ARG") as PaymentPay.ThreeDsTwoCheckout
                // Any parse or deserialization error in the checkout's action JSON becomes
                // `Failure`, which is reported as `InvalidAction` instead of being thrown.
                val actionOutcome: Outcome = try {
                    Success(Action.SERIALIZER.deserialize(JSONObject(checkout.action)))
                } catch (e: Exception) {
                    Failure(Unit)
                }
                when (actionOutcome) {
                    is Success -> {
                        val action = actionOutcome.value as Action
                        events.send(StartThreeDs(configuration.environment, configuration.clientKey, action))
                    }
                    is Failure -> events.send(ThreeDsFailed(ThreeDsFailureReason.InvalidAction))
                }
                return Unit
            }
            // Branch 17. The receiver is only used as the logging tag source in the guards that
            // use `scope`.
            17 -> return showProlongNotification(receiver)
            // Branch 18. Binds the location state to the given lifecycle owner, then collects CTA
            // events with the result launcher.
            18 -> {
                val fragment = firstArg as AdViewLocationCtaFragment
                LiveDataExtensions.observeWith(
                    fragment.programViewModel.locationState,
                    secondArg as LifecycleOwner,
                    FragmentObserver(fragment, 3)
                )
                // `collect` suspends, so `return Unit` runs only once the event flow completes.
                fragment.locationViewModel.ctaEvents.collect(EventCollector(9, thirdArg as ResultLauncher, fragment))
                return Unit
            }
            // Branch 19. Copies the picked file, marks the photo as loading, then starts
            // `TaskBlock` in `viewModelScope`.
            19 -> {
                val viewModel = secondArg as DepositFormViewModel
                // The copy finishes before the loading state is set, so a failed copy throws
                // without changing `photoState`.
                val file = viewModel.fileCopier.copyToFile(thirdArg as Uri) as File
                viewModel.photoState.update { PhotoLoading }
                // Launched in the view model's scope rather than in this coroutine, so the
                // follow-up task belongs to the view model and does not tie up this call.
                viewModel.viewModelScope.launch(
                    block = TaskBlock(viewModel, file, null, 4) as suspend CoroutineScope.() -> Unit
                )
                return Unit
            }
            // Branch 20. Saves the changed answer, then passes its first value and the category id
            // to `applyAnswer`. It returns early when either value is missing.
            20 -> {
                val viewModel = thirdArg as DepositFormViewModel
                val answers = viewModel.answers
                val answer = (secondArg as AnswerChanged).answer
                val answerValue = FormAnswers.firstValueOrNull(answer) ?: return Unit
                // Saved before the category is read back, so when the changed answer is the
                // category itself, the new value is the one used.
                answers.save(answer)
                // `toInt` below throws `NumberFormatException` if the stored category value is not
                // numeric.
                val categoryAnswer = answers.store.getAnswer(DepositQuestion.CATEGORY_ID.toIdentifier()) as FormAnswer?
                val categoryValue = FormAnswers.firstValueOrNull(categoryAnswer) ?: return Unit
                viewModel.applyAnswer(answerValue, categoryValue.toInt())
                return Unit
            }
            // Branch 21. Starts two concurrent children in the producer scope, one polling the
            // source and one driven by the flow. Both are cancelled with that scope.
            21 -> {
                val producerScope = receiver as ProducerScope<*>
                val source = secondArg as PollingSource
                // `label` is passed on here. It is the only place that field is used.
                producerScope.launch(
                    block = PollingBlock(label, 5, null, source, producerScope) as suspend CoroutineScope.() -> Unit
                )
                producerScope.launch(
                    block = TaskBlock(thirdArg as Flow<*>, producerScope, null, 5) as suspend CoroutineScope.() -> Unit
                )
                return Unit
            }
            // Branches 22 to 28 call the private methods above. Branch 27 has no effect beyond
            // returning `Unit`.
            22 -> return updateWelnoZaField()
            23 -> return loadAdAndEmit()
            24 -> return observeLoaderVisibility()
            25 -> return requestNativeAd(receiver)
            26 -> return runWithLoadingFlag(receiver)
            27 -> return animateScrollToPrice()
            28 -> return filterAdVariantsByState()
            else -> {
                // The same steps as `updateWelnoZaField`, for `VariantPickerViewModel` held in
                // `firstArg`. The field is replaced by id or appended, then the state's copy of it
                // is published with the clicked option.
                val field = secondArg as WelnoZaField
                val viewModel = firstArg as VariantPickerViewModel
                val uiState = viewModel.uiState
                val updatedField = VariantOperations.selectField(viewModel.store, uiState.value, field) as WelnoZaField
                val current = uiState.value
                val fields = uiState.value.fields.toMutableList()
                val index = fields.indexOfFirst { it.id == field.id }
                if (index >= 0) {
                    fields[index] = updatedField
                } else {
                    fields.add(updatedField)
                }
                uiState.value = current.copy(fields = fields.toSet())
                val clickedField = uiState.value.fields.first { it.id == field.id }
                viewModel.events.publish(AdVariantsEvent.OnFieldClick(clickedField, thirdArg as WelnoZaOption))
                return Unit
            }
        }
    }
}
