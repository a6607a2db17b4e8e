/*
 * Maps a numeric tracking keyword onto a range bucket from the loaded TelnoLiaData. It awaits the
 * loader's job, uses mapper to choose which range list applies to the keyword, truncates the first
 * value to an Int and returns the matching range as a new keyword. The last range is written
 * open-ended as "min-plus". Failures are recorded to CrashReporter and yield null. A keyword that
 * has no mapper entry, or missing data, is returned unchanged.
 */
package telnolia

import app.welletra.CrashReporter
import app.tracking2.PubTrackingKeyword
import fr.ixvator.libraries.pubtracker.datalayer.keyvaluesrange.TelnoLiaData
import fr.ixvator.libraries.pubtracker.datalayer.keyvaluesrange.TelnoLiaManager.TelnoLiaManagerException

internal class TelnoLiaResolver(
    private val loader: TelnoLiaLoader
) {

    /**
     * Values that count as legitimately empty: they give null without a crash report.
     */
    private val emptyValueMarkers = listOf("non_renseigne", "null")

    suspend fun resolve(initialPubTrackingKeyword: PubTrackingKeyword): PubTrackingKeyword? {
        // Suspends until the load finishes; all calls share the same Deferred.
        val telnoLiaData: TelnoLiaData? = loader.loadJob.await()
        // A null result is only recorded; the else branch below still returns the keyword
        // unchanged.
        if (telnoLiaData == null) {
            CrashReporter.instance().record(
                TelnoLiaManagerException(
                    "telnoLiaData is null, the deserialisation of pub_keyvalue_range is not finished yet"
                )
            )
        }

        if (telnoLiaData != null) {
            // A keyword with no mapper entry skips resolution and reaches the final return.
            if (telnoLiaData.mapper.contains(initialPubTrackingKeyword.keyword)) {
                val key = initialPubTrackingKeyword.keyword
                val value = telnoLiaData.mapper[key]
                return telnoLiaData.values[value]?.let { telnoLiaItems ->
                    val firstValue = initialPubTrackingKeyword.values.firstOrNull() ?: run {
                        CrashReporter.instance().record(
                            TelnoLiaManagerException("The searched value is empty for the key $key")
                        )
                        return null
                    }
                    val searchedValue = firstValue.let {
                        // For example, "12.9" becomes 12.9f and then 12, "abc" is recorded and
                        // gives null, and "null" gives null silently.
                        if (it.toFloatOrNull() == null) {
                            if (emptyValueMarkers.contains(it).not()) {
                                CrashReporter.instance().record(
                                    TelnoLiaManagerException("The searched value cant be cast to Int : $it // The key was : $key")
                                )
                            }
                            null
                        } else {
                            it.toFloat().toInt()
                        }
                    } ?: return null
                    // Ranges are inclusive and the first match wins. With items [0..9, 10..19,
                    // 20..29], 25 hits the last item and gives "20-plus", while 15 goes to
                    // formatToPubTrackingKeyword.
                    telnoLiaItems.firstOrNull { searchedValue in it.min..it.max }?.let {
                        if (it == telnoLiaItems.last()) {
                            PubTrackingKeyword(keyword = key, values = listOf("${it.min}-plus"))
                        } else {
                            it.formatToPubTrackingKeyword(key)
                        }
                    } ?: run {
                        // Reached when the value falls outside every range, for example 35 with
                        // the items above.
                        CrashReporter.instance().record(
                            TelnoLiaManagerException("The searched value ($searchedValue) was not found for the key $key")
                        )
                        null
                    }
                } ?: run {
                    // Reached when the mapped name has no range list in values.
                    CrashReporter.instance().record(
                        TelnoLiaManagerException("The value \"$value\" was not find in the values, with \"$key\" as initial key")
                    )
                    return null
                }
            }
        } else {
            return initialPubTrackingKeyword
        }
        return initialPubTrackingKeyword
    }
}
