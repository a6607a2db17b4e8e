/*
 * Runs about thirty unrelated coroutine bodies from one SuspendLambda class, choosing the body by
 * caseIndex and reading its inputs from receiver and payload. A caller builds an instance holding
 * its captured values. The coroutine machinery then calls invoke or create to get a fresh copy
 * bound to a completion, and invokeSuspend runs the body for that case. For some cases create also
 * fills receiver from the invocation's first argument, often the CoroutineScope of a launch or
 * async. The bodies post fragment results, start lifecycle-scoped collectors, read and trim a
 * SQLite notification table, report progress fractions, publish jobs atomically and filter country
 * codes.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package app.compose12

import android.content.ContentValues
import android.net.Uri
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.ads12.ActionHandler
import app.ads12.SafeInvokeLambda
import app.bundles.BundleUtils
import app.checkout.ui.DispatchingSuspendLambda
import androidx.compose.runtime.State
import androidx.compose.runtime.MutableState
import app.consent.choice.RefuseLifecycleCollector
import app.coroutine4.AtomicHolder
import app.deposit.photo2.PelraTiaViewModel
import app.deposit.state.ContentState
import app.deposit.state.ContentStateSuccess
import app.fragment.FragmentBackStackEntry
import app.fragmentresult.FragmentResultHelper
import app.layout5.LayoutSpacer
import app.layout5.ResumeLoaded
import app.livedata.MutableLiveDataHolder
import app.loancalculator.ui.LoanCalculatorNavigationHandler
import app.markers4.CountryCode
import app.network.result.PellalixNotification
import app.notification3.NotificationDatabaseHelper
import app.payment.split.ShowDetail
import app.proposal.securedpayment.OldSecuredPaymentStateCollector
import app.proposal.securedpayment.SecuredPaymentStateCollector
import app.proposal.success.ProposeSecuredPaymentResumeCollector
import app.realestate.content.FunctionObserver
import app.sections.QualadexLifecycleCollector
import app.pelvevia.PelveViaComposeCoroutine
import pelvevia.PelveViaInitCoroutine
import app.solretor.CurrentMarkersObserver
import app.solretor.StateObserverCoroutine
import app.state5.VehicleHistoryReportActions
import app.ui.ComposeList
import ui.compose.util.ComposeUiUtils
import app.ui2.FlowLiveDataBridge
import app.vehicleavailability.success.ResumedNavigationCollector
import app.talsarix.ResumedStateCollector
import fr.ixvator.core.search.Category
import fr.ixvator.core.search.SearchRequestModel
import fr.ixvator.features.adview.verticals.realestate.sales.common.loancalculator.AdViewRealEstateLoanCalculatorFragment
import fr.ixvator.features.jobapplication.JobApplicationActivity
import fr.ixvator.features.jobapplication.JobApplicationViewModel
import fr.ixvator.features.jobapplication.models.JobApplicationUIModel
import fr.ixvator.features.dallano.args.DallaNoArgs
import fr.ixvator.features.login.controller.accountblocked.NewPhoneNumberArguments
import fr.ixvator.features.pubformcontent.ui.SponsoredSectionFormComposeFragment
import fr.ixvator.features.pubformcontent.ui.SponsoredSectionFormFragment
import fr.ixvator.features.pubmapcontent.ui.SponsoredSectionMapFragment
import fr.ixvator.features.realestatelandlorddashboard.ui.profile.CandidateTenantProfileState
import fr.ixvator.features.realestatelandlorddashboard.ui.profile.ProfileNavigator
import fr.ixvator.features.realestatelandlorddashboard.ui.withoutprofile.CandidateWithoutTenantProfileState
import fr.ixvator.features.realestatelandlorddashboard.ui.withoutprofile.SeltaVikDashboardRenvaLinFragment
import fr.ixvator.features.selectpaymentmethod.split.ui.methods.installments.summary.InstallmentsSimulationsDetailFragment
import fr.ixvator.features.selectpaymentmethod.split.ui.methods.installments.summary.InstallmentsSimulationsSummaryFragment
import fr.ixvator.features.vehicleavailability.ui.availability.success.VehicleReservationSuccessFragment
import fr.ixvator.features.vehicleavailability.ui.availability.unavailable.TalsaRixFragment
import fr.ixvator.features.vehicleavailability.ui.qualadex.QualadexActivity
import fr.ixvator.features.vehicleavailability.ui.proposal.OldProposeSecuredPaymentFragment
import fr.ixvator.features.vehicleavailability.ui.proposal.ProposeSecuredPaymentFragment
import fr.ixvator.features.vehicleavailability.ui.proposal.refuse.RefuseSecuredPaymentFragment
import fr.ixvator.features.vehicleavailability.ui.proposal.success.ProposeSecuredPaymentSuccessFragment
import fr.ixvator.features.vehiclehistoryreport.VehicleHistoryReportDialog
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.NoWhenBranchMatchedException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * Suspend lambda whose body is selected by [caseIndex]; [receiver] and [payload] hold its captured values.
 */
