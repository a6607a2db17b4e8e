/*
 * Packs many unrelated coroutine bodies into one suspend function object. Each constructor stores
 * a kind number and up to four captured values, and invoke picks the body to run from that number.
 * Kinds 0 to 12 and the fallback run inline, and 13 to 28 go to private helpers that read the same
 * captured fields. Only some bodies use the invoke argument, casting it to a CoroutineScope, a
 * FlowCollector or another receiver type. Each body casts the captured fields to the types its
 * kind expects, so a kind paired with the wrong values fails with a ClassCastException.
 */
package app.coroutines12

import E0.I4_2
import androidx.compose.material3.SnackbarResult
import E0.u4
import app.ralnera.change.RalneraSuspendLambda
import accountcontact.AccountContact
import actionresults.ActionIgnored
import actionresults.ActionResult
import actionresults.ActionSucceeded
import app.ad.ApiAdMapper
import adstatsapi.ValdeRiaEntry
import adstatsapi.StatsGranularity
import adstatsmodels.ValdeRiaCharts
import adstatsmodels.ValdeRiaError
import adstatsmodels.ValdeRiaLoaded
import app.valderia.StatsPeriod
import adstatsrequest.ValdeRiaRequest
import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.os.SystemClock
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import fr.ixvator.common.android.extensions.requireString
import androidx.lifecycle.viewModelScope
import attachments.AttachmentFailed
import attachments.AttachmentState
import attachmenttasks.AttachmentTask
import b0.H0_2
import app.obmeno.ObmeNoSettingsViewModel
import bundlediscountui.ObmeNoError
import app.preference.BundlePreference
import cashpurchase.CashPurchaseOffer
import com.fenlelia.features.dorsavex.model.MatchedPartner
import com.google.android.gms.internal.ads.Ns_2
import com.google.android.gms.internal.ads.aB_2
import com.google.android.gms.internal.measurement.H1_2
import com.spotify.confidence.f0_2
import contactformdi.ContactFormComponents
import contactformtasks.ContactFormTask
import dashboardactions.FilterSelected
import dashboardactions.StatusTabSelected
import dashboardstate.DashboardRefresher
import dashboardtracking.BeldeVikAdsTracker
import depositconfirmation.ConfirmationPending
import depositconfirmation.ConfirmationPublished
import depositconfirmation.ConfirmationUiState
import depositconfirmation.ConfirmationWithOptions
import depositconfirmation.ConfirmationWithPartners
import depositconfirmation.DepositConfirmationViewModel
import depositquestions.DepositQuestion
import depositstatus.DepositPending
import depositstatus.DepositPublished
import depositstatus.DepositWithOptions
import depositstatus.DepositWithPartners
import deposittracking.DepositTracker
import escrowstatus.EscrowStatus
import eventtracking.EventTracker
import app.featureflags.ProBundlePreferenceActivation
import feedback.FeedbackError
import feedback.FeedbackEvent
import feedback.FeedbackSuccess
import feedback.NoFeedback
import filetypes.FileInfo
import flagapi.FlagApplierApi
import app.confidence.FlagApplierBatchProcessedInput
import fr.ixvator.core.ad.Ad
import fr.ixvator.domains.obvenex.models.form.FormAnswer
import fr.ixvator.domains.obvenex.models.form.FormAnswers
import fr.ixvator.domains.obvenex.models.navigation.DepositUserJourney
import fr.ixvator.domains.obvenex.models.navigation.NavigationContext
import fr.ixvator.features.accountpassword.AccountPasswordState
import fr.ixvator.features.accountpassword.AccountPasswordViewModel
import fr.ixvator.features.authenttwofactorauthnotification.ui.AuthentTwoFactorAuthNotificationActivity
import fr.ixvator.features.contactform.ui.ContactFormAttachmentUploader
import fr.ixvator.features.dashboardproads.BeldeVikAdsStatusType
import fr.ixvator.features.dashboardproads.ui.base.BeldeVikAdsViewModel
import fr.ixvator.features.dashboardproads.ui.base.model.BeldeVikAdsStatus
import fr.ixvator.features.dashboardproads.ui.details.ValdeRiaViewModel
import fr.ixvator.features.gardalio.ui.meldevik.MeldeVikViewModel
import fr.ixvator.kyc.presentation.KycViewModel
import fr.ixvator.kyc.presentation.Page
import fr.ixvator.libraries.zensatix.entities.ZensaTix
import fr.ixvator.navigationtarget.DashboardTarget
import fr.ixvator.repositories.ralnera.entities.Get2faConfigResponse
import fr.ixvator.repositories.zensatix.ZensaTixRepository
import fr.ixvator.repositories.zensatix.entities.ZensaTixResponse
import fr.ixvator.usecases.ralnera.Get2faConfigUseCase
import fr.ixvator.usecases.gardalio.entities.MeldeVik
import app.background2.W0_2
import hostcalendardata.MeldeVikDetails
import hostcalendarui.CalendarLoadFailed
import hostcalendarui.CalendarLoaded
import hostcalendarui.CalendarLoading
import hostcalendarui.CrashReporting
import hostcalendarui.MeldeVikTask
import hostcalendarui.ScrollToDate
import installments.InstallmentOffer
import java.io.File
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.util.Locale
import java.util.concurrent.CancellationException
import pellalix.PellalixPendingIntents
import app.network.result.PellalixNotification
import knockerreceiver.PellalixActionReceiver
import knockerstate.PellalixHolder
import knockerstorage.NotificationStorage
import kotlin.jvm.internal.Ref
import kotlinx.collections.immutable.toImmutableList
import kotlinx.collections.immutable.toImmutableMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.channels.consumeAsFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.job
import kotlinx.coroutines.launch
import kycdocuments.BankStatementFile
import obsalin.KycSubmitFailed
import obsalin.KycSubmitSucceeded
import kycmapping.KycDocumentMapper
import kycmodels.KycFlow
import legalcontent.LegalDocument
import legalrequests.LegalDocumentRequest
import listingactions.OpenListing
import listingsearch.ListingViewModel
import listingsearch.OpenListingEvent
import logcat.LogPriority
import logcat.asLog
import logcat.logcat
import navigation.Navigator
import notificationhandlers.AcceptedAdNotificationHandler
import notificationintents.DeleteIntents
import notificationpayloads.AcceptedAdPayload
import notifications.NotificationPresenter
import outcome.Failure
import app.outcome.Outcome
import app.outcome.Outcome.Success
import passwordcheck.PasswordCheckAction
import paymentoptions.PaymentOptionsViewModel
import realtime.RealTimeRepository
import services.ServiceHub
import zensatix.NoZensaTix
import zensatix.ZensaTixDataSource
import zensatix.ZensaTixGone
import zensatix.ZensaTixUnavailable
import snackbar.AppSnackbarHost
import snackbar.AppSnackbarVisuals
import snackbar.SnackbarStyle
import snackbarmessages.ShowSnackbarMessage
import snackbarmessages.SnackbarMessageType
import app.ui.compose15.TextResolver
import textresources.StringResource
import trackingmappers.KycTrackingMapper
import trackingpages.ConfirmationPage
import app.notification.model.NotificationChannelType
import app.notification.model.TwoFactorConfig
import twofactorui.TwoFactorNotificationPending
import twofactorui.TwoFactorNotificationState
import fr.ixvator.usecases.user.GetUserUseCase
import vehicleform.VehicleFormViewModel
import vehiclereferential.Referential
import app.kyc3.WarrantySubscription
import app.factory2.ShowWarrantySubscription
import warrantysubscription.WarrantySubscriptionError
import app.factory2.WarrantySubscriptionFormViewModel
import webcontent.WebContentState

