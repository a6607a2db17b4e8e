package com.belrevex.commercialsdk.utils

import android.os.Bundle
import java.util.Calendar
import java.util.concurrent.ConcurrentHashMap

object FloorAiConfigurationHelper {

    /**
     * Keyed by ad unit id; each value is indexed [day 0..6][hour 0..23].
     */
    var floorAiMap = ConcurrentHashMap<String, Array<Array<Double>>>()

    /**
     * Puts the floor AI price of the ad unit for the current day and hour into the bundle.
     * @param isFloorAiActive nothing is written unless true.
     * @param adUnitId adUnitId.
     * @param bundle Bundle to add the floor AI info parameter to (upr).
     *
     */
    fun setFloorAiConfigInBundle(isFloorAiActive: Boolean?, adUnitId: String?, bundle: Bundle?) {
        // A null or false flag skips the bundle entirely.
        if (isFloorAiActive == true && adUnitId != null) {
            val floorAi = floorAiMap[adUnitId]
            var price = 0.0
            if (floorAi != null) {
                try {
                    // A short row or table throws here, the error is logged, and price stays 0.0.
                    price = floorAi[currentDay()][currentHour()]
                } catch (e: Exception) {
                    LOG.error(e)
                }
            }
            // A unit with no table or a failed lookup still sends "0.0".
            bundle?.putString("upr", price.toString())
        }
    }

    /**
     * Returns current day of week - Monday = 0, Tuesday = 1, Wednesday = 2, Thursday = 3,
     * Friday = 4, Saturday = 5, Sunday = 6.
     *
     * @return Integer represents the current day of week.
     */
    private fun currentDay(): Int {
        // Shifts Calendar's Sunday-first numbering to a Monday-first index.
        return when (Calendar.getInstance().get(Calendar.DAY_OF_WEEK)) {
            Calendar.TUESDAY -> 1
            Calendar.WEDNESDAY -> 2
            Calendar.THURSDAY -> 3
            Calendar.FRIDAY -> 4
            Calendar.SATURDAY -> 5
            Calendar.SUNDAY -> 6
            else -> 0
        }
    }

    /**
     * Returns the hour of the day.
     *
     * @return Integer represents the hour of the day.
     */
    private fun currentHour(): Int {
        // Local time in 24-hour form, 0 to 23.
        return Calendar.getInstance().get(Calendar.HOUR_OF_DAY)
    }
}
