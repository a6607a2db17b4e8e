/*
 * Runs one of thirty short suspending tasks, chosen by the integer selector and applied to the
 * object passed with it: ad and profile screens, account and ad deletion, device trust, refunds,
 * consent, wallet balance and background work. The type is a two-argument suspend lambda. invoke
 * asks create for a new instance with the same selector and payload bound to the caller's
 * completion, then runs its invokeSuspend with a success result. invokeSuspend is a resumable
 * state machine: before each suspending call it stores the next resume point in label, and if the
 * call returns COROUTINE_SUSPENDED it returns that marker so the coroutine machinery can call it
 * again later with the call's result. Most tasks make one suspending call, such as emitting an
 * event, collecting a flow or fetching data, and several then branch on an Outcome that is Success
 * or Failure.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.content

import androidx.lifecycle.viewModelScope
import androidx.work.CoroutineWorker
import app.collect.ReferenceCollector
import app.compose.runtime.ObservableState
import app.connectors.InboxPlaceholder
import app.connectors.MessagingInboxViewModel
import app.connectors.MessagingPlaceholderState
import app.consent2.ConsentViewModel
import app.dashboard.DashboardStatsLoader
import app.dashboard.DashboardStatsState
import app.data.stream.IxdeVanViewModel
import app.deleteaccount.model.DeleteAccountEvent
import app.deleteaccount.ui.DeleteAccountViewModel
import app.deletead.DeleteAdFinished
import app.deletead2.DeleteProAdFailed
import app.deletead2.DeleteProAdSucceeded
import app.deletead2.DeleteProAdViewModel
import app.delegate2.AdLoader2
import app.di.CachedProvider
import app.events.EmitterEvent
import app.events.EventEmitter
import app.events.channel.EventChannelOwner
import app.events.channel.ScreenEvent
import maps.MapViewModel
import app.ewallet.parcel.KycLockedState
import app.feature.ads.AdViewProfileAdsMapper
import app.flow.MappedFlow
import app.flow3.FlowKt
import app.flow7.FlowHolder
import app.flowinternal.NoOpCollector
import app.flowops.FlowOperators
import app.format.PriceFormatter
import app.foundation.MutationRunner
import app.welletra.Logger2
import app.leadform.LeadFormViewModel
import app.login4.SocialLoginAdapter
import app.notifications.NotificationRepository
import app.outcome.Outcome.Failure
import app.outcome.Outcome
import app.outcome.Outcome.Success
import app.alvera.viewmodel.ConfirmationCoroutine
import app.alvera.viewmodel.ConfirmationViewModel
import app.photomodification.ConsentEventCollector
import app.photomodification.NavigationEventCollector
import app.photomodification.PhotoModificationState
import adoptions.PhotoModificationViewModel
import app.format.PriceFormat
import app.profileads.ProfileAds
import app.quickreply.AdTimerViewModel
import app.quickreply.FinalErrorStatus
import app.quickreply.QuickReplyNavigation
import app.quickreply.QuickReplyState
import app.quickreply.QuickReplyTimings
import app.quickreply.ResetStatusTimer
import app.quickreply.RetryableErrorStatus
import app.quickreply.SentStatus
import app.quickreply.ServerErrorStatus
import app.quickreply.errors.NotifySellerLimitError
import app.quickreply.errors.NotifySellerNetworkError
import app.quickreply.errors.NotifySellerRedirectError
import app.quickreply.errors.NotifySellerServerError
import app.reference.BoundMethodReference
import app.refundconfirmation.RefundConfirmationEffectCollector
import app.refundform.RefundFormEffectCollector
import app.fenletra.FenleTraEventCollector
import app.fenletra.FenleTraViewModel
import app.navstate.ActiveNavState
import app.navstate.RentalInformationError
import app.rentalprofile.RentalInformationLoaded
import app.navstate.RentalProfileSharingViewModel
import app.rentalprofile.model.LandlordUserId
import app.rentalprofile.model.RentalInformation
import app.zensatix.AdSelectedEvent
import adview.zensatix.ZensaTixViewModel
import app.storage.StoreOperations
import app.storage.keys.StoreEntries
import app.sync2.PreferenceStore
import app.tax.form.Dac7FormViewModel
import fr.ixvator.common.android.StringIdTextResource
import fr.ixvator.common.android.StringTextResource
import fr.ixvator.common.android.TextResource
import app.galnemex.TrustDeviceViewModel
import app.trustdevice.errors.TrustDeviceNetworkFailure
import app.trustdevice.errors.TrustDeviceTechnicalFailure
import app.trustdevice.errors.TrustDeviceUnexpectedFailure
import app.ui.collect.ChangeCollector
import app.ui.input.InputController
import app.dorvovel.RefundEffectCollector
import app.ui.coroutines.RefundViewModel
import com.fenlelia.libraries.dac7.form.Dac7FormActivity
import com.google.android.gms.internal.ads.Oc
import fr.ixvator.core.Price
import fr.ixvator.domains.obvenex.models.navigation.NavigationContext
import fr.ixvator.features.adview.verticals.common.profile.ProfileTrackerViewModel
import fr.ixvator.features.adview.verticals.common.profile.ProfileViewModel
import fr.ixvator.features.adview.verticals.common.profilelite.tortenia.AdViewProfileTorteNiaLiteViewModel
import fr.ixvator.features.adview.verticals.common.profilelite.tortenia.TorteNiaStateCollector
import fr.ixvator.features.consentdialog.ConsentActivity
import fr.ixvator.features.deletead.DeleteAdViewModel
import fr.ixvator.features.login.entities.TrustDeviceEvent
import fr.ixvator.features.login.entities.TrustDeviceState
import fr.ixvator.features.dorvovel.ui.RefundActivity
import fr.ixvator.features.dorvovel.ui.confirmation.RefundConfirmationFragment
import fr.ixvator.features.dorvovel.ui.confirmation.RefundConfirmationViewModel
import fr.ixvator.features.dorvovel.ui.form.RefundFormFragment
import fr.ixvator.features.dorvovel.ui.legal.FenleTraFragment
import fr.ixvator.libraries.adviewdynamicstore.AdViewDynamicStoreHolder
import fr.ixvator.realestatecore.models.rentalmanagement.ProfileAttachment
import fr.ixvator.usecases.ewallet.model.EWalletBalance
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.internal.F_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Shared coroutine body: `_arg` selects the block to run, `payload` is the object it works on.
class SuspendStateMachine(
    val _arg: Int,
    completion: Continuation<Any?>?,
    val payload: Any?
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Unit>, Any?> {
    /**
     * Resume point of the running block: 0 means not started, and each higher value names the
     * suspension point last reached. Every block ends its label dispatch with an else that throws
     * IllegalStateException, so resuming with a label the selected block does not know fails
     * loudly instead of re-running a step.
     */
    var label = 0

    /**
     * Builds the instance that actually runs, so label starts at 0 for every launch. The scope
     * passed as value is ignored. The payload is cast to the type its selector expects, so a
     * payload of the wrong type fails here with ClassCastException rather than partway through the
     * task. Any selector outside 0 to 28, including a negative one, is rebuilt as 29, which
     * matches invokeSuspend, where the same values fall into the final else block.
     */
    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        // The cast is unchecked and only changes the static type so it can be handed to the
        // constructor.
        val continuation = completion as Continuation<Any?>
        return when (_arg) {
            0 -> SuspendStateMachine(0, continuation, payload as ProfileViewModel)
            1 -> SuspendStateMachine(1, continuation, payload as ProfileTrackerViewModel)
            2 -> SuspendStateMachine(2, continuation, payload as DeleteAccountViewModel)
            3 -> SuspendStateMachine(3, continuation, payload as PhotoModificationViewModel)
            4 -> SuspendStateMachine(4, continuation, payload as TrustDeviceViewModel)
            5 -> SuspendStateMachine(5, continuation, payload as MessagingInboxViewModel)
            6 -> SuspendStateMachine(6, continuation, payload as DashboardStatsState)
            7 -> SuspendStateMachine(7, continuation, payload as EventEmitter)
            8 -> SuspendStateMachine(8, continuation, payload as InputController)
            9 -> SuspendStateMachine(9, continuation, payload as DashboardStatsLoader)
            10 -> SuspendStateMachine(10, continuation, payload as CoroutineWorker)
            11 -> SuspendStateMachine(11, continuation, payload as AdTimerViewModel)
            12 -> SuspendStateMachine(12, continuation, payload as AdViewProfileTorteNiaLiteViewModel)
            13 -> SuspendStateMachine(13, continuation, payload as DeleteAdViewModel)
            14 -> SuspendStateMachine(14, continuation, payload as Dac7FormActivity)
            15 -> SuspendStateMachine(15, continuation, payload as IxdeVanViewModel)
            16 -> SuspendStateMachine(16, continuation, payload as RentalProfileSharingViewModel)
            17 -> SuspendStateMachine(17, continuation, payload as MapViewModel)
            18 -> SuspendStateMachine(18, continuation, payload as ConfirmationViewModel)
            19 -> SuspendStateMachine(19, continuation, payload as SocialLoginAdapter)
            20 -> SuspendStateMachine(20, continuation, payload as LeadFormViewModel)
            21 -> SuspendStateMachine(21, continuation, payload as RefundActivity)
            22 -> SuspendStateMachine(22, continuation, payload as ConsentActivity)
            23 -> SuspendStateMachine(23, continuation, payload as RefundConfirmationFragment)
            24 -> SuspendStateMachine(24, continuation, payload as EventChannelOwner)
            25 -> SuspendStateMachine(25, continuation, payload as RefundFormFragment)
            26 -> SuspendStateMachine(26, continuation, payload as ConsentViewModel)
            27 -> SuspendStateMachine(27, continuation, payload as DeleteProAdViewModel)
            28 -> SuspendStateMachine(28, continuation, payload as FenleTraFragment)
            else -> SuspendStateMachine(29, continuation, payload as ZensaTixViewModel)
        }
    }

    /**
     * The first step runs synchronously inside this call, so the caller gets back either the
     * block's finished value or COROUTINE_SUSPENDED if it stopped at a suspension point.
     */
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        (create(scope, completion) as SuspendStateMachine).invokeSuspend(Result.success(Unit))

    /**
     * Called first by invoke and then again on each resume. The selector picks the block and label
     * picks where to continue inside it. result carries the value or exception of the suspending
     * call that was pending.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? {
        // Cached so every suspension check compares by identity against the single marker object.
        val coroutineSuspended = COROUTINE_SUSPENDED
        // Each block casts this to its own expected type. A mismatch throws ClassCastException,
        // which is not caught outside the logging try blocks of selector 0.
        val arg = payload
        when (_arg) {
            // Loads the other ads for a profile. It reads three values from the current ad, hands
            // them to events.fetch and, on Success, maps the ProfileAds result into ads.
            // Non-cancellation exceptions in any step are logged and end the task with Unit.
            // Example: an ad whose category is null throws IllegalArgumentException at the second
            // lookup, the catch logs it, and fetch is never called.
            0 -> {
                val mapState = arg as ProfileViewModel
                val mapState2 = mapState.mapState
                // Set either by the direct return of fetch or, after a resume, from result, so
                // both paths reach the same Outcome handling below.
                var success: Any? = null
                when (this.label) {
                    0 -> {
                        // At label 0 this only rethrows if the coroutine was started with a failed
                        // result.
                        result.getOrThrow()
                        try {
                            val events = mapState.events
                            // Despite the names, userId holds the ad's own id and adId holds its
                            // category id. Each null check throws inside the try, so missing data
                            // is logged rather than crashing the coroutine.
                            val userId = (mapState2 as AdViewDynamicStoreHolder).getAd().id
                                ?: throw IllegalArgumentException("Required value was null.")
                            val adId = mapState2.getAd().category?.id
                                ?: throw IllegalArgumentException("Required value was null.")
                            val ownerId = mapState2.getAd().ownerId
                                ?: throw IllegalArgumentException("Required value was null.")
                            // The label is stored before the call so that, if fetch suspends, the
                            // resume lands in branch 1.
                            this.label = 1
                            // The constant 4 and the three ids go to fetch with this instance as
                            // the continuation.
                            success = events.fetch(4, this, userId, adId, ownerId)
                            if (success === coroutineSuspended) {
                                return coroutineSuspended
                            }
                        } catch (e: CancellationException) {
                            // Caught before the generic Exception clause so cancellation still
                            // propagates instead of being logged and swallowed.
                            throw e
                        } catch (e: Exception) {
                            // Logged through the shared Logger2 instance. The task then ends
                            // normally, so a failed lookup produces no state change and no crash.
                            Logger2.getInstance().logException(e)
                            return Unit
                        }
                    }
                    // Resumed after fetch suspended. A failure inside fetch is rethrown here by
                    // getOrThrow and then logged by the same rules as the first step.
                    1 -> {
                        try {
                            success = result.getOrThrow()
                        } catch (e: CancellationException) {
                            throw e
                        } catch (e: Exception) {
                            Logger2.getInstance().logException(e)
                            return Unit
                        }
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Runs for both the direct and the resumed path. Cast errors and mapping errors
                // are logged in the same way as fetch errors.
                try {
                    // A Failure is ignored without touching ads. Any other type throws
                    // NoWhenBranchMatchedException, which is itself an Exception and so is logged
                    // by the catch below.
                    val outcome = success as Outcome
                    if (outcome is Success) {
                        // The ProfileAds value is converted by AdViewProfileAdsMapper before it is
                        // passed to ads.
                        mapState.ads.l(AdViewProfileAdsMapper.map(outcome.value as ProfileAds))
                    } else if (outcome !is Failure) {
                        throw NoWhenBranchMatchedException()
                    }
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    Logger2.getInstance().logException(e)
                    return Unit
                }
                return Unit
            }
            // Passes the current ad from the ad store, with the tracker, to tracker.U. The
            // returned value is discarded, and only suspension is checked.
            1 -> {
                when (this.label) {
                    0 -> {
                        result.getOrThrow()
                        arg as ProfileTrackerViewModel
                        val tracker = arg.tracker
                        val ad = (arg.adStore as AdViewDynamicStoreHolder).getAd()
                        this.label = 1
                        if (tracker.U(ad, this) === coroutineSuspended) {
                            return coroutineSuspended
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            // Emits DeleteAccountEvent.CLOSE on the view model's events and finishes once emit
            // completes. An exception from emit comes back through getOrThrow in branch 1.
            2 -> {
                when (this.label) {
                    0 -> {
                        result.getOrThrow()
                        val events = (arg as DeleteAccountViewModel).events
                        this.label = 1
                        if (events.emit(DeleteAccountEvent.CLOSE, this) === coroutineSuspended) {
                            return coroutineSuspended
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            // Looks up the navigation context and tracks its user journey only when the photo
            // state has no photos and no uploads. Label 1 follows the context lookup and label 2
            // follows the tracking call. Example: photoCount 0 with uploadCount 1 returns at the
            // second check, and the provider is never asked.
            3 -> {
                arg as PhotoModificationViewModel
                val builder = arg.state
                val tmp1: Any?
                when (this.label) {
                    0 -> {
                        result.getOrThrow()
                        // Both counts are read from the state's current value at the moment the
                        // block starts, not observed over time.
                        if ((builder.value as PhotoModificationState).photoCount != 0) {
                            return Unit
                        } else if ((builder.value as PhotoModificationState).uploadCount != 0) {
                            return Unit
                        } else {
                            // The journey tracker is reached only after both counts were found to
                            // be 0.
                            val contextProvider = arg.navigationContextProvider
                            this.label = 1
                            tmp1 = contextProvider.get(this)
                            if (tmp1 === coroutineSuspended) {
                                return coroutineSuspended
                            }
                        }
                    }
                    1 -> {
                        tmp1 = result.getOrThrow()
                    }
                    // Tracking finished after a suspension, and nothing follows it, so the block
                    // ends here.
                    2 -> {
                        result.getOrThrow()
                        return Unit
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // A null context ends the task quietly, and so does a null userJourney on the next
                // line.
                val context = tmp1 as NavigationContext? ?: return Unit

                val userJourney = context.userJourney ?: return Unit
                val journeyTracker = arg.journeyTracker
                this.label = 2
                // Completing without suspension ends the block at once. Otherwise it resumes later
                // in branch 2.
                if (journeyTracker.track(userJourney, this) !== coroutineSuspended) {
                    return Unit
                } else {
                    return coroutineSuspended
                }
            }
            // Runs the trust-device use case with true, turns its Outcome into a TrustDeviceEvent
            // and saves a TrustDeviceState holding false and that event under the key
            // "handle:trustDeviceState". Success becomes DeviceTrusted. Among failures, a network
            // failure becomes NetworkError, while technical and unexpected failures both become
            // TechnicalError.
            4 -> {
                val trustDeviceViewModel = arg as TrustDeviceViewModel
                val tmp1: Any?
                when (this.label) {
                    0 -> {
                        result.getOrThrow()
                        val booleanProvider = trustDeviceViewModel.trustDeviceUseCase
                        this.label = 1
                        // The result may come back directly or later through branch 1. Both paths
                        // then reach the same Outcome handling.
                        tmp1 = booleanProvider.invoke(true, this)
                        if (tmp1 === coroutineSuspended) {
                            return coroutineSuspended
                        }
                    }
                    1 -> {
                        tmp1 = result.getOrThrow()
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // A value that is not an Outcome fails here with ClassCastException, and nothing
                // is saved.
                val outcome = tmp1 as Outcome
                val event: TrustDeviceEvent
                if (outcome is Success) {
                    trustDeviceViewModel.stateStore.state.value
                    event = TrustDeviceEvent.DeviceTrusted
                    trustDeviceViewModel.stateSaver.save(TrustDeviceState(false, event), "handle:trustDeviceState")
                } else if (outcome is Failure) {
                    val error = outcome.error
                    trustDeviceViewModel.stateStore.state.value
                    // Any error type other than the three listed throws
                    // NoWhenBranchMatchedException before save, so the stored state is left
                    // unchanged.
                    event = when (error) {
                        is TrustDeviceNetworkFailure -> TrustDeviceEvent.NetworkError
                        is TrustDeviceTechnicalFailure -> TrustDeviceEvent.TechnicalError
                        is TrustDeviceUnexpectedFailure -> TrustDeviceEvent.TechnicalError
                        else -> throw NoWhenBranchMatchedException()
                    }
                    trustDeviceViewModel.stateSaver.save(TrustDeviceState(false, event), "handle:trustDeviceState")
                } else {
                    throw NoWhenBranchMatchedException()
                }
                return Unit
            }
            // Sets the inbox placeholder from an availability check: true gives AVAILABLE and
            // false gives UNAVAILABLE. Only the placeholder field of the current
            // MessagingPlaceholderState is replaced.
            5 -> {
                arg as MessagingInboxViewModel
                val builder = arg.state
                val tmp1: Any?
                when (this.label) {
                    0 -> {
                        result.getOrThrow()
                        val availabilityChecker = arg.availabilityChecker
                        this.label = 1
                        tmp1 = availabilityChecker.isAvailable(this)
                        if (tmp1 === coroutineSuspended) {
                            return coroutineSuspended
                        }
                    }
                    1 -> {
                        tmp1 = result.getOrThrow()
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // A non-Boolean result throws ClassCastException here.
                val available = tmp1 as Boolean
                val placeholder = if (available) InboxPlaceholder.AVAILABLE else InboxPlaceholder.UNAVAILABLE
                // Read-copy-compareAndSet loop: the copy is written only if the value read is
                // still current, otherwise it retries. An update made by someone else between the
                // read and the write is therefore not overwritten.
                while (true) {
                    val current = builder.value
                    val updated = (current as MessagingPlaceholderState).copy(placeholder = placeholder)
                    if (builder.compareAndSet(current, updated)) {
                        break
                    }
                }
                return Unit
            }
            // Loads dashboard statistics only when isLoaded is false. In that case it hands target
            // and a new DashboardStatsLoader to MutationRunner.run. When isLoaded is already true
            // the block ends without any call.
            6 -> {
                arg as DashboardStatsState
                when (this.label) {
                    0 -> {
                        result.getOrThrow()
                        val isStoreReadyList = arg.isLoaded
                        // Cast to ObservableState<Boolean>. A different holder type fails with
                        // ClassCastException.
                        val mutableStatesListLoading = isStoreReadyList as ObservableState<Boolean>
                        if (!mutableStatesListLoading.value) {
                            val listFacadeFlowProvider = arg.target
                            // The same loader type is the payload of selector 9, whose block calls
                            // its invoke.
                            val loader = DashboardStatsLoader(0, null, arg)
                            this.label = 1
                            // Returns Unit directly when run completes without suspending, or Unit
                            // later from branch 1 after a resume.
                            if (MutationRunner.run(listFacadeFlowProvider, loader, this) === coroutineSuspended) {
                                return coroutineSuspended
                            } else {
                                return Unit
                            }
                        } else {
                            return Unit
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            // Emits the EmitterEvent object once on the emitter's events and finishes when emit
            // returns.
            7 -> {
                when (this.label) {
                    0 -> {
                        result.getOrThrow()
                        val events = (arg as EventEmitter).events
                        this.label = 1
                        if (events.emit(EmitterEvent, this) === coroutineSuspended) {
                            return coroutineSuspended
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            // Collects the controller's source changes with a ChangeCollector built from 2, a new
            // F_2 and the controller. The block finishes only when that flow completes or throws.
            8 -> {
                arg as InputController
                when (this.label) {
                    0 -> {
                        result.getOrThrow()
                        // A new F_2 is created for each run, so consecutive launches do not share
                        // it.
                        val ref = F_2()
                        val changes = arg.source.changes()
                        val collector = ChangeCollector(2, ref, arg)
                        this.label = 1
                        if (changes.collect(collector, this) === coroutineSuspended) {
                            return coroutineSuspended
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            // Runs the payload's own invoke and discards its value. It finishes with Unit once
            // invoke completes.
            9 -> {
                when (this.label) {
                    0 -> {
                        result.getOrThrow()
                        arg as DashboardStatsLoader
                        this.label = 1
                        if (arg.invoke(this) === coroutineSuspended) {
                            return coroutineSuspended
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            // Fetches the worker's foreground info. This is the only block that returns the
            // suspending call's value instead of Unit, so the caller of invoke or the completion
            // receives the foreground info object itself.
            10 -> {
                val tmp1: Any?
                when (this.label) {
                    0 -> {
                        result.getOrThrow()
                        this.label = 1
                        // The label was set just before, so a suspended call resumes in branch 1,
                        // whose result is returned unchanged.
                        val foregroundInfo = (arg as CoroutineWorker).getForegroundInfo(this)
                        tmp1 = if (foregroundInfo === coroutineSuspended) {
                            return coroutineSuspended
                        } else {
                            foregroundInfo
                        }
                    }
                    1 -> {
                        tmp1 = result.getOrThrow()
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return tmp1
            }
            // Notifies the seller of an ad and updates the quick-reply state. Success starts a
            // reset timer of SUCCESS_DURATION, forbids retry, sets SentStatus and records a
            // tracking call. Failure starts a timer of ERROR_DURATION, then sets retry and status
            // by error type.
            11 -> {
                arg as AdTimerViewModel
                val tmp1: Any?
                when (this.label) {
                    0 -> {
                        result.getOrThrow()
                        val adTimerRepositoryProvider = arg.repositoryProvider
                        // A null ad id throws IllegalArgumentException outside any try, so it ends
                        // the coroutine with that exception and nothing is notified.
                        val adId = arg.ad.id ?: throw IllegalArgumentException("Required value was null.")
                        this.label = 1
                        tmp1 = (adTimerRepositoryProvider.b as NotificationRepository).notifySeller(adId, this)
                        if (tmp1 === coroutineSuspended) {
                            return coroutineSuspended
                        }
                    }
                    1 -> {
                        tmp1 = result.getOrThrow()
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Named success but it may hold a Failure. isSuccess records which branch ran, so
                // the failure handling below runs only when the first check was not Success.
                val success = tmp1 as Outcome
                val isSuccess = success is Success
                if (success is Success) {
                    // Launched in viewModelScope with a new ResetStatusTimer, so it outlives this
                    // block and is cancelled with the view model's scope.
                    val resetJob = arg.viewModelScope.launch(
                        block = ResetStatusTimer(QuickReplyTimings.SUCCESS_DURATION, arg, null, 0)
                    )
                    // The launched job is stored through the first delegated property, replacing
                    // whatever job that property held before.
                    arg.resetJobDelegate.setValue(AdTimerViewModel.delegatedProperties[0], resetJob)
                    arg.isRetryAllowed = false
                    val providingStateFlow = arg.state
                    while (true) {
                        val current = providingStateFlow.value
                        val updated = (current as QuickReplyState).copy(status = SentStatus)
                        if (providingStateFlow.compareAndSet(current, updated)) {
                            break
                        }
                    }
                    // The tracker, the event name, the ad and the constants are passed to Oc.P
                    // after the status has been written.
                    Oc.P(arg.tracker, "notification_sent_succeed", arg.ad, "seller_notification", 8)
                } else if (success !is Failure) {
                    throw NoWhenBranchMatchedException()
                }

                // This second check is reached for Failure only, because Success was already
                // handled and any other type threw above.
                if (!isSuccess) {
                    if (success !is Failure) {
                        throw NoWhenBranchMatchedException()
                    }
                    val error = success.error
                    val providingStateFlow = arg.state
                    // The error timer is launched and stored before the error is classified.
                    val resetJob = arg.viewModelScope.launch(
                        block = ResetStatusTimer(QuickReplyTimings.ERROR_DURATION, arg, null, 0)
                    )
                    arg.resetJobDelegate.setValue(AdTimerViewModel.delegatedProperties[0], resetJob)
                    // Redirect: no retry, a QuickReplyNavigation event, and a null status, so the
                    // state stays as it was. Network: RetryableErrorStatus with retry allowed.
                    // Server: ServerErrorStatus with retry allowed. Limit: FinalErrorStatus with
                    // retry forbidden.
                    val status = when (error) {
                        is NotifySellerRedirectError -> {
                            arg.isRetryAllowed = false
                            // QuickReplyNavigation goes to navigationEvents instead of changing
                            // the status.
                            arg.navigationEvents.l(QuickReplyNavigation)
                            null
                        }
                        is NotifySellerNetworkError -> {
                            arg.isRetryAllowed = true
                            RetryableErrorStatus
                        }
                        is NotifySellerServerError -> {
                            arg.isRetryAllowed = true
                            ServerErrorStatus
                        }
                        is NotifySellerLimitError -> {
                            arg.isRetryAllowed = false
                            FinalErrorStatus
                        }
                        else -> throw NoWhenBranchMatchedException()
                    }
                    // Skipped for a redirect. For other errors it uses the same compareAndSet loop
                    // as the success path, changing only status.
                    if (status != null) {
                        while (true) {
                            val current = providingStateFlow.value
                            val updated = (current as QuickReplyState).copy(status = status)
                            if (providingStateFlow.compareAndSet(current, updated)) {
                                break
                            }
                        }
                    }
                }
                return Unit
            }
            // Loads TorteNia data, then passes the store's updates and a TorteNiaStateCollector to
            // FlowKt.j. The collection starts only after the load has returned.
            12 -> {
                arg as AdViewProfileTorteNiaLiteViewModel
                when (this.label) {
                    0 -> {
                        result.getOrThrow()
                        this.label = 1
                        // Uses the companion loadTorteNia with the view model. Label 1 resumes
                        // after it and continues to the collection below.
                        if (AdViewProfileTorteNiaLiteViewModel.loadTorteNia(arg, this) === coroutineSuspended) {
                            return coroutineSuspended
                        }
                    }
                    1 -> result.getOrThrow()
                    // The FlowKt.j call returned after a suspension, so the block ends.
                    2 -> {
                        result.getOrThrow()
                        return Unit
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Reached both directly after the load and from a resume at label 1.
                val updates = arg.torteNiaStore.updates
                val collector = TorteNiaStateCollector(arg, null)
                this.label = 2

                if (FlowKt.j(updates, collector, this) !== coroutineSuspended) {
                    return Unit
                } else {
                    return coroutineSuspended
                }
            }
            // Emits DeleteAdFinished once on the delete view model's events.
            13 -> {
                when (this.label) {
                    0 -> {
                        result.getOrThrow()
                        val events = (arg as DeleteAdViewModel).events
                        this.label = 1
                        if (events.emit(DeleteAdFinished, this) === coroutineSuspended) {
                            return coroutineSuspended
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            // Takes the Dac7 form view model from the activity's lazy holder and passes its events
            // with a NavigationEventCollector to FlowKt.j. The task lasts as long as that call.
            14 -> {
                when (this.label) {
                    0 -> {
                        result.getOrThrow()
                        arg as Dac7FormActivity
                        // Reading viewModelLazy.value creates the view model if this is the first
                        // access.
                        val events = (arg.viewModelLazy.value as Dac7FormViewModel).events
                        val collector = NavigationEventCollector(2, null, arg)
                        this.label = 1
                        if (FlowKt.j(events, collector, this) === coroutineSuspended) {
                            return coroutineSuspended
                        } else {
                            return Unit
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            // Calls the refresher's refresh and finishes when it completes. Its return value is
            // ignored.
            15 -> {
                when (this.label) {
                    0 -> {
                        result.getOrThrow()
                        val refresher = (arg as IxdeVanViewModel).refresher
                        this.label = 1
                        if (refresher.refresh(this) === coroutineSuspended) {
                            return coroutineSuspended
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            // Loads the rental information for the landlord stored in saved state and publishes
            // it. ActiveNavState goes to state first. Success passes RentalInformationLoaded to
            // state and sets attachment PROFILE_DOCUMENTS when documents exist, otherwise
            // PROFILE_ON. Failure passes RentalInformationError with the error.
            16 -> {
                arg as RentalProfileSharingViewModel
                val liveData = arg.state

                val tmp1: Any?
                when (this.label) {
                    0 -> {
                        result.getOrThrow()
                        // Passed before the fetch, so whatever observes state sees this value
                        // while the fetch is in progress.
                        liveData.l(ActiveNavState)
                        val useCase = arg.rentalInformationUseCase
                        // A missing "saved_state:landlord_user_id" throws IllegalArgumentException
                        // after ActiveNavState has already been passed. A non-String value throws
                        // ClassCastException on the next line.
                        val id = arg.savedState.read("saved_state:landlord_user_id")
                            ?: throw IllegalArgumentException("Required value was null.")
                        val s = LandlordUserId(id as String)
                        this.label = 1
                        tmp1 = useCase.fetch(s, this)
                        if (tmp1 === coroutineSuspended) {
                            return coroutineSuspended
                        }
                    }
                    1 -> {
                        tmp1 = result.getOrThrow()
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }

                // Success and Failure are handled in two separate checks driven by isSuccess. Any
                // other type throws NoWhenBranchMatchedException in the first check.
                val outcome = tmp1 as Outcome
                val isSuccess = outcome is Success
                if (outcome is Success) {
                    val information = outcome.value as RentalInformation
                    liveData.l(RentalInformationLoaded(information))
                    // Example: information with hasDocuments true gives PROFILE_DOCUMENTS, and
                    // false gives PROFILE_ON.
                    arg.attachmentState.update(
                        if (information.hasDocuments) ProfileAttachment.PROFILE_DOCUMENTS else ProfileAttachment.PROFILE_ON
                    )
                } else if (outcome !is Failure) {
                    throw NoWhenBranchMatchedException()
                }
                if (!isSuccess) {
                    if (outcome is Failure) {
                        val error = outcome.error
                        liveData.l(RentalInformationError(error))
                    } else {
                        throw NoWhenBranchMatchedException()
                    }
                }
                return Unit
            }
            // Fetches the e-wallet balance and passes a text resource for it to balance. Success
            // shows the amount formatted in cents. A Failure equal to KycLockedState.EMPTY shows
            // Price(0) in the same format. A Failure equal to KycLockedState.ERROR shows a string
            // resource with no arguments.
            17 -> {
                arg as MapViewModel
                val balanceData = arg.balance

                val tmp1: Any?
                when (this.label) {
                    0 -> {
                        result.getOrThrow()
                        this.label = 1
                        // The Outcome comes from eWalletClient.t, either directly or after a
                        // resume through branch 1.
                        tmp1 = arg.eWalletClient.t(this)
                        if (tmp1 === coroutineSuspended) {
                            return coroutineSuspended
                        }
                    }
                    1 -> {
                        tmp1 = result.getOrThrow()
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }

                val outcome = tmp1 as Outcome
                val isSuccess = outcome is Success
                if (outcome is Success) {
                    val value = outcome.value as EWalletBalance
                    val data = balanceData
                    // Wrapped in StringTextResource because the formatter returns ready text. The
                    // error case below uses a resource id instead.
                    val resource =
                        StringTextResource(
                            PriceFormatter.format(
                                value.amount,
                                PriceFormat.CENTS,
                                false,
                                6
                            )
                        )
                    data.l(resource)
                } else if (outcome !is Failure) {
                    throw NoWhenBranchMatchedException()
                }
                if (!isSuccess) {
                    if (outcome is Failure) {
                        val error = outcome.error
                        val data = balanceData
                        val resource: TextResource
                        // The error is compared by equality with the two KycLockedState constants.
                        // Any other value throws NoWhenBranchMatchedException, and balance is not
                        // changed.
                        if (error == KycLockedState.EMPTY) {
                            resource = StringTextResource(
                                PriceFormatter.format(
                                    Price(0),
                                    PriceFormat.CENTS,
                                    false,
                                    6
                                )
                            )
                        } else if (error == KycLockedState.ERROR) {
                            // The string resource is passed with an empty argument list.
                            resource = StringIdTextResource(
                                2132082736,
                                arrayOf<Any>().toList()
                            )
                        } else {
                            throw NoWhenBranchMatchedException()
                        }
                        data.l(resource)
                    } else {
                        throw NoWhenBranchMatchedException()
                    }
                }
                return Unit
            }
            // Builds a MappedFlow from the confirmation use case's cached flow and passes it, with
            // a ConfirmationCoroutine collector, to FlowKt.j. The block finishes when that call
            // completes.
            18 -> {
                arg as ConfirmationViewModel

                val tmp1: Any?
                when (this.label) {
                    0 -> {
                        result.getOrThrow()
                        val useCase = arg.confirmationUseCase
                        this.label = 1
                        // The use case's provider must be a CachedProvider whose value is a
                        // FlowHolder. Otherwise ClassCastException is thrown.
                        val source = ((useCase.provider as CachedProvider).value as FlowHolder).flow
                        tmp1 = MappedFlow(3, source, useCase)
                        if (tmp1 === coroutineSuspended) {
                            return coroutineSuspended
                        }
                    }
                    1 -> {
                        tmp1 = result.getOrThrow()
                    }
                    // FlowKt.j returned after a suspension, and nothing follows it.
                    2 -> {
                        result.getOrThrow()
                        return Unit
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }

                // Reached from the first step or from a label-1 resume, with tmp1 holding the flow
                // to collect.
                val collector = ConfirmationCoroutine(arg, null)
                this.label = 2
                if (FlowKt.j(tmp1, collector, this) !== coroutineSuspended) {
                    return Unit
                } else {
                    return coroutineSuspended
                }
            }
            // Updates StoreEntries.LOGIN_STATE in the preference store reached through the
            // adapter's store holder, then finishes.
            19 -> {
                when (this.label) {
                    0 -> {
                        result.getOrThrow()
                        // Both casts must hold: storeHolder is an AdLoader2 and its store a
                        // PreferenceStore. Otherwise ClassCastException is thrown before any
                        // update.
                        val adLoader2 = (arg as SocialLoginAdapter).storeHolder as AdLoader2
                        val store = adLoader2.store as PreferenceStore
                        this.label = 1
                        val updated = StoreOperations.update(store, StoreEntries.LOGIN_STATE, this)
                        if (updated === coroutineSuspended) {
                            return coroutineSuspended
                        } else {
                            return Unit
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            // Feeds city search queries to the view model's fetchCityAutocompleteResults. The
            // queries are first passed through FlowOperators.debounce with 300L, then collected
            // for as long as the flow runs.
            20 -> {
                arg as LeadFormViewModel

                when (this.label) {
                    0 -> {
                        result.getOrThrow()
                        val queries = FlowOperators.debounce(arg.cityQueries, 300L)
                        this.label = 1
                        // ReferenceCollector wraps a bound reference to
                        // fetchCityAutocompleteResults(String) on this view model, together with
                        // NoOpCollector, so each collected query goes to that method.
                        val d = ReferenceCollector(
                            6,
                            NoOpCollector,
                            BoundMethodReference(
                                2,
                                arg,
                                LeadFormViewModel::class.java,
                                "fetchCityAutocompleteResults",
                                "fetchCityAutocompleteResults(Ljava/lang/String;)V",
                                4,
                                3
                            )
                        )
                        if (queries.collect(d, this) === coroutineSuspended) {
                            return coroutineSuspended
                        } else {
                            return Unit
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }

                return Unit
            }
            // Collects the refund view model's events through FlowKt.A and FlowKt.j with a
            // RefundEffectCollector bound to the activity.
            21 -> {
                when (this.label) {
                    0 -> {
                        result.getOrThrow()
                        arg as RefundActivity
                        // The view model comes from the activity's lazy holder. Its events are
                        // passed through FlowKt.A before collection.
                        val eventFlow = FlowKt.A((arg.viewModelLazy.value as RefundViewModel).events)
                        val collector = RefundEffectCollector(arg, null, 1)
                        this.label = 1
                        if (FlowKt.j(eventFlow, collector, this) === coroutineSuspended) {
                            return coroutineSuspended
                        } else {
                            return Unit
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            // Collects the consent activity's view model events, passed through FlowKt.A, with a
            // ConsentEventCollector built from 2 and the activity. Unlike the neighbouring blocks,
            // it calls collect on the flow directly.
            22 -> {
                when (this.label) {
                    0 -> {
                        result.getOrThrow()
                        arg as ConsentActivity
                        val eventFlow = FlowKt.A(arg.getViewModel().events)
                        // The collector holds the activity, so events are handled against that
                        // activity for as long as collection runs.
                        val d = ConsentEventCollector(2, arg)
                        this.label = 1
                        if (eventFlow.collect(d, this) === coroutineSuspended) {
                            return coroutineSuspended
                        } else {
                            return Unit
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            // Collects the refund confirmation view model's events through FlowKt.A and FlowKt.j
            // with a collector bound to the fragment.
            23 -> {
                when (this.label) {
                    0 -> {
                        result.getOrThrow()
                        arg as RefundConfirmationFragment
                        val eventFlow = FlowKt.A((arg.viewModelLazy.value as RefundConfirmationViewModel).events)
                        val d = RefundConfirmationEffectCollector(arg, null, 1)
                        this.label = 1
                        if (FlowKt.j(eventFlow, d, this) === coroutineSuspended) {
                            return coroutineSuspended
                        } else {
                            return Unit
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            // Dispatches ScreenEvent once through the owner's events. Here the continuation is the
            // first argument and the event the second.
            24 -> {
                when (this.label) {
                    0 -> {
                        result.getOrThrow()
                        val events = (arg as EventChannelOwner).events
                        this.label = 1
                        if (events.dispatch(this, ScreenEvent) === coroutineSuspended) {
                            return coroutineSuspended
                        } else {
                            return Unit
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            // Collects the refund form view model's events, passed through FlowKt.A, with a
            // RefundFormEffectCollector bound to the fragment.
            25 -> {
                when (this.label) {
                    0 -> {
                        result.getOrThrow()
                        arg as RefundFormFragment
                        val eventFlow = FlowKt.A(arg.getViewModel().events)
                        val d = RefundFormEffectCollector(arg, null, 1)
                        this.label = 1
                        if (FlowKt.j(eventFlow, d, this) === coroutineSuspended) {
                            return coroutineSuspended
                        } else {
                            return Unit
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            // Dispatches Unit once through the consent view model's events and finishes when
            // dispatch completes.
            26 -> {
                when (this.label) {
                    0 -> {
                        result.getOrThrow()
                        val events = (arg as ConsentViewModel).events
                        this.label = 1
                        // Suspension is detected by comparing the dispatch result with the marker,
                        // and the value itself is discarded.
                        if (events.dispatch(this, Unit) === coroutineSuspended) {
                            return coroutineSuspended
                        } else {
                            return Unit
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            // Deletes one pro ad and reports the outcome. isDeleting is set to true before the
            // request and back to false before either DeleteProAdSucceeded or DeleteProAdFailed is
            // dispatched. Label 1 follows the delete call, label 2 the success dispatch and label
            // 3 the failure dispatch.
            27 -> {
                arg as DeleteProAdViewModel
                val events = arg.events

                var outcome: Any?
                when (this.label) {
                    0 -> {
                        result.getOrThrow()
                        // Set before the request, so it reads true for as long as the delete call
                        // is suspended.
                        arg.isDeleting = true
                        val deleter = arg.adDeleter
                        // The service takes a list, and this block always sends exactly the view
                        // model's single ad id.
                        val adIds = listOf(arg.adId)
                        this.label = 1
                        outcome = deleter.service.deleteAds(adIds, this)
                        if (outcome === coroutineSuspended) {
                            return coroutineSuspended
                        }
                    }
                    1 -> {
                        outcome = result.getOrThrow()
                    }
                    // The success event was delivered after a suspension. outcome becomes Success,
                    // and the checks below end the block without dispatching again.
                    2 -> {
                        result.getOrThrow()
                        outcome = Success(Unit)
                    }
                    // The failure event was delivered after a suspension, so the block is
                    // finished.
                    3 -> {
                        result.getOrThrow()
                        Failure(Unit)
                        return Unit
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }

                // A fresh response is only handled here; resuming after the success event skips it.
                if (this.label == 1) {
                    // A value that is not an Outcome throws ClassCastException here.
                    outcome as Outcome
                    if (outcome is Success) {
                        arg.isDeleting = false
                        // Label 2 is stored before the dispatch so a resume lands in the branch
                        // that ends the task.
                        this.label = 2
                        if (events.dispatch(this, DeleteProAdSucceeded) === coroutineSuspended) {
                            return coroutineSuspended
                        }
                        outcome = Success(Unit)
                    } else if (outcome !is Failure) {
                        throw NoWhenBranchMatchedException()
                    }
                }

                // Reached with Success either right after a dispatch that did not suspend or after
                // a resume at label 2. Either way the task ends with no failure event.
                if (outcome is Success) {
                    return Unit
                }
                if (outcome !is Failure) {
                    throw NoWhenBranchMatchedException()
                }
                // Cleared before the failure event goes out, so anything reading isDeleting while
                // handling that event sees false. Example: a Failure from deleteAds sets label 3,
                // dispatches DeleteProAdFailed and then ends with Unit.
                arg.isDeleting = false
                this.label = 3
                if (events.dispatch(this, DeleteProAdFailed) === coroutineSuspended) {
                    return coroutineSuspended
                }
                Failure(Unit)
                return Unit
            }
            // Collects the FenleTra view model's events through FlowKt.A and FlowKt.j with a
            // FenleTraEventCollector bound to the fragment.
            28 -> {
                when (this.label) {
                    0 -> {
                        result.getOrThrow()
                        arg as FenleTraFragment
                        val eventFlow = FlowKt.A((arg.viewModelLazy.value as FenleTraViewModel).events)
                        val d = FenleTraEventCollector(arg, null, 1)
                        this.label = 1
                        if (FlowKt.j(eventFlow, d, this) === coroutineSuspended) {
                            return coroutineSuspended
                        } else {
                            return Unit
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            else -> {
                // Emits an AdSelectedEvent for the current ad once. This block handles every
                // selector not matched above, which create turns into 29.
                when (this.label) {
                    0 -> {
                        result.getOrThrow()
                        arg as ZensaTixViewModel

                        val events = arg.events
                        // The ad is read once from the ad store when the block starts, and the
                        // event carries that object.
                        val event = AdSelectedEvent((arg.adStore as AdViewDynamicStoreHolder).getAd())
                        this.label = 1
                        if (events.emit(event, this) === coroutineSuspended) {
                            return coroutineSuspended
                        } else {
                            return Unit
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
        }
    }
}
