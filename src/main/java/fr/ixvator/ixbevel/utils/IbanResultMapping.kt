/*
 * Maps edit outcomes to UpdateIbanError. A successful location is parsed for its request_id query
 * parameter, and every failure, whether original or from parsing, goes through toUpdateIbanError.
 */
package fr.ixvator.ixbevel.utils

import android.net.Uri
import crash.CrashReporter
import fr.ixvator.ixbevel.iban.update.entities.IbanEditCode
import fr.ixvator.ixbevel.iban.update.entities.UpdateIbanError
import app.continuation12.Choice
import app.continuation12.ChoiceBase
import ibanedit.Location
import app.outcome.Outcome.Failure
import app.outcome.Outcome
import app.outcome.Outcome.Success

/**
 * Alternate becomes Technical and Default becomes Network; parsing failures use Alternate, so they
 * come out as Technical.
 */
fun ChoiceBase.toUpdateIbanError(): UpdateIbanError =
    when (this) {
        Choice.Alternate -> UpdateIbanError.Technical
        Choice.Default -> UpdateIbanError.Network
    }

/**
 * Extracts the request id from the location of a successful iban edit.
 * A location without request id is reported and, like any parsing failure, becomes a technical error.
 */
fun Outcome<Location, ChoiceBase>.parseEditCodeResult(): Outcome<IbanEditCode, UpdateIbanError> {
    val parsed: Outcome<IbanEditCode, ChoiceBase> = when (this) {
        is Success -> {
            val caught: Outcome<IbanEditCode, Throwable> = try {
                // When the parameter is missing, the message lambda logs the exception to the
                // crash reporter, then requireNotNull throws and the catch below turns that into a
                // failure.
                val requestId = requireNotNull(Uri.parse(value.location).getQueryParameter("request_id")) {
                    CrashReporter.getInstance().log(MalformedLocationException.RequestId)
                }
                Success(IbanEditCode(requestId))
            } catch (e: Throwable) {
                Failure(e)
            }
            // Any throwable becomes Choice.Alternate, so its cause is dropped from the result.
            when (caught) {
                is Success -> caught
                is Failure -> Failure(Choice.Alternate)
            }
        }
        is Failure -> this
    }
    return when (parsed) {
        is Success -> parsed
        is Failure -> Failure(parsed.error.toUpdateIbanError())
    }
}
