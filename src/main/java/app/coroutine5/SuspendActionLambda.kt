package app.coroutine5

import Qf0.t_2
import dorritor.AdViewEvent
import dorritor.OpenJobApplication
import fr.ixvator.common.android.extensions.requireString
import androidx.lifecycle.g_2
import androidx.lifecycle.viewModelScope
import app.accountcreation.DallaTraViewModel
import app.ads.actions.DalroTixRepositoryImpl
import app.adview3.AdLoader
import app.biometric.BiometricEnrollmentState
import app.confirm.AgreementConfirmationFailed
import app.confirm.AgreementConfirmed
import app.confirm.ConfirmViewModel
import app.coroutines13.WalletCancelSuccessEventCollector
import app.coroutines13.WalletCancelSuccessViewModel
import app.datastore.DataStoreWriter
import app.deeplink3.DeepLinkNavigator
import app.deeplink3.DeepLinkRouteAction
import app.deeplink3.DeepLinkViewModel
import app.delegates.FunctionAdapter
import app.welletra.CloseEvent
import app.welletra.MeldeVikSelectionFreeViewModel
import app.invocation.FunctionCallLambda
import app.jobs.JobHolder
import app.livedata.LiveDataJobRunner
import app.mediation.MediationReporter
import app.fenlelio.MessagingActivationViewModel
import app.preferences.keys.DisplayNewBadgeForBiometric
import app.refresh.RefreshableSource
import app.outcome.Outcome.Failure
import app.outcome.Outcome.Success
import app.room.tracker.CoroutineLauncher
import app.routing.Screen
import app.search.PublishedAd
import app.search.PublishedAdError
import app.search.SearchRepository
import app.search.filters3.SearchRequestCollector
import app.search.filters3.TaskCoroutine
import app.snackbar2.DefaultSealedVariant
import app.snackbar2.DeletionViewModel
import app.theme2.ThemeViewModel
import app.transaction.TransactionMapper
import app.ralrono.cancel.WalletCancelEffectCollector
import app.ralrono.common.SplitPaymentViewModel
import com.fenlelia.features.theming.Theme
import com.fenlelia.features.theming.ThemingTracker
import com.google.android.gms.internal.ads.aB_2
import com.spotify.confidence.H_2
import fr.ixvator.core.User
import fr.ixvator.core.p2pvehicle.Agreement
import fr.ixvator.features.adview.verticals.holidays.travellerprotection.AdViewTravellerProtectionFragment
import fr.ixvator.features.biometricenrollment.BiometricEnrollmentViewModel
import fr.ixvator.features.velvelix.ui.searchfilters.BundleSearchFiltersFragment
import fr.ixvator.features.feedbacklist.ui.FeedbackListActivity
import fr.ixvator.features.feedbacklist.viewmodel.FeedbackListViewModel
import fr.ixvator.features.daltador.handler.deeplink.DeepLinkHandlerActivity
import fr.ixvator.features.ralrono.ui.cancel.request.WalletCancelRequestFragment
import fr.ixvator.features.ralrono.ui.cancel.success.WalletCancelSuccessFragment
import fr.ixvator.libraries.dalrotix.core.UserJourney
import java.util.UUID
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Suspend block whose body is picked by [kind]; [captured] holds the object the block works on.
 */