/**
 * Suspend task that runs one of several coroutine bodies, selected by [taskKind].
 */
@Suppress("UNCHECKED_CAST")
class StatefulSuspendTask private constructor(
    private val taskKind: Int,
    // Captured values; which of them are set depends on the constructor used for [taskKind].
    private val spill1: Any?,
    private val spill2: Any?,
    private val spill3: Any?,
    private val spill0: Any?,
) : suspend (Any?) -> Any? {

    /**
     * Sets only spill0 and leaves spill1, spill2 and spill3 null. It fits bodies that read spill0
     * alone, such as kinds 0, 1, 13, 14 and 20.
     */
    constructor(taskKind: Int, spill0: Any?) : this(taskKind, null, null, null, spill0)

    /**
     * The trailing Boolean is never read. spill2 stays null, so this fits bodies that read spill1,
     * spill3 and spill0 only, such as kinds 11 and 22.
     */
    constructor(
        taskKind: Int,
        spill1: Any?,
        spill3: Any?,
        spill0: Any?,
        @Suppress("UNUSED_PARAMETER") overloadMarker: Boolean,
    ) : this(taskKind, spill1, null, spill3, spill0)

    /**
     * Leaves spill1 and spill2 null, and takes the kind last instead of first. It fits bodies that
     * read spill3 and spill0 only, such as kinds 7, 9, 10, 15, 17, 18, 19 and the fallback.
     */
    constructor(spill3: Any?, spill0: Any?, taskKind: Int) : this(taskKind, null, null, spill3, spill0)

    /**
     * Leaves only spill1 null. It fits bodies that read spill2, spill3 and spill0, such as kinds
     * 4, 5 and 12.
     */
    constructor(spill2: Any?, spill3: Any?, spill0: Any?, taskKind: Int) :
        this(taskKind, null, spill2, spill3, spill0)

    /**
     * Sets all four captured values. It is needed by bodies that read spill1 together with spill2,
     * such as kinds 2, 3, 8, 16, 21, 23, 24, 25, 26 and 28.
     */
    constructor(spill1: Any?, spill2: Any?, spill3: Any?, spill0: Any?, taskKind: Int) :
        this(taskKind, spill1, spill2, spill3, spill0)

    /**
     * Selects the body from taskKind. Any value not matched below, including negative values and
     * values above 28, falls through to the else branch. The receiver is ignored unless the chosen
     * body casts it.
     */
    override suspend fun invoke(receiver: Any?): Any? {
        return when (taskKind) {
            0 -> {
                // All form fields come from one snapshot of uiState, taken before the submit call.
                val viewModel = spill0 as KycViewModel
                val uiState = viewModel.uiState.value
                val cityZipCode = uiState.cityZipCode
                val firstName = viewModel.textOf(uiState.firstName)
                val lastName = viewModel.textOf(uiState.lastName)
                val birthDateText = viewModel.textOf(uiState.birthDate)
                // A missing birth date text is passed on as null without being parsed.
                val birthDate = if (birthDateText != null) viewModel.parseDate(birthDateText) else null
                val address = viewModel.textOf(uiState.address)
                val city = viewModel.cityOf(cityZipCode)
                val zipCode = viewModel.zipCodeOf(cityZipCode)
                val iban = viewModel.textOf(uiState.iban)
                val bankStatementState = uiState.bankStatement
                // The bank statement is sent only when the user confirmed it and the page is
                // Page.Selected. An unconfirmed state, or any other kind of page, sends null.
                val selectedPage = if (bankStatementState.isConfirmed) bankStatementState.page else null
                val bankStatement = if (selectedPage is Page.Selected) BankStatementFile(selectedPage.uri) else null
                val documentType = KycDocumentMapper.map(uiState.identityDocument)
                // submit returns a Result, so exactly one of the two handlers below runs.
                val result = viewModel.submitKyc.submit(
                    firstName, lastName, birthDate, address, city, zipCode, iban, bankStatement, documentType,
                )
                // On success, the Escrow flow sets escrow status to Pending, refreshes the profile
                // without forcing it (false) and tracks a success event. The Auto flow only sends
                // KycCompletedEvent. Both flows then mark the form as submitted and clear the
                // loading flag.
                result.onSuccess {
                    when (viewModel.kycFlow) {
                        KycFlow.Escrow -> {
                            viewModel.escrowStatus.setStatus(EscrowStatus.Pending)
                            viewModel.profileRefresher.refresh(false)
                            viewModel.tracker.track(
                                KycSubmitSucceeded(
                                    KycTrackingMapper.toOrigin(viewModel.trackingOrigin),
                                    viewModel.trackingFlag,
                                ),
                            )
                        }
                        KycFlow.Auto -> viewModel.sendEvent(KycCompletedEvent)
                    }
                    // The copy is made from the current state, so changes made to uiState during
                    // the submit are kept.
                    viewModel.uiState.update { it.copy(isSubmitted = true) }
                    viewModel.setLoading(false)
                }
                // On failure, only the Escrow flow is tracked. Both flows set an error message and
                // clear the loading flag, and isSubmitted keeps its previous value.
                result.onFailure {
                    when (viewModel.kycFlow) {
                        KycFlow.Escrow -> viewModel.tracker.track(
                            KycSubmitFailed(
                                KycTrackingMapper.toOrigin(viewModel.trackingOrigin),
                                viewModel.trackingFlag,
                            ),
                        )
                        KycFlow.Auto -> Unit
                    }
                    viewModel.uiState.update {
                        // The error text is a string resource with an empty argument list.
                        it.copy(errorMessage = StringResource(2132087217, emptyArray<Any>().toList()))
                    }
                    viewModel.setLoading(false)
                }
                Unit
            }
            1 -> {
                val viewModel = spill0 as MeldeVikViewModel
                val calendarState = viewModel.calendarState
                // The state moves to loading before the repository call, so the loading state
                // lasts for the whole fetch.
                calendarState.value = CalendarLoading
                val result = viewModel.calendarRepository.loadCalendar(viewModel.calendarId)
                // On failure the state becomes CalendarLoadFailed, and the getOrElse below returns
                // Unit. No effect is emitted and the saved state is not touched.
                if (result.exceptionOrNull() != null) {
                    calendarState.value = CalendarLoadFailed
                }
                val details = result.getOrElse { return Unit } as MeldeVikDetails
                // The scroll effect is emitted before the state switches to CalendarLoaded.
                viewModel.effects.emit(ScrollToDate(details.startDate))
                viewModel.calendarState.value = CalendarLoaded
                val startDate = details.startDate
                val savedStateHandle = viewModel.savedStateHandle
                // The saved calendar gets its focused date set to the loaded start date. If
                // nothing is stored under "state:calendar", null is written back under that key.
                val calendar = savedStateHandle.get<MeldeVik>("state:calendar")
                savedStateHandle["state:calendar"] = calendar?.copy(focusedDate = startDate)
                // A MeldeVikTask of kind 6 is launched in the view model scope and is not awaited.
                // This body ends as soon as that task is started.
                viewModel.viewModelScope.launch(block = MeldeVikTask(viewModel, null, 6))
                Unit
            }
            2 -> {
                // Suspends until showSnackbar returns its SnackbarResult.
                val result = (spill1 as AppSnackbarHost).showSnackbar(spill2 as AppSnackbarVisuals)
                val isPending = (spill3 as TwoFactorNotificationState) is TwoFactorNotificationPending
                // The activity finishes only when the snackbar was dismissed and the two-factor
                // state is not pending. A pending state, or a performed action, leaves the
                // activity open.
                if (!isPending && result == SnackbarResult.Dismissed) {
                    (spill0 as AuthentTwoFactorAuthNotificationActivity).finish()
                }
                Unit
            }
            // Both e() calls complete before the success snackbar, whose text is spill0, is shown.
            3 -> {
                (spill1 as u4).e()
                (spill2 as u4).e()
                (spill3 as AppSnackbarHost).showSnackbar(message = spill0 as String, style = SnackbarStyle.Success)
                Unit
            }
            4 -> {
                // Returns Unit at once when isEnabled on spill2 is false, without reading the
                // channel or calling onBack.
                if (!(spill2 as f.n_2).isEnabled()) {
                    return Unit
                }
                // completed is given to the onCompletion action and read again after onBack
                // returns.
                val completed = Ref.BooleanRef()
                val onBack = spill3 as suspend (Flow<Any?>) -> Any?
                val progress = ((spill0 as H1_2).c as ReceiveChannel<Any?>).consumeAsFlow()
                onBack(progress.onCompletion(I4_2(3, null, completed)))
                // Throws IllegalStateException when onBack returns while completed is still false.
                // This happens, for example, when onBack never collected the progress flow.
                if (!completed.element) {
                    throw IllegalStateException("You must collect the progress flow")
                }
                Unit
            }
            5 -> {
                // The gearbox referential is fetched and stored before the fuel referential is
                // requested, so the two repository calls run one after the other.
                val referentialRepository = (spill2 as VehicleFormViewModel).referentialRepository
                val gearboxState = spill3 as androidx.compose.runtime.MutableState<Referential>
                gearboxState.value = referentialRepository.getReferential("gearbox") as Referential
                val fuelState = spill0 as androidx.compose.runtime.MutableState<Referential>
                fuelState.value = referentialRepository.getReferential("fuel") as Referential
                Unit
            }
            6 -> {
                val viewModel = spill0 as ValdeRiaViewModel
                val request = spill3 as ValdeRiaRequest
                // TODAY and both rolling periods use DAILY, and MONTH uses MONTHLY. This body
                // never chooses WEEKLY, although the pattern selection below handles it.
                val granularity = when (request.period) {
                    StatsPeriod.LAST_7_DAYS, StatsPeriod.LAST_30_DAYS, StatsPeriod.TODAY -> StatsGranularity.DAILY
                    StatsPeriod.MONTH -> StatsGranularity.MONTHLY
                }
                // LAST_7_DAYS and LAST_30_DAYS pass 7 and 30 to formatStartDate, and TODAY passes
                // 0. MONTH uses the request's month date when there is one, formatted with
                // dateFormatter, and otherwise calls formatStartDate(0, 3).
                val startDate: String? = when (request.period) {
                    StatsPeriod.LAST_7_DAYS -> viewModel.formatStartDate(7L, 6)
                    StatsPeriod.LAST_30_DAYS -> viewModel.formatStartDate(30L, 6)
                    StatsPeriod.TODAY -> viewModel.formatStartDate(0L, 5)
                    StatsPeriod.MONTH -> request.monthDate?.toLocalDate()?.format(viewModel.dateFormatter)
                        ?: viewModel.formatStartDate(0L, 3)
                }
                // Sends the API value of the granularity together with the ad id and the start
                // date.
                val result = viewModel.getValdeRia.repository.fetchStats(granularity.apiValue(), request.adId, startDate)
                // A Failure replaces the whole stats state with ValdeRiaError, which also drops
                // the charts already loaded for other periods.
                when (result) {
                    is Success -> {
                        val entries = result.value as List<ValdeRiaEntry>
                        // With the default locale, DAILY keys show a short day name and the day
                        // number, and MONTHLY keys show a month name and a year.
                        val pattern = when (granularity) {
                            StatsGranularity.DAILY -> "E d"
                            StatsGranularity.WEEKLY -> "d LLL"
                            StatsGranularity.MONTHLY -> "LLL yyyy"
                        }
                        val keyFormat = SimpleDateFormat(pattern, Locale.getDefault())
                        val dayFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                        val today = LocalDate.now().format(viewModel.dateFormatter)
                        // associateBy keeps the last entry for each key, so fetched entries that
                        // share a key do not add up.
                        val entriesByKey = entries.associateBy { viewModel.keyOf(it, granularity, keyFormat) }
                        // datesBetween receives dayFormat, and each day it returns is parsed back
                        // with that same format below.
                        val days = viewModel.datesBetween(startDate!!, today!!, granularity, dayFormat)
                        // Days without stats get an empty entry so every day of the period is shown.
                        val filledEntries = days.map { day ->
                            val date = dayFormat.parse(day)
                            // The placeholder has all thirty counters at zero and the parsed day
                            // in both date fields. Building its key with keyOf lets it be looked
                            // up exactly like a fetched entry.
                            val emptyEntry = ValdeRiaEntry(
                                0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
                                0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
                                date, date, null,
                            )
                            // A fetched entry with the same key takes the place of the
                            // placeholder. Days with no fetched entry keep zero counts.
                            entriesByKey[viewModel.keyOf(emptyEntry, granularity, keyFormat)] ?: emptyEntry
                        }
                        // Every chart maps the same keys to one counter. When several days produce
                        // the same key, the last day in the list sets the value.
                        val viewCounts = filledEntries.associate { viewModel.keyOf(it, granularity, keyFormat) to it.viewCount }
                        val contactCounts = filledEntries.associate { viewModel.keyOf(it, granularity, keyFormat) to it.contactCount }
                        val favoriteCounts = filledEntries.associate { viewModel.keyOf(it, granularity, keyFormat) to it.favoriteCount }
                        val shareCounts = filledEntries.associate { viewModel.keyOf(it, granularity, keyFormat) to it.shareCount }
                        val phoneRevealCounts = filledEntries.associate { viewModel.keyOf(it, granularity, keyFormat) to it.phoneRevealCount }
                        val messageCounts = filledEntries.associate { viewModel.keyOf(it, granularity, keyFormat) to it.messageCount }
                        val clickCounts = filledEntries.associate { viewModel.keyOf(it, granularity, keyFormat) to it.clickCount }
                        val visibilityCounts = filledEntries.associate { viewModel.keyOf(it, granularity, keyFormat) to it.visibilityCount }
                        // Visibility ranks are kept only when the visibility counts add up to more
                        // than zero. For example, three days with counts 0, 0 and 0 give an empty
                        // rank map, while counts 0, 2 and 0 keep all three ranks.
                        val visibilityRanks = (if (filledEntries.sumOf { it.visibilityCount } != 0) filledEntries else null)
                            ?.associate { viewModel.keyOf(it, granularity, keyFormat) to it.visibilityRank }
                            ?: emptyMap()
                        val searchCounts = filledEntries.associate { viewModel.keyOf(it, granularity, keyFormat) to it.searchCount }
                        val saveCounts = filledEntries.associate { viewModel.keyOf(it, granularity, keyFormat) to it.saveCount }
                        // Charts already loaded for other periods are kept, this period's charts
                        // are added or replaced, and this period becomes the selected one. An
                        // earlier error or loading state starts from an empty map.
                        viewModel.statsState.update { current ->
                            val charts = (current as? ValdeRiaLoaded)?.charts ?: emptyMap()
                            ValdeRiaLoaded(
                                charts + (
                                    request.period to ValdeRiaCharts(
                                        viewCounts.toImmutableMap(),
                                        contactCounts.toImmutableMap(),
                                        favoriteCounts.toImmutableMap(),
                                        shareCounts.toImmutableMap(),
                                        phoneRevealCounts.toImmutableMap(),
                                        messageCounts.toImmutableMap(),
                                        clickCounts.toImmutableMap(),
                                        visibilityCounts.toImmutableMap(),
                                        visibilityRanks.toImmutableMap(),
                                        searchCounts.toImmutableMap(),
                                        saveCounts.toImmutableMap(),
                                    )
                                    ),
                                request.period,
                            )
                        }
                    }
                    is Failure -> viewModel.statsState.update { ValdeRiaError }
                }
                Unit
            }
            7 -> {
                val viewModel = spill3 as PaymentOptionsViewModel
                val ad = spill0 as Ad
                val state = viewModel.state
                val current = state.value
                // Eligibility is checked separately from the installment offer. The price is
                // copied unchanged, including null.
                val isEligible = viewModel.eligibility.isEligible(ad)
                // An ad without a price gets UNAVAILABLE whatever its payment methods are.
                val installmentOffer = if (ad.price == null) {
                    InstallmentOffer.UNAVAILABLE
                } else {
                    val params = ad.params
                    // Only the first two values of payment_methods are checked, and their order
                    // matters. installments3x followed by installments4x gives both offers.
                    // installments4x followed by installments3x gives only INSTALLMENT_4X, because
                    // only the first value decides in that case.
                    if (params.find("payment_methods")?.values?.getOrNull(0) == "installments3x" &&
                        params.find("payment_methods")?.values?.getOrNull(1) == "installments4x"
                    ) {
                        InstallmentOffer.INSTALLMENTS_3X_4X
                    } else if (params.find("payment_methods")?.values?.getOrNull(0) == "installments3x") {
                        InstallmentOffer.INSTALLMENT_3X
                    } else if (params.find("payment_methods")?.values?.getOrNull(0) == "installments4x") {
                        InstallmentOffer.INSTALLMENT_4X
                    } else {
                        InstallmentOffer.UNAVAILABLE
                    }
                }
                // The copy starts from the value read at the start of this body. Every field other
                // than the three set here keeps that earlier value.
                state.value = current.copy(
                    isEligible = isEligible,
                    installmentOffer = installmentOffer,
                    price = ad.price,
                )
                Unit
            }
            8 -> {
                val resources = spill3 as Resources
                // FeedbackSuccess and FeedbackError both show their message resource with their
                // own style, and NoFeedback shows nothing. After that, the callback in spill0 runs
                // in every case, once showSnackbar has returned.
                when (val event = spill1 as FeedbackEvent) {
                    is FeedbackSuccess -> (spill2 as AppSnackbarHost).showSnackbar(
                        message = resources.getString(event.messageRes),
                        style = event.style,
                    )
                    is FeedbackError -> (spill2 as AppSnackbarHost).showSnackbar(
                        message = resources.getString(event.messageRes),
                        style = event.style,
                    )
                    NoFeedback -> Unit
                }
                (spill0 as () -> Any?).invoke()
                Unit
            }
            9 -> {
                val viewModel = spill3 as BeldeVikAdsViewModel
                val tracker = viewModel.tracker
                val status = (spill0 as StatusTabSelected).status
                // The user, the ads count and the search flag are read again for each tracked tab
                // change.
                val user = viewModel.getUser()
                val activitySector = user.proActivitySector
                val adsCount = viewModel.adsCount()
                val hasActiveSearch = viewModel.hasActiveSearch
                // Each status tab maps to a fixed lowercase value for the tracking parameters.
                val statusValue = when (status) {
                    BeldeVikAdsStatus.ACTIVE -> "active"
                    BeldeVikAdsStatus.EXPIRED -> "expired"
                    BeldeVikAdsStatus.PAUSED -> "paused"
                    BeldeVikAdsStatus.SUSPENDED -> "suspended"
                }
                // The buildParams arguments are positional. This event passes "status_tab" and
                // null where the filter event passes "filter" and "search". Both events send
                // "false" as the sixth argument and the boolean parameter of hasActiveSearch as
                // the last one.
                tracker.analytics.sendEvent(
                    "pro_space-ads_event_feature-status_tab",
                    "compte_pro",
                    BeldeVikAdsTracker.buildParams(
                        "event_feature", "status_tab", statusValue, "ads_widget_activity", null, "false",
                        activitySector.toString(), adsCount, BeldeVikAdsTracker.booleanParam(hasActiveSearch),
                    ),
                )
                Unit
            }
            10 -> {
                val viewModel = spill3 as BeldeVikAdsViewModel
                val tracker = viewModel.tracker
                val filterType = (spill0 as FilterSelected).filterType
                val user = viewModel.getUser()
                val activitySector = user.proActivitySector
                val adsCount = viewModel.adsCount()
                val hasActiveSearch = viewModel.hasActiveSearch
                // Each filter type maps to a snake_case value, and None is sent as "none".
                val filterValue = when (filterType) {
                    BeldeVikAdsStatusType.LowAttraction -> "low_attraction"
                    BeldeVikAdsStatusType.LowVisibility -> "low_visibility"
                    BeldeVikAdsStatusType.NeverBumped -> "never_bumped"
                    BeldeVikAdsStatusType.NoContacts -> "no_contacts"
                    BeldeVikAdsStatusType.NoIssue -> "no_issue"
                    BeldeVikAdsStatusType.None -> "none"
                }
                // Uses the same category and parameter layout as the status tab event, but with
                // its own event name.
                tracker.analytics.sendEvent(
                    "pro_space-ads_event_feature-filter",
                    "compte_pro",
                    BeldeVikAdsTracker.buildParams(
                        "event_feature", "filter", filterValue, "ads_widget_activity", "search", "false",
                        activitySector.toString(), adsCount, BeldeVikAdsTracker.booleanParam(hasActiveSearch),
                    ),
                )
                Unit
            }
            11 -> {
                // node.x is true only while p.e runs. The finally block below resets it whatever
                // the outcome.
                val node = spill1 as h0.j_2
                val scrollState = node.s
                // The Job of the receiving scope goes into the block passed to p.e.
                val job = (receiver as CoroutineScope).coroutineContext.job
                var cancellation: CancellationException? = null
                try {
                    node.x = true
                    node.p.e(f0.h0_2.Default, h0.i_2(spill3 as W0_2, node, spill0 as h0.c_2, job, null, 0))
                    // u() on s is called only when p.e returns normally.
                    scrollState.u()
                } catch (e: CancellationException) {
                    cancellation = e
                    throw e
                } finally {
                    node.x = false
                    scrollState.j(cancellation)
                    node.u = false
                }
                Unit
            }
            12 -> {
                val loader = spill2 as aB_2
                val webContent = loader.b_4 as WebContentState
                // The document and the request key are passed to s. Its result must be a String
                // for the cast before loading to succeed, and it is loaded with true as the second
                // argument.
                val content = loader.s(spill3 as LegalDocument, (spill0 as LegalDocumentRequest).key)
                webContent.load(content as String, true)
                Unit
            }
            // Kinds 13 to 28 run in private helpers. Only the helpers that use the invoke argument
            // are given it.
            13 -> updateObmeNoSettings()
            14 -> updatePasswordState()
            15 -> loadDepositJourneyState()
            16 -> showSnackbarAndDismiss()
            17 -> fetchZensaTix(receiver)
            18 -> showAcceptedAdNotification(receiver)
            19 -> fetchCredentials(receiver)
            20 -> fetch2faConfig(receiver)
            21 -> handleSnackbarResult()
            22 -> animateToTarget(receiver)
            23 -> applyFlagsAndEmit()
            24 -> handlePellalixAction()
            25 -> createWarrantySubscription()
            26 -> showResourceSnackbar()
            27 -> loadFileAndEmit(receiver)
            28 -> collectUploadIntoChannel()
            else -> {
                // Handles any kind not matched above. It posts an OpenListingEvent with the list
                // id and the current user's isPro flag.
                val viewModel = spill3 as ListingViewModel
                val events = viewModel.events
                val listId = (spill0 as OpenListing).listId
                val user = viewModel.getUser()
                events.post(OpenListingEvent(listId, user.isPro))
                Unit
            }
        }
    }

    /**
     * Writes uiState twice: first a loading state, then the fetch result. Each write copies the
     * latest uiState, so changes made elsewhere while fetch suspends are kept.
     */
    private suspend fun updateObmeNoSettings(): Any? {
        val viewModel = spill0 as ObmeNoSettingsViewModel
        val getUser = viewModel.getUser
        // When isPart is true the body returns without changing any state.
        if (getUser().isPart) {
            return Unit
        }
        val state = viewModel.uiState
        // bundlePreference is taken from the state before the loading write, so its other fields
        // carry over into the loading copy.
        val bundlePreference = viewModel.uiState.bundlePreference
        val isPro = getUser().isPro
        // While loading, isLoaded and isAvailable are cleared. The pro option is visible only for
        // pro users while the ProBundlePreferenceActivation feature is enabled.
        viewModel.uiState = state.copy(
            bundlePreference = bundlePreference.copy(
                isLoaded = false,
                isAvailable = false,
                isProOptionVisible = isPro && ProBundlePreferenceActivation.feature.isEnabled(),
            ),
        )
        val getBundlePreference = viewModel.getBundlePreference
        // requireNotNull throws IllegalArgumentException when the user has no id. By then the
        // loading state has already been written.
        val userId = requireNotNull(getUser().id)
        when (val result = getBundlePreference.repository.fetch(userId)) {
            is Success -> {
                val preference = result.value as BundlePreference
                // On success the preference becomes loaded and available, and isEnabled follows
                // the fetched value.
                viewModel.uiState = viewModel.uiState.copy(
                    bundlePreference = viewModel.uiState.bundlePreference.copy(
                        isEnabled = preference.enabled,
                        isLoaded = true,
                        isAvailable = true,
                    ),
                )
                // A disabled bundle preference also turns off discounts that are on, by calling
                // onDiscountToggled(false). Discounts that are already off are left as they are.
                if (viewModel.uiState.discountSettings.isEnabled && !preference.enabled) {
                    viewModel.onDiscountToggled(false)
                }
            }
            is Failure -> {
                // On failure the preference shows as loaded and disabled, isAvailable stays false
                // from the loading write, and the error is set to LoadFailed.
                viewModel.uiState = viewModel.uiState.copy(
                    bundlePreference = viewModel.uiState.bundlePreference.copy(isEnabled = false, isLoaded = true),
                    error = ObmeNoError.LoadFailed,
                )
            }
        }
        return Unit
    }

    /**
     * Reads the state before the check runs, then passes that snapshot and the check result to the
     * reducer. The reducer's output replaces the state.
     */
    private suspend fun updatePasswordState(): Any? {
        val viewModel = spill0 as AccountPasswordViewModel
        val reducer = viewModel.reducer
        // The snapshot is taken before execute suspends, so changes made to the store during the
        // check are not in what the reducer gets.
        val state = viewModel.store.state.value as AccountPasswordState
        val result = viewModel.checkPassword.execute()
        viewModel.updateState(reducer.reduce(PasswordCheckAction(state, result)))
        return Unit
    }

    /**
     * Refreshes ads and clears the draft before fetching the deposit status for the Long? in
     * spill0. It then publishes the matching confirmation state, tracks the page and category, and
     * finally closes the screen.
     */
    private suspend fun loadDepositJourneyState(): Any? {
        val viewModel = spill3 as DepositConfirmationViewModel
        val services = viewModel.services
        val uiState = viewModel.uiState
        viewModel.adsRefresher.refresh()
        viewModel.draftCleaner.clear()
        val confirmationState: ConfirmationUiState =
            when (val status = viewModel.getDepositStatus.fetch(spill0 as Long?)) {
                is DepositPublished -> ConfirmationPublished(viewModel.isShareable())
                is DepositPending -> ConfirmationPending(viewModel.isShareable())
                is DepositWithOptions -> if (status.isComplete) {
                    ConfirmationWithOptions(viewModel.isShareable(), false, false, emptyList(), false)
                } else {
                    viewModel.buildOptionsState(true, status.options, true)
                }
                is DepositWithPartners -> {
                    val isShareable = viewModel.isShareable()
                    val partnerMatch = status.partnerMatch
                    // Only empty label strings are dropped. A label made of spaces is kept.
                    val labels = partnerMatch.labels.filter { it.isNotEmpty() }.toImmutableList()
                    val price = partnerMatch.price
                    // Each partner is copied field by field into a MatchedPartner, keeping the
                    // order of the list.
                    val partners = partnerMatch.partners
                        .map { MatchedPartner(it.id, it.name, it.logoUrl, it.description, it.url) }
                        .toImmutableList()
                    ConfirmationWithPartners(isShareable, CashPurchaseOffer(labels, price, partners))
                }
            }
        uiState.value = confirmationState
        // The navigation context is awaited only after the confirmation state is published, so the
        // state is shown before any tracking runs.
        val navigationContext = viewModel.navigationContextAsync().await() as NavigationContext?
        val userJourney = navigationContext?.userJourney
        // Page tracking needs a known user journey, and the page name follows from it. For
        // example, EDITION gives "edit_confirmation" and PROLONG gives "prolong_confirmation".
        if (userJourney != null) {
            // Page details are built from the current state value, which is the confirmation state
            // set above unless it changed while the context was awaited.
            val state = uiState.value
            val tracker = services.confirmationTracker as DepositTracker
            val pageName = when (userJourney) {
                DepositUserJourney.INSERTION -> "confirmation"
                DepositUserJourney.EDITION -> "edit_confirmation"
                DepositUserJourney.PROLONG -> "prolong_confirmation"
            }
            tracker.trackPage(
                userJourney,
                pageName,
                "confirmation",
                ConfirmationPage,
                ServiceHub.pageTypeOf(userJourney),
                ServiceHub.pageDetailsOf(userJourney, state),
            )
        }
        // The answer for the category question must be a non-null FormAnswer, or the cast fails
        // before categoryId is set.
        val answer = viewModel.formRepository.answers.get(DepositQuestion.CATEGORY_ID.identifier())
        viewModel.categoryId = FormAnswers.stringValue(answer as FormAnswer)
        (services.eventTracker as EventTracker).track("s88fdf", null, viewModel.categoryId)
        // Closing the screen is the last step, after all tracking calls have returned.
        viewModel.navigator.close()
        return Unit
    }

    /**
     * The callback in spill0 runs only when the snackbar was dismissed. A performed action skips
     * it.
     */
    private suspend fun showSnackbarAndDismiss(): Any? {
        val result = (spill1 as AppSnackbarHost).showSnackbar(
            message = spill2 as String,
            style = spill3 as SnackbarStyle,
        )
        if (result == SnackbarResult.Dismissed) {
            (spill0 as () -> Any?).invoke()
        }
        return Unit
    }

    /**
     * Calls getVisualZensaTix with 100 and the string in spill0. It returns Success holding a
     * ZensaTix, or a Failure holding NoZensaTix, ZensaTixGone or ZensaTixUnavailable.
     */
    private suspend fun fetchZensaTix(receiver: Any?): Any? {
        val scope = receiver as CoroutineScope
        val dataSource = spill3 as ZensaTixDataSource
        var result = dataSource.services.getVisualZensaTix(100, spill0 as String) as Outcome
        if (result is Success) {
            val response = result.value as ZensaTixResponse
            // The ad mapper is awaited only after a successful response.
            val mapper = dataSource.adMapper.await() as ApiAdMapper
            // Null ads and ads the mapper cannot convert are dropped; an empty or missing list is
            // reported as NoZensaTix instead of success.
            val ads = response.ads?.mapNotNull { ad -> if (ad != null) mapper.toAd(ad) else null }
            if (ads == null || ads.isEmpty()) {
                // Returns before the logging below, so an empty or missing ad list is neither
                // reported to crash reporting nor logged.
                return Failure(NoZensaTix)
            }
            result = Success(ZensaTix(response.refererId, response.refererType, ads))
        }
        if (result is Failure) {
            val error = result.reason as Exception
            // ResourceGoneException is left out of crash reporting, but it is still logged with
            // the other failures.
            if (error != ZensaTixRepository.ResourceGoneException) {
                CrashReporting.instance().recordException(error)
            }
            scope.logcat(LogPriority.WARN) { "Unsuccessful response for getVisualZensaTix" }
            scope.logcat(LogPriority.WARN) { error.asLog() }
        }
        // At this point a Success already holds the mapped ZensaTix. Any other result is a failure
        // from the service.
        if (result is Success) {
            return result
        }
        val error = (result as Failure).reason as Exception
        // The gone case maps to ZensaTixGone; every other failure maps to ZensaTixUnavailable.
        return Failure(
            if (error == ZensaTixRepository.ResourceGoneException) ZensaTixGone else ZensaTixUnavailable,
        )
    }

    /**
     * Shows the accepted-ad notification only when the payload is complete and addressed to the
     * signed-in user. In every other case it logs the reason at INFO level and returns Unit.
     */
    private suspend fun showAcceptedAdNotification(receiver: Any?): Any? {
        val scope = receiver as CoroutineScope
        val handler = spill3 as AcceptedAdNotificationHandler
        val data = spill0 as Map<String, String>
        val userId = handler.readString("user_id", data)
        // All four fields (user_id, title, message and list_ids) must be present. If any one is
        // missing, the payload is null.
        val payload = userId?.let { id ->
            handler.readString("title", data)?.let { title ->
                handler.readString("message", data)?.let { message ->
                    handler.readString("list_ids", data)?.let { listIds ->
                        AcceptedAdPayload(id, title, message, listIds)
                    }
                }
            }
        }
        if (payload == null) {
            scope.logcat(LogPriority.INFO) { "Incorrect notification payload, abort showing accepted ad notification" }
            return Unit
        }
        val currentUserId = (handler.getUser as GetUserUseCase)().id
        // A null or empty current user id counts as signed out.
        if (currentUserId.isNullOrEmpty()) {
            scope.logcat(LogPriority.INFO) { "User is not logged in, abort showing accepted ad notification" }
            return Unit
        }
        // The current user id must match the payload's user id exactly.
        if (currentUserId != payload.userId) {
            scope.logcat(LogPriority.INFO) { "Incorrect user id, abort showing accepted ad notification" }
            return Unit
        }
        val presenter = handler.presenter as NotificationPresenter
        val listIds = payload.listIds
        // The delete intent uses the same "acceptedAd" name as the channel passed to the builder.
        val deleteIntent = DeleteIntents.create(handler.context as Context, "acceptedAd")
        (handler.dashboardRefresher as DashboardRefresher).invalidate()
        val contentIntent = (handler.navigator as Navigator).newIntent(handler.context as Context, DashboardTarget)
        contentIntent.addFlags(268435456)
        // The extras class loader is set to DashboardTarget's class loader, so the extras on this
        // intent are read back with that loader.
        contentIntent.setExtrasClassLoader(DashboardTarget::class.java.classLoader)
        val notificationContext = handler.context as Context
        val builder = NotificationCompat.Builder(notificationContext, "acceptedAd")
            .setAutoCancel(true)
            .setSmallIcon(2131231667)
            .setColor(notificationContext.getColor(2131099921))
            .setContentTitle(payload.title)
            .setContentText(payload.message)
        // The notification is shown with the fixed id 1000 and the list ids from the payload.
        presenter.show(1000, listIds, deleteIntent, contentIntent, builder)
        return Unit
    }

    /**
     * Emits exactly one value into the receiving collector: the credentials fetched for the string
     * in spill0.
     */
    private suspend fun fetchCredentials(receiver: Any?): Any? {
        val collector = receiver as FlowCollector<Any?>
        val credentials = (spill3 as RealTimeRepository).apiService.getCredentials(spill0 as String)
        collector.emit(credentials)
        return Unit
    }

    private suspend fun fetch2faConfig(receiver: Any?): Any? {
        val scope = receiver as CoroutineScope
        val useCase = spill0 as Get2faConfigUseCase
        // Both requests start right away in the receiving scope and run in parallel. The config is
        // awaited first and the contact second.
        val configRequest = scope.async(block = RalneraSuspendLambda(useCase, null, 0))
        val contactRequest = scope.async(block = RalneraSuspendLambda(useCase, null, 1))
        val response = configRequest.await() as Get2faConfigResponse
        // Throws IllegalArgumentException when the response has no enable flag.
        val enable = requireNotNull(response.enable)
        val method = response.method
        // A method that matches no channel value, including null, falls back to DEACTIVATE.
        val channelType = NotificationChannelType.entries.firstOrNull { it.value() == method }
            ?: NotificationChannelType.DEACTIVATE
        val enabledChannel = if (enable) {
            // When two-factor is enabled, the method must be SMS or EMAIL. Any other method,
            // including the DEACTIVATE fallback, throws IllegalArgumentException.
            require(channelType == NotificationChannelType.SMS || channelType == NotificationChannelType.EMAIL)
            channelType
        } else {
            NotificationChannelType.DEACTIVATE
        }
        // The phone number is required whenever the method is SMS, even when two-factor is off.
        // Other methods use an empty string.
        val phoneNumber = if (channelType == NotificationChannelType.SMS) {
            requireNotNull(response.phoneNumber)
        } else {
            String()
        }
        // Example: with enable true, method SMS and a phone number, the config holds SMS and that
        // number. With enable false and the same response, the channel is DEACTIVATE but the phone
        // number is still kept.
        val config = TwoFactorConfig(enable, enabledChannel, phoneNumber, "33", "")
        // A failed contact request still returns Success, with an empty email and phone added to
        // the config.
        val updatedConfig = when (val contact = contactRequest.await() as Outcome) {
            is Success -> {
                val accountContact = contact.value as AccountContact
                config.withContact(accountContact.email, accountContact.phone)
            }
            is Failure -> config.withContact("", "")
        }
        return Success(updatedConfig)
    }

    /**
     * On ActionSucceeded, shows a snackbar with the text in spill3 and runs the spill0 callback
     * after showSnackbar returns. ActionIgnored does nothing.
     */
    private suspend fun handleSnackbarResult(): Any? {
        when (spill1 as ActionResult) {
            is ActionSucceeded -> {
                (spill2 as AppSnackbarHost).showSnackbar(message = spill3 as String)
                (spill0 as () -> Any?).invoke()
            }
            is ActionIgnored -> Unit
        }
        return Unit
    }

    private suspend fun animateToTarget(receiver: Any?): Any? {
        val scope = receiver as og0.d_2
        // previous starts at 0 and is handed, together with the receiver, to the object passed as
        // the last argument of the call below.
        val previous = Ref.LongRef()
        previous.element = 0L
        val animationState = b0.m_2(H0_2.f, e1.b(0L), null)
        val target = (spill1 as app.ui.callbacks.E_2).h.a(spill0 as pg0.d_2, og0.G_2.a)
        b0.f_2.i(animationState, e1.b(target), spill3 as b0.l, false, ng0.y_2(0, scope, previous))
        return Unit
    }

    private suspend fun applyFlagsAndEmit(): Any? {
        // The token and the flags list go to applyFlags unchanged and are then sent on with its
        // response.
        val api = (spill1 as Ns_2).b_4 as FlagApplierApi
        val flags = spill2 as List<*>
        val token = spill3 as String
        val response = api.applyFlags(token, flags) as f0_2
        (spill0 as SendChannel<FlagApplierBatchProcessedInput>)
            .send(FlagApplierBatchProcessedInput(token, flags, response))
        return Unit
    }

    private suspend fun handlePellalixAction(): Any? {
        val context = spill0 as Context
        val intent = spill2 as Intent
        val actionReceiver = spill3 as PellalixActionReceiver
        // spill1 is the notification id that is looked up in storage.
        val notificationId = spill1 as String
        // This throws when PellalixHolder has not been initialised.
        val pellalix = PellalixHolder.instance
            ?: throw IllegalStateException(
                "Pellalix must be initialized, call Pellalix.init(context) in the Application class, or in the first Activity",
            )
        // An id that is not in storage does nothing, whatever the intent action is.
        val notification = (pellalix.storage() as NotificationStorage).find(notificationId) as PellalixNotification?
        if (notification != null) {
            val id = notification.id
            // Only the three known actions are handled. Any other action, including null, is
            // ignored.
            when (intent.action) {
                "com.fenlelia.pellalix.display-snoozed" -> actionReceiver.onDisplaySnoozed(context, notification)
                "com.fenlelia.pellalix.dismiss" -> actionReceiver.onDismiss(notification)
                "com.fenlelia.pellalix.snooze" -> {
                    // The hash code of the id is used both as the id of the notification being
                    // cancelled and as the request code of the pending intent.
                    NotificationManagerCompat.from(context).cancel(id.hashCode())
                    // Without the extra the delay is 5000 ms. For example, with elapsedRealtime at
                    // 100000 the alarm is due at 105000.
                    val snoozeTime = intent.getLongExtra("pellalix_notification_snoozed_time", 5000L)
                    // The alarm sends a broadcast with the display-snoozed action and the
                    // notification id as an extra.
                    val displayIntent = Intent()
                        .setAction("com.fenlelia.pellalix.display-snoozed")
                        .putExtra("pellalix_notification_id", id)
                    val pendingIntent = PendingIntent.getBroadcast(
                        context,
                        id.hashCode(),
                        displayIntent,
                        PellalixPendingIntents.flags,
                    )
                    val triggerAt = SystemClock.elapsedRealtime() + snoozeTime
                    // No alarm is set when the AlarmManager lookup returns null. The notification
                    // stays cancelled in that case.
                    context.getSystemService(AlarmManager::class.java)?.set(2, triggerAt, pendingIntent)
                }
            }
        }
        return Unit
    }

    private suspend fun createWarrantySubscription(): Any? {
        val viewModel = spill1 as WarrantySubscriptionFormViewModel
        val events = viewModel.events
        val savedStateHandle = viewModel.savedStateHandle
        // The loader is shown before the request, and is hidden on both outcomes before the event
        // is sent.
        savedStateHandle["saved_state:loader_visibility"] = true
        val agreementId = savedStateHandle.requireString("arg:agreement_id")
        val email = spill2 as String
        val phoneNumber = spill3 as String
        // parseInt throws NumberFormatException for text that is not an integer. By then the
        // loader flag has already been set to true.
        val mileage = Integer.parseInt(spill0 as String)
        // The repository gets the mileage, the agreement id, the email and the phone number, in
        // that order.
        when (val result = viewModel.subscribe.repository.createSubscription(mileage, agreementId, email, phoneNumber)) {
            is Success -> {
                val subscription = result.value as WarrantySubscription
                savedStateHandle["saved_state:loader_visibility"] = false
                events.send(ShowWarrantySubscription(subscription.quotationUrl))
            }
            is Failure -> {
                savedStateHandle["saved_state:loader_visibility"] = false
                events.send(WarrantySubscriptionError)
            }
        }
        return Unit
    }

    private suspend fun showResourceSnackbar(): Any? {
        val message = spill1 as ShowSnackbarMessage
        // Text that resolves to null or to an empty string shows no snackbar and skips the
        // callback.
        val text = TextResolver.resolve(message.text, spill2 as Resources) ?: ""
        if (text.isEmpty()) {
            return Unit
        }
        // Each message type maps one to one onto a snackbar style.
        val style = when (message.type) {
            SnackbarMessageType.Error -> SnackbarStyle.Error
            SnackbarMessageType.Neutral -> SnackbarStyle.Neutral
            SnackbarMessageType.Success -> SnackbarStyle.Success
        }
        // The callback in spill0 runs only when the snackbar was dismissed. A performed action
        // leaves it unrun.
        when ((spill3 as AppSnackbarHost).showSnackbar(message = text, style = style)) {
            SnackbarResult.Dismissed -> (spill0 as () -> Any?).invoke()
            SnackbarResult.ActionPerformed -> Unit
        }
        return Unit
    }

    private suspend fun loadFileAndEmit(receiver: Any?): Any? {
        val collector = receiver as FlowCollector<Any?>
        val file = spill1 as File?
        val key = spill3 as String
        // A null file and a missing file both emit one AttachmentState with AttachmentFailed and 0
        // for the key. Only a missing file is also reported to crash reporting.
        if (file == null) {
            collector.emit(AttachmentState(key, AttachmentFailed, 0))
            return Unit
        }
        if (!file.exists()) {
            CrashReporting.instance().recordException(NoSuchFileException(file))
            collector.emit(AttachmentState(key, AttachmentFailed, 0))
            return Unit
        }
        // The uploader is taken from the components in spill0 only after the file is known to
        // exist.
        val uploader = (spill0 as ContactFormComponents).uploader as ContactFormAttachmentUploader
        val fileFlow = Qf0.t_2.i(ContactFormTask(file, uploader, null, 27)) as Flow<Any?>
        // collect suspends this body until the file flow completes. The collector is built from an
        // AttachmentTask that holds the outer collector and key.
        fileFlow.collect(D0.k_2(6, Rf0.x_2.a, AttachmentTask(collector, key, null, 19)))
        return Unit
    }

    /**
     * Builds a cold flow from the file, its FileInfo and the uploader, then collects it with a
     * collector built around the ProducerScope in spill0. The body returns only after that flow
     * completes.
     */
    private suspend fun collectUploadIntoChannel(): Any? {
        val uploader = spill1 as ContactFormAttachmentUploader
        val file = spill2 as File
        val fileInfo = spill3 as FileInfo
        flow<Any?>(h0.i_2(file, fileInfo, uploader, null, 8))
            .collect(Qf0.r_2(spill0 as ProducerScope<Any?>, 6))
        return Unit
    }
}
