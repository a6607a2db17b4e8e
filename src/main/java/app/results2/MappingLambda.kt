/*
 * Bundles many small, unrelated one-argument functions into one Function1 and picks the branch by
 * the integer kind fixed at construction, so an instance always runs the same branch. Each branch
 * casts its untyped input to the type it expects. Some branches only act on the input and return
 * Unit, some return a Boolean or a String, and some build a domain review from a response. Kinds
 * 24 to 28 and the final branch turn a network Outcome into a new Outcome: success payloads are
 * rebuilt or dropped, and a FailureResult is sorted into a per-flow error by HTTP status code or
 * by I/O and timeout type.
 */
package app.results2

import app.alerts.SimpleAnswerChoice
import androidx.activity.OnBackPressedCallback
import com.fenlelia.usecases.obrarex.variants.models.WelnoZaOption
import dates.toInstant
import email.InitEmailConflict
import email.InitEmailForbidden
import email.InitEmailNetworkError
import email.InitEmailSuccess
import email.InitEmailTooManyRequests
import email.InitEmailUnknownError
import email.InitEmailUnprocessable
import fr.ixvator.core.ad.AdParam
import fr.ixvator.libraries.adviewshared.verticals.realestate.RealEstateProgramState
import fr.ixvator.repositories.credentials.internal.entities.email.InitEmailResponse
import fr.ixvator.repositories.credentials.internal.entities.initphonenumber.InitPhoneNumberResponse
import fr.ixvator.repositories.onlinestore.entities.OnlineStoreResponse
import fr.ixvator.usecases.getonlinestore.entities.OnlineStore
import graphics.ParcelSerializer
import initphone.InitPhoneConflict
import initphone.InitPhoneForbidden
import initphone.InitPhoneNetworkError
import initphone.InitPhoneNumberSuccess
import initphone.InitPhoneTooManyRequests
import initphone.InitPhoneUnknownError
import initphone.InitPhoneUnprocessable
import java.util.Locale
import mappers.SupportFailureMapper
import network.ConfigurationResponseWrapper
import app.outcome.Outcome.Failure
import app.outcome.Outcome
import app.outcome.Outcome.Success
import resend.ResendCompleted
import resend.ResendNetworkError
import resend.ResendTooManyRequests
import resend.ResendUnknownError
import app.result.FailureResult
import app.result.HttpError
import app.result.IoError
import app.result.ParsingError
import app.result.TimeoutError2
import app.result.UnknownError
import retrofit2.HttpException
import semantics.Semantics
import semantics.SemanticsCheckbox
import semantics.SemanticsScope
import shapes.AppShapes
import submit.SubmitCompleted
import submit.SubmitNetworkError
import submit.SubmitPreconditionFailed
import submit.SubmitTooManyRequests
import submit.SubmitUnknownError
import submit.SubmitUnprocessable
import verify.VerifyCompleted
import verify.VerifyNetworkError
import verify.VerifyTooManyRequests
import verify.VerifyUnknownError

