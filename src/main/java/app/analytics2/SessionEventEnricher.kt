/*
 * Adds session-history attributes to every event: first-session and returning-user flags, the
 * session count, day gaps and yyyyMMdd dates read from session storage. All values are computed
 * once per call, and the same two sets are appended to each event's builder. Returning-user extras
 * are added only when the session count is not one but the counter is one.
 */
package app.analytics2

import app.analytics.SessionStorage
import tracking.events.AttributeNameValidator
import tracking.events.CustomAttribute
import tracking.events.NamedValue
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlin.math.abs

class SessionEventEnricher(
    private val sessionStorage: SessionStorage,
) : EncryptedCardRequestSerializer {
    override fun enrich(events: List<NamedValue>): List<NamedValue> {
        // Day gaps use the absolute difference truncated to whole days, so a stored time later
        // than now still gives a non-negative count; 47 hours yields 1.
        val sessionCommonAttributes: Set<CustomAttribute> = setOf(
            CustomAttribute(AttributeNameValidator.IS_FIRST_SESSION, sessionStorage.sessionCount == 1),
            CustomAttribute(
                AttributeNameValidator.IS_RETURNING_USER, sessionStorage.sessionCount != 1 && sessionStorage.sessionCounter == 1),
            CustomAttribute(AttributeNameValidator.SESSION_COUNT, sessionStorage.sessionCount),
            CustomAttribute(
                AttributeNameValidator.DAYS_SINCE_INSTALL, TimeUnit.MILLISECONDS.toDays(
                    abs(System.currentTimeMillis() - sessionStorage.installTime)
                )
            ),
            CustomAttribute(
                AttributeNameValidator.DAYS_SINCE_LAST_SESSION, TimeUnit.MILLISECONDS.toDays(
                    abs(System.currentTimeMillis() - sessionStorage.lastSession)
                )
            ),
            CustomAttribute(
                AttributeNameValidator.LAST_SESSION_DATE,
                dateFormat.format(Date(sessionStorage.lastSession)).toInt()
            ),
            CustomAttribute(AttributeNameValidator.SESSION_ID, sessionStorage.sessionId)
        )

        // This condition repeats the IS_RETURNING_USER test, so these three attributes appear
        // exactly when that flag is true.
        val returningUserAttributes = when {
            sessionStorage.sessionCount != 1 && sessionStorage.sessionCounter == 1 -> setOf(
                CustomAttribute(
                    AttributeNameValidator.CONSECUTIVE_SESSIONS, sessionStorage.sessionCounter
                ),
                CustomAttribute(
                    AttributeNameValidator.FIRST_SESSION_DATE,
                    dateFormat.format(Date(sessionStorage.firstSession)).toInt()
                ),
                CustomAttribute(
                    AttributeNameValidator.DAYS_SINCE_FIRST_SESSION, TimeUnit.MILLISECONDS.toDays(
                        abs(System.currentTimeMillis() - sessionStorage.firstSession)
                    )
                )
            )
            else -> setOf()
        }

        return events.map { event ->
            event.toBuilder().apply {
                // Common attributes are added first, then the returning-user set, which may be
                // empty.
                properties.addAll(sessionCommonAttributes)

                properties.addAll(returningUserAttributes)
            }.build()
        }
    }

    companion object {
        /**
         * One formatter, in the default time zone, is shared by every instance. The English locale
         * keeps its digits plain, so toInt on its eight-digit output can parse it.
         */
        private val dateFormat = SimpleDateFormat(
            "yyyyMMdd", Locale.ENGLISH
        )
    }
}
