/*
 * Holds a pickup code as an inline, parcelable wrapper around a String. The companion's validate
 * throws IllegalArgumentException unless the string is exactly six decimal digits. The constructor
 * accepts any string without checking it.
 */
package fr.ixvator.features.pelrotix.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
@JvmInline
public value class P2PClickAndCollectPickupCode(
    public val value: String,
) : Parcelable {

    public companion object {

        @JvmStatic
        public fun validate(value: String) {
            if (value.length != 6) {
                throw IllegalArgumentException("pickup code must have 6 characters")
            }
            // Character.digit returns -1 for a non-digit, so "12a456" fails on 'a'. That exception
            // is rethrown with the whole value in its message. With radix 10 it also accepts
            // non-ASCII decimal digits.
            runCatching {
                value.map {
                    Character.digit(it, 10)
                        .takeIf { digit ->
                            digit >= 0
                        }
                        ?: throw IllegalArgumentException("Char $it is not a decimal digit")
                }
            }.onFailure { cause ->
                if (cause is IllegalArgumentException) {
                    throw IllegalArgumentException("`$value` must only contain digit values", cause)
                }
            }
        }
    }
}
