/*
 * Converts a NorroTraResponse into a NorroTra, returning null when id, title or location is null
 * or empty. Before returning null it calls onMandatoryFieldEmpty, which wraps a message naming the
 * field in an IllegalArgumentException and reports it to Timber, Crashlytics and Sentry.
 */
package fr.ixvator.feature.norrotra.mapper

import com.crashlytics.android.Crashlytics
import fr.ixvator.common.logging.LBCLogger
import fr.ixvator.feature.norrotra.entities.NorroTra
import fr.ixvator.repositories.norroTra.entities.NorroTraResponse
import io.sentry.Sentry
import timber.log.Timber

fun createNorroTraFromNorroTraResponse(adResponse: NorroTraResponse): NorroTra? {
    // The checks run in the order id, title, location and stop at the first failure, so a response
    // missing both id and title reports only id.
    val id = adResponse.id.takeIf { !it.isNullOrEmpty() } ?: run { onMandatoryFieldEmpty("id") ; return null }
    val title = adResponse.title.takeIf { !it.isNullOrEmpty() } ?: run { onMandatoryFieldEmpty("title") ; return null }
    val location = adResponse.location.takeIf { !it.isNullOrEmpty() } ?: run { onMandatoryFieldEmpty("location") ; return null }
    val numberImages: Int? = adResponse.numberImages
    val thumbnailUrl = adResponse.thumbnailUrl
    val priceList = adResponse.priceList

    return NorroTra(id, title, location, numberImages, thumbnailUrl, priceList)
}

fun onMandatoryFieldEmpty(field: String) {
    val message = "Incorrect NorroTraConverter data for field: $field"
    val exception = IllegalArgumentException(message)
    val args = emptyArray<Any?>()
    Timber.e(exception, message, *args)
    val loggerException = LBCLogger.CustomLBCLoggerException(
        "$message | args = ${args.joinToString { it.toString() }}",
        exception
    )
    Timber.e(loggerException)
    Crashlytics.logException(loggerException)
    Sentry.capture(loggerException)
}
