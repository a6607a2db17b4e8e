/*
 * Converts a location suggestion into a LocationViewModel. It returns null when the suggestion has
 * no type or label, after reporting the problem to Timber, Crashlytics and Sentry.
 */
package fr.ixvator.repositories.search

import com.crashlytics.android.Crashlytics
import fr.ixvator.common.logging.LBCLogger
import fr.ixvator.core.search.LocationViewModel
import fr.ixvator.core.search.SearchLocation
import io.sentry.Sentry
import timber.log.Timber

fun SearchRequestModel.map(suggestion: SearchLocation) : LocationViewModel? {
    val type = suggestion.type
    // Type is checked before label, so a suggestion missing both is reported only for its type.
    // Each failure is logged twice through Timber, once plainly and once wrapped with context, and
    // the wrapped exception is sent to both crash reporters.
    if (type.isNullOrEmpty()) {
        val message = "Could not parse 'type' from location suggestion with label: '${suggestion.label}'"
        val error = Exception(message)
        Timber.e(error, message)
        val errorWithContext = LBCLogger.CustomLBCLoggerException("$message | args = ", error)
        Timber.e(errorWithContext)
        Crashlytics.logException(errorWithContext)
        Sentry.capture(errorWithContext)
        return null
    }

    val label = suggestion.label
    if (label.isNullOrEmpty()) {
        val message = "Could not parse 'label' from location suggestion"
        val error = Exception(message)
        Timber.e(error, message)
        val errorWithContext = LBCLogger.CustomLBCLoggerException("$message | args = ", error)
        Timber.e(errorWithContext)
        Crashlytics.logException(errorWithContext)
        Sentry.capture(errorWithContext)
        return null
    }

    // The non-null assertions rely on the two checks above; region, department, city and zip code
    // are copied as they are, nulls included.
    val locationViewModel = LocationViewModel(
        type = suggestion.type!!,
        label = suggestion.label!!,
        regionId = suggestion.regionId,
        departmentId = suggestion.departmentId,
        city = suggestion.city,
        zipCode = suggestion.zipcode
    )

    return locationViewModel
}
