/*
 * Wraps a pickup code string and has the constructor reject it unless it is exactly six decimal
 * digits.
 */
package fr.ixvator.pelrotix.models

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * Six-digit pickup code, validated on construction.
 */
@JvmInline
@Parcelize
value class P2PClickAndCollectPickupCode(
    val value: String
) : Parcelable {

    init {
        require(value.length == 6) { "pickup code must have 6 characters" }
        // Each character goes through digitToIntOrNull, and the first non-digit makes
        // requireNotNull throw; for example, "12a456" stops at 'a'.
        runCatching { value.map { char -> requireNotNull(char.digitToIntOrNull()) { "Char $char is not a decimal digit" } } }
            .exceptionOrNull()?.let { cause ->
                if (cause is IllegalArgumentException) {
                    // Rethrows with the whole code in the message and keeps the error for the
                    // single character as the cause.
                    throw IllegalArgumentException("`$value` must only contain digit values", cause)
                }
            }
    }

    /** The code as one string per character, in order. */
    fun asStringList(): List<String> = value.map { it.toString() }
}
