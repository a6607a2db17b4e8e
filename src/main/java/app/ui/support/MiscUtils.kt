/*
 * Creates ViewModels by reflection through a public no-argument constructor. It formats epoch
 * milliseconds in UTC with SimpleDateFormat instances cached in a caller-owned map, and maps
 * ApiError kinds onto FailureReason values. formatTime is the pre-API-26 path that
 * DeviceUtils.formatDateTime calls with its own cache map.
 */
package app.ui.support

import androidx.lifecycle.ViewModel
import api.ApiError
import api.ConnectionError
import api.HttpError
import api.OtherError
import api.ParseError
import api.TimeoutError
import app.common.SharedHelpers
import calendar.LegacyCalendar
import failure.FailureReason
import failure.GenericFailure
import failure.InvalidPayload
import failure.NetworkFailure
import failure.PayloadTooLarge
import java.lang.reflect.Constructor
import java.lang.reflect.Modifier
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

object MiscUtils {

    /**
     * The class must declare a no-argument constructor, and a non-public one is rejected before
     * newInstance is tried. Missing, abstract or inaccessible constructors are all rethrown as
     * RuntimeException with the same message.
     */
    @JvmStatic
    fun createViewModel(modelClass: Class<out ViewModel>): ViewModel {
        try {
            val modelConstructor: Constructor<out ViewModel>
            modelConstructor = modelClass.getDeclaredConstructor()
            if (!Modifier.isPublic(modelConstructor.modifiers)) {
                throw RuntimeException("Cannot create an instance of $modelClass")
            }
            return modelConstructor.newInstance()
        } catch (e: NoSuchMethodException) {
            throw RuntimeException("Cannot create an instance of $modelClass", e)
        } catch (e: InstantiationException) {
            throw RuntimeException("Cannot create an instance of $modelClass", e)
        } catch (e: IllegalAccessException) {
            throw RuntimeException("Cannot create an instance of $modelClass", e)
        }
    }

    @JvmStatic
    fun formatTime(timeMillis: Long, formatTemplate: String?, locale: Locale?, cacheStrings: MutableMap<String, Any>): String {

        // The key is the template followed by the locale's language tag. A null locale throws at
        // the !! before anything is cached.
        val key: String = SharedHelpers.builderOf(formatTemplate).append(locale!!.toLanguageTag()).toString()
        // Any value stored under this key must be a SimpleDateFormat, otherwise the cast throws.
        var format: SimpleDateFormat? = cacheStrings[key] as SimpleDateFormat?
        if (format == null) {
            format = SimpleDateFormat(formatTemplate, locale)
            // The formatter is pinned to UTC, so timeMillis 0 with "HH:mm" gives "00:00" whatever
            // the device time zone.
            format.timeZone = LegacyCalendar.utcTimeZone
            cacheStrings[key] = format
        }
        // The Calendar round trip hands the same millisecond value to format.
        val calendar = Calendar.getInstance(LegacyCalendar.utcTimeZone)
        calendar.timeInMillis = timeMillis
        return format.format(calendar.timeInMillis)
    }

    /**
     * The when is exhaustive over the ApiError subtypes. Only HTTP 413 and 422 get their own
     * reasons, so for example 500 maps to GenericFailure.
     */
    @JvmStatic
    fun ApiError.toFailureReason(): FailureReason {
        return when (this) {
            is ConnectionError, is TimeoutError -> NetworkFailure
            is ParseError, is OtherError -> GenericFailure
            is HttpError -> when (code) {
                413 -> PayloadTooLarge
                422 -> InvalidPayload
                else -> GenericFailure
            }
        }
    }

}
