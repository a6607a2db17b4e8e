/*
 * Maps a keyword whose value is a number to the range that contains it, using the data loaded by
 * TelnoLiaDataRepository. The keyword's key is first translated through mapper to an entry in
 * values. The first element of the keyword's value list is then parsed as an Int, and the matching
 * range item is found and formatted; the last range becomes an open-ended "min-plus" label.
 * Keywords whose key has no mapper entry pass through unchanged, as do keywords that arrive before
 * the data is loaded.
 */
package fr.ixvator.libraries.pubtracker.datalayer.keyvaluesrange

import androidx.annotation.VisibleForTesting
import com.fenlelia.libraries.logger.logger
import app.tracking2.PubTrackingKeyword
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Transforms the key-value of the fields that are using a range (from a literal value to its range)
 * Return the key-value as a PubTrackingKeyword or null in case of a problem
 */
@Singleton
internal class TelnoLiaManager @Inject constructor(private val telnoLiaDataRepository: TelnoLiaDataRepository) {

    /**
     * Values that fail to parse as Int without being reported as errors.
     */
    private val ignoredValues = listOf("non_renseigne")

    /**
     * Apply the KeyValueRange if one of the keyword had used it
     * Will report through the logger if something went wrong
     * Return null if something went wrong
     */
    fun applyKeyValueRangeIfNeeded(rawKeyValue: PubTrackingKeyword): PubTrackingKeyword? {
        var result: PubTrackingKeyword? = rawKeyValue

        val telnoLiaData = telnoLiaDataRepository.keyValueRangeData

        // Missing data is reported but is not fatal: the null-safe check below then leaves the
        // keyword unchanged.
        if (telnoLiaData == null) {
            logger.report(
                TelnoLiaManagerException(
                    "telnoLiaData is null, the deserialisation of pub_keyvalue_range is not finished yet"
                )
            )
        }

        if (telnoLiaData?.mapper?.containsKey(rawKeyValue.first) == true) {
            val initial = telnoLiaData.mapper[rawKeyValue.first]!!
            val rangesValues = telnoLiaData.values[initial]
            // Yields null when the mapped entry has no ranges, when the value is not an Int, or
            // when no range contains it.
            result = if (rangesValues != null) {
                safelyCastSearchedValueToInt(rawKeyValue)?.let { searchedValue ->
                    findRightRangeInArray(
                        searchedValue,
                        rangesValues,
                    )?.let { item ->
                        formatTheRangeAsPubTrackingKeyword(item, rangesValues, rawKeyValue)
                    } ?: run {
                        logger.report(
                            TelnoLiaManagerException(
                                "The searched value ($searchedValue) was not found for the key ${rawKeyValue.first}"
                            )
                        )
                        null
                    }
                }
            } else {
                logger.report(
                    TelnoLiaManagerException(
                        "The value \"$initial\" was not find in the values, with \"${rawKeyValue.first}\" as initial key"
                    )
                )
                null
            }
        }
        return result
    }

    @VisibleForTesting
    internal fun safelyCastSearchedValueToInt(rawKeyValue: PubTrackingKeyword): Int? {
        // Only the first element of the value list is read; first() throws if that list is empty.
        return rawKeyValue.second.first().toString().toIntOrNull() ?: run {
            if (!ignoredValues.contains(rawKeyValue.second.first())) {
                logger.report(
                    TelnoLiaManagerException(
                        "The searched value cant be cast to Int : ${rawKeyValue.second.first()} // The key was : ${rawKeyValue.first}"
                    )
                )
            }
            null
        }
    }

    @VisibleForTesting
    internal fun findRightRangeInArray(searchedValue: Int, rangesValues: Array<TelnoLiaItem>): TelnoLiaItem? {
        rangesValues.forEach {
            // Both bounds are inclusive and the first matching item wins, so overlapping ranges
            // resolve in array order; for example, 25 against [0..24, 25..49] picks the second.
            if (searchedValue >= it.min && searchedValue <= it.max) {
                return@findRightRangeInArray it
            }
        }
        return null
    }

    @VisibleForTesting
    internal fun formatTheRangeAsPubTrackingKeyword(foundRange: TelnoLiaItem, originalRangesValue: Array<TelnoLiaItem>, originalKeyValue: PubTrackingKeyword): PubTrackingKeyword {
        // An item equal to the array's last one gets the open "min-plus" form, so with ranges 0-24
        // and 25-99 the value 40 yields "25-plus".
        return if (foundRange == originalRangesValue.last()) {
            PubTrackingKeyword(originalKeyValue.first, arrayListOf("${foundRange.min}-plus"))
        } else {
            foundRange.formatToPubTrackingKeyword(originalKeyValue.first)
        }
    }

    internal class TelnoLiaManagerException(message: String) : Exception(message)
}
