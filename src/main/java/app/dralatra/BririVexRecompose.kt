/*
 * Runs many small, unrelated suspend actions from one class. A constructor stores a kind number
 * and up to two captured objects. create copies that setup onto a new continuation, invoke passes
 * create's copy to invokeSuspend, and invokeSuspend switches on kind to run one action. Some kinds
 * take the incoming lambda argument as their receiver, while the rest reuse the receiver captured
 * at construction. Kind 14 builds and starts a kind 15 instance, so one action can schedule
 * another. Only kinds 4, 6, 7, 12 and 13 produce a value other than Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.dralatra

import valderia.ValdeRia
import adtracking.AdEventTracker
import android.webkit.WebView
import androidx.fragment.app.Fragment
import androidx.fragment.app.p_2
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.N_2
import androidx.lifecycle.P_2
import androidx.lifecycle.k_2
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.o_2
import androidx.lifecycle.viewModelScope
import auth.Token
import availability.AvailabilityHandler
import booking.BririVexState
import velvelix.VelveLixViewModel
import app.config5.BundleFactory
import cgcta.CtaEvent
import com.fenlelia.features.welrera.ui.WelreRaJob
import com.fenlelia.features.welrera.ui.WelreRaViewModel
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.google.android.gms.internal.ads.Oc
import contactform.LeadFormInput
import coroutines.ScopeJobs
import dashboardevents.CloseDashboard
import dashboardevents.SeeAllExpiredAds
import dashboardevents.SeeWelvaRex
import datasource.DataSource
import eventpayload.EventPayload
import expiredads.ExpiredAdsNavigator
import fr.ixvator.core.ad.Ad
import fr.ixvator.core.search.SearchRequestModel
import fr.ixvator.features.adview.verticals.bdc.cta.AdViewCgCtaFragment
import fr.ixvator.features.bookmarks.ui.renvelio.RenveLioViewModel
import fr.ixvator.features.velvelix.ui.VelveLixActivity
import fr.ixvator.features.dashboardads.ui.DashboardAdsComposeActivity
import fr.ixvator.features.gardalio.entities.MeldeVikSelectionDetailsEventModel
import fr.ixvator.features.gardalio.entities.MeldeVikSelectionDetailsFreeModel
import fr.ixvator.features.gardalio.states.MeldeVikSelectionEventState
import fr.ixvator.features.gardalio.states.MeldeVikSelectionFreeState
import fr.ixvator.features.beltanex.ui.BeltaNexAppAuthActivity
import fr.ixvator.features.dralatra.model.StepCompletion
import fr.ixvator.features.dralatra.ui.premium.verification.VerificationState
import fr.ixvator.features.dralatra.ui.premium.verification.VerificationViewModel
import fr.ixvator.features.dralatra.ui.profile.sharing.DralaTraSharingDialogFragment
import fr.ixvator.features.dralatra.ui.profile.sharing.TenantProfileSharingLinksState
import fr.ixvator.features.ralrono.ui.form.WalletFormActivity
import functions.CapturingFunction
import app.welletra.MeldeVikSelectionFreeViewModel
import app.welletra.MeldeVikSelectionViewModel
import imagepicker.PickedImage
import inject.ProviderHandle
import java.io.File
import kbis.KbisFileRequest
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import launcher.ResultLauncher
import layout.ScreenSize
import leadform.LeadFormStorage
import listing.ListingItemsState
import listingui.ListingController
import app.collections.ListUtils
import observers.ObserverAdapter
import offsets.OffsetController
import pendinglaunch.PendingLaunch
import preferences.PreferenceStore
import queryflow.QueryFlowBlock
import screen.ScreenHost
import screenevents.EventSink
import screenevents.ScreenDisplayed
import app.search.filters3.SearchViewModel
import searchjobs.SearchCoroutineBlock
import sizeclass.WindowSize
import state.IntHolder
import state.ObservedValue
import state.ValueState
import statsevents.ContactsDisplayed
import statsevents.PeriodDisplayed
import statsevents.StatsDisplayed
import statsevents.SummaryDisplayed
import statsevents.ViewsDisplayed
import app.valderia.StatsPeriod
import tokens.TokenType
import walletform.WalletFormJob

/**
 * Body shared by several suspend lambdas: [kind] selects the body that runs,
 * [receiver] holds the lambda argument or first capture and [holder] the other capture.
 */
