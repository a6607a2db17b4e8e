/*
 * Runs one small UI or background action per selector value from 0 to 28, and any other value
 * takes a final branch that tracks an event and starts a new activity. Each branch casts the three
 * stored operands to the types it needs. It then calls callbacks, writes Compose state, launches
 * coroutines, or builds and returns a value. An instance holds only its operands and selector, so
 * every call to invoke re-reads the same operands. Most branches return Unit; the others return a
 * bitmap, a date picker, a Boolean, a navigation flow, or null.
 */
package app.delegates

import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import androidx.biometric.BiometricFragment
import androidx.biometric.G_2
import androidx.biometric.v_2
import androidx.lifecycle.viewModelScope
import androidx.work.impl.WorkDatabase_Impl
import com.fenlelia.libraries.dac7.form.v2.CountryOfBirth
import com.fenlelia.libraries.dac7.form.v2.views.cityzipcode.CityZipCode
import com.google.android.gms.common.Feature
import com.google.android.material.datepicker.SingleDateSelector
import fr.ixvator.features.negotiation.ui.navigation.entities.MakeAnOfferNextStepsModel
import fr.ixvator.features.dalbevia.models.DalbeViaState
import fr.ixvator.features.renleren.shipmentconfirmation.models.CarrierItem
import fr.ixvator.features.lanmetra.conformityvalidation.ConformityValidationUiState
import fr.ixvator.features.pubsponsoredcontent.valraren.ui.ValraRenViewModel
import fr.ixvator.features.dralatra.ui.create.project.TenantProfileProjectState
import fr.ixvator.features.search.SearchCaller
import fr.ixvator.features.searchsuggestions.SuggestionsFragment
import fr.ixvator.features.vehiclehistoryreportvisibilitymanagement.VehicleHistoryReportVisibilityManagementBottomSheet
import fr.ixvator.features.vehiclehistoryreportvisibilitymanagement.entities.Mode
import fr.ixvator.libraries.bdcui.compose.timeline.TimelineStepAnimationState
import fr.ixvator.libraries.biometrictracker.BiometricTrackingAction
import fr.ixvator.libraries.pointofinterest.PointOfInterest
import fr.ixvator.libraries.dralatra.model.LeaseTerm
import fr.ixvator.libraries.dralatra.model.MovingInDate
import java.security.PrivateKey
import java.security.Signature
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.util.ArrayList
import java.util.LinkedHashMap
import java.util.UUID
import kotlin.jvm.internal.H_2
import kotlin.jvm.internal.Ref.FloatRef
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.activity.ActivityHolder
import app.actions6.BiometricCallback
import ad.event.AdEventType
import app.ads.callbacks.CallbackAdapter
import app.ads.callbacks.DashboardOnlineAdsViewModel
import app.adview.support.LocationSearch
import app.biometric.AuthenticatorUtils
import app.biometric.BiometricFeatureUtils
import app.coroutines10.AppUtils
import app.cache.DrawableCache
import androidx.compose.runtime.State
import androidx.compose.runtime.MutableState
import app.compose.runtime.ScrollState
import app.config.ConfigValue
import app.content.ContextHelper
import app.coroutines6.MultiSuspendLambda
import app.crypto.CryptoObject
import app.realestate.content.DashboardAdsViewModel
import app.coroutine3.MultiStateSuspendLambda
import app.dispatch7.LambdaSwitch
import app.expired.RefreshExpiredAds
import app.feed.ServiceHolder
import app.filter.model.FeatureItem
import app.filters.FilterItem
import app.flags.FeatureFlags
import app.flow4.BrowserTabFlow
import app.flow.ContentFlow
import app.forms.DateField
import app.forms.FormTrackingCoroutine
import app.gms.ApiFeatures
import app.gms.GmsClient
import app.gms.api.ApiClient
import app.gms.calls.RemoteCall
import app.gms.tasks.TaskBuilder
import app.graphics.DrawableConverter
import app.holders.LambdaDispatcherHolder
import app.dallano.ValidateCodeComposer
import app.dallano.ValidateCodeHolder
import app.leads.list.SortContactsAction
import app.leads.list.SortOption
import app.lifecycle.compose.LifecycleHost
import app.location.LocationQuery
import app.location.model.MapTileSize
import app.messages.ShowMessageCoroutine
import app.online.RefreshOnlineAds
import dalbevia.DalbeViaViewModel
import app.prerequisite.DepositStore
import app.prerequisite.JourneyHolder
import app.prerequisite.WorkProgress
import app.prompt.PromptInfo
import app.providers.FragmentScope
import app.providers.ValueHolder
import app.coroutines5.MultiActionCoroutine
import app.search.model.CategoryItem
import app.search.model.RecentSearchRequestModelItem
import welrera.WelreRaIntentFactory
import app.snackbar.SnackbarHostState
import app.state.VisibilityModeLoader
import app.state.VisibilityViewModel
import app.status3.AdStatus
import app.status3.DashboardAdsTab
import app.status3.DashboardAdsTabsUiState
import app.tabs.TabsState
import app.dispatch4.TaggedDispatcher
import app.tracking.AnalyticsTracker
import app.tracking.ClickType
import app.ui.compose.AnimatedContainerLambda
import app.featureflags.BooleanFlagBase
import app.viewmodel.ViewModelResolver
import app.work.Data
import app.work.Logger
import app.work.WorkState
import app.workutils.WorkDatabaseHolder

