/*
 * Sends JSON parsing failures to the crash reporter, gated by a flag computed lazily on first
 * read.
 */
package app.json2

import app.crashreporter.CrashReporter
import app.result.FailureResult
import app.result.ParsingError
import fr.ixvator.libraries.network.extensions.JsonDecodingException
import orders.serializers.SerializerFactory

val decodingErrorEnabled: Lazy<Boolean> = lazy(SerializerFactory(17))

fun FailureResult.reportJsonDecodingError(type: Any) {
    val parsingError = this as? ParsingError
    // Failures other than ParsingError are ignored, and the flag is evaluated only after the cast
    // succeeds.
    if (parsingError != null && decodingErrorEnabled.value) {
        CrashReporter.getInstance().report(JsonDecodingException(type, parsingError.throwable))
    }
}
