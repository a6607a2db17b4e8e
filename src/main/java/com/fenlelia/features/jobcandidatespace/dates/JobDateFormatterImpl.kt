/*
 * Turns job-related date strings into relative display text. The caller picks a DateType, invoke
 * picks the matching pattern, and parsing goes through a String extension that builds a fresh
 * parser, fixes the zone, and formats the parsed Date with the app resources.
 */
package com.fenlelia.features.jobcandidatespace.dates

import android.content.Context
import android.content.res.Resources
import androidx.annotation.VisibleForTesting
import com.fenlelia.features.jobcandidatespace.dates.JobDateFormatter.DateType.AD_CREATION_DATE
import com.fenlelia.features.jobcandidatespace.dates.JobDateFormatter.DateType.JOB_APPLICATION_DATE
import dagger.hilt.android.qualifiers.ApplicationContext
import fr.ixvator.common.android.extensions.date.toRelativeString
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import javax.inject.Inject

public class JobDateFormatterImpl @Inject constructor(
    @ApplicationContext private val context: Context
) : JobDateFormatter {

    /**
     * Returns null when parsing fails. Exceptions other than ParseException are not caught and
     * reach the caller.
     */
    override fun invoke(date: String, dateType: JobDateFormatter.DateType): String? {
        return try {
            when (dateType) {
                JOB_APPLICATION_DATE -> date.toRelativeString(
                    format = JOB_APPLICATION_DATE_FORMAT,
                    resources = context.resources,
                )

                AD_CREATION_DATE -> date.toRelativeString(
                    format = AD_CREATION_DATE_FORMAT,
                    resources = context.resources,
                )
            }
        } catch (exception: ParseException) {
            null
        }
    }

    companion object {
        /**
         * The quoted 'Z' is matched as a literal character and not as a zone, so the parser sets
         * the time zone to UTC for this pattern.
         */
        @VisibleForTesting
        public const val JOB_APPLICATION_DATE_FORMAT: String = "yyyy-MM-dd'T'HH:mm:ss'Z'"

        @VisibleForTesting
        public const val AD_CREATION_DATE_FORMAT: String = "yyyy-MM-dd HH:mm:ss"
    }
}

/**
 * A new SimpleDateFormat is built on each call, so no parser instance is shared across threads.
 */
@VisibleForTesting
@Throws(ParseException::class)
internal fun String.toRelativeString(
    format: String,
    resources: Resources,
    locale: Locale = Locale.getDefault(),
): String {
    val parser = SimpleDateFormat(format, locale)
    // Only patterns ending in a quoted 'Z' are forced to UTC, so JOB_APPLICATION_DATE_FORMAT
    // matches here and AD_CREATION_DATE_FORMAT does not.
    if (format.endsWith("'Z'")) parser.timeZone = TimeZone.getTimeZone("UTC")
    val parsedDate = parser.parse(this)
    return parsedDate.toRelativeString(resources)
}