// Groups several small lambdas; [kind] selects which one runs.
class MappingLambda(val kind: Int) : Function1<Any?, Any?> {
    /**
     * Every branch casts with as, so an input of another type throws instead of returning a value.
     * Kind 16 is the only branch that casts to a nullable type, so it is the only one that accepts
     * null.
     */
    override fun invoke(input: Any?): Any? = when (kind) {
        0 -> {
            // Apart from the cast, this branch does nothing and returns Unit; kinds 1, 10, 19, 20,
            // 21 and 22 work the same way.
            input as SemanticsScope
            Unit
        }
        1 -> {
            input as SemanticsScope
            Unit
        }
        2 -> {
            val module = input as ParcelSerializer
            // The serializer passed in is changed in place, and the branch returns Unit, so
            // callers depend on the side effect rather than on the result.
            module.setClip(true)
            module.setShape(AppShapes.layerShape)
            Unit
        }
        // Kinds 3 to 6 are predicates that compare keys exactly and case-sensitively; for example,
        // an AdParam with key "old_price" gives true only under kind 6.
        3 -> (input as AdParam).key == "transaction_status"
        4 -> (input as AdParam).key == "stock_quantity"
        5 -> (input as AdParam).key == "new_item_price"
        6 -> (input as AdParam).key == "old_price"
        7 -> (input as SimpleAnswerChoice).label
        8 -> (input as SimpleAnswerChoice).label
        9 -> {
            // Kinds 9, 11 and 12 share this body, and kinds 17 and 23 do the same with
            // SemanticsCheckbox.
            Semantics.applyTo(input as SemanticsScope)
            Unit
        }
        10 -> {
            input as SemanticsScope
            Unit
        }
        11 -> {
            Semantics.applyTo(input as SemanticsScope)
            Unit
        }
        12 -> {
            Semantics.applyTo(input as SemanticsScope)
            Unit
        }
        13 -> {
            // Back presses are ignored.
            input as OnBackPressedCallback
            Unit
        }
        14 -> (input as String).lowercase(Locale.ROOT)
        15 -> (input as WelnoZaOption).value
        16 -> {
            // A null state returns true and any non-null state returns false.
            val it = input as RealEstateProgramState?
            it == null
        }
        17 -> {
            SemanticsCheckbox.applyTo(input as SemanticsScope)
            Unit
        }
        18 -> {
            val outgoing = input as OnlineStoreResponse.Rating.Review
            // Each required field that is missing throws IllegalArgumentException with the same
            // message, so the first null aborts the mapping and no partial review is built.
            val authorName = outgoing.authorName ?: throw IllegalArgumentException("Required value was null.")
            val value = (outgoing.ratingValue ?: throw IllegalArgumentException("Required value was null.")).toInt()
            val text = outgoing.text ?: throw IllegalArgumentException("Required value was null.")
            // The time is converted only when present. The elvis also throws if toInstant itself
            // returns null.
            val createdAt = outgoing.reviewTime?.let { toInstant(it) }
                ?: throw IllegalArgumentException("Required value was null.")
            OnlineStore.Rating.Review(authorName, value, text, createdAt)
        }
        19 -> {
            input as String
            Unit
        }
        20 -> {
            input as SemanticsScope
            Unit
        }
        21 -> {
            input as SemanticsScope
            Unit
        }
        22 -> {
            input as SemanticsScope
            Unit
        }
        23 -> {
            SemanticsCheckbox.applyTo(input as SemanticsScope)
            Unit
        }
        24 -> {
            // On success, the response's redirect URI and request id are copied into
            // InitPhoneNumberSuccess; on failure, the error is classified below.
            when (val result = input as Outcome<*>) {
                is Success -> {
                    val response = result.value as InitPhoneNumberResponse
                    Success(InitPhoneNumberSuccess(response.redirectUri, response.requestId))
                }
                is Failure -> {
                    val err = result.value as FailureResult
                    val mapped = when {
                        // Codes 403, 409, 422 and 429 each have their own error, and any other
                        // code, such as 500, becomes InitPhoneUnknownError.
                        err is HttpError -> when (err.code) {
                            403 -> InitPhoneForbidden
                            409 -> InitPhoneConflict
                            422 -> InitPhoneUnprocessable
                            429 -> InitPhoneTooManyRequests
                            else -> InitPhoneUnknownError
                        }
                        // Timeouts and I/O errors both count as network errors, and every other
                        // FailureResult type falls to the unknown error.
                        err is IoError || err is TimeoutError2 -> InitPhoneNetworkError
                        else -> InitPhoneUnknownError
                    }
                    Failure(mapped)
                }
            }
        }
        25 -> {
            // The success payload is dropped; only the fact of success is kept as SubmitCompleted.
            when (val result = input as Outcome<*>) {
                is Success -> Success(SubmitCompleted)
                is Failure -> {
                    val err = result.value as FailureResult
                    val mapped = when {
                        err is TimeoutError2 || err is IoError -> SubmitNetworkError
                        // Only 412, 422 and 429 are singled out here. A 403, which the phone and
                        // email mappings treat separately, becomes SubmitUnknownError.
                        err is HttpError -> when (err.code) {
                            412 -> SubmitPreconditionFailed
                            422 -> SubmitUnprocessable
                            429 -> SubmitTooManyRequests
                            else -> SubmitUnknownError
                        }
                        else -> SubmitUnknownError
                    }
                    Failure(mapped)
                }
            }
        }
        26 -> {
            when (val result = input as Outcome<*>) {
                is Success -> Success(ResendCompleted)
                is Failure -> {
                    val err = result.value as FailureResult
                    val mapped = when {
                        // Only 429 gets a specific error; other HTTP codes, such as 422, become
                        // ResendUnknownError.
                        err is HttpError && err.code == 429 -> ResendTooManyRequests
                        err is TimeoutError2 || err is IoError -> ResendNetworkError
                        else -> ResendUnknownError
                    }
                    Failure(mapped)
                }
            }
        }
        27 -> {
            when (val result = input as Outcome<*>) {
                is Success -> Success(VerifyCompleted)
                is Failure -> {
                    val err = result.value as FailureResult
                    val mapped = when {
                        // Verification uses the same table as resend: 429, then network errors,
                        // then unknown.
                        err is HttpError && err.code == 429 -> VerifyTooManyRequests
                        err is TimeoutError2 || err is IoError -> VerifyNetworkError
                        else -> VerifyUnknownError
                    }
                    Failure(mapped)
                }
            }
        }
        28 -> {
            when (val result = input as Outcome<*>) {
                is Success -> {
                    val response = result.value as ConfigurationResponseWrapper
                    // The result depends on the wrapped response's status code, not only on the
                    // Outcome type, so a Success outcome carrying, say, a 200 still ends as a
                    // Failure.
                    val statusCode = response.response.code

                    // Only an empty 204 response counts as success.
                    if (statusCode == 204) {
                        Success(Unit)
                    } else {
                        // The non-204 status is wrapped in an HttpException and an HttpError, so
                        // both Failure paths go through SupportFailureMapper.
                        val httpException = HttpException(response)
                        Failure(SupportFailureMapper.map(HttpError(httpException, statusCode)))
                    }
                }
                is Failure -> {
                    val failureResult = result.value as FailureResult
                    // Transport failures reach the same mapper unchanged.
                    Failure(SupportFailureMapper.map(failureResult))
                }
            }
        }
        else -> {
            // Any kind outside 0 to 28, including negative values, reaches this email mapping.
            when (val result = input as Outcome<*>) {
                is Success -> {
                    // Only the request id is carried into InitEmailSuccess.
                    val requestId = (result.value as InitEmailResponse).requestId
                    Success(InitEmailSuccess(requestId))
                }
                is Failure -> {
                    val failureResult = result.value as FailureResult
                    Failure(
                        when (failureResult) {
                            is HttpError -> {
                                // This uses the same status table as the phone mapping: 403, 409,
                                // 422 and 429 are specific, and anything else is unknown.
                                when (failureResult.code) {
                                    403 -> InitEmailForbidden
                                    409 -> InitEmailConflict
                                    422 -> InitEmailUnprocessable
                                    429 -> InitEmailTooManyRequests
                                    else -> InitEmailUnknownError
                                }
                            }
                            is IoError, is TimeoutError2 -> InitEmailNetworkError
                            is ParsingError, is UnknownError -> InitEmailUnknownError
                        }
                    )
                }
            }
        }
    }
}