class SuspendActionLambda(
    val kind: Int,
    val captured: Any?,
) : suspend (Any?) -> Any? {

    /**
     * Kind 6 is fixed by this constructor, so invoking the object runs the given block and returns
     * its result unchanged; for example SuspendActionLambda { 42 }(null) returns 42.
     */
    constructor(block: suspend () -> Any?) : this(6, block)

    /**
     * Each branch casts captured to the type it needs, unchecked, so pairing a kind with an object
     * of another type throws ClassCastException at that cast when invoke runs, not when the object
     * is built.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(receiver: Any?): Any? {
        // The receiver argument is never read; only kind and captured decide what runs. Kinds 5,
        // 6, 10 and the else branch return their own result, and every other kind falls through to
        // return Unit.
        when (kind) {
            // withContext with EmptyCoroutineContext adds nothing to the caller's context, so the
            // wrapped call keeps the current dispatcher. Its result is discarded.
            0 -> withContext(EmptyCoroutineContext, FunctionCallLambda(captured as () -> Any?, null, 9))
            1 -> {
                val fragment = captured as AdViewTravellerProtectionFragment
                // collect suspends for as long as the events flow keeps emitting, so this kind
                // ends only when that flow completes or the coroutine is cancelled.
                fragment.viewModel.events.collect(FunctionAdapter(13, fragment))
            }
            2 -> (captured as FeedbackListActivity).viewModel.load()
            3 -> {
                val viewModel = captured as SearchRepository
                val state = viewModel.state
                val savedStateHandle = viewModel.savedStateHandle
                // The journey must already be stored under USER_JOURNEY_KEY. If it is missing,
                // requireNotNull throws IllegalArgumentException before any repository call.
                val journey = requireNotNull(savedStateHandle.a("USER_JOURNEY_KEY")) as UserJourney
                val listId = savedStateHandle.requireString("LIST_ID_KEY")
                val repository = viewModel.repositoryProvider.instance as DalroTixRepositoryImpl
                // Only EDITION and PROLONG fetch a response. INSERTION and AD_ACTION throw
                // IllegalStateException, so this kind may only run for those two journeys. The
                // when must cover every journey value, so a new one must be handled here before
                // this compiles.
                val response = when (journey) {
                    UserJourney.EDITION -> repository.getEditionResponse(listId)
                    UserJourney.PROLONG -> repository.getProlongResponse(listId)
                    UserJourney.INSERTION, UserJourney.AD_ACTION ->
                        throw IllegalStateException("PublishedClassifiedResponse is not possible for $journey")
                }
                // Success posts a PublishedAd to state. Failure posts the single PublishedAdError
                // value, which does not carry the failure's detail.
                when (response) {
                    is Success -> {
                        val classified = response.value.classified
                        // id and subject must be non-null, or requireNotNull throws and nothing is
                        // posted to state. categoryId is passed on as it is, null or not.
                        val id = requireNotNull(classified.id)
                        val subject = requireNotNull(classified.subject)
                        val categoryId = classified.categoryId
                        // The list id and journey are read from the saved state again, so the
                        // PublishedAd carries the values the handle holds at this point.
                        val publishedListId = savedStateHandle.requireString("LIST_ID_KEY")
                        val publishedJourney = requireNotNull(savedStateHandle.a("USER_JOURNEY_KEY")) as UserJourney
                        state.l(PublishedAd(id, subject, publishedListId, publishedJourney, categoryId))
                    }
                    is Failure -> state.l(PublishedAdError)
                }
            }
            4 -> (captured as FeedbackListViewModel).load()
            // Kind 5 suspends until the held job finishes, then returns the Unit from join.
            5 -> return (captured as JobHolder).job.join()
            6 -> return (captured as suspend () -> Any?)()
            7 -> {
                val runner = captured as LiveDataJobRunner
                // The check runs 5000 ms after this block starts. An observer count that drops to
                // zero and comes back within that time leaves the job running.
                delay(5000L)
                // Drop the running job once nobody observes the live data any more.
                if ((runner.liveData as g_2).c <= 0) {
                    // Setting the field to null after cancel means the runner no longer holds the
                    // cancelled job.
                    runner.runningJob?.cancel(null)
                    runner.runningJob = null
                }
            }
            8 -> CoroutineLauncher.start(captured as CoroutineLauncher)
            9 -> {
                val viewModel = captured as ConfirmViewModel
                // The loader flag is set to true before the confirm call. Both result branches set
                // it back to false before posting their event.
                viewModel.savedStateHandle.e(true, "saved_state:loader_visibility")
                // The agreement must be present under arg:agreement. Only its id is passed to
                // confirmAgreement.
                val agreement = requireNotNull(viewModel.savedStateHandle.a("arg:agreement")) as Agreement
                when (viewModel.confirmAgreement.execute(agreement.id)) {
                    is Success -> {
                        viewModel.savedStateHandle.e(false, "saved_state:loader_visibility")
                        viewModel.events.l(AgreementConfirmed)
                    }
                    is Failure -> {
                        viewModel.savedStateHandle.e(false, "saved_state:loader_visibility")
                        viewModel.events.l(AgreementConfirmationFailed)
                    }
                }
            }
            // Kind 10 returns whatever refresh returns.
            10 -> return (captured as RefreshableSource).refresh()
            11 -> {
                val loader = captured as AdLoader
                // Both mediation and its ad unit id may be null. The report is sent only when both
                // are present.
                val adUnitId = loader.settings.mediation?.adUnitId()
                if (adUnitId != null) {
                    MediationReporter.report(adUnitId, "display_cr_mediation")
                }
            }
            12 -> {
                val viewModel = captured as OpenJobApplication
                val store = viewModel.store
                // CancellationException is rethrown so cancellation still stops the coroutine. Any
                // other exception is swallowed, and if posting the event throws, trackAdView is
                // skipped.
                try {
                    viewModel.events.l(AdViewEvent(store.ad, store.source, store.referrerInfo))
                    viewModel.tracker.trackAdView(store.ad, store.referrerInfo)
                } catch (ce: CancellationException) {
                    throw ce
                } catch (e: Exception) {
                    // Failures here are ignored.
                }
            }
            13 -> {
                val viewModel = captured as MeldeVikSelectionFreeViewModel
                viewModel.events.emit(CloseEvent)
            }
            14 -> {
                // If the coroutine is cancelled during the 200 ms wait, delay throws
                // CancellationException and loadFeatureMessage is never called.
                delay(200L)
                (captured as MessagingActivationViewModel).loadFeatureMessage()
            }
            15 -> {
                val viewModel = captured as SplitPaymentViewModel
                val paymentRepository = viewModel.paymentRepository
                // The transaction id must be a valid UUID string. Otherwise UUID.fromString throws
                // IllegalArgumentException before any payment call is made.
                val uuid = UUID.fromString(viewModel.currentPaymentRequest().transaction.id)
                val deduction = TransactionMapper.toEWalletDeduction(viewModel.currentPaymentRequest())
                // A null deduction passes a null amount to confirmPayment. The returned state is
                // handed to onPaymentState.
                val state = paymentRepository.confirmPayment(uuid, deduction?.amount)
                viewModel.onPaymentState(state)
            }
            16 -> {
                val fragment = captured as WalletCancelRequestFragment
                // Kinds 16, 22 and 24 have the same shape. Each passes its own view model's stream
                // to t_2.A, and passes a collector built around the same screen object with null
                // and 1.
                t_2.j(
                    t_2.A(fragment.viewModel.effects),
                    WalletCancelEffectCollector(fragment, null, 1)
                )
            }
            17 -> {
                val client = captured as com.spotify.confidence.c_2
                withContext(client.a, com.spotify.confidence.a_2(client, null, 1))
            }
            18 -> {
                val storage = captured as com.spotify.confidence.L
                // getDir creates the events directory if it does not exist yet. Mode 0 is
                // Context.MODE_PRIVATE.
                val directory = storage.a.getDir("events", 0)
                // Hands the files over once the first matching file passes 90% of the size limit.
                if (Cf0.o_2.x(de0.i_2.w(directory), H_2.n).first().length() > storage.b * 0.9) {
                    // The directory is listed again with H_2.o, so the files handed to storage.f
                    // are those present at this second read.
                    val files = Cf0.o_2.J(Cf0.o_2.x(de0.i_2.w(directory), H_2.o))
                    storage.f.m(files)
                }
            }
            19 -> {
                val viewModel = captured as DallaTraViewModel
                // A fresh ui state is built from the view model's current values and emitted to
                // uiState.
                viewModel.uiState.emit(DallaTraViewModel.buildUiState(viewModel))
            }
            // Kinds 20 and 26 write the same key as false. Kind 20 takes the data store from
            // BiometricEnrollmentState, and kind 26 takes it from BiometricEnrollmentViewModel.
            20 -> DataStoreWriter.write(
                (captured as BiometricEnrollmentState).dataStore,
                DisplayNewBadgeForBiometric.KEY,
                false
            )
            21 -> {
                val viewModel = captured as DeletionViewModel
                val key = Screen.DASHBOARD.key
                // The result depends only on whether the DASHBOARD screen key is enabled in the
                // feature source. Enabled posts AVAILABLE, and disabled posts UNAVAILABLE.
                if (viewModel.featureStore.source.isEnabled(key)) {
                    viewModel.state.l(DefaultSealedVariant.AVAILABLE)
                } else {
                    viewModel.state.l(DefaultSealedVariant.UNAVAILABLE)
                }
            }
            22 -> {
                val activity = captured as DeepLinkHandlerActivity
                t_2.j(
                    t_2.A(activity.viewModel.events),
                    DeepLinkNavigator(activity, null, 1)
                )
            }
            23 -> (captured as DeepLinkViewModel).events.m(DeepLinkRouteAction)
            24 -> {
                val fragment = captured as WalletCancelSuccessFragment
                t_2.j(
                    t_2.A(fragment.viewModel.events),
                    WalletCancelSuccessEventCollector(fragment, null, 1)
                )
            }
            25 -> WalletCancelSuccessViewModel.loadState(captured as WalletCancelSuccessViewModel)
            26 -> DataStoreWriter.write(
                (captured as BiometricEnrollmentViewModel).dataStore,
                DisplayNewBadgeForBiometric.KEY,
                false
            )
            27 -> {
                val fragment = captured as BundleSearchFiltersFragment
                // As in kind 1, collect suspends until the searchRequests flow completes or the
                // coroutine is cancelled.
                fragment.viewModel.searchRequests.collect(SearchRequestCollector(fragment))
            }
            28 -> {
                val viewModel = captured as ThemeViewModel
                val savedTheme = t_2.t(viewModel.preferences.themeFlow)
                // The TaskCoroutine with Theme.DEFAULT is launched only when no saved theme is
                // found. When a theme is found, nothing is launched.
                if (savedTheme == null) {
                    val theme = Theme.DEFAULT
                    // The launch goes into viewModelScope, so this block returns without waiting
                    // for it, and the launched work follows the view model's lifetime.
                    viewModel.viewModelScope.launch(block = TaskCoroutine(viewModel, theme, null, 1))
                }
            }
            else -> {
                // The else branch covers kind 29 and every other unmatched value. The captured
                // object's b_4 must be a suspend block that yields a User, or a cast fails.
                val user = ((captured as aB_2).b_4 as suspend () -> Any?)() as User
                // PART is returned when isPart() is true, and PRO is returned in every other case.
                return if (user.isPart()) ThemingTracker.Type.PART else ThemingTracker.Type.PRO
            }
        }
        // Every branch that does not return early ends here with Unit.
        return Unit
    }
}
