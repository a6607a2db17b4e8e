/*
 * Reports whether a "yyyy-MM-dd HH:mm:ss" date string falls within the last 24 hours; null input
 * or a ParseException gives false.
 */
@file:JvmName("JobMapperKt")

package fr.ixvator.libraries.listing.job

import android.util.Log
import fr.ixvator.common.utils.DateUtils
import java.text.ParseException
import java.util.Calendar
import java.util.Date

fun String?.showNewBadgeForDate(): Boolean {
    return try {
        val date = DateUtils.toDate("yyyy-MM-dd HH:mm:ss", this ?: return false)!!
        val todayDate = Calendar.getInstance()
        todayDate.time = Date()
        // Calendar.HOUR with -24 moves the cutoff back one full day from now.
        todayDate.add(Calendar.HOUR, -24)
        date.after(todayDate.time)
    } catch (e: ParseException) {
        Log.d("JobMapper", "showNewBadgeForDate: failed to parse string as date: $this")
        false
    }
}
