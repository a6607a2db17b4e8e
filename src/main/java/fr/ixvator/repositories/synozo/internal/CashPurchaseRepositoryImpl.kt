/*
 * Implements the cash purchase repository over SynoZoApiService, turning every call's outcome into
 * a ResultOf with a domain-specific error instead of a thrown exception. Each method runs the same
 * chain: the request runs inside runCatching, coroutine cancellation is rethrown, the raw
 * throwable becomes an ApiCallFailure, JSON decoding problems are detected against the expected
 * entity type, and the failure is mapped to the method's own error type. Pricing and appointment
 * lookups add a second step that converts the successful response into domain models. Confirming
 * an appointment first reformats the time before sending it.
 */
package fr.ixvator.repositories.synozo.internal

import fr.ixvator.domains.synozo.cashPurchase.CashPurchaseRepository
import fr.ixvator.domains.synozo.models.CashPurchaseAppointment
import fr.ixvator.domains.synozo.models.CashPurchaseAppointmentError
import fr.ixvator.domains.synozo.models.CashPurchaseConfirmAppointmentError
import fr.ixvator.domains.synozo.models.CashPurchaseContactData
import fr.ixvator.domains.synozo.models.CashPurchasePricing
import fr.ixvator.domains.synozo.models.CashPurchasePricingError
import fr.ixvator.domains.synozo.models.ContactError
import fr.ixvator.libraries.network.entity.ApiCallFailure
import fr.ixvator.libraries.network.extensions.detectJsonDecodingExceptions
import fr.ixvator.libraries.network.extensions.toApiCallFailure
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.repositories.synozo.internal.entities.CashPurchaseAppointmentInformationDataRequest
import fr.ixvator.repositories.synozo.internal.entities.CashPurchaseAppointmentsResponse
import fr.ixvator.repositories.synozo.internal.entities.CashPurchaseContactDataRequest
import fr.ixvator.repositories.synozo.internal.entities.CashPurchasePriceResponse
import fr.ixvator.repositories.synozo.internal.mappers.formatString
import fr.ixvator.repositories.synozo.internal.mappers.toCashPurchaseAppointment
import fr.ixvator.repositories.synozo.internal.mappers.toCashPurchaseAppointmentError
import fr.ixvator.repositories.synozo.internal.mappers.toCashPurchaseConfirmAppointmentError
import fr.ixvator.repositories.synozo.internal.mappers.toCashPurchaseContactDataRequest
import fr.ixvator.repositories.synozo.internal.mappers.toCashPurchasePricing
import fr.ixvator.repositories.synozo.internal.mappers.toCashPurchasePricingError
import fr.ixvator.repositories.synozo.internal.mappers.toContactError

import java.util.concurrent.CancellationException

import javax.inject.Inject

/**
 * Holds no state besides the injected service, so calls are independent of each other.
 */
class CashPurchaseRepositoryImpl @Inject constructor(
    private val apiService: SynoZoApiService
) : CashPurchaseRepository {

    override suspend fun cashPurchaseContact(cashPurchaseContactData: CashPurchaseContactData
    ): ResultOf<Unit, ContactError> =
        ResultOf.runCatching {
            // The domain contact data is converted to the request entity inside runCatching, so a
            // conversion failure follows the same error path as a network failure.
            apiService.cashPurchaseContact(cashPurchaseContactData.toCashPurchaseContactDataRequest())
        }.onFailure {
            // Coroutine cancellation must propagate instead of becoming a failure result
            if (it is CancellationException) throw it
        }.mapOnFailure {
            // This runs after the cancellation check, so the check still sees the original
            // throwable rather than a wrapped failure.
            it.toApiCallFailure()
        }.detectJsonDecodingExceptions(
            entity = Unit::class
        ).mapOnFailure {
            it.toContactError()
        }

    /**
     * Fetches pricing for a lead and maps it to the domain model in two separate failure stages.
     */
    override suspend fun cashPurchasePricing(
        leadId: String
    ): ResultOf<CashPurchasePricing, CashPurchasePricingError> =
        ResultOf.runCatching {
            apiService.cashPurchasePrice(leadId)
        }.onFailure {
            // Coroutine cancellation must propagate instead of becoming a failure result
            if (it is CancellationException) throw it
        }.mapOnFailure {
            it.toApiCallFailure()
        }.detectJsonDecodingExceptions(
            entity = CashPurchasePriceResponse::class
        ).mapOnFailure {
            // The network and decoding failures end here, before flatMap; flatMap only runs on a
            // successful response.
            it.toCashPurchasePricingError()
        }.flatMap { response ->
            ResultOf.runCatching {
                // A mapper failure is wrapped as Unknown directly and never passes through
                // toApiCallFailure or JSON decoding detection.
                toCashPurchasePricing(apiResponse = response)
            }.mapOnFailure {
                CashPurchasePricingError.Unknown(it)
            }
        }

    /**
     * Uses the same two-stage structure as cashPurchasePricing, returning the mapped list of
     * appointments.
     */
    override suspend fun cashPurchaseAppointment(
        leadId: String
    ): ResultOf<List<CashPurchaseAppointment>, CashPurchaseAppointmentError> =
        ResultOf.runCatching {
            apiService.cashPurchaseAppointments(leadId)
        }.onFailure {
            // Coroutine cancellation must propagate instead of becoming a failure result
            if (it is CancellationException) throw it
        }.mapOnFailure {
            it.toApiCallFailure()
        }.detectJsonDecodingExceptions(
            entity = CashPurchaseAppointmentsResponse::class
        ).mapOnFailure {
            it.toCashPurchaseAppointmentError()
        }.flatMap { response ->
            ResultOf.runCatching {
                // An exception thrown while building the list fails the whole result as Unknown,
                // with no partial list returned.
                toCashPurchaseAppointment(apiResponse = response)
            }.mapOnFailure {
                CashPurchaseAppointmentError.Unknown(it)
            }
        }

    override suspend fun cashPurchaseConfirmAppointment(
        leadId: String, date: String, time: String
    ): ResultOf<Unit, CashPurchaseConfirmAppointmentError> =
        ResultOf.runCatching {
            // The patterns describe turning a time such as 14h30 into 14:30:00. Because this runs
            // inside runCatching, a time that does not fit the input pattern ends as a failure
            // result rather than escaping the method.
            val formattedHour = formatString(
                inputString = time,
                inputPattern = "HH'h'mm",
                outputPattern = "HH:mm:ss"
            )
            val dataRequest = CashPurchaseAppointmentInformationDataRequest(
                leadId = leadId,
                cashPurchaseAppointment = CashPurchaseAppointmentInformationDataRequest.CashPurchaseAppointment(
                    day = date,
                    hour = formattedHour
                )
            )
            // The date is sent as given, and only the hour is reformatted.
            apiService.cashPurchaseSoltaTiaIdToPartner(dataRequest)
        }.onFailure {
            // Coroutine cancellation must propagate instead of becoming a failure result
            if (it is CancellationException) throw it
        }.mapOnFailure {
            it.toApiCallFailure()
        }.detectJsonDecodingExceptions(
            entity = Unit::class
        ).mapOnFailure {
            // A Unit entity is checked here, as in cashPurchaseContact, because no response body
            // is mapped.
            it.toCashPurchaseConfirmAppointmentError()
        }
}