class BririVexRecompose : SuspendLambda, Function2<Any?, Any?, Any?>
{
  /**
   * Picks the branch in invokeSuspend. create keeps 0 to 28 as they are and turns any other value
   * into 29, which reaches the else branch.
   */
  val kind: Int

  /**
   * The second captured object, cast differently by each kind. It is a val, so it never changes
   * after construction.
   */
  val holder: Any?

  var receiver: Any? = null

  /**
   * Used by create for kinds that take the lambda argument, so receiver stays null until create
   * assigns it. The 2 given to super is the arity matching Function2.
   */
  constructor(kind: Int, continuation: Continuation<Any?>?, holder: Any?) : super(2, continuation)
  {
    this.kind = kind
    this.holder = holder
  }

  /**
   * Copies a full setup. Kind 14 also calls this directly with a null continuation to build its
   * kind 15 action.
   */
  constructor(receiver: Any?, holder: Any?, continuation: Continuation<Any?>?, kind: Int) : super(2, continuation)
  {
    this.kind = kind
    this.receiver = receiver
    this.holder = holder
  }

  /**
   * For the listed kinds, value becomes the copy's receiver. Kinds 1 to 27 ignore value and reuse
   * receiver and holder. For example, kind 1 keeps its ad view and request whatever value is. Any
   * kind above 28 or below 0, such as 35 or -1, becomes kind 29 with the same captures.
   */
  override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit>
  {
    val continuation = completion as Continuation<Any?>
    return when (kind)
    {
      // these lambdas take their argument in receiver
      0, 5, 6, 10, 13, 20, 21, 28 ->
      {
        val copy = BririVexRecompose(kind, continuation, holder)
        copy.receiver = value
        copy
      }
      in 1..27 -> BririVexRecompose(receiver, holder, continuation, kind)
      else -> BririVexRecompose(receiver, holder, continuation, 29)
    }
  }

  /**
   * p2 must be a Continuation, or the cast throws. Every call runs a fresh copy from create, so
   * this instance's receiver is never overwritten.
   */
  override fun invoke(p1: Any?, p2: Any?): Any?
  {
    val lambda = create(p1, p2 as Continuation<*>) as BririVexRecompose
    return when (kind)
    {
      // These kinds return whatever invokeSuspend computed. Kind 17 is listed too, but its branch
      // yields Unit anyway.
      4, 6, 7, 12, 13, 17 -> lambda.invokeSuspend(Result.success(Unit))
      else ->
      {
        // The remaining kinds run only for their effects: their result is dropped and Unit is
        // returned.
        lambda.invokeSuspend(Result.success(Unit))
        Unit
      }
    }
  }

