/*
 * Builds a PublishedRawClassifiedDraft from the raw data returned for an ad id, reading ad type,
 * category and subject as optional strings and keeping the raw data. A failed call is returned
 * unchanged, while a construction failure is logged and gives Success(null).
 */
package fr.ixvator.domains.obvenex.usecases.draft

import qualerex.model.PublishedRawClassifiedDraft
import com.google.maps.android.compose.C
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonPrimitive
import app.outcome.Outcome.Failure
import app.outcome.Outcome
import app.outcome.Success
import reporting.CrashReporter

class OnlineDraftParser(private val api: C) {

    suspend fun parseOnlineDraft(adId: String): Outcome<PublishedRawClassifiedDraft?> =
        when (val result = api.r(adId)) {
            is Success -> {
                val rawData = result.value
                // A draft that cannot be parsed is reported and yields a null value
                Success(
                    runCatching {
                        PublishedRawClassifiedDraft(
                            id = adId,
                            adType = rawData["ad_type"]?.jsonPrimitive?.contentOrNull,
                            categoryId = rawData["category_id"]?.jsonPrimitive?.contentOrNull,
                            subject = rawData["subject"]?.jsonPrimitive?.contentOrNull,
                            rawData = rawData
                        )
                    }.getOrElse { throwable ->
                        CrashReporter.logger().logException(
                            ParseDraftException("Failed to parse draft", throwable)
                        )
                        null
                    }
                )
            }
            is Failure -> result
        }
}
