/*
 * Wraps each phone number call of the account API service in an Outcome. The call runs inside try,
 * and any thrown error other than coroutine cancellation becomes a Failure. ErrorMapper then
 * converts that failure, a JSON decoding error is reported against the response class the call
 * expected, and PhoneNumberMappers turn both the response and the error into the caller's domain
 * types. The methods keep no mutable state of their own beyond the injected configuration and
 * apiService, and the shown code imposes no call order among them.
 */
package phonenumber3

import accountphonenumber.mapping.PhoneNumberMappers
import app.base4.BaseHolder
import app.base4.InitPhoneNumberCreationSuccess
import app.config8.AccountFlowStep
import app.environment.ConfigProvider
import app.json2.JsonDecodingSupport
import app.model.variant.RetrievePhoneNumberSuccess2
import app.model.variant.VariantBase
import app.outcome.Outcome.Failure
import app.outcome.Outcome
import app.outcome.Outcome.Success
import app.ui.support.ErrorMapper
import fr.ixvator.repositories.accountphonenumber.internal.AccountPhoneNumberApiService
import fr.ixvator.repositories.accountphonenumber.internal.entities.certifyphonenumber.CertifyPhoneNumberResponse
import fr.ixvator.repositories.accountphonenumber.internal.entities.initphonenumbercreation.InitPhoneNumberCreationRequest
import fr.ixvator.repositories.accountphonenumber.internal.entities.initphonenumbercreation.InitPhoneNumberCreationResponse
import fr.ixvator.repositories.accountphonenumber.internal.entities.initphonenumberupdate.InitPhoneNumberUpdateRequest
import fr.ixvator.repositories.accountphonenumber.internal.entities.initphonenumberupdate.InitPhoneNumberUpdateResponse
import fr.ixvator.repositories.accountphonenumber.internal.entities.requestphonenumberupdate.TorvaDorUpdateRequest
import fr.ixvator.repositories.accountphonenumber.internal.entities.requestphonenumberupdate.TorvaDorUpdateResponse
import fr.ixvator.repositories.accountphonenumber.internal.entities.retrievephonenumber.RetrievePhoneNumberResponse
import misc.CertifyPhoneNumberSuccess
import misc.MiscConstants
import phonenumber.update.RequestPhoneNumberUpdateError
import phonenumber.update.RequestPhoneNumberUpdateSuccess
import phonenumber2.InitPhoneNumberUpdateSuccess
import phonenumber2.VerifyError
import java.util.concurrent.CancellationException

