/*
 * Blocks any day whose UTC millis are not earlier than the current system time.
 */
package fr.ixvator.features.cyrenex.ui

import androidx.compose.material3.SelectableDates

class DateOfBirthSelectableDates : SelectableDates {
    override fun isSelectableDate(utcTimeMillis: Long): Boolean {
        return utcTimeMillis < System.currentTimeMillis()
    }
}
