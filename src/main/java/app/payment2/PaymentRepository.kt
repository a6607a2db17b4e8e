/*
 * PaymentRepository puts many unrelated behaviours in one class: the constructors pick an integer
 * kind and an untyped target, and most methods cast target to the one collaborator type they need,
 * so a method works only on an instance whose target has that type and otherwise fails with
 * ClassCastException. The suspending methods call payment, finance, transaction, onboarding,
 * consent or settings collaborators and turn their results and thrown errors into Outcome or
 * Result values; every catch rethrows CancellationException. getSplitPaymentOrder, submitPayments
 * and submitRefunds expect a target that is itself a PaymentRepository, whose own target then
 * makes the network call. The interface overrides form a single-segment index, an MP4-embedded
 * WebVTT cue parser that reuses a ByteReader target, and methods that forward to the target and
 * wrap the images it returns. parseAnimation can write the incoming stream to a temporary cache
 * file, parse it, and rename the file once parsing succeeds.
 */
package app.payment2

import agreement.AgreementKind
import agreement.errors.AgreementStepFailure
import agreement.steps.AgreementStep
import agreement.steps.CancelledStep
import agreement.steps.ClosedStep
import agreement.steps.ConfirmationStep
import agreement.steps.DisputeStep
import agreement.steps.NoStep
import agreement.steps.OptionsStep
import agreement.steps.PaymentStep
import agreement.steps.PendingStep
import agreement.steps.WarrantyStep
import android.content.Context
import android.util.Log
import android.util.Size
import android.view.Surface
import android.view.View
import androidx.camera.camera2.internal.compat.quirk.ExtraSupportedSurfaceCombinationsQuirk
import androidx.camera.core.impl.T_2
import androidx.camera.core.impl.U_2
import androidx.camera.core.impl.z0_2
import animation.CompositionFactory
import animation.CompositionResult
import animation.logging.AnimationLogger
import animation.network.AnimationNetworkConfig
import camera.image.CameraImage
import camera.image.ResizedImage
import camera.info.ImageInfoWrapper
import camera.listeners.ImageListenerForwarder
import camera.metadata.FixedImageInfo
import camera.quirks.QuirkRegistry
import collections.CompactArrayMap
import com.google.android.gms.internal.measurement.H1_2
import com.google.android.gms.internal.measurement.I1_2
import com.google.maps.android.compose.C
import consent.ConsentRepository
import consent.data.CachedPurposesPayload
import consent.data.RemotePurposesPayload
import consent.model.CachedPurposes
import consent.model.Purposes
import consent.model.RemotePurposes
import consent.model.ToggleState
import errors.ExceptionMapping
import features.FeatureSwitches
import features.WarrantyFeature
import app.contract2.SellerMetrics
import fr.ixvator.core.Price
import fr.ixvator.core.vehicle.Agreement
import fr.ixvator.libraries.paymentcore.model.SplitPaymentMethodUsed
import fr.ixvator.libraries.paymentcore.model.SplitPaymentOrder
import fr.ixvator.libraries.paymentcore.model.SplitPaymentOrderItem
import fr.ixvator.repositories.finance.FinanceApiService
import fr.ixvator.repositories.finance.entities.SellerMetricsResponse
import fr.ixvator.repositories.payment.entities.CreditBalanceResponse
import fr.ixvator.repositories.payment.entities.GetCardBrandsRequest
import fr.ixvator.repositories.payment.entities.PaymentKeysResponse
import fr.ixvator.repositories.payment.entities.split.PayWithSplitRequest
import fr.ixvator.repositories.payment.entities.split.PayWithSplitResponse
import fr.ixvator.repositories.payment.entities.split.SplitPaymentOrderResponse
import fr.ixvator.repositories.payment.entities.split.SplitPaymentOrderType
import fr.ixvator.repositories.payment.entities.split.Validate3ds2Response
import fr.ixvator.repositories.payment.kotlinserialisation.PaymentApiService
import fr.ixvator.repositories.syromex.models.generic.SyroMexRequest
import fr.ixvator.repositories.valtavo.entity.RentalInformationSharingStatusRequest
import helpers.toDisplayString
import helpers.toPriceRecommendation
import helpers.toPurpose
import helpers.toSellerMetricsError
import helpers.toSharingState
import helpers.uiModeManager
import kotlinx.serialization.json.JsonObject
import app.logging.LogLevel
import logging.Loggers
import logging.util.asLogText
import logging.util.tagOf
import media.ModeProvider
import omid.DeviceCategory
import omid.OutputDeviceStatus
import omid.state.OutputDeviceMonitor
import omid.state.ViewStateJson
import onboarding.OnboardingRepository
import onboarding.account.AccountNetworkError
import onboarding.account.AccountTechnicalError
import onboarding.account.AccountType
import onboarding.details.AccountDetails
import onboarding.details.DetailsNetworkError
import onboarding.details.DetailsTechnicalError
import onboarding.domain.ConflictFailure
import onboarding.domain.ForbiddenFailure
import onboarding.domain.InvalidDataFailure
import onboarding.domain.NetworkFailure
import onboarding.domain.OnboardingFailure
import onboarding.domain.RegisteredAccount
import onboarding.domain.RejectedFailure
import onboarding.domain.TechnicalFailure
import onboarding.registration.RegistrationConflictError
import onboarding.registration.RegistrationForbiddenError
import onboarding.registration.RegistrationInvalidDataError
import onboarding.registration.RegistrationNetworkError
import onboarding.registration.RegistrationRejectedError
import onboarding.registration.RegistrationTechnicalError
import org.json.JSONException
import org.json.JSONObject
import app.outcome.Outcome
import outcome.toResult
import outcome.valueOrNull
import payment.credit.CreditBalanceError
import payment.errors.EligibilityFailure
import payment.errors.PayWithSplitFailure
import payment.errors.SplitOrderFailure
import payment.model.SplitOrderType
import payment.model.SplitOrderUnavailable
import payment.submission.ListSubmission
import paymentmethods.toSplitPaymentMethod
import preferences.writeBoolean
import pricing.recommendation.NoPriceRecommendation
import pricing.recommendation.PriceRecommendationFound
import pricing.toPrice
import realestate.form.PriceAttributeKeys
import realestate.model.AttributeKey
import realestate.source.AttributeSource
import reflect.TypeDescriptor
import remote.ConnectionError
import remote.RemoteError
import remote.TimeoutError
import remote.logging.RemoteErrorLogger
import remote.mapping.toRemoteError
import rental.RentalSharingError
import rental.RentalSharingFailure
import rental.RentalSharingState
import rental.RentalSharingTechnicalFailure
import rental.RentalSharingUpdate
import rental.data.RentalSharingDataSource
import rental.errors.SharingForbiddenError
import rental.errors.SharingNotFoundError
import rental.errors.SharingUnauthorizedError
import rental.errors.SharingUnexpectedError
import retrofit2.HttpException
import retrofit2.Response
import segments.SegmentIndex
import segments.ranges.SegmentLocation
import selection.TagFilter
import selection.Tagged
import settings.SettingsRepository
import settings.data.DefaultSettingsRepository
import settings.keys.PreferenceKeys
import shipping.SenderAddress
import checkout.shipping.SenderForm
import shipping.data.LabelErrors
import shipping.errors.SenderFormError
import storage.KeyValueStore
import streams.SourceAdapter
import subtitle.CueParser
import subtitle.ParseOptions
import subtitle.TimedCues
import subtitle.cue.Cue
import subtitle.cue.CueBuilder
import subtitle.webvtt.CueSettingsBuilder
import subtitle.webvtt.CueTextParser
import supplier.ValueSupplier
import supplier.holder.ValueHolder
import transaction.TransactionRepository
import util.ByteReader
import util.Checks
import util.ResultConsumer
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStream
import java.nio.charset.StandardCharsets
import java.time.LocalDate
import java.time.ZoneOffset
import java.util.Collections
import java.util.UUID
import java.util.concurrent.CancellationException
import java.util.concurrent.Executor
import java.util.zip.GZIPInputStream
import java.util.zip.ZipInputStream