/**
 * Runs one of several UI actions, chosen by [selector], on up to three captured operands.
 */
class ActionDispatcher(
    @JvmField val operand3: Any?,
    @JvmField val operand1: Any?,
    @JvmField val operand2: Any?,
    @JvmField val selector: Int
) : Function0<Any?> {

    /**
     * Takes the Context as its third argument and stores it in operand3, so branches that cast
     * operand3 to Context can be built with the context passed third.
     */
    constructor(operand1: Any?, operand2: Any?, context: Context, selector: Int) : this(context, operand1, operand2, selector)

    /**
     * Each branch casts with `as`, so a selector paired with operands of the wrong types fails
     * with ClassCastException only when invoked, not when constructed.
     */
    override fun invoke(): Any? {
        val unit = kotlin.Unit
        when (selector) {
            0 -> {
                val context = this.operand3 as Context
                val trackingUri = this.operand1 as Uri
                val sheetViewModel = this.operand2 as ValraRenViewModel

                // Selector 0 opens the tracking URI first and records the click afterwards, with
                // the article's partner name in the extras.
                AppUtils.openUrl(context, trackingUri.toString())

                val tracker = sheetViewModel.tracker
                val ctaAction = sheetViewModel.article.partnerName
                val adEventType = AdEventType.CLICK
                // The "path" key is present with a null value, so the extras map always carries
                // six entries.
                val extras = mapOf("project_name" to "ops_pub", "step_name" to "landing_page", "action" to "event_cta", "action_value" to "click_sticky", "partner" to ctaAction, "path" to null)

                val pianoTracker = tracker.analytics
                if (adEventType != AdEventType.DISPLAY) {
                    if (adEventType == AdEventType.CLICK) {
                        // Display and click tracking use the same event name and page label; only
                        // the click call also passes a ClickType.
                        pianoTracker.trackClick("pub-ops-click_on_sticky_cta", "partners_page", extras, ClickType.NAVIGATION)
                    }
                } else {
                    pianoTracker.trackDisplay("pub-ops-click_on_sticky_cta", "partners_page", extras)
                }
                return unit
            }

            1 -> {
                val context = this.operand3 as VehicleHistoryReportVisibilityManagementBottomSheet
                val vehicleId = this.operand1 as String
                val mode = this.operand2 as Mode
                // Selector 1 hands the vehicle id and mode to a VisibilityModeLoader coroutine on
                // the sheet's view model; viewModelScope is cancelled when that view model is
                // cleared, which stops the load with it.
                val viewModel: VisibilityViewModel = context.viewModel
                viewModel.viewModelScope.launch(block = VisibilityModeLoader(viewModel, vehicleId, mode, null))
                return unit
            }

            2 -> {
                val context = this.operand3 as LambdaDispatcherHolder
                // Selector 2 turns a point of interest into a bitmap sized for the given marker
                // size; the holder supplies both the Resources and a lazily built drawable cache.
                val resources = context.primary as Resources
                val poi = this.operand1 as PointOfInterest
                val markerSize = this.operand2 as MapTileSize
                // Reading the Lazy's value creates the cache on first use, so every marker
                // rendered through the same holder shares one cache.
                val drawableCache = (context.secondary as Lazy<*>).value as DrawableCache

                // The cache is keyed by category, not by point, so all points of one category
                // reuse one drawable. On a miss the category icon is loaded and stored, and `!!`
                // throws if the lookup returns null.
                var drawable = drawableCache.get(poi.category)
                if (drawable == null) {
                    drawable = resources.getDrawable(poi.category.iconResId(), null)!!
                    drawableCache.put(poi.category, drawable)
                }

                // getDimensionPixelSize converts the dimension to whole pixels for the current
                // density, so the same MapTileSize gives a larger bitmap on a denser screen.
                val width = resources.getDimensionPixelSize(markerSize.widthRes())
                val height = resources.getDimensionPixelSize(markerSize.heightRes())
                return DrawableConverter.toBitmap(drawable as Drawable, width, height, 4)
            }

            3 -> {
                val onConfirm = this.operand3 as Function1<CountryOfBirth, Unit>
                val country = this.operand1 as CountryOfBirth
                val showDialog = this.operand2 as MutableState<Boolean>
                // Selector 3 runs the confirm callback before hiding the dialog. Selector 5
                // follows the same order with a CityZipCode and a flag.
                onConfirm(country)
                showDialog.setValue(false)
                return unit
            }

            4 -> {
                val flag = this.operand3 as BooleanFlagBase
                val onItemSelected = this.operand1 as Function1<String, Unit>
                val item = this.operand2 as String
                // Selector 4 clears the flag first and only then passes the item to the callback.
                flag.set(false)
                onItemSelected(item)
                return unit
            }

            5 -> {
                val onConfirm = this.operand3 as Function1<CityZipCode, Unit>
                val city = this.operand1 as CityZipCode
                val showDialog = this.operand2 as BooleanFlagBase
                onConfirm(city)
                showDialog.set(false)
                return unit
            }

            6 -> {
                val item = this.operand3 as String
                val expanded = this.operand1 as MutableState<Boolean>
                val selection = this.operand2 as MutableState<List<String>>
                // Selector 6 flips the expanded state and then adds or removes the item based on
                // the new value. For example, with expanded false and selection [a], expanded
                // becomes true and selection becomes [a, item]; a second call sets false and
                // removes item again.
                expanded.setValue(!expanded.getValue())
                // `+` appends even when the item is already present, and `-` drops only the first
                // matching entry.
                selection.setValue(if (expanded.getValue()) selection.getValue() + item else selection.getValue() - item)
                return unit
            }

            7 -> {
                val context = this.operand3 as FragmentScope
                val date = this.operand1 as String?
                val field = this.operand2 as DateField
                // Selector 7 builds a single-date picker. A non-null date string is parsed with
                // the fragment's formatter and converted to epoch milliseconds at the start of
                // that day in UTC. For example, the day N days after the epoch gives N ×
                // 86,400,000.
                val epochMillis = if (date != null) {
                    // LocalDate.parse throws DateTimeParseException when the text doesn't fit the
                    // formatter, and nothing in this branch catches it.
                    LocalDate.parse(date, context.dateFormatter.getValue() as DateTimeFormatter)
                        .atStartOfDay()
                        .toInstant(ZoneOffset.UTC)
                        .toEpochMilli()
                } else null

                val builder = com.google.android.material.datepicker.n_2(SingleDateSelector())
                builder.b_4 = 2132149333
                builder.d = 2132087100
                // Without a date the value falls back to the current instant.
                builder.e = epochMillis ?: Instant.now().toEpochMilli()
                val picker = builder.a()
                // The listener attached to the picker wraps a LambdaSwitch built with selector 3,
                // the date field and the fragment scope; it is added before the picker is
                // returned.
                picker.A.add(ValueHolder(LambdaSwitch(3, field, context)))
                return picker
            }

            8 -> {
                val scope = this.operand3 as CoroutineScope
                val snackbarHostState = this.operand1 as SnackbarHostState
                val resources = this.operand2 as Resources
                // Selector 8 launches ShowMessageCoroutine in the given scope, and invoke doesn't
                // wait for it.
                scope.launch(block = ShowMessageCoroutine(snackbarHostState, resources, null, 2))
                return unit
            }

            9 -> {
                val onFeatureClick = this.operand3 as Function1<FeatureItem, Unit>
                val feature = this.operand1 as FeatureItem
                val showSheet = this.operand2 as MutableState<Boolean>
                // Selector 9 hides the sheet before calling the feature callback, the reverse of
                // selector 3's order.
                showSheet.setValue(false)
                onFeatureClick(feature)
                return unit
            }

            10 -> {
                val workName = this.operand3 as WorkDatabaseHolder
                val progress = this.operand1 as UUID
                val workInput = this.operand2 as Data
                // Selector 10 records progress for a work request. The UUID's string form is the
                // key used to look up the WorkSpec and to tag the stored progress.
                val workId = progress.toString()
                Logger.get().debug(WorkDatabaseHolder.TAG, "Updating progress for $progress ($workInput)")

                val workDatabase = workName.workDatabase
                // Everything below shares one outer transaction. endTransaction in the finally
                // block commits only if setTransactionSuccessful was reached, so an exception
                // leaves the database unchanged.
                workDatabase.beginTransaction()
                try {
                    val workSpec = workDatabase.workSpecDao().getWorkSpec(workId)
                    // A missing WorkSpec throws IllegalStateException, which the catch below logs
                    // and rethrows.
                    if (workSpec == null) {
                        throw IllegalStateException("Calls to setProgressAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result.")
                    }
                    // Progress is written only while the work is RUNNING. In any other state the
                    // branch logs a warning, writes nothing, and still marks the outer transaction
                    // successful.
                    if (workSpec.state == WorkState.RUNNING) {
                        val data = WorkProgress(workInput, workId)
                        val progressDao = workDatabase.workProgressDao()
                        val db = progressDao.database as WorkDatabase_Impl
                        db.assertNotSuspendingTransaction()
                        // The insert runs in its own begin/end pair on the progress DAO's
                        // database, nested inside the outer transaction.
                        db.beginTransaction()
                        try {
                            val insertDao = progressDao.insertAdapter
                            insertDao.insert(data)
                            db.setTransactionSuccessful()
                        } finally {
                            db.endTransaction()
                        }
                    } else {
                        Logger.get().warning(WorkDatabaseHolder.TAG, "Ignoring setProgressAsync(...). WorkSpec ($workId) is not in a RUNNING state.")
                    }
                    workDatabase.setTransactionSuccessful()
                } catch (throwable: Throwable) {
                    // Every Throwable, including the missing-WorkSpec case, is logged with the tag
                    // and rethrown unchanged, so callers still see the original failure.
                    Logger.get().error(WorkDatabaseHolder.TAG, "Error updating Worker progress", throwable)
                    throw throwable
                } finally {
                    workDatabase.endTransaction()
                }
                // This branch returns null rather than Unit.
                return null

            }

            11 -> {
                val onSelect = this.operand3 as Function1<CarrierItem.Known, Unit>
                val carrierItem = this.operand1 as CarrierItem.Known
                val onDismiss = this.operand2 as () -> Unit
                // Selector 11 hands the chosen carrier to onSelect before dismissing.
                onSelect(carrierItem)
                onDismiss()
                return unit
            }

            12 -> {
                val animationState = this.operand3 as State<Float>
                val currentState = this.operand1 as TimelineStepAnimationState
                val viewportHeight = this.operand2 as ScrollState

                // Selector 12 returns true when the scroll range is positive and the animated
                // value has passed endOffset minus three step heights taken as a fraction of the
                // maximum scroll. Division binds before subtraction. For example, max 1000,
                // endOffset 0.9 and stepHeight 50 give 0.9 − 150/1000 = 0.75, so 0.8 returns true
                // and 0.7 returns false. A max of 0 returns false before the division runs.
                return viewportHeight.getMaxValue() > 0.0f && (animationState.getValue() as Float) > currentState.endOffset - currentState.stepHeight * 3 / viewportHeight.getMaxValue()
            }

            13 -> {
                val onDismiss = this.operand3 as MakeAnOfferNextStepsModel
                val onNegativeAction = this.operand1 as () -> Unit
                val navigateToConversation = this.operand2 as Function2<String, String, Unit>
                // Selector 13 navigates when the model carries conversation data, passing the
                // conversation id and then the list id; without that data, the negative action
                // runs instead.
                val data = onDismiss.navigateToConversation
                if (data != null) {
                    navigateToConversation(data.conversationId, data.listId)
                } else {
                    onNegativeAction()
                }
                return unit
            }

            14 -> {
                val items = this.operand3 as ArrayList<Any?>
                val onFilterSelected = this.operand1 as CallbackAdapter
                val filter = this.operand2 as FilterItem
                // Selector 14 empties the passed list first and then passes the filter's value to
                // the adapter; anything else holding this list sees it empty afterwards.
                items.clear()
                onFilterSelected.invoke(filter.value)
                return unit
            }

            15 -> {
                val scope = this.operand3 as CoroutineScope
                val handler = this.operand1 as AnimatedContainerLambda
                val state = this.operand2 as MutableState<Boolean>
                // Selector 15 launches MultiSuspendLambda with the handler and the Boolean state,
                // and returns without waiting.
                scope.launch(block = MultiSuspendLambda(handler, state, null))
                return unit
            }

            16 -> {
                val context = this.operand3 as JourneyHolder
                val url = this.operand1 as String
                val title = this.operand2 as String
                // Selector 16 returns a flow object describing where to open the URL; it doesn't
                // open the URL itself. When the content flow flag is on, every URL opens in-app
                // with the session config.
                val configValue = context.session as ConfigValue

                if (FeatureFlags.CONTENT_FLOW.isEnabled()) {
                    return ContentFlow(url, title, configValue)
                }

                // With the flag off, only URLs whose host matches the base host stay in-app, and
                // all others go to a browser tab.
                val parsedUrl = Uri.parse(url)
                val baseUrl = Uri.parse("https://www.marketplace.example")

                // Hosts are compared without their "www." prefix; any failure counts as a different host.
                val isSameHost = runCatching {
                    // A URL without a host yields null, which differs from the base host, so it
                    // goes to a browser tab.
                    parsedUrl.host?.removePrefix("www.") == baseUrl.host?.removePrefix("www.")
                }.getOrDefault(false)
                return if (isSameHost) ContentFlow(url, title, configValue) else BrowserTabFlow(url)
            }

            17 -> {
                val selectedDate = this.operand3 as MovingInDate
                val currentState = this.operand1 as TenantProfileProjectState
                val onChange = this.operand2 as Function1<MovingInDate?, Unit>
                // Selector 17 treats a tap on the date already stored in the project as a
                // deselect, so the callback gets null instead of the same value. Selector 18 does
                // the same for the lease term.
                onChange(if (selectedDate == currentState.project.movingInDate) null else selectedDate)
                return unit
            }

            18 -> {
                val selectedTerm = this.operand3 as LeaseTerm
                val currentState = this.operand1 as TenantProfileProjectState
                val onChange = this.operand2 as Function1<LeaseTerm?, Unit>
                onChange(if (selectedTerm == currentState.project.leaseTerm) null else selectedTerm)
                return unit
            }

            19 -> {
                val onDismiss = this.operand3 as Function0<Unit>
                val onVerifyCode = this.operand1 as Function1<String, Unit>
                val purchaseInfo = this.operand2 as ConformityValidationUiState.PurchaseInfo
                // Selector 19 dismisses first and then passes the purchase id to onVerifyCode.
                onDismiss()
                onVerifyCode(purchaseInfo.purchaseId)
                return unit
            }

            20 -> {
                val onAction = this.operand3 as Function1<SortContactsAction, Unit>
                val sortOrder = this.operand1 as SortOption
                val onDismiss = this.operand2 as Function0<Unit>
                // Selector 20 maps the chosen SortOption to its sort type, wraps it in a
                // SortContactsAction, and dismisses only after the action is delivered.
                onAction(SortContactsAction(sortOrder.toSortType()))
                onDismiss()
                return unit
            }

            21 -> {
                val context = this.operand3 as LifecycleHost?
                val calculatedIndex = this.operand1 as FloatRef
                val selectedIndex = this.operand2 as FloatRef

                // Selector 21 sets the host state's offset to calculated minus selected, and skips
                // the write when the offset already equals that value. For example, 5.0 and 2.0
                // give 3.0, and a current offset of 3.0 writes nothing. With a null host the
                // current offset is null, and the explicit null check stops the write.
                val selectedOffset = context?.state?.offset()
                if (selectedOffset != calculatedIndex.element - selectedIndex.element && context != null) {
                    context.state?.updateOffset(calculatedIndex.element - selectedIndex.element)
                }
                return unit
            }

            22 -> {
                val searchResult = this.operand3 as SuggestionsFragment
                val clickedItem = this.operand1 as CategoryItem
                val visibleSuggestions = this.operand2 as MutableState<CategoryItem?>

                // Selector 22 handles a tap on a suggestion. Only recent-search items are tracked
                // and passed to a coroutine on the view model's scope; other items go straight to
                // clearing the state.
                val viewModel = searchResult.viewModel
                if (clickedItem is RecentSearchRequestModelItem) {
                    val tracker = viewModel.suggestionsTracker
                    // The entry point label is "accueil" only for the HOME caller; every other
                    // caller reports "search".
                    val entryPointLabel = when (viewModel.getSearchCaller()) {
                        SearchCaller.HOME -> "accueil"
                        else -> "search"
                    }
                    val extras = mapOf("project_name" to "search_bar", "step_name" to "delete_recent_search", "action" to "event_confirmation", "action_value" to null, "entry_point" to entryPointLabel)
                    AnalyticsTracker.trackAction(tracker.analytics, "search-search_bar_interactions-delete_recent_search", "search", extras)
                    viewModel.viewModelScope.launch(block = MultiActionCoroutine(viewModel, clickedItem, null, 23))
                }
                // The visible suggestion is reset to null for every item type, after any tracking.
                visibleSuggestions.setValue(null)
                return unit
            }

            23 -> {
                val context = this.operand3 as Context
                val resultRef = this.operand2 as H_2
                val apiClient = this.operand1 as ApiClient
                val platformFusedLocationClient = apiClient as GmsClient

                // Selector 23 sends a remote call through the API client cast to GmsClient. The
                // task carries one feature and a fixed method key. Its result listener is a
                // TaggedDispatcher with tag 26 that holds the result reference and the context.
                val requestBuilder = TaskBuilder.builder()
                requestBuilder.remoteCall = RemoteCall(platformFusedLocationClient)
                requestBuilder.features = arrayOf<Feature>(ApiFeatures.primary)
                requestBuilder.methodKey = 1567
                platformFusedLocationClient.execute(1, requestBuilder.build()).addListener(
                    TaggedDispatcher(26, resultRef, context)
                )
                return unit
            }

            24 -> {
                // Selector 24 starts a biometric prompt backed by a signing key. The
                // device-credential check is evaluated once here and reused for the validations
                // below.
                val deviceCredentialAllowed = AuthenticatorUtils.isDeviceCredentialAllowed(15)
                val holder = this.operand3 as ValidateCodeComposer
                val controller = this.operand1 as ValidateCodeHolder
                val activityState = this.operand2 as MutableState<Activity?>
                val authenticator = holder.authenticator
                val activityReference: ActivityHolder? = activityState.getValue() as? ActivityHolder
                // Nothing happens when the stored activity is null or isn't an ActivityHolder.
                if (activityReference == null) return unit

                val keyManager = authenticator.keyManager
                // Builds an ECDSA signature over SHA-256 and initialises it with the private key
                // stored under the two-factor alias. Any failure, including a missing key that
                // makes the cast throw, is captured in the Result instead of thrown.
                val signatureResult = runCatching {
                    val privateKey = keyManager.keyStore.getKey("authentTwoFactorAuthKeyStoreAlias", null) as PrivateKey
                    val signature = Signature.getInstance("SHA256withECDSA")
                    signature.initSign(privateKey)
                    signature
                }

                val onSignatureFailure = signatureResult.exceptionOrNull()
                // A failure is reported twice: first to the tracker as a technical failure, then
                // to the controller's onGenericFailure. After that the branch returns without
                // prompting.
                if (onSignatureFailure != null) {
                    keyManager.tracker.track(BiometricTrackingAction.TechnicalFailure(null, onSignatureFailure))
                }

                val callback = controller::onGenericFailure

                val exception = signatureResult.exceptionOrNull()
                if (exception != null) {
                    callback.invoke(exception)
                    return unit
                }

                // The authentication callback is tied to the activity's main executor, and a null
                // executor throws instead of returning quietly.
                val executor = ContextHelper.mainExecutor(activityReference)
                val authenticationCallback = BiometricCallback(controller)
                if (executor == null) {
                    throw IllegalArgumentException("Executor must not be null.")
                }

                val fragmentManager = activityReference.supportFragmentManager
                // The prompt view model is requested from the activity's store under the
                // default-key prefix joined with the class's qualified name. The new executor and
                // callback are then set on whatever instance comes back.
                val viewModelProvider = ViewModelResolver(activityReference.viewModelStore, activityReference.defaultViewModelProviderFactory, activityReference.defaultViewModelCreationExtras)
                val viewModelClass = v_2::class
                val qualifiedName = viewModelClass.qualifiedName
                    ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
                val viewModel = viewModelProvider.getViewModel("androidx.lifecycle.ViewModelProvider.DefaultKey:" + qualifiedName, viewModelClass) as v_2
                viewModel.X = executor
                viewModel.Y = authenticationCallback
                val strings = authenticator.context as Context
                val title = strings.getString(2132087335)
                val subtitle = strings.getString(2132087334)
                val negativeText = strings.getString(2132087333)
                // Prompt strings are read from resources. The title must be non-empty. Negative
                // text is required when device credentials are not allowed and rejected when they
                // are.
                require(!TextUtils.isEmpty(title)) { "Title must be set and non-empty." }
                if (TextUtils.isEmpty(negativeText) && !deviceCredentialAllowed) {
                    throw IllegalArgumentException("Negative text must be set and non-empty.")
                } else if (!TextUtils.isEmpty(negativeText) && deviceCredentialAllowed) {
                    throw IllegalArgumentException("Negative text must not be set if device credential authentication is allowed.")
                } else {
                    val promptInfoCompat = PromptInfo(title, subtitle, negativeText, 17)
                    // The crypto object wraps the initialised signature; getOrThrow doesn't throw
                    // here because a failed Result already returned above.
                    val cryptoObject = CryptoObject(signatureResult.getOrThrow())
                    val fragmentCompat = cryptoObject
                    // Crypto-based prompts reject weak biometrics outright, and they allow device
                    // credentials only from API 30 on.
                    require(!AuthenticatorUtils.isWeakBiometricAllowed(15)) { "Crypto-based authentication is not supported for Class 2 (Weak) biometrics." }
                    val sdkInt = Build.VERSION.SDK_INT
                    require(sdkInt >= 30 || !deviceCredentialAllowed) { "Crypto-based authentication is not supported for device credential prior to API 30." }
                    // In either of the next two cases the branch logs the quoted error and returns
                    // without authenticating.
                    if (fragmentManager == null) {
                        android.util.Log.e("BiometricPromptCompat", "Unable to start authentication. Client fragment manager was null.")
                        return unit
                    } else if (fragmentManager.T()) {
                        android.util.Log.e("BiometricPromptCompat", "Unable to start authentication. Called after onSaveInstanceState().")
                        return unit
                    } else {
                        // A prompt fragment already registered under this tag is reused. Otherwise
                        // a new one with host_activity set to true is created, added under the
                        // same tag, and used.
                        var existingFragment = fragmentManager.F("androidx.biometric.BiometricFragment") as BiometricFragment?
                        if (existingFragment == null) {
                            val newFragment = BiometricFragment()
                            val arguments = Bundle()
                            arguments.putBoolean("host_activity", true)
                            newFragment.setArguments(arguments)
                            val transaction = androidx.fragment.app.a_2(fragmentManager)
                            transaction.i(0, newFragment, "androidx.biometric.BiometricFragment", 1)
                            transaction.r(true, true)
                            fragmentManager.C()
                            existingFragment = newFragment
                        }
                        val viewModel2 = existingFragment.A

                        // The prompt info and crypto object are assigned before either start path
                        // below runs.
                        viewModel2.Z = promptInfoCompat
                        viewModel2.b0 = fragmentCompat
                        if (existingFragment.G()) {
                            existingFragment.A.B1 = existingFragment.getString(2132084890)
                        } else {
                            existingFragment.A.B1 = null
                        }
                        val context1 = existingFragment.getContext()
                        // On API 29, no reported fingerprint, face or iris hardware sends the user straight to the credential flow.
                        val noBiometricFeatures = sdkInt == 29 &&
                            !existingFragment.getArguments()!!.getBoolean("has_fingerprint", BiometricFeatureUtils.hasFingerprint(existingFragment.getContext())) &&
                            !existingFragment.getArguments()!!.getBoolean("has_face", existingFragment.getContext().let { faceContext -> sdkInt >= 29 && faceContext != null && faceContext.getPackageManager() != null && G_2.a(faceContext.getPackageManager()) }) &&
                            !existingFragment.getArguments()!!.getBoolean("has_iris", existingFragment.getContext().let { irisContext -> sdkInt >= 29 && irisContext != null && irisContext.getPackageManager() != null && G_2.b(irisContext.getPackageManager()) })
                        // Unless the API 29 check found no biometric hardware, and provided G() is
                        // false or the status check returns 0, one of two start paths runs: a post
                        // delayed by 600 ms when G1 is set, or a direct call otherwise. Every
                        // other case sets E1 and calls K().
                        if (!noBiometricFeatures && (!existingFragment.G() || JourneyHolder(androidx.biometric.q_2(context1, 0)).checkStatus(255) == 0)) {
                            if (existingFragment.A.G1) {
                                val handler = existingFragment.B
                                handler.postDelayed(androidx.biometric.n_2(existingFragment), 600L)
                            } else {
                                existingFragment.P()
                            }
                        } else {
                            existingFragment.A.E1 = true
                            existingFragment.K()
                        }
                        return unit
                    }
                }
            }

            25 -> {
                val context = this.operand3 as DalbeViaViewModel
                val onProceed = this.operand1 as Function1<Any?, Unit>
                val uiState = this.operand2 as MutableState<DalbeViaState>
                val viewModelScope = context.viewModelScope
                // Selector 25 launches shipping-form tracking and, without waiting for it, passes
                // the address currently in the UI state to onProceed.
                viewModelScope.launch(block = FormTrackingCoroutine(context, "shipping_form", null, 24))

                val address = uiState.getValue().shippingForm.address
                onProceed(address)
                return unit
            }

            26 -> {
                val coroutineScope = this.operand3 as CoroutineScope
                val refreshAllTabs = this.operand1 as TabsState
                val fetchTabCounts = this.operand2 as DashboardAdsTab
                // Selector 26 launches MultiStateSuspendLambda with the tabs state and the tab;
                // invoke doesn't wait for it.
                coroutineScope.launch(block = MultiStateSuspendLambda(refreshAllTabs, fetchTabCounts, null, 23))
                return unit
            }

            27 -> {
                val context = this.operand3 as DashboardOnlineAdsViewModel
                val heightReference = this.operand1 as DashboardAdsViewModel
                val tabImpressionValue = this.operand2 as MutableState<DashboardAdsTabsUiState>

                // Selector 27 refreshes only the list behind the selected tab. ONLINE goes to the
                // online view model and EXPIRED to the other one; any other status does nothing.
                val activeTab = tabImpressionValue.getValue().selectedTab().status
                when (activeTab) {
                    AdStatus.ONLINE -> context.onEvent(RefreshOnlineAds)
                    AdStatus.EXPIRED -> heightReference.onEvent(RefreshExpiredAds)
                }
                return unit
            }

            28 -> {
                val flag = this.operand3 as BooleanFlagBase
                val onQueryChange = this.operand1 as LocationQuery
                val sectionId = this.operand2 as Function1<String, Unit>

                // Selector 28 clears the flag before applying the location selection, the same
                // order as selector 4.
                flag.set(false)
                LocationSearch.applySelection(onQueryChange, sectionId)
                return unit
            }

            else -> {
                // Any selector outside 0 to 28 lands here. Here operand3 is read last, after the
                // two other operands.
                val launcher = this.operand1 as ServiceHolder
                val activity = this.operand2 as Activity?
                val context = this.operand3 as Context
                val holder = launcher.tracker as DepositStore
                val extras = (holder.params as LinkedHashMap<String, String>)
                // The tracker's params map is written in place, and these three keys replace any
                // earlier values before the event is tracked.
                extras["step_name"] = "search"
                extras["action"] = "event_cta"
                extras["action_value"] = "take_new_photo"
                DepositStore.track(holder, "visual_search-search_by_image-take_new_photo")
                // The current activity, when present, is finished before the next one is started,
                // and the intent is started from the context operand rather than from that
                // activity.
                activity?.finish()
                val nextIntent = (launcher.intentFactory as WelreRaIntentFactory).createIntent(context)
                context.startActivity(nextIntent)
                return unit
            }
        }
    }
}
