/*
 * Lets a date picker offer only moments strictly before the current system time.
 */
package fr.ixvator.libraries.quadera.form.experience

import androidx.compose.material3.SelectableDates

class JobSelectableDates : SelectableDates {
    override fun isSelectableDate(utcTimeMillis: Long): Boolean {
        return utcTimeMillis < System.currentTimeMillis()
    }
}
