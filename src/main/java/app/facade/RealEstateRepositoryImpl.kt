/*
 * Wraps real-estate backend calls for city autocomplete, loan-calculator partner offers, pro
 * contract status, program details and lead form submission, returning Outcome values with
 * feature-specific errors. Each method runs its service call, and any model conversion, inside
 * safeCall. ErrorMapper then turns a thrown error into a common failure kind, and the method
 * narrows that kind to its own error type. Most methods also pass the common failure to
 * JsonDecodingSupport before narrowing it. The class keeps only its constructor services, so its
 * methods need no particular call order.
 */
package app.facade

import app.outcome.Outcome.Failure
import app.outcome.Outcome
import app.outcome.flatMap
import app.outcome.mapFailure
import app.outcome.mapSuccess
import app.outcome.safeCall
import app.outcome.safeCallThrowable
import app.jobapplications.ApplicationsRepository
import app.ui.support.ErrorMapper
import app.json2.JsonDecodingSupport
import app.result.HttpError
import app.result.IoError
import app.result.ParsingError
import app.result.TimeoutError
import app.result.UnknownError
import app.loancalculator.LoanCalculatorError
import app.loancalculator.LoanCalculatorOffer
import app.loancalculator.LoanCalculatorRequest
import app.mapper.toLeadFormRequest
import app.mapper.toLocationsModels
import app.program.toRealEstateProgram
import fr.ixvator.repositories.realestate.entities.loancalculator.LoanCalculatorPartnerResponse
import fr.ixvator.repositories.realestate.entities.loancalculator.PartnerNameResponse
import fr.ixvator.repositories.realestate.entities.pro.RealEstateProContractCharacteristics
import fr.ixvator.repositories.realestate.services.RealEstateAutocompleteService
import fr.ixvator.repositories.realestate.services.RealEstateGetPropertyInfo
import fr.ixvator.repositories.realestate.services.RealEstateLoanCalculatorService
import fr.ixvator.repositories.realestate.services.RealEstateProContractService
import fr.ixvator.repositories.realestate.services.RealEstateSoltaTiaFormService
import fr.ixvator.usecases.realestate.models.SelroTecInputData
import fr.ixvator.usecases.realestate.models.autocomplete.RealEstateCityAutocompleteError
import fr.ixvator.usecases.realestate.models.loancalculator.PartnerName
import fr.ixvator.usecases.realestate.models.program.RealEstateLot
import fr.ixvator.usecases.realestate.models.program.RealEstateProgram
import fr.ixvator.usecases.realestate.models.program.RealEstateProgramError
import base.model.BaseModel
import realestate.lead.ActionType
import app.featureflags.ReBsAddMeilleurTauxLoanCalculatorFlag
import soltatia.result.SoltaTiaError
import retrofit2.HttpException

/**
 * Each method reads from one injected service, and the class holds no other state.
 */