class MultiplexedSuspendLambda : SuspendLambda, Function2<Any?, Continuation<*>, Any?> {
    /**
     * Picks the branch in both create and invokeSuspend, so a copy must keep the same value.
     * Values 0 to 28 have their own branch. Any other value reaches the last branch, and create
     * then builds the copy with 29, so 29 and 42 run the same job application body.
     */
    val caseIndex: Int
    /**
     * The second captured value. Its type depends on caseIndex and is cast in each branch, so a
     * mismatched type throws ClassCastException at the cast in create.
     */
    val payload: Any?
    var receiver: Any? = null

    /**
     * Used when both values are known when the lambda is built; argument0 becomes receiver. The
     * arity of 2 passed to super matches the Function2 shape.
     */
    constructor(argument0: Any?, argument1: Any?, completionAny: Continuation<Any?>?, caseIndex: Int) : super(2, completionAny) {
        this.caseIndex = caseIndex
        receiver = argument0
        payload = argument1
    }

    /**
     * Used for cases 9, 10, 11, 20, 22, 24 and 28, whose receiver is not captured. It stays null
     * until create assigns the invocation argument.
     */
    constructor(caseIndex: Int, completionAny: Continuation<Any?>?, argument1: Any?) : super(2, completionAny) {
        this.caseIndex = caseIndex
        payload = argument1
    }