/**
 * Shared implementation whose behaviour is selected by [kind]; [target] holds the collaborator
 * the selected behaviour works on.
 */
class PaymentRepository(
    val kind: Int,
    var target: Any?,
) : CueParser, SegmentIndex, U_2, ModeProvider, TagFilter, ValueSupplier {

    /**
     * Kind 27, with the settings repository as target; updateOptIn further needs it to be a
     * DefaultSettingsRepository.
     */
    constructor(repository: SettingsRepository) : this(27, repository)

    /**
     * Kind 24, with the key-value store itself as target.
     */
    constructor(dataStore: KeyValueStore) : this(24, dataStore)

    /**
     * Kind 0, with the cache as target, which parseAnimation casts back to AnimationCache; only
     * the cache is kept.
     */
    constructor(cache: AnimationCache, config: AnimationNetworkConfig) : this(0, cache)

    /**
     * Kind 11, with a new empty list of initial capacity 1 as target.
     */
    constructor(type: TypeDescriptor) : this(11, ArrayList<Any?>(1))

    /**
     * The target is derived from the kind alone; for example PaymentRepository(5) gets a fresh
     * ByteReader, the buffer parse needs, while kind 23 starts with a null target.
     */
    constructor(kind: Int) : this(
        kind,
        when (kind) {
            // Kind 2 stores whatever the quirk registry returns for this quirk class.
            2 -> QuirkRegistry.instance.get(ExtraSupportedSurfaceCombinationsQuirk::class.java)
            19 -> CompactArrayMap(0)
            23 -> null
            else -> ByteReader()
        },
    )

    /**
     * Runs three dependent steps in order (create, register, submit details), and the first
     * failure returns at once with its error mapped to an OnboardingFailure; the account id from
     * step one feeds both later steps.
     */
    suspend fun fetchAccountType(
        name: String,
        details: AccountDetails,
        optIn: Boolean,
    ): Outcome<RegisteredAccount, OnboardingFailure> {
        // The target must be an OnboardingRepository.
        val repository = target as OnboardingRepository
        // The account is always created as AccountType.Individual; the when over the error is an
        // expression with no else, so it must cover every error type, and a new error type stops
        // this from compiling until it is mapped.
        val accountId = when (val created = repository.createAccount(AccountType.Individual, optIn)) {
            is Outcome.Success -> created.value.id
            is Outcome.Failure -> return Outcome.Failure(
                when (created.error) {
                    is AccountNetworkError -> NetworkFailure
                    is AccountTechnicalError -> TechnicalFailure
                },
            )
        }
        // Registration uses the name and the new id; on success the token from the response is
        // kept with the id in the returned account.
        val account = when (val registration = repository.registerAccount(name, accountId)) {
            is Outcome.Success -> RegisteredAccount(accountId, registration.value.token)
            is Outcome.Failure -> return Outcome.Failure(
                when (registration.error) {
                    is RegistrationNetworkError -> NetworkFailure
                    is RegistrationConflictError -> ConflictFailure
                    is RegistrationTechnicalError -> TechnicalFailure
                    is RegistrationForbiddenError -> ForbiddenFailure
                    is RegistrationInvalidDataError -> InvalidDataFailure
                    is RegistrationRejectedError -> RejectedFailure
                },
            )
        }
        // A failure here is still reported as a failure even though the account was already
        // created and registered; on success the account from the step before is returned, not the
        // submission result.
        return when (val submission = repository.submitDetails(details, account.accountId)) {
            is Outcome.Success -> Outcome.Success(account)
            is Outcome.Failure -> Outcome.Failure(
                when (submission.error) {
                    is DetailsNetworkError -> NetworkFailure
                    is DetailsTechnicalError -> TechnicalFailure
                },
            )
        }
    }

    /**
     * Sends the requested status as an update request and maps the response to a sharing state or
     * a failure.
     */
    suspend fun getRentalInformationSharingStatus(
        update: RentalSharingUpdate,
    ): Outcome<RentalSharingState, RentalSharingFailure> {
        val dataSource = target as RentalSharingDataSource
        return when (val result = dataSource.updateSharingStatus(RentalInformationSharingStatusRequest(update.status))) {
            is Outcome.Success -> try {
                // The conversion itself can throw, so it is wrapped and any throwable becomes a
                // technical failure that keeps the exception.
                Outcome.Success(result.value.toSharingState())
            } catch (e: Throwable) {
                Outcome.Failure(RentalSharingTechnicalFailure(e))
            }
            is Outcome.Failure -> Outcome.Failure(
                when (val error = result.error) {
                    is SharingUnauthorizedError -> RentalSharingError.UNAUTHORIZED
                    is SharingNotFoundError -> RentalSharingError.NOT_FOUND
                    is SharingForbiddenError -> RentalSharingError.FORBIDDEN
                    is SharingUnexpectedError -> RentalSharingTechnicalFailure(error.throwable)
                },
            )
        }
    }

    /**
     * Kind 4 loads consent purposes; any other kind checks that both price attributes exist and
     * returns their keys, or null.
     */
    suspend fun fetchFilters(): Any? = when (kind) {
        4 -> {
            val repository = target as ConsentRepository
            // The payload's origin is kept: remote payloads become RemotePurposes and cached ones
            // CachedPurposes, with every purpose converted the same way.
            when (val payload = repository.fetchPurposes()) {
                is RemotePurposesPayload -> RemotePurposes(payload.purposes.map { it.toPurpose() })
                is CachedPurposesPayload -> CachedPurposes(payload.purposes.map { it.toPurpose() })
            }
        }
        else -> {
            // The target must be an OnboardingRepository whose source is an AttributeSource.
            val attributeSource = (target as OnboardingRepository).source as AttributeSource
            val keys = PriceAttributeKeys(AttributeKey.PRICE.id, AttributeKey.MONTHLY_CHARGES.id)
            // The attributes are loaded again before looking for the second key
            when {
                // If the price key is missing the result is null without checking charges; if
                // price exists but charges does not, it is also null, so keys come back only when
                // both are present.
                attributeSource.loadAttributes().none { it.key == keys.priceKey } -> null
                attributeSource.loadAttributes().none { it.key == keys.chargesKey } -> null
                else -> keys
            }
        }
    }

    /**
     * Picks the next agreement step from the agreement kind, the current step and whether payment
     * is done; any failure to fetch the payment status becomes AgreementStepFailure.
     */
    suspend fun resolveAgreementAction(
        agreement: Agreement,
        currentStep: AgreementStep,
    ): Outcome<AgreementStep, AgreementStepFailure> {
        val repository = target as TransactionRepository
        return when (val result = repository.fetchPaymentStatus()) {
            is Outcome.Success -> {
                // True means the payment is done, which lets the flow go past PaymentStep.
                val isPaid: Boolean = result.value
                var step: AgreementStep = NoStep
                // Branching uses the kind's ordinal, so reordering the constants of that enum
                // changes which step each kind gets.
                when (agreement.kind.ordinal) {
                    2, 0, 14 -> step = ClosedStep
                    13 -> step = CancelledStep
                    9 -> step = DisputeStep
                    5, 6, 16 -> {
                        val isPayin = agreement.kind == AgreementKind.PAYIN
                        // Position of the current step in the flow (warranty 1, options 2, payment
                        // 3, confirmation 4); any other step counts as 0, the start.
                        val stepIndex = when (currentStep) {
                            WarrantyStep -> 1
                            OptionsStep -> 2
                            PaymentStep -> 3
                            ConfirmationStep -> 4
                            else -> 0
                        }
                        // A warranty code exists only when there is no override and the lookup on
                        // the warranty type key gives a non-null value; a null key is passed to
                        // that lookup as null.
                        val hasWarrantyCode = agreement.warrantyOverride == null &&
                            I1_2.B(agreement.warrantyType?.key) != null
                        // Offering and skipping the warranty use two different feature checks,
                        // WarrantyFeature.isEnabled and FeatureSwitches.isActive, so they can
                        // disagree; pay-in agreements never get a warranty.
                        val canOfferWarranty = hasWarrantyCode && WarrantyFeature.isEnabled() && !isPayin
                        val skipWarranty = !FeatureSwitches.isActive(WarrantyFeature) || isPayin
                        // Traces: from the start with a warranty code, active switch and no
                        // pay-in, the next step is WarrantyStep; from WarrantyStep with a warranty
                        // that can be offered and unpaid, it is PaymentStep (options skipped);
                        // with no warranty, from 0 or 1 it is OptionsStep; from OptionsStep it is
                        // PaymentStep if unpaid, else ConfirmationStep; from PaymentStep it is
                        // ConfirmationStep; from ConfirmationStep none match and NoStep remains.
                        if (hasWarrantyCode && !skipWarranty && stepIndex <= 0) {
                            step = WarrantyStep
                        } else if (!canOfferWarranty && stepIndex <= 1) {
                            step = OptionsStep
                        } else if (stepIndex in 1..2 && !isPaid) {
                            step = PaymentStep
                        } else if (stepIndex in 1..3) {
                            step = ConfirmationStep
                        }
                    }
                    // These ordinals keep NoStep.
                    7, 10, 8, 11, 12, 15, 17 -> Unit
                    1, 3, 4 -> step = PendingStep
                    else -> throw NoWhenBranchMatchedException()
                }
                // Any ordinal not listed above has already thrown NoWhenBranchMatchedException, so
                // reaching this line means a step was chosen.
                Outcome.Success(step)
            }
            is Outcome.Failure -> Outcome.Failure(AgreementStepFailure)
        }
    }

    /**
     * Copies the sender form response into domain types: a null awaiting-label flag becomes false
     * and a null address stays null rather than an empty address.
     */
    suspend fun fetchSenderAddress(transactionId: String): Outcome<SenderForm, SenderFormError> {
        val repository = target as TransactionRepository
        return when (val result = repository.fetchSenderForm(transactionId)) {
            is Outcome.Success -> {
                val response = result.value
                Outcome.Success(
                    SenderForm(
                        response.awaitingLabelGenerationStatus ?: false,
                        response.address?.let { address ->
                            SenderAddress(
                                address.firstName,
                                address.lastName,
                                address.street,
                                address.streetNumber,
                                address.complement,
                                address.zipCode,
                                address.city,
                                address.countryCode,
                                address.phoneNumber,
                            )
                        },
                    ),
                )
            }
            is Outcome.Failure -> Outcome.Failure(
                when (result.error) {
                    // Errors are matched by equality against the LabelErrors constants, and
                    // anything else throws NoWhenBranchMatchedException instead of returning a
                    // failure.
                    LabelErrors.notFound -> SenderFormError.NOT_FOUND
                    LabelErrors.forbidden -> SenderFormError.FORBIDDEN
                    LabelErrors.badRequest -> SenderFormError.BAD_REQUEST
                    LabelErrors.unauthorized -> SenderFormError.UNAUTHORIZED
                    LabelErrors.technical -> SenderFormError.TECHNICAL
                    else -> throw NoWhenBranchMatchedException()
                },
            )
        }
    }

    /**
     * Fetches metrics for whole days in UTC: both ends are turned into ISO-8601 instant strings,
     * and the error path logs and maps the error while success copies three fields.
     */
    suspend fun getSellerMetrics(from: LocalDate, to: LocalDate): Outcome<SellerMetrics, Any> {
        val response = try {
            val financeApiService = target as FinanceApiService
            val offset = ZoneOffset.UTC
            // The range starts at midnight UTC of from, so a one-day range runs from T00:00:00Z to
            // T23:59:59Z of that same day.
            val fromTimestamp = from.atStartOfDay().toInstant(offset).toString()
            // The end is one second before the next midnight; events in that final second are
            // outside the range.
            val toTimestamp = to.atTime(23, 59, 59).toInstant(offset).toString()
            financeApiService.getSellerMetrics(fromTimestamp, toTimestamp)
        } catch (e: Throwable) {
            // Rethrown so coroutine cancellation keeps going up instead of being turned into a
            // failed Outcome.
            if (e is CancellationException) {
                throw e
            }
            // The same converted RemoteError is logged with the expected response class and then
            // mapped to the metrics error type.
            val error = e.toRemoteError()
            RemoteErrorLogger.log(error, SellerMetricsResponse::class)
            return Outcome.Failure(error.toSellerMetricsError())
        }
        // Only sales count, payout amount and fees amount from the response are kept.
        return Outcome.Success(SellerMetrics(response.salesCount, response.payoutAmount, response.feesAmount))
    }

    /**
     * Together with firstIndex, count, duration, indexAt and locationAt, this makes an index of
     * exactly one segment, index 0, lasting the whole period.
     */
    override fun hasExplicitEntries(): Boolean = true

    /**
     * The target must be another PaymentRepository whose own target is a PaymentApiService,
     * because fetchSplitOrder runs on that inner instance.
     */
    suspend fun getSplitPaymentOrder(orderId: UUID): Outcome<SplitPaymentOrder, SplitOrderUnavailable> {
        val repository = target as PaymentRepository
        return when (val result = repository.fetchSplitOrder(orderId)) {
            is Outcome.Success -> {
                val response = result.value
                // A missing id throws IllegalArgumentException out of this method instead of
                // giving SplitOrderUnavailable.
                val id = requireNotNull(response.id)
                val externalRef = response.externalRef ?: ""
                val price = response.price.toPrice()
                val priceNoTax = response.priceNoTax.toPrice()
                // A null type and UNKNOWN both map to UNKNOWN, so an order with no type is still
                // returned.
                val type = when (response.type) {
                    SplitPaymentOrderType.AUTO -> SplitOrderType.AUTO
                    SplitPaymentOrderType.AD_OPTION -> SplitOrderType.AD_OPTION
                    SplitPaymentOrderType.P2P -> SplitOrderType.P2P
                    SplitPaymentOrderType.LDV -> SplitOrderType.LDV
                    SplitPaymentOrderType.REAL_ESTATE -> SplitOrderType.REAL_ESTATE
                    SplitPaymentOrderType.UNKNOWN, null -> SplitOrderType.UNKNOWN
                }
                // A null list gives no items, null entries are dropped, a missing description
                // becomes an empty string, and a missing price description falls back to the
                // formatted price.
                val items = response.items?.mapNotNull { item ->
                    item?.let {
                        SplitPaymentOrderItem(
                            it.description ?: "",
                            it.priceDescription ?: it.price.toPrice().toDisplayString(),
                        )
                    }
                } ?: emptyList()
                // Null payment entries are removed first, so each remaining payment has its method
                // and amount converted.
                val paymentsUsed = response.paymentsUsed?.filterNotNull()?.map { payment ->
                    val amount = payment.amount.toPrice()
                    SplitPaymentMethodUsed(payment.paymentMethod.toSplitPaymentMethod(), amount)
                } ?: emptyList()
                Outcome.Success(SplitPaymentOrder(id, externalRef, price, priceNoTax, type, items, paymentsUsed))
            }
            is Outcome.Failure -> Outcome.Failure(SplitOrderUnavailable)
        }
    }

    /**
     * The target must be a DefaultSettingsRepository; the flag is written under the opt-in
     * preference key in its data store.
     */
    suspend fun updateOptIn(enabled: Boolean) {
        writeBoolean((target as DefaultSettingsRepository).dataStore, PreferenceKeys.optIn, enabled)
    }

    /**
     * The single segment always has index 0.
     */
    override fun firstIndex(): Long = 0L

    /** True unless the "crm" purpose exists and none of its choices is switched off. */
    suspend fun hasCrmConsent(): Boolean {
        // Calls fetchFilters on this instance, so the result is cast to Purposes only when kind is
        // 4; other kinds do not give a Purposes value here.
        val crmPurpose = (fetchFilters() as Purposes).purposes.firstOrNull { it.id == "crm" }
        // No crm purpose, or a crm purpose with null choices, returns true.
        val choices = crmPurpose?.choices ?: return true
        // Returns true when at least one choice is a ToggleState whose enabled is exactly false;
        // for example choices on and off give true, all on gives false, and a null enabled does
        // not count.
        return choices.any { choice ->
            val state = choice.state
            state is ToggleState && state.enabled == false
        }
    }

    /**
     * The one segment is always counted as available.
     */
    override fun availableCount(periodDuration: Long, now: Long): Long = 1L

    /**
     * The target must be another PaymentRepository; the list submission is the request that
     * safeCall runs, and this differs from submitRefunds only in the mode value and the
     * ExceptionMapping argument.
     */
    suspend fun submitPayments(items: List<*>): Outcome<Unit, Exception> {
        val repository = target as PaymentRepository
        return repository.safeCall(ListSubmission(repository, items, null, 0), ExceptionMapping(25))
    }

    /**
     * Returns the response as is, and any non-cancellation error is logged and reduced to a single
     * PayWithSplitFailure with no detail.
     */
    suspend fun payWithSplit(
        orderId: UUID,
        splitRequest: PayWithSplitRequest,
    ): Outcome<PayWithSplitResponse, PayWithSplitFailure> {
        val response = try {
            (target as PaymentApiService).payWithSplit(orderId, splitRequest)
        } catch (e: Throwable) {
            if (e is CancellationException) {
                throw e
            }
            RemoteErrorLogger.log(e.toRemoteError(), PayWithSplitResponse::class)
            return Outcome.Failure(PayWithSplitFailure)
        }
        return Outcome.Success(response)
    }

    /**
     * Runs one request and only reports success or a mapped error; the response body is never
     * read.
     */
    suspend fun safeCall(
        call: suspend () -> Response<*>,
        errorMapper: (RemoteError) -> Exception,
    ): Outcome<Unit, Exception> {
        try {
            val response = call()
            // Retrofit counts status 200 to 299 as successful; any other status, for example 404,
            // is thrown as HttpException so it follows the same conversion and mapping as network
            // exceptions.
            if (!response.isSuccessful) {
                throw HttpException(response)
            }
            return Outcome.Success(Unit)
        } catch (e: Throwable) {
            if (e is CancellationException) {
                throw e
            }
            // Every failure goes through toRemoteError before the caller's mapper picks the
            // Exception to return.
            return Outcome.Failure(errorMapper(e.toRemoteError()))
        }
    }

    /**
     * Same path as submitPayments but with mode 1 and ExceptionMapping(24).
     */
    suspend fun submitRefunds(items: List<*>): Outcome<Unit, Exception> {
        val repository = target as PaymentRepository
        return repository.safeCall(ListSubmission(repository, items, null, 1), ExceptionMapping(24))
    }

    /**
     * Unlike most calls here, this returns a Kotlin Result whose failure holds the converted
     * remote error as a throwable.
     */
    suspend fun validate3ds2(
        adId: String,
        paymentKey: String,
        body: JsonObject,
    ): Result<Validate3ds2Response> {
        // Wrapping in Outcome first lets success and failure share the single toResult conversion
        // at the end.
        val outcome: Outcome<Validate3ds2Response, Throwable> = try {
            Outcome.Success((target as PaymentApiService).validate3ds2(adId, paymentKey, body))
        } catch (e: Throwable) {
            if (e is CancellationException) {
                throw e
            }
            val error = e.toRemoteError()
            RemoteErrorLogger.log(error, Validate3ds2Response::class)
            Outcome.Failure(error.asThrowable())
        }
        return outcome.toResult()
    }

    /**
     * Builds a state JSON whose noOutputDevice flag is true only on a television UI mode while the
     * output device monitor reports NOT_DETECTED.
     */
    fun outputDeviceState(view: View): JSONObject {
        val state = ViewStateJson.create(0, 0, 0, 0)
        val manager = uiModeManager
        val category = if (manager != null) {
            // Android UI mode type 1 is the normal handset mode and 4 is television; every other
            // mode, or no manager, is OTHER.
            when (manager.currentModeType) {
                1 -> DeviceCategory.MOBILE
                4 -> DeviceCategory.CTV
                else -> DeviceCategory.OTHER
            }
        } else {
            DeviceCategory.OTHER
        }
        // Only CTV reads the monitor; the other categories get UNKNOWN, so their flag is false.
        val status = if (category != DeviceCategory.CTV) OutputDeviceStatus.UNKNOWN else OutputDeviceMonitor.status
        val noOutputDevice = status == OutputDeviceStatus.NOT_DETECTED
        // A failed put is logged and the state is returned without the flag, not thrown.
        try {
            state.put("noOutputDevice", noOutputDevice)
        } catch (e: JSONException) {
            Log.e("OMIDLIB", "Error with setting output device status", e)
        }
        return state
    }

    /**
     * Matches by identity with the target, so an equal but different tag object does not match.
     */
    override fun apply(item: Tagged): Boolean = item.tag === target

    /**
     * Forwards to the target and wraps any non-null image through wrapImage, while null stays
     * null.
     */
    override fun b(): CameraImage? = wrapImage((target as H1_2).b())

    override fun startTime(index: Long): Long = 0L

    override fun close() {
        (target as H1_2).close()
    }

    override fun d(): Int = (target as H1_2).d()

    override fun e() {
        (target as H1_2).e()
    }

    /**
     * The only segment lasts the whole period.
     */
    override fun duration(index: Long, periodDuration: Long): Long = periodDuration

    /**
     * Every time maps to the one segment.
     */
    override fun indexAt(time: Long, periodDuration: Long): Long = 0L

    override fun getHeight(): Int = (target as H1_2).getHeight()

    override fun getSurface(): Surface? = (target as H1_2).getSurface()

    override fun getWidth(): Int = (target as H1_2).getWidth()

    // Always the unset time value
    override fun nextAvailableTime(index: Long, now: Long): Long = -9223372036854775807L

    /**
     * The target is returned as the location for every index.
     */
    override fun locationAt(index: Long): SegmentLocation = target as SegmentLocation

    override fun j(): Int = (target as H1_2).j()

    /**
     * The listener is wrapped together with this instance before being registered on the target,
     * and the caller's executor is passed on unchanged.
     */
    override fun k(listener: T_2, executor: Executor) {
        (target as H1_2).k(ImageListenerForwarder(16, this, listener), executor)
    }

    /**
     * Reads a sequence of boxes, each starting with a 4-byte size and a 4-byte type; cue boxes
     * become Cue objects and every other box is skipped, then all cues go out as one TimedCues.
     */
    override fun parse(
        data: ByteArray,
        offset: Int,
        length: Int,
        options: ParseOptions,
        output: ResultConsumer<TimedCues>,
    ) {
        // The target must be the ByteReader from the kind-only constructor; it is reused across
        // calls, so parse must not run twice at once on one instance.
        val buffer = target as ByteReader
        // The limit is set to offset + length so bytesLeft covers only this slice; for example
        // offset 10 and length 30 give limit 40, and after moveTo(10) 30 bytes are left.
        buffer.reset(offset + length, data)
        buffer.moveTo(offset)
        val cues = ArrayList<Cue>()
        while (buffer.bytesLeft() > 0) {
            Checks.checkArgument("Incomplete Mp4Webvtt Top Level box header found.", buffer.bytesLeft() >= 8)
            // The box size includes its own 8-byte header.
            var remaining = buffer.readInt()
            // Four size bytes are already read, so size - 4 must fit in what is left; a 20-byte
            // box needs 16 more bytes.
            Checks.checkArgument(
                "Invalid Mp4Webvtt Top Level box size found.",
                remaining >= 8 && remaining - 4 <= buffer.bytesLeft(),
            )
            // 0x76747463 ("vttc") is a cue box
            if (buffer.readInt() == 1987343459) {
                // Leaves only the child box bytes inside the cue box.
                remaining -= 8
                var text: CharSequence? = null
                var builder: CueBuilder? = null
                while (remaining > 0) {
                    Checks.checkArgument("Incomplete vtt cue box header found.", remaining >= 8)
                    val boxSize = buffer.readInt()
                    val boxType = buffer.readInt()
                    remaining -= 8
                    val payloadSize = boxSize - 8
                    Checks.checkArgument("Invalid vtt cue box size found.", boxSize >= 8 && payloadSize <= remaining)
                    // The payload is decoded as UTF-8 straight from the backing array at the
                    // current position, before skipping past it.
                    val payload = String(buffer.data, buffer.position, payloadSize, StandardCharsets.UTF_8)
                    buffer.skipBytes(payloadSize)
                    remaining -= payloadSize
                    // 0x73747467 ("sttg") holds the cue settings
                    if (boxType == 1937011815) {
                        val settings = CueSettingsBuilder()
                        CueTextParser.parseSettings(payload, settings)
                        builder = settings.toCueBuilder()
                        // A settings box replaces any earlier builder, so if a cue has several,
                        // the last one is used, and settings may come before or after the text.
                        continue
                    }
                    // 0x7061796c ("payl") holds the cue text
                    if (boxType == 1885436268) {
                        // Leading and trailing characters up to space are trimmed before the text
                        // is parsed.
                        text = CueTextParser.parseText(null, payload.trim { it <= ' ' }, Collections.emptyList())
                    }
                }
                // A cue box with no text child still becomes a cue, with empty text.
                if (text == null) {
                    text = ""
                }
                // With settings, the builder gets the text and no image; without them, a default
                // settings builder supplies the layout.
                val cue = if (builder != null) {
                    builder.text = text
                    builder.image = null
                    builder.build()
                } else {
                    val settings = CueSettingsBuilder()
                    settings.text = text
                    settings.toCueBuilder().build()
                }
                cues.add(cue)
                continue
            }
            // For a box that is not a cue, size and type (8 bytes) are already read, so a 16-byte
            // box skips its remaining 8 bytes.
            remaining -= 8
            buffer.skipBytes(remaining)
        }
        // Start and end times are left unset
        output.accept(TimedCues(-9223372036854775807L, -9223372036854775807L, cues))
    }

    /**
     * The only segment, index 0, is always available.
     */
    override fun firstAvailableIndex(periodDuration: Long, now: Long): Long = 0L

    override fun behaviorMode(): Int = 2

    override fun p(): CameraImage? = wrapImage((target as H1_2).p())

    /**
     * The period always holds exactly one segment.
     */
    override fun count(periodDuration: Long): Long = 1L

    /**
     * Picks the format from the content type and URL, parses the stream, and with a cache key
     * first writes the stream to a temp cache file and parses from that file.
     */
    @Throws(IOException::class)
    fun parseAnimation(
        context: Context,
        url: String,
        stream: InputStream,
        contentType: String?,
        cacheKey: String?,
    ): CompositionResult {
        val cache = target as AnimationCache
        // A null content type counts as JSON, so only the URL suffix can then select zip or gzip.
        val type = contentType ?: "application/json"
        val fileType: AnimationFileType
        val result: CompositionResult
        // Zip is checked before gzip and only the path before any ? counts, so a zip content type
        // wins even over a .tgs path, and a path like anim.lottie?v=2 is zip.
        if (!type.contains("application/zip") && !type.contains("application/x-zip") &&
            !type.contains("application/x-zip-compressed") && !url.split("?")[0].endsWith(".lottie")
        ) {
            if (!type.contains("application/gzip") && !type.contains("application/x-gzip") &&
                !url.split("?")[0].endsWith(".tgs")
            ) {
                AnimationLogger.trace()
                fileType = AnimationFileType.JSON
                // With a cache key the URL, not the key itself, is passed to the factory; without
                // one, null is passed.
                result = if (cacheKey != null) {
                    val file = cache.writeTempCacheFile(url, stream, fileType)
                    val fileStream = FileInputStream(file.absolutePath)
                    CompositionFactory.fromJsonSource(SourceAdapter.bufferedSource(fileStream), url)
                } else {
                    CompositionFactory.fromJsonSource(SourceAdapter.bufferedSource(stream), null)
                }
            } else {
                AnimationLogger.trace()
                fileType = AnimationFileType.GZIP
                result = if (cacheKey != null) {
                    val file = cache.writeTempCacheFile(url, stream, fileType)
                    val gzipStream = GZIPInputStream(FileInputStream(file))
                    CompositionFactory.fromJsonSource(SourceAdapter.bufferedSource(gzipStream), url)
                } else {
                    val gzipStream = GZIPInputStream(stream)
                    CompositionFactory.fromJsonSource(SourceAdapter.bufferedSource(gzipStream), null)
                }
            }
        } else {
            AnimationLogger.trace()
            fileType = AnimationFileType.ZIP
            result = if (cacheKey != null) {
                val file = cache.writeTempCacheFile(url, stream, fileType)
                CompositionFactory.fromZipStream(context, ZipInputStream(FileInputStream(file)), url)
            } else {
                CompositionFactory.fromZipStream(context, ZipInputStream(stream), null)
            }
        }
        // The temp file is renamed only when a cache key was given and parsing produced a value; a
        // failed parse leaves the temp file in place.
        if (cacheKey != null && result.value != null) {
            // The name is built with the temp flag set, then every .temp in the absolute path is
            // removed to get the final name.
            val fileName = AnimationCache.cacheFileName(url, fileType, true)
            val file = File(cache.cacheDir(), fileName)
            val newFileName = file.absolutePath.replace(".temp", "")
            val newFile = File(newFileName)
            val renamed = file.renameTo(newFile)
            AnimationLogger.trace()
            // A failed rename only logs a warning; the parsed result is still returned.
            if (!renamed) {
                AnimationLogger.warning("Unable to rename cache file " + file.absolutePath + " to " + newFile.absolutePath + ".")
            }
        }
        return result
    }

    /**
     * The bin is sent inside a GetCardBrandsRequest, and errors are logged against List and
     * returned as a failed Result.
     */
    suspend fun getCardBrands(bin: String): Result<List<*>> {
        val outcome: Outcome<List<*>, Throwable> = try {
            Outcome.Success((target as PaymentApiService).getCardBrands(GetCardBrandsRequest(bin)))
        } catch (e: Throwable) {
            if (e is CancellationException) {
                throw e
            }
            val error = e.toRemoteError()
            RemoteErrorLogger.log(error, List::class)
            Outcome.Failure(error.asThrowable())
        }
        return outcome.toResult()
    }

    /**
     * Errors are split into two kinds: connection and timeout errors give NETWORK, and every other
     * remote error gives TECHNICAL.
     */
    suspend fun getCreditBalance(): Outcome<CreditBalanceResponse, CreditBalanceError> {
        val response = try {
            (target as PaymentApiService).getCreditBalance()
        } catch (e: Throwable) {
            if (e is CancellationException) {
                throw e
            }
            val error = e.toRemoteError()
            RemoteErrorLogger.log(error, CreditBalanceResponse::class)
            return Outcome.Failure(
                if (error !is ConnectionError && error !is TimeoutError) {
                    CreditBalanceError.TECHNICAL
                } else {
                    CreditBalanceError.NETWORK
                },
            )
        }
        return Outcome.Success(response)
    }

    /**
     * Any non-cancellation error is logged and becomes EligibilityFailure with no detail.
     */
    suspend fun getEligiblePaymentMethods(orderId: UUID): Outcome<List<*>, EligibilityFailure> {
        val response = try {
            (target as PaymentApiService).getEligiblePaymentMethods(orderId)
        } catch (e: Throwable) {
            if (e is CancellationException) {
                throw e
            }
            RemoteErrorLogger.log(e.toRemoteError(), List::class)
            return Outcome.Failure(EligibilityFailure)
        }
        return Outcome.Success(response)
    }

    suspend fun getPaymentKeys(oauthToken: String, identityVerificationToken: String): Result<PaymentKeysResponse> {
        val outcome: Outcome<PaymentKeysResponse, Throwable> = try {
            // The third argument is always "mobile".
            Outcome.Success((target as PaymentApiService).getPaymentKeys(oauthToken, identityVerificationToken, "mobile"))
        } catch (e: Throwable) {
            if (e is CancellationException) {
                throw e
            }
            val error = e.toRemoteError()
            RemoteErrorLogger.log(error, PaymentKeysResponse::class)
            Outcome.Failure(error.asThrowable())
        }
        return outcome.toResult()
    }

    /**
     * Returns either NoPriceRecommendation or PriceRecommendationFound, typed as Any.
     */
    suspend fun fetchSyroMex(
        category: String,
        subject: String,
        description: String,
        attributes: Map<String, String>,
    ): Any {
        try {
            val dataSource = target as C
            val request = SyroMexRequest(category, subject, description, attributes)
            // A failed or empty result returns NoPriceRecommendation. Exceptions other than
            // cancellation are logged together with the request inputs and also end in
            // NoPriceRecommendation.
            val recommendation = dataSource.q(request).valueOrNull()?.toPriceRecommendation()
                ?: return NoPriceRecommendation
            return PriceRecommendationFound(recommendation)
        } catch (e: Exception) {
            if (e is CancellationException) {
                throw e
            }
            // The inputs and the stack trace are logged as two separate warnings, and each one
            // checks the level again.
            val level = LogLevel.WARN
            val logger = Loggers.current
            if (logger.isLoggable(level)) {
                logger.log(
                    level,
                    tagOf(this),
                    "Error while fetching price recommendations (category : $category - subject : $subject" +
                        " - description : $description - attributes : $attributes)",
                )
            }
            val stackTraceLogger = Loggers.current
            if (stackTraceLogger.isLoggable(level)) {
                stackTraceLogger.log(level, tagOf(this), e.asLogText())
            }
            return NoPriceRecommendation
        }
    }

    /**
     * Unlike getSplitPaymentOrder, this returns the raw response; it is the call that method makes
     * on its inner instance.
     */
    suspend fun fetchSplitOrder(orderId: UUID): Outcome<SplitPaymentOrderResponse, SplitOrderFailure> {
        val response = try {
            (target as PaymentApiService).getSplitOrder(orderId)
        } catch (e: Throwable) {
            if (e is CancellationException) {
                throw e
            }
            RemoteErrorLogger.log(e.toRemoteError(), SplitPaymentOrderResponse::class)
            return Outcome.Failure(SplitOrderFailure)
        }
        return Outcome.Success(response)
    }

    /**
     * The holder's current value is read on every call and not cached.
     */
    override fun zza(): Any? = (target as ValueHolder).value

    companion object {
        /**
         * Null gives null; otherwise the image is wrapped at its own width and height with new
         * image info that keeps only its timestamp.
         */
        @JvmStatic
        fun wrapImage(image: CameraImage?): ResizedImage? {
            if (image == null) {
                return null
            }
            val emptyTags = z0_2.b
            return ResizedImage(
                image,
                Size(image.width, image.height),
                ImageInfoWrapper(FixedImageInfo(null, emptyTags, image.imageInfo().timestamp())),
            )
        }

        /**
         * Returns the highest index whose percentile value is below the price in cents, checked
         * only when the price differs from Price(0) and is above maxPrice; otherwise null.
         */
        @JvmStatic
        fun percentileIndexOf(price: Price, maxPrice: Price, percentiles: List<Int>): Int? {
            if (price != Price(0) && price > maxPrice) {
                // Scanning from the end finds the highest index that matches: percentiles 100,
                // 500, 900 and a price of 600 cents give index 1, and a price at or below 100
                // cents gives null.
                for (index in percentiles.indices.reversed()) {
                    if (price.cents > percentiles[index]) {
                        return index
                    }
                }
            }
            return null
        }
    }
}