class RealEstateRepositoryImpl(
    private val propertyInfoService: RealEstateGetPropertyInfo,
    private val autocompleteService: RealEstateAutocompleteService,
    private val soltaTiaFormService: RealEstateSoltaTiaFormService,
    private val dispatcher: ApplicationsRepository,
    private val proContractService: RealEstateProContractService,
    private val loanCalculatorService: RealEstateLoanCalculatorService,
) {

    /**
     * Returns the cities for a query. I/O and timeout failures become Network, and every other
     * failure kind becomes Unknown carrying its throwable.
     */
    suspend fun autocompleteCities(query: String): Outcome<List<RealEstateCity>, RealEstateCityAutocompleteError> {
        // The conversion to location models sits inside safeCall, so an exception thrown while
        // mapping the response also becomes a failure instead of escaping.
        return safeCall { autocompleteService.getAutocompleteResults(query).toLocationsModels() }
            .mapFailure { error ->
                val failure = ErrorMapper.toFailure(error)
                // The report is made on the common failure before it is narrowed, so it still sees
                // the original kind and throwable. The narrowed error below keeps only the
                // throwable.
                JsonDecodingSupport.reportJsonDecodingError<List<*>>(failure)
                when (failure) {
                    is IoError, is TimeoutError -> RealEstateCityAutocompleteError.Network
                    else -> RealEstateCityAutocompleteError.Unknown(failure.throwable)
                }
            }
            .flatMap { cities ->
                safeCallThrowable { cities }
                    .mapFailure { RealEstateCityAutocompleteError.Unknown(it) }
            }
    }

    /**
     * Queries the partner offer for an amount and duration. The common failure is kept through
     * mapSuccess and narrowed only at the very end.
     */
    suspend fun fetchLoanCalculatorPartner(request: LoanCalculatorRequest): Outcome<LoanCalculatorOffer, LoanCalculatorError> {
        return safeCall { loanCalculatorService.partner(request.amount, request.duration) }
            .mapFailure { error ->
                val failure = ErrorMapper.toFailure(error)
                // The failure passes through unchanged so the last mapFailure can switch over
                // every kind. That when has no else, so a new failure kind must be handled there
                // for this expression to compile.
                JsonDecodingSupport.reportJsonDecodingError<LoanCalculatorPartnerResponse>(failure)
                failure
            }
            .mapSuccess { response ->
                val partnerName = when (response.partnerName) {
                    PartnerNameResponse.CREDIT_AGRICOLE -> PartnerName.CREDIT_AGRICOLE
                    PartnerNameResponse.MEILLEURTAUX -> {
                        // The flag is read for each mapped response. While it is off, this partner
                        // comes back as a null partnerName, the same as UNKNOWN or a missing name,
                        // but the interest rate is still returned.
                        if (ReBsAddMeilleurTauxLoanCalculatorFlag.isEnabled) PartnerName.MEILLEURTAUX else null
                    }

                    PartnerNameResponse.UNKNOWN, null -> null
                }
                LoanCalculatorOffer(
                    partnerName = partnerName,
                    interestRate = response.interestRate,
                )
            }.mapFailure { error ->
                when (error) {
                    is IoError, is TimeoutError -> LoanCalculatorError.NetworkError
                    is HttpError, is ParsingError, is UnknownError -> LoanCalculatorError.Unknown(error.throwable)
                }
            }
    }

    /**
     * Reports whether the pro contract for listId is flagged isPiv. A null isPiv reads as false
     * rather than as an error.
     */
    suspend fun fetchPivStatus(listId: String): Outcome<Boolean, BaseModel> {
        return safeCall {
            proContractService.getProContractCharacteristics(listId)
        }
            .mapFailure { error ->
                val failure = ErrorMapper.toFailure(error)
                JsonDecodingSupport
                    .reportJsonDecodingError<RealEstateProContractCharacteristics>(failure)
                // Returns the failure unchanged so the later mapFailure can branch on its kind,
                // including the HTTP status code.
                failure
            }.mapSuccess { response ->
                response.isPiv == true
            }.mapFailure { error ->
                when (error) {
                    is IoError, is TimeoutError -> BaseModel.Network
                    is HttpError -> {
                        // Only status 400 gets its own error here. For example, a 404 or 500
                        // becomes Unknown with the HttpException's throwable, whereas fetchProgram
                        // maps 404 to ProgramNotFound.
                        when (error.code) {

                            400 -> BaseModel.BadRequest
                            else -> BaseModel.Unknown(error.throwable)
                        }
                    }

                    is ParsingError, is UnknownError -> BaseModel.Unknown(error.throwable)
                }
            }
    }

    /**
     * Loads the ad's program details and converts them to a RealEstateProgram inside the same
     * safeCall. A conversion exception is therefore reported and narrowed like a network or
     * parsing failure.
     */
    suspend fun fetchProgram(adId: String): Outcome<RealEstateProgram, RealEstateProgramError> {
        return safeCall {
            propertyInfoService.getPropertyInfo(adId)
                .toRealEstateProgram()
        }
            .mapFailure { error ->
                val failure = ErrorMapper.toFailure(error)
                JsonDecodingSupport
                    .reportJsonDecodingError<RealEstateProgram>(failure)
                failure
            }
            .mapFailure { error ->
                when (error) {
                    is HttpError -> {
                        when (error.code) {
                            // A 404 is kept apart from other HTTP codes so callers can tell a
                            // missing program from other HTTP errors, which all become Unknown.
                            404 -> RealEstateProgramError.ProgramNotFound

                            else -> RealEstateProgramError.Unknown(error.throwable)
                        }
                    }

                    is IoError, is TimeoutError -> RealEstateProgramError.Network

                    is ParsingError, is UnknownError -> RealEstateProgramError.Unknown(error.throwable)
                }
            }
            .flatMap { response ->
                safeCallThrowable { response }
                    .mapFailure { RealEstateProgramError.Unknown(it) }
            }
    }

    /**
     * Builds a lead request from the input data, program, lot and action type, submits it, and
     * returns the server's result flag.
     */
    suspend fun soltaTiaForm(
        data: SelroTecInputData,
        program: RealEstateProgram,
        lot: RealEstateLot,
        actionType: ActionType
    ): Outcome<Boolean, SoltaTiaError> {
        return safeCall {
            // Building the request inside safeCall means an exception from toLeadFormRequest also
            // ends up as SoltaTiaError.Other rather than escaping the call.
            val request = data.toLeadFormRequest(program, lot, actionType)
            val response = soltaTiaFormService.soltaTiaForm(request)
            if (!response.isSuccessful) {
                // Any unsuccessful status other than 400, such as 500, is thrown here and later
                // narrowed to SoltaTiaError.Other with the HttpException as its throwable.
                if (response.code() != 400) throw HttpException(response)
                // A bad request carries its message in the error body
                val message = response.errorBody()?.string() ?: throw HttpException(response)
                // This return leaves soltaTiaForm itself, not just the safeCall lambda, so the
                // BadRequest message reaches the caller unchanged instead of passing through the
                // mapFailure below. A 400 with no readable error body is thrown as an
                // HttpException and ends up as SoltaTiaError.Other.
                return Failure(SoltaTiaError.BadRequest(message))
            }
            // A successful response must have a body; a missing body fails requireNotNull and
            // becomes SoltaTiaError.Other. A null result counts as false.
            requireNotNull(response.body()).result ?: false
        }
            .mapFailure { error ->
                val failure = ErrorMapper.toFailure(error)
                // I/O and timeout failures become Network. Every other kind, including HTTP and
                // parsing failures, becomes Other carrying the original throwable.
                when (failure) {
                    is IoError, is TimeoutError -> SoltaTiaError.Network

                    else -> SoltaTiaError.Other(failure.throwable)
                }
            }
            .flatMap { result ->
                safeCallThrowable { result }
                    .mapFailure { SoltaTiaError.Other(it) }
            }
    }
}
