/*
 * Converts repository and network failure types into the UI states or Outcome values that callers
 * show, mostly with exhaustive when expressions, so each input kind lands on exactly one result.
 * Some inputs become successes rather than failures: an unregistered account, and a URI that
 * carries a request id. The members keep no state and do not depend on each other, so they can be
 * called in any order. A helper that writes a Long into a byte array sits alongside them.
 */
package app.ui4

import account.CheckoutStateA
import account.CheckoutStateC
import account.EmptyRequestState
import account.ErrorStateA
import account.ErrorStateB
import account.FailureStateA
import account.FailureStateB
import account.RegistrationStatus
import account.RequestBiometricChangeSuccess
import account.repository.entities.CheckoutFailure
import account.repository.entities.CheckoutFailureA
import account.repository.entities.CheckoutFailureC
import account.repository.entities.EmptyRequestFailure
import account.repository.entities.ErrorKindA
import account.repository.entities.ErrorKindB
import account.repository.entities.ErrorType
import account.repository.entities.NoNetworkFailure
import account.repository.entities.TimeoutFailureKind
import account.repository.entities.UnregisteredFailure
import app.order3.ErrorResult2
import app.order3.SellerActionKind
import app.outcome.Outcome.Failure
import app.outcome.Outcome
import app.outcome.Outcome.Success
import app.result.FailureResult
import app.result.HttpError
import app.result.NoConnectionError
import app.result.TimeoutError
import app.ui.support.JobAdComposables
import java.net.URI

object FailureMappers {
	/**
	 * An unregistered account is not treated as an error: it returns Success carrying
	 * RegistrationStatus.Unregistered, while no-network and timeout failures become FailureStateA
	 * and FailureStateB.
	 */
	@JvmStatic
	fun toResult(failure: account.repository.entities.Failure): Outcome =
		when (failure) {
			is NoNetworkFailure -> Failure(FailureStateA)
			is UnregisteredFailure -> Success(RegistrationStatus.Unregistered)
			is TimeoutFailureKind -> Failure(FailureStateB)
		}

	@JvmStatic
	fun toErrorType(failure: ErrorType) =
		when (failure) {
			is ErrorKindA -> ErrorStateA
			is ErrorKindB -> ErrorStateB
		}

	/**
	 * False maps to RegistrationStatus.Unwanted, not Unregistered, so this result differs from the
	 * UnregisteredFailure path in toResult.
	 */
	@JvmStatic
	fun Boolean.toRegistrationStatus() =
		if (this) RegistrationStatus.Registered
		else RegistrationStatus.Unwanted

	@JvmStatic
	fun CheckoutFailure.ToResult() =
		when (this) {
			is CheckoutFailureA -> CheckoutStateA
			is EmptyRequestFailure -> EmptyRequestState
			is CheckoutFailureC -> CheckoutStateC
		}

	/**
	 * Writes all eight bytes of value starting at offset, least significant byte first, and needs
	 * at least offset + 8 elements in bytes or an ArrayIndexOutOfBoundsException is thrown; for
	 * example value 0x0102 puts 0x02 at offset, 0x01 at offset + 1 and zeros in the other six.
	 */
	@JvmStatic
	fun writeLongLE(offset: Int, value: Long, bytes: ByteArray) {
		bytes[offset] = (value and 0xFF).toByte()
		bytes[offset + 1] = ((value shr Byte.SIZE_BITS) and 0xFF).toByte()
		bytes[offset + 2] = ((value shr 2 * Byte.SIZE_BITS) and 0xFF).toByte()
		bytes[offset + 3] = ((value shr 3 * Byte.SIZE_BITS) and 0xFF).toByte()
		bytes[offset + 4] = ((value shr 4 * Byte.SIZE_BITS) and 0xFF).toByte()
		bytes[offset + 5] = ((value shr 5 * Byte.SIZE_BITS) and 0xFF).toByte()
		bytes[offset + 6] = ((value shr 6 * Byte.SIZE_BITS) and 0xFF).toByte()
		bytes[offset + 7] = ((value shr 7 * Byte.SIZE_BITS) and 0xFF).toByte()
	}

	/**
	 * HTTP 410, 406 and 404 each pick a SellerActionKind, and any other HTTP code or any other
	 * failure besides no connection or timeout wraps its cause in ErrorResult2, so the inferred
	 * return type is their common supertype.
	 */
	@JvmStatic
	fun FailureResult.toHttpErrorState() = when (this) {
		is HttpError -> when (code) {
			410 -> SellerActionKind.PRIMARY
			406 -> SellerActionKind.TERTIARY
			404 -> SellerActionKind.QUATERNARY
			else -> ErrorResult2(cause)
		}

		is NoConnectionError, is TimeoutError -> SellerActionKind.SECONDARY
		else -> ErrorResult2(cause)
	}

	/**
	 * A null URI, a missing request_id parameter or an empty value all yield
	 * Failure(EmptyRequestState); otherwise the id is wrapped in RequestBiometricChangeSuccess
	 * inside Success.
	 */
	@JvmStatic
	fun URI?.toRequestIdResult(): Outcome =
		this?.let { JobAdComposables.getQueryParam("request_id", it) }.takeUnless { it.isNullOrEmpty() }?.let { RequestBiometricChangeSuccess(it) }?.let { Success(it) } ?: Failure(
			EmptyRequestState
		)

}
