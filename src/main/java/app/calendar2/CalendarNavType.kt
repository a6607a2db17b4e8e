/*
 * Reads, parses and stores Calendar values for a typed argument. The method a takes a serialized
 * Calendar from a Bundle by key, and e writes one back the same way. The method d turns a string
 * into a fresh Calendar in the default time zone by reading its decoded number as epoch
 * milliseconds.
 */
package app.calendar2

import android.os.Bundle

import F4.O_2

import app.dispatch10.getSerializableCompat
import serializers5.Y_2
import kg0.c_2

import java.util.Calendar

class CalendarNavType(isNullableAllowed: Boolean) : O_2<Calendar>(isNullableAllowed) {

    override fun a(key: String?, bundle: Bundle): Calendar? {
        return bundle.getSerializableCompat(Calendar::class.java, key) as Calendar?
    }

    override fun d(value: String): Calendar {
        return Calendar.getInstance().apply {
            // The decoded value must be a Number or the cast throws, and any fraction is dropped
            // by toLong.
            timeInMillis = (c_2.d.b(Y_2.a, value) as Number).toLong()
        }
    }

    override fun e(bundle: Bundle, key: String, value: Calendar) {
        bundle.putSerializable(key, value)
    }

    companion object {
        /**
         * Shared instance that accepts null values.
         */
        @JvmField
        val instance = CalendarNavType(true)
    }
}