    /**
     * Builds the runnable copy. Each captured value is cast to its expected type first, so a wrong
     * type fails here before any body runs. For 9, 10, 11, 20, 22, 24 and 28 the receiver becomes
     * value, the lambda's first argument. Every other case ignores value and carries over its own
     * receiver.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return when (caseIndex) {
            0 -> MultiplexedSuspendLambda(receiver as ProfileNavigator, payload as CandidateTenantProfileState, completion as Continuation<Any?>, 0)
            1 -> MultiplexedSuspendLambda(receiver as LifecycleOwner, payload as VehicleReservationSuccessFragment, completion as Continuation<Any?>, 1)
            2 -> MultiplexedSuspendLambda(receiver as SeltaVikDashboardRenvaLinFragment, payload as CandidateWithoutTenantProfileState, completion as Continuation<Any?>, 2)
            3 -> MultiplexedSuspendLambda(receiver as LifecycleOwner, payload as TalsaRixFragment, completion as Continuation<Any?>, 3)
            4 -> MultiplexedSuspendLambda(receiver as MutableLiveDataHolder, payload as String, completion as Continuation<Any?>, 4)
            5 -> MultiplexedSuspendLambda(receiver as NotificationDatabaseHelper, payload as String, completion as Continuation<Any?>, 5)
            6 -> MultiplexedSuspendLambda(receiver as NotificationDatabaseHelper, payload as PellalixNotification, completion as Continuation<Any?>, 6)
            7 -> MultiplexedSuspendLambda(receiver as LifecycleOwner, payload as QualadexActivity, completion as Continuation<Any?>, 7)
            8 -> MultiplexedSuspendLambda(receiver as AdViewRealEstateLoanCalculatorFragment, payload as LifecycleOwner, completion as Continuation<Any?>, 8)
            // Here value is the item handed to the lambda, later checked against ShowDetail in
            // invokeSuspend.
            9 -> MultiplexedSuspendLambda(9, completion as Continuation<Any?>, payload as InstallmentsSimulationsSummaryFragment).apply { receiver = value }
            10 -> MultiplexedSuspendLambda(10, completion as Continuation<Any?>, payload as SponsoredSectionFormComposeFragment).apply { receiver = value }
            11 -> MultiplexedSuspendLambda(11, completion as Continuation<Any?>, payload as SponsoredSectionFormFragment).apply { receiver = value }
            12 -> MultiplexedSuspendLambda(receiver as LifecycleOwner, payload as OldProposeSecuredPaymentFragment, completion as Continuation<Any?>, 12)
            13 -> MultiplexedSuspendLambda(receiver as LifecycleOwner, payload as ProposeSecuredPaymentFragment, completion as Continuation<Any?>, 13)
            14 -> MultiplexedSuspendLambda(receiver as LifecycleOwner, payload as RefuseSecuredPaymentFragment, completion as Continuation<Any?>, 14)
            15 -> MultiplexedSuspendLambda(receiver as Function0<Unit>, payload as State<Boolean>, completion as Continuation<Any?>, 15)
            16 -> MultiplexedSuspendLambda(receiver as Function1<Float, Unit>, payload as FragmentBackStackEntry, completion as Continuation<Any?>, 16)
            17 -> MultiplexedSuspendLambda(receiver as Function1<Float, Unit>, payload as DallaNoArgs, completion as Continuation<Any?>, 17)
            18 -> MultiplexedSuspendLambda(receiver as Function1<Float, Unit>, payload as NewPhoneNumberArguments, completion as Continuation<Any?>, 18)
            19 -> MultiplexedSuspendLambda(receiver as LifecycleOwner, payload as ProposeSecuredPaymentSuccessFragment, completion as Continuation<Any?>, 19)
            20 -> {
                val action = payload as ActionHandler
                MultiplexedSuspendLambda(20, completion as Continuation<Any?>, action).apply { receiver = value }
            }
            21 -> {
                val target = receiver as ContentState
                val visibility = payload as MutableState<Boolean>
                MultiplexedSuspendLambda(target, visibility, completion as Continuation<Any?>, 21)
            }
            22 -> {
                val initializer = payload as AtomicHolder
                MultiplexedSuspendLambda(22, completion as Continuation<Any?>, initializer).apply { receiver = value }
            }
            // The country list travels as the receiver and the filter input as the payload; case
            // 23 reads both back in that order.
            23 -> MultiplexedSuspendLambda(receiver as List<*>, payload as ComposeList, completion as Continuation<Any?>, 23)
            24 -> {
                val fragment = payload as SponsoredSectionMapFragment
                MultiplexedSuspendLambda(24, completion as Continuation<Any?>, fragment).apply { receiver = value }
            }
            25 -> MultiplexedSuspendLambda(receiver as VehicleHistoryReportDialog, payload as LifecycleOwner, completion as Continuation<Any?>, 25)
            26 -> MultiplexedSuspendLambda(receiver as PelraTiaViewModel, payload as Uri, completion as Continuation<Any?>, 26)
            27 -> MultiplexedSuspendLambda(receiver as PelraTiaViewModel, payload as List<*>, completion as Continuation<Any?>, 27)
            28 -> {
                val category = payload as Category
                MultiplexedSuspendLambda(28, completion as Continuation<Any?>, category).apply { receiver = value }
            }
            else -> MultiplexedSuspendLambda(receiver as LayoutSpacer?, payload as JobApplicationActivity, completion as Continuation<Any?>, 29)
        }
    }

    /**
     * Always creates a fresh copy and runs its body once with Result.success(Unit) as the starting
     * resume value. No branch body calls a suspend function, so what comes back is the final
     * result.
     */
    override fun invoke(p1: Any?, p2: Continuation<*>): Any? {
        return when (caseIndex) {
            // For 5, 20, 22, 23 and 28 the body's value is returned: a notification or null, a
            // Deferred, a Boolean, a country list and the request model.
            5 -> (create(p1, p2) as MultiplexedSuspendLambda).invokeSuspend(Result.success(Unit))
            20 -> (create(p1, p2) as MultiplexedSuspendLambda).invokeSuspend(Result.success(Unit))
            22 -> (create(p1, p2) as MultiplexedSuspendLambda).invokeSuspend(Result.success(Unit))
            23 -> (create(p1, p2) as MultiplexedSuspendLambda).invokeSuspend(Result.success(Unit))
            28 -> (create(p1, p2) as MultiplexedSuspendLambda).invokeSuspend(Result.success(Unit))
            else -> {
                (create(p1, p2) as MultiplexedSuspendLambda).invokeSuspend(Result.success(Unit))
                Unit
            }
        }
    }