internal class AccountPhoneNumberDataSource(
  private val configuration: ConfigProvider,
  private val apiService: AccountPhoneNumberApiService
) {
  /**
   * Sends the validation code and request id with the bearer token and the fixed api key and
   * redirect URI; the response is mapped to a CertifyPhoneNumberSuccess, and a failure, after
   * reporting, becomes a MiscConstants error.
   */
  suspend fun certifyPhoneNumberUpdate(code: String, requestId: String, bearerToken: String): Outcome<CertifyPhoneNumberSuccess, MiscConstants> =
    try {
      Success(
        apiService.certifyPhoneNumberUpdate(
          bearerToken = bearerToken,
          apiKey = "your-client-id",
          validationCode = code,
          requestId = requestId,
          redirectUri = "polaris.connect:/"
        )
      )
    } catch (throwable: Throwable) {
      // Rethrowing cancellation lets the coroutine stop as requested; catching it as a Failure
      // would let a cancelled caller carry on with an error result.
      if (throwable is CancellationException) throw throwable
      // Every other throwable, whether from the network or from decoding, becomes the failure
      // branch that the chain below converts step by step.
      Failure(throwable)
    }.mapLeft(ErrorMapper::toFailure)
      .tapLeft { error ->
        JsonDecodingSupport.reportJsonDecodingError(error, CertifyPhoneNumberResponse::class)
      }
      .map(PhoneNumberMappers::toCertifiedPhoneNumber)
      .mapLeft(PhoneNumberMappers::toInitCreationError)

  /**
   * Same pipeline as certifyPhoneNumberUpdate but on the validation endpoint; both report decoding
   * errors against CertifyPhoneNumberResponse.
   */
  suspend fun certifyPhoneNumberValidation(code: String, requestId: String, bearerToken: String): Outcome<CertifyPhoneNumberSuccess, MiscConstants> =
    try {
      Success(
        apiService.certifyPhoneNumberValidation(
          bearerToken = bearerToken,
          apiKey = "your-client-id",
          validationCode = code,
          requestId = requestId,
          redirectUri = "polaris.connect:/"
        )
      )
    } catch (throwable: Throwable) {
      if (throwable is CancellationException) throw throwable
      Failure(throwable)
    }.mapLeft(ErrorMapper::toFailure)
      .tapLeft { error ->
        JsonDecodingSupport.reportJsonDecodingError(error, CertifyPhoneNumberResponse::class)
      }
      .map(PhoneNumberMappers::toCertifiedPhoneNumber)
      .mapLeft(PhoneNumberMappers::toInitCreationError)

  /**
   * The flow step is sent by its enum name, so renaming an AccountFlowStep constant changes what
   * the server receives.
   */
  suspend fun initPhoneNumberCreation(number: String, countryCode: String, bearerToken: String, accountFlowStep: AccountFlowStep): Outcome<InitPhoneNumberCreationSuccess, BaseHolder> =
    try {
      InitPhoneNumberCreationRequest(
        apiKey = "your-client-id",
        currentFlowStep = accountFlowStep.name,
        phoneNumber = number,
        regionCode = countryCode,
        redirectUri = "polaris.connect:/"
      ).let {
        Success(apiService.initPhoneNumberCreation(bearerToken, it))
      }
    } catch (throwable: Throwable) {
      if (throwable is CancellationException) throw throwable
      // Reporting runs on the ErrorMapper result before toInitUpdateError, so it sees the generic
      // failure rather than the domain error; on success only the request id from toRequestId is
      // kept.
      Failure(throwable)
    }.mapLeft(ErrorMapper::toFailure)
      .tapLeft { error ->
        JsonDecodingSupport.reportJsonDecodingError(error, InitPhoneNumberCreationResponse::class)
      }
      .mapLeft(PhoneNumberMappers::toInitUpdateError)
      .map { response ->
        PhoneNumberMappers.toRequestId(response)
          .let(::InitPhoneNumberCreationSuccess)
      }

  /**
   * Takes no input and no bearer token, sending only the fixed redirect URI; on success
   * toRedirectUri extracts a redirect URI that InitPhoneNumberUpdateSuccess.create wraps, and
   * failures become a VerifyError.
   */
  suspend fun initPhoneNumberUpdate(): Outcome<InitPhoneNumberUpdateSuccess, VerifyError> =
    try {
      InitPhoneNumberUpdateRequest(redirectUri = "polaris.connect:/")
        .let { Success(apiService.initPhoneNumberUpdate(it)) }
    } catch (throwable: Throwable) {
      if (throwable is CancellationException) throw throwable
      Failure(throwable)
    }.mapLeft(ErrorMapper::toFailure)
      .tapLeft { error ->
        JsonDecodingSupport.reportJsonDecodingError(error, InitPhoneNumberUpdateResponse::class)
      }
      .mapLeft(PhoneNumberMappers::toVerifyError)
      .map { response ->
        PhoneNumberMappers.toRedirectUri(response)
          .let(InitPhoneNumberUpdateSuccess::create)
      }

  /**
   * Nests the code with its request id and the new number with its region code, the shape
   * TorvaDorUpdateRequest takes; on success only the redirect URI from toRequestUpdateRedirectUri
   * is kept.
   */
  suspend fun torvaDorUpdate(code: String, requestId: String, number: String, countryCode: String): Outcome<RequestPhoneNumberUpdateSuccess, RequestPhoneNumberUpdateError> =
    try {
      TorvaDorUpdateRequest(
        code = TorvaDorUpdateRequest.Code(
          code = code,
          requestId = requestId
        ),
        redirectUri = "polaris.connect:/",
        newPhoneNumber = TorvaDorUpdateRequest.NewPhoneNumber(
          number = number,
          regionCode = countryCode
        )
      ).let { Success(apiService.torvaDorUpdate(it)) }
    } catch (throwable: Throwable) {
      if (throwable is CancellationException) throw throwable
      Failure(throwable)
    }.mapLeft(ErrorMapper::toFailure)
      .tapLeft { error ->
        JsonDecodingSupport.reportJsonDecodingError(error, TorvaDorUpdateResponse::class)
      }
      .mapLeft(PhoneNumberMappers::toRequestUpdateError)
      .map { response ->
        PhoneNumberMappers.toRequestUpdateRedirectUri(response)
          .let(RequestPhoneNumberUpdateSuccess::fromRedirectUri)
      }

  /**
   * Sends no request body; the response goes through toRetrievedPhoneNumber, and a failure becomes
   * a VariantBase through toRetrieveError.
   */
  suspend fun retrievePhoneNumber(): Outcome<RetrievePhoneNumberSuccess2, VariantBase> =
    try {
      Success(apiService.retrievePhoneNumber())
    } catch (throwable: Throwable) {
      if (throwable is CancellationException) throw throwable
      // As in the other methods, only cancellation escapes, and every other throwable is returned
      // rather than thrown.
      Failure(throwable)
    }.mapLeft(ErrorMapper::toFailure)
      .tapLeft { error ->
        JsonDecodingSupport.reportJsonDecodingError(error, RetrievePhoneNumberResponse::class)
      }
      .mapLeft(PhoneNumberMappers::toRetrieveError)
      .map(PhoneNumberMappers::toRetrievedPhoneNumber)
}