  /**
   * Each branch calls result.getOrThrow(), so a failed Result rethrows before that branch's
   * effects. No branch suspends, so each run finishes in a single call.
   */
  public override fun invokeSuspend(result: Result<Any?>): Any?
  {
    return when (kind)
    {
      0 ->
      {
        val completion = receiver as StepCompletion
        result.getOrThrow()
        val vm = holder as VerificationViewModel
        val savedStateHandle = vm.savedStateHandle
        // The result is cast with as?, so null or any type other than VerificationState.Loaded
        // skips both writes.
        val savedState = savedStateHandle.a("saved_state:verification") as? VerificationState.Loaded
        if (savedState != null)
        {
          // Success starts the animation with the completion. Every other StepCompletion sets the
          // StepCompletionError navigation event instead.
          if (completion is StepCompletion.Success)
          {
            savedStateHandle.e(savedState.copy(animation = VerificationState.Loaded.Animation.StartAnimation(completion)), "saved_state:verification")
          }
          else
          {
            savedStateHandle.e(savedState.copy(navigationEvent = VerificationState.Loaded.NavigationEvent.StepCompletionError), "saved_state:verification")
          }
        }
        Unit
      }
      1 ->
      {
        result.getOrThrow()
        (receiver as AdManagerAdView).loadAd(holder as AdManagerAdRequest)
        Unit
      }
      2 ->
      {
        // The callback receives true only when the held int is exactly 0. For example, 0 gives
        // true, while 3 or -1 give false.
        result.getOrThrow()
        (receiver as (Boolean) -> Any?).invoke((holder as IntHolder).intValue() == 0)
        Unit
      }
      3 ->
      {
        result.getOrThrow()
        val storage = receiver as LeadFormStorage
        // store is cast here and again for each later key. The seven values go under fixed
        // RealEstateLeadForm_ keys in the order shown.
        val store = storage.store as PreferenceStore
        val input = holder as LeadFormInput
        store.put("RealEstateLeadForm_Name", input.name)
        (storage.store as PreferenceStore).put("RealEstateLeadForm_Email", input.email)
        (storage.store as PreferenceStore).put("RealEstateLeadForm_Phone", input.phone)
        (storage.store as PreferenceStore).put("RealEstateLeadForm_City_Label", input.cityLabel)
        (storage.store as PreferenceStore).put("RealEstateLeadForm_City_Name", input.cityName)
        (storage.store as PreferenceStore).put("RealEstateLeadForm_City_ZipCode", input.cityZipCode)
        (storage.store as PreferenceStore).put("RealEstateLeadForm_ContactBuyerType", input.contactBuyerType)
        Unit
      }
      4 ->
      {
        // The handler's return value is this action's result.
        result.getOrThrow()
        (receiver as AvailabilityHandler).invoke(holder as BririVexState)
      }
      5 ->
      {
        val event = receiver
        result.getOrThrow()
        val activity = holder as DashboardAdsComposeActivity
        // SeeWelvaRex opens the expired ad by its id. SeeAllExpiredAds opens the full list. The
        // navigator is fetched from the provider on every event rather than cached.
        if (event is SeeWelvaRex)
        {
          val navigators = activity.dashboardExpiredAdsNavigators
          activity.startActivity(((navigators.provider as ProviderHandle).get() as ExpiredAdsNavigator).createIntent(activity, event.ad.id))
        }
        else if (event == SeeAllExpiredAds)
        {
          val navigators = activity.dashboardExpiredAdsNavigators
          ExpiredAdsNavigator.openExpiredAds((navigators.provider as ProviderHandle).get() as ExpiredAdsNavigator, activity)
        }
        else
        {
          // Any other event, including null, throws NoWhenBranchMatchedException. Only
          // CloseDashboard finishes the activity.
          if (event != CloseDashboard)
          {
            throw NoWhenBranchMatchedException()
          }
          activity.finish()
        }
        Unit
      }
      6 ->
      {
        result.getOrThrow()
        val request = holder as KbisFileRequest
        val file = runCatching {
          // With directory /d and fileName "42", the path is /d/kbis_42.jpg. A failed cast or an
          // IOException is caught by runCatching and yields null.
          val file = File((request.directory as File).path, "kbis_" + (request.fileName as String) + ".jpg")
          // createNewFile returns false when the file already exists, so an existing file is
          // reused rather than treated as an error.
          file.createNewFile()
          file
        }.getOrNull()
        // Returns the File only if it exists on disk afterwards, otherwise null.
        if (file != null && file.exists()) file else null
      }
      7 ->
      {
        result.getOrThrow()
        val mediator = receiver as N_2<Any?>
        val data = holder as LiveData<Any?>
        val function = CapturingFunction(3, mediator)
        mediator.m(data, ObserverAdapter(function, 4))
        // Whatever k_2 returns becomes this action's result, because invoke passes kind 7 results
        // through.
        k_2(data, mediator)
      }
      8 ->
      {
        result.getOrThrow()
        (receiver as LiveData<Any?>).f(holder as o_2<Any?>)
        Unit
      }
      9 ->
      {
        result.getOrThrow()
        (receiver as LiveData<Any?>).j(holder as P_2<Any?>)
        Unit
      }
      10 ->
      {
        // hasItems becomes true only for a non-empty items list; an empty list sets it to false.
        val state = receiver as ListingItemsState
        result.getOrThrow()
        (holder as ListingController).hasItems = !state.items.isEmpty()
        Unit
      }
      11 ->
      {
        result.getOrThrow()
        (receiver as ResultLauncher).launch((holder as PendingLaunch).input, null)
        Unit
      }
      12 ->
      {
        result.getOrThrow()
        (receiver as CapturingFunction).invoke(holder as EventPayload)
      }
      13 ->
      {
        // Only pair.first is used, as the query, and the second element is ignored. flow is cold,
        // so QueryFlowBlock does not run until the returned flow is collected.
        val pair = receiver as Pair<*, *>
        result.getOrThrow()
        val query = pair.first as String
        val block = QueryFlowBlock(query, holder as DataSource, null)
        flow(block as suspend FlowCollector<Any?>.() -> Unit)
      }
      14 ->
      {
        result.getOrThrow()
        val activity = receiver as VelveLixActivity
        val viewModel = activity.viewModelLazy.value as VelveLixViewModel
        val windowSize = holder as WindowSize
        // Starts a kind 15 action in the view model's scope instead of doing the update here, so
        // the update runs as a job of that scope.
        ScopeJobs.start(viewModel.viewModelScope, BririVexRecompose(viewModel, windowSize, null, 15))
        Unit
      }
      15 ->
      {
        result.getOrThrow()
        val screenSize = (receiver as VelveLixViewModel).screenSize
        val windowSize = holder as WindowSize
        // Checks run from largest to smallest. A size for which isAtLeast(840) is false but
        // isAtLeast(600) is true gives Medium, and one below both gives Small.
        screenSize.update {
          if (windowSize.isAtLeast(840)) ScreenSize.Large else if (windowSize.isAtLeast(600)) ScreenSize.Medium else ScreenSize.Small
        }
        Unit
      }
      16 ->
      {
        val vm = holder as WelreRaViewModel
        result.getOrThrow()
        val uri = (receiver as PickedImage).uri
        if (uri != null)
        {
          vm.cameraEnable.value = false
          val imageFiles = vm.imageFiles
          // The previous confirmed file is deleted before the capture replaces it; otherwise it
          // would stay on disk with no reference. captureFile is not cleared, so both fields then
          // point to the same file.
          imageFiles.confirmedFile?.delete()
          imageFiles.confirmedFile = imageFiles.captureFile
          vm.uiState.update { it.copy(uri = uri) }
          ScopeJobs.start(vm.viewModelScope, WelreRaJob(vm, null))
        }
        else
        {
          // With no uri, the capture is discarded: its file is deleted, the reference is cleared,
          // and the camera is enabled again.
          val imageFiles = vm.imageFiles
          imageFiles.captureFile?.delete()
          imageFiles.captureFile = null
          vm.hasImage.value = false
          vm.cameraEnable.value = true
        }
        Unit
      }
      17 ->
      {
        result.getOrThrow()
        val shown = receiver as Ref.BooleanRef
        // The shared BooleanRef makes ScreenDisplayed go out once. Later runs holding the same ref
        // skip the send.
        if (!shown.element)
        {
          ((holder as ScreenHost).eventSink as EventSink).send(ScreenDisplayed)
          shown.element = true
        }
        Unit
      }
      18 ->
      {
        val vm = holder as MeldeVikSelectionViewModel
        result.getOrThrow()
        // A null event is handed to e as null under the key. Otherwise a new
        // MeldeVikSelectionEventState with both flags false is used, so earlier flags are not
        // carried over.
        val event = receiver as MeldeVikSelectionDetailsEventModel?
        if (event == null)
        {
          vm.savedStateHandle.e(null, "savedState::selectionEvent")
        }
        else
        {
          vm.savedStateHandle.e(MeldeVikSelectionEventState(event, false, false), "savedState::selectionEvent")
        }
        Unit
      }
      19 ->
      {
        val handle = (holder as MeldeVikSelectionFreeViewModel).savedStateHandle
        result.getOrThrow()
        val details = receiver as MeldeVikSelectionDetailsFreeModel?
        if (details == null)
        {
          handle.e(null, "savedState::selectionFree")
        }
        else
        {
          // A non-null model always starts on Page.Main, with Changes(null, null) and both flags
          // false.
          handle.e(MeldeVikSelectionFreeState(details, false, MeldeVikSelectionFreeState.Page.Main, MeldeVikSelectionFreeState.Changes(null, null), false), "savedState::selectionFree")
        }
        Unit
      }
      20 ->
      {
        val event = receiver as CtaEvent?
        result.getOrThrow()
        // A null event throws NoWhenBranchMatchedException.
        if (event !is CtaEvent)
        {
          throw NoWhenBranchMatchedException()
        }
        val ctaViewModel = (holder as AdViewCgCtaFragment).viewModel
        val isEnabled = event.isEnabled
        // Only displayState and isEnabled change. The other fields of the current ui state are
        // kept by copy.
        ctaViewModel.uiState.update { it.copy(displayState = 1, isEnabled = isEnabled) }
        Unit
      }
      21 ->
      {
        val request = receiver as SearchRequestModel
        result.getOrThrow()
        val vm = holder as SearchViewModel
        // The job is launched and not awaited, so this action finishes before the search does.
        vm.viewModelScope.launch(block = SearchCoroutineBlock(vm, request, null, 29) as suspend CoroutineScope.() -> Unit)
        Unit
      }
      22 ->
      {
        result.getOrThrow()
        val fragment: Fragment = receiver as DralaTraSharingDialogFragment
        // The links are copied into a list before bundling.
        val links = ListUtils.toList(((holder as ValueState<*>).value as TenantProfileSharingLinksState).links)
        val pairs = arrayOf<Pair<String, Any?>>(Pair("bundle:tenant_landlord_links", links))
        val bundle = BundleFactory.create(pairs)
        // The bundle is set under request_key:sharing_dialog on the parent fragment manager, so it
        // reaches a result listener registered there for that key.
        fragment.parentFragmentManager.setFragmentResult("request_key:sharing_dialog", bundle)
        Unit
      }
      23 ->
      {
        result.getOrThrow()
        val activity = receiver as BeltaNexAppAuthActivity
        val tokens = holder as Token
        // The access token is saved first, then the refresh token.
        activity.tokenProvider.save(TokenType.AccessToken, tokens.accessToken)
        activity.tokenProvider.save(TokenType.RefreshToken, tokens.refreshToken)
        Unit
      }
      24 ->
      {
        // The job runs in the receiver's lifecycle scope, while the wallet form activity in holder
        // is passed to the job.
        result.getOrThrow()
        (receiver as LifecycleOwner).lifecycleScope.launch(block = WalletFormJob(holder as WalletFormActivity, null) as suspend CoroutineScope.() -> Unit)
        Unit
      }
      25 ->
      {
        result.getOrThrow()
        val callback = receiver as (Int) -> Unit
        // The observed value must be a Number. toInt truncates, so 2.7 becomes 2.
        p_2.o(((holder as ObservedValue<*>).value as Number).toInt(), callback)
        Unit
      }
      26 ->
      {
        result.getOrThrow()
        val vm = receiver as RenveLioViewModel
        val tracker = vm.renveLioTracker
        val ad = holder as Ad
        // The ad event is tracked only for ads whose attributes are not excluded. The apply_click
        // call below runs either way.
        if (!ad.attributes.isExcluded())
        {
          (tracker.adTracker as AdEventTracker).track(ad, "9ezos5")
        }
        val clickTracker = vm.clickTracker
        Oc.P(clickTracker, "apply_click", ad, null, 12)
        Unit
      }
      27 ->
      {
        result.getOrThrow()
        val callback = receiver as (Any) -> Any?
        val stats = holder as ValdeRia
        val counters = stats.counters
        // Five events go out in a fixed order. For example, views 10, contacts 2, favorites 1 and
        // clicks 4 give StatsDisplayed with 10, ViewsDisplayed 10, ContactsDisplayed 2, a
        // thirty-day PeriodDisplayed, then a summary with 10, 1 and 4.
        callback.invoke(StatsDisplayed(stats.adId, counters.views, stats.status))
        val adId = stats.adId
        callback.invoke(ViewsDisplayed(adId, counters.views))
        callback.invoke(ContactsDisplayed(adId, counters.contacts))
        callback.invoke(PeriodDisplayed(StatsPeriod.ThirtyDays, adId, stats.listId))
        callback.invoke(SummaryDisplayed(stats.adId, counters.views, counters.favorites, counters.clicks, stats.listId))
        Unit
      }
      28 ->
      {
        val js = receiver as String
        result.getOrThrow()
        // A null web view makes this a no-op. Otherwise the script runs without a result callback.
        val view = holder as WebView?
        if (view != null)
        {
          view.evaluateJavascript(js, null)
        }
        Unit
      }
      else ->
      {
        result.getOrThrow()
        // The held value must be a Boolean. Only true sets the offset to -1.0f; false leaves the
        // current offset unchanged.
        if ((holder as ValueState<*>).value as Boolean)
        {
          (receiver as OffsetController).setOffset(-1.0f)
        }
        Unit
      }
    }
  }
}