    /**
     * Most branches call result.getOrThrow() first, so a failed resume rethrows before any side
     * effect. Cases 9, 10, 11, 20, 24 and 28 only cast receiver before that call. Cases 15 and 21
     * have no return of their own and reach the final Unit.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? {
        when (caseIndex) {
            0 -> {
                result.getOrThrow()
                val fragment = (receiver as ProfileNavigator).fragment
                val state = payload as CandidateTenantProfileState
                val tenantId = state.tenantId
                val profileVisible = state.isTenantInFavorite
                val pairs = arrayOf(
                    "listing_fragment_result:user_id" to tenantId,
                    "listing_fragment_result:is_favorite" to profileVisible
                )
                // Sends the tenant id and favorite flag under one request key; a listener
                // registered for that key on the fragment's result manager receives the bundle.
                FragmentResultHelper.setResult(BundleUtils.bundleOf(*pairs), fragment, "listing_fragment_result:request_key")
                return Unit
            }
            1 -> {
                result.getOrThrow()
                val owner = receiver as LifecycleOwner
                val fragment = payload as VehicleReservationSuccessFragment
                // The collector is tied to the owner's lifecycleScope, so it is cancelled when
                // that owner is destroyed. The launch returns at once without waiting for the
                // collector.
                owner.lifecycleScope.launch(block = ResumedNavigationCollector(fragment, null))
                return Unit
            }
            2 -> {
                result.getOrThrow()
                val fragment = receiver as SeltaVikDashboardRenvaLinFragment
                val state = payload as CandidateWithoutTenantProfileState
                val tenantId = state.tenantId
                val isVisible = state.isTenantInFavorite
                val args = arrayOf(
                    "listing_fragment_result:user_id" to tenantId,
                    "listing_fragment_result:is_favorite" to isVisible
                )
                // Uses the same keys and request key as case 0, so one listener can handle both
                // profile states.
                FragmentResultHelper.setResult(BundleUtils.bundleOf(*args), fragment, "listing_fragment_result:request_key")
                return Unit
            }
            3 -> {
                result.getOrThrow()
                val owner = receiver as LifecycleOwner
                val fragment = payload as TalsaRixFragment
                owner.lifecycleScope.launch(block = ResumedStateCollector(fragment, null))
                return Unit
            }
            4 -> {
                result.getOrThrow()
                (receiver as MutableLiveDataHolder).events.postValue(payload as String)
                return Unit
            }
            5 -> {
                result.getOrThrow()
                val helper = receiver as NotificationDatabaseHelper
                val notificationId = payload as String
                val db = helper.readableDatabase
                val args = arrayOf(notificationId)
                // The id is bound through the ? placeholder rather than built into the SQL text.
                // Only the first row is used.
                val cursor = db.rawQuery("SELECT * FROM notification WHERE notificationId = ?", args)
                // cursor.use closes the cursor even if parsing throws. No row at all yields null.
                val notification: PellalixNotification? = cursor.use {
                    if (cursor.moveToFirst()) NotificationDatabaseHelper.parseNotification(helper, cursor) else null
                }
                return notification
            }
            6 -> {
                result.getOrThrow()
                val helper = receiver as NotificationDatabaseHelper
                val db = helper.writableDatabase
                val n = payload as PellalixNotification
                // date is the insertion time in milliseconds, which the trim below sorts on. data
                // must be a Map, or the cast throws before anything is written.
                val pairs = arrayOf<Pair<String, Any?>>(
                    "date" to System.currentTimeMillis(),
                    "notificationId" to n.notificationId,
                    "serviceId" to n.serviceId,
                    "requestId" to n.requestId,
                    "userId" to n.userId,
                    "eventId" to n.eventId,
                    "siteName" to n.siteName,
                    "contentType" to n.contentType,
                    "contentId" to n.contentId,
                    "content" to n.content,
                    "product" to n.product,
                    "data" to JSONObject(n.data as Map<*, *>).toString()
                )
                val values = ContentValues(pairs.size)
                // Each value goes to the ContentValues.put overload for its runtime type; for
                // example, the Long date uses put(String, Long). A null becomes putNull. Any other
                // type throws IllegalArgumentException, and the insert never happens.
                pairs.forEach { (key, v) ->
                    when (v) {
                        null -> values.putNull(key)
                        is String -> values.put(key, v)
                        is Int -> values.put(key, v)
                        is Long -> values.put(key, v)
                        is Boolean -> values.put(key, v)
                        is Float -> values.put(key, v)
                        is Double -> values.put(key, v)
                        is ByteArray -> values.put(key, v)
                        is Byte -> values.put(key, v)
                        is Short -> values.put(key, v)
                        else -> throw IllegalArgumentException("Illegal value type ${v.javaClass.canonicalName} for key \"$key\"")
                    }
                }
                // The row id returned by insert is not checked; SQLiteDatabase.insert returns -1
                // on error, and the trim below runs either way.
                db.insert("notification", null, values)
                val limiter = helper.writableDatabase
                // Keeps only the newest rows, ordered by date and then by id so rows from the same
                // millisecond have a stable order. With a limit of 50 and 51 rows, the single
                // oldest row is deleted. A limit of 0 makes the subquery empty, so every row is
                // deleted.
                val whereClause = "id NOT IN (SELECT id FROM notification ORDER BY date DESC, id DESC LIMIT ?)"
                val whereArgs = arrayOf(helper.maxNotificationCount.toString())
                limiter.delete("notification", whereClause, whereArgs)
                return Unit
            }
            7 -> {
                result.getOrThrow()
                val owner = receiver as LifecycleOwner
                val activity = payload as QualadexActivity
                // The collector runs in the owner's lifecycleScope and stops when that owner is
                // destroyed.
                owner.lifecycleScope.launch(block = QualadexLifecycleCollector(activity, null))
                return Unit
            }
            8 -> {
                result.getOrThrow()
                val fragment = receiver as AdViewRealEstateLoanCalculatorFragment
                val owner = payload as LifecycleOwner
                // Navigation events are observed through the bridge for as long as owner is
                // active.
                FlowLiveDataBridge.observe(fragment.viewModel.navigationEvents, owner, LoanCalculatorNavigationHandler(fragment, 1))
                return Unit
            }
            9 -> {
                val simulation = receiver as ShowDetail?
                result.getOrThrow()
                // A null receiver, or anything other than ShowDetail, throws here, so only
                // ShowDetail items reach the sheet code.
                if (simulation !is ShowDetail) throw NoWhenBranchMatchedException()
                val fragment = payload as InstallmentsSimulationsSummaryFragment
                val amount = simulation.amount
                val installments = simulation.installments
                val manager = fragment.childFragmentManager
                val existing = manager.findFragmentByTag("InstallmentsSimulationsDetailFragment")
                // If a sheet with this tag is already in the child manager, nothing is shown, so
                // repeated calls cannot stack a second detail sheet.
                if (existing != null) return Unit
                val detail = InstallmentsSimulationsDetailFragment()
                // amount and installments reach the sheet as its arguments under these two keys.
                ComposeUiUtils.setBottomSheetArguments(detail, "arg:amount" to amount, "arg:installments" to installments)
                detail.show(manager, "InstallmentsSimulationsDetailFragment")
                return Unit
            }
            10 -> {
                val scope = receiver as CoroutineScope
                result.getOrThrow()
                val fragment = payload as SponsoredSectionFormComposeFragment
                // Both collectors run side by side in the scope from the invocation and are
                // cancelled with that scope.
                scope.launch(block = PelveViaComposeCoroutine(fragment, null, 0))
                scope.launch(block = PelveViaComposeCoroutine(fragment, null, 1))
                return Unit
            }
            11 -> {
                val scope = receiver as CoroutineScope
                result.getOrThrow()
                val fragment = payload as SponsoredSectionFormFragment
                // The four coroutines start in order but run concurrently; none waits for another.
                scope.launch(block = PelveViaInitCoroutine(fragment, null, 0))
                scope.launch(block = PelveViaInitCoroutine(fragment, null, 1))
                scope.launch(block = PelveViaInitCoroutine(fragment, null, 2))
                scope.launch(block = PelveViaInitCoroutine(fragment, null, 3))
                return Unit
            }
            12 -> {
                result.getOrThrow()
                val owner = receiver as LifecycleOwner
                val fragment = payload as OldProposeSecuredPaymentFragment
                owner.lifecycleScope.launch(block = OldSecuredPaymentStateCollector(fragment, null))
                return Unit
            }
            13 -> {
                result.getOrThrow()
                val owner = receiver as LifecycleOwner
                val fragment = payload as ProposeSecuredPaymentFragment
                owner.lifecycleScope.launch(block = SecuredPaymentStateCollector(fragment, null))
                return Unit
            }
            14 -> {
                result.getOrThrow()
                val owner = receiver as LifecycleOwner
                val fragment = payload as RefuseSecuredPaymentFragment
                owner.lifecycleScope.launch(block = RefuseLifecycleCollector(fragment, null))
                return Unit
            }
            15 -> {
                result.getOrThrow()
                // Reads the state once at the moment the body runs. The callback fires only if it
                // is true then.
                if ((payload as State<Boolean>).value) {
                    (receiver as Function0<Unit>).invoke()
                }
            }
            16 -> {
                result.getOrThrow()
                val onProgress = receiver as Function1<Float, Unit>
                // getFloat returns 0f when the key is missing, so stepNumber is null only when
                // toBundle() returns null, and requireNotNull then throws
                // IllegalArgumentException.
                val bundle = (payload as FragmentBackStackEntry).arguments.toBundle()
                val stepNumber = bundle?.getFloat("newPassword:stepNumber")
                onProgress.invoke(requireNotNull(stepNumber))
                return Unit
            }
            17 -> {
                result.getOrThrow()
                val onProgress = receiver as Function1<Float, Unit>
                val indicator = (payload as DallaNoArgs).progressBarIndicator
                // Converting to Float before dividing avoids integer division. Step 2 of 4 gives
                // 0.5, not 0. With stepCount 0 the float division gives Infinity, or NaN when the
                // step is also 0.
                onProgress.invoke(indicator.currentStep.toFloat() / indicator.stepCount)
                return Unit
            }
            18 -> {
                result.getOrThrow()
                val onProgress = receiver as Function1<Float, Unit>
                val arguments = payload as NewPhoneNumberArguments
                // Same fraction as case 17. For example, currentStep 1 and stepCount 3 give about
                // 0.333.
                onProgress.invoke(arguments.currentStep.toFloat() / arguments.stepCount)
                return Unit
            }
            19 -> {
                result.getOrThrow()
                val owner = receiver as LifecycleOwner
                val fragment = payload as ProposeSecuredPaymentSuccessFragment
                owner.lifecycleScope.launch(block = ProposeSecuredPaymentResumeCollector(fragment, null))
                return Unit
            }
            20 -> {
                val scope = receiver as CoroutineScope
                result.getOrThrow()
                // Returns the Deferred without awaiting it, and invoke passes it back to the
                // caller for case 20.
                return scope.async(block = SafeInvokeLambda(payload as ActionHandler, null, 1))
            }
            21 -> {
                result.getOrThrow()
                val holder = payload as MutableState<Boolean>
                val state = receiver as ContentState
                val success = state as? ContentStateSuccess
                // The state is set to true only when the content is a success whose data is true;
                // every other state sets false.
                holder.value = if (success != null) success.data else false
            }
            22 -> {
                result.getOrThrow()
                val scope = receiver as CoroutineScope
                val holder = payload as AtomicHolder
                // Takes the previous job and clears the slot in one atomic step, so two callers
                // cannot both take the same old job.
                val oldJob = holder.currentJob.getAndSet(null)
                // The new coroutine is started before it is published, so it can begin running
                // before the compareAndSet below succeeds.
                val mutexJob = scope.launch(block = DispatchingSuspendLambda(oldJob, holder, null, 3))
                // Publish the new job unless another one was stored meanwhile.
                while (!holder.currentJob.compareAndSet(null, mutexJob)) {
                    // If a concurrent caller stored its own job first, this one cancels the job it
                    // launched, reports false and leaves that job in place.
                    if (holder.currentJob.get() != null) {
                        mutexJob.cancel()
                        return false
                    }
                }
                // true means this call's job is now the one stored in currentJob.
                return true
            }
            23 -> {
                result.getOrThrow()
                val codes = receiver as List<CountryCode>
                val input = payload as ComposeList
                val selected = input.selectedCode as CountryCode
                // Looks for the selected code only among entries that also pass the current
                // filter; -1 means none does.
                val matchIndex = codes.indexOfFirst { it.code == selected.code && ComposeList.matches(input, it) }
                val countryCodes: List<CountryCode> = if (matchIndex == -1) {
                    val filtered = codes.filter { ComposeList.matches(input, it) }
                    if (filtered.isEmpty()) {
                        // When no code passes the filter, the full list from allCodes is returned
                        // instead, which requires allCodes to be a Lazy of that list.
                        return (input.allCodes as Lazy<List<CountryCode>>).value
                    }
                    filtered
                } else {
                    // The matching code goes first, followed by the other matches.
                    buildList {
                        // For example, with codes FR, BE, DE, selected BE and a filter that
                        // accepts all three, the result is BE, FR, DE.
                        add(codes[matchIndex])
                        for (code in codes) {
                            // Any entry with the selected code is skipped here, so it appears only
                            // once, at the front.
                            if (code.code != selected.code && ComposeList.matches(input, code)) {
                                add(code)
                            }
                        }
                    }
                }
                return countryCodes
            }
            24 -> {
                val scope = receiver as CoroutineScope
                result.getOrThrow()
                val fragment = payload as SponsoredSectionMapFragment
                // Seven observers start concurrently in the invocation scope and all stop when
                // that scope is cancelled.
                scope.launch(block = StateObserverCoroutine(fragment, null, 0))
                scope.launch(block = CurrentMarkersObserver(fragment, null))
                scope.launch(block = StateObserverCoroutine(fragment, null, 1))
                scope.launch(block = StateObserverCoroutine(fragment, null, 2))
                scope.launch(block = StateObserverCoroutine(fragment, null, 3))
                scope.launch(block = StateObserverCoroutine(fragment, null, 4))
                scope.launch(block = StateObserverCoroutine(fragment, null, 5))
                return Unit
            }
            25 -> {
                result.getOrThrow()
                val fragment = receiver as VehicleHistoryReportDialog
                val owner = payload as LifecycleOwner
                val uiEvents = fragment.viewModel.uiEvents
                // UI events are observed directly as LiveData, while navigation events go through
                // the bridge. Both subscriptions follow owner's lifecycle.
                val observer = FunctionObserver(VehicleHistoryReportActions(fragment, 0), 9)
                uiEvents.observe(owner, observer)
                FlowLiveDataBridge.observe(fragment.viewModel.navigationEvents, owner, VehicleHistoryReportActions(fragment, 1))
                return Unit
            }
            26 -> {
                result.getOrThrow()
                (receiver as PelraTiaViewModel).onPhotosSelected(listOf((payload as Uri).toString()))
                return Unit
            }
            27 -> {
                result.getOrThrow()
                val viewModel = receiver as PelraTiaViewModel
                val uris = payload as List<Uri>
                // Keeps the selection order; an empty list is passed on as an empty list.
                val uriStrings = uris.map { it.toString() }
                viewModel.onPhotosSelected(uriStrings)
                return Unit
            }
            28 -> {
                val requestModel = receiver as SearchRequestModel
                result.getOrThrow()
                // Changes the given request model in place and returns that same object, so the
                // caller sees the new category either way.
                requestModel.category = payload as Category
                return requestModel
            }
            else -> {
                result.getOrThrow()
                val event = receiver as LayoutSpacer?
                if (event is ResumeLoaded) {
                    val activity = payload as JobApplicationActivity
                    val model = activity.viewModel
                    val resumeId = event.resumeId
                    // Copies the current UI model with the loaded resumeId and a resume section
                    // recomputed from that model, then stores it.
                    model.updateUiModel(
                        JobApplicationUIModel.copyWith(
                            model.currentUiModel(), resumeId, null, null, null,
                            JobApplicationViewModel.resumeSection(model.currentUiModel(), null), false, null, 1767
                        )
                    )
                }
                return Unit
            }
        }
        // Only cases 15 and 21 reach this line; every other branch returns its own value.
        return Unit
    }
}
