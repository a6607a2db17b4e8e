/*
 * Reads a JSON array of strings as enum constants, uppercasing each and dropping names with no
 * match; a missing key gives null.
 */
package com.belrevex.commercialsdk.unified_auction

import com.google.gson.JsonObject

inline fun <reified T : Enum<T>> JsonObject.getListFromNodeOrNull(key: String): List<T>? {
  if (!this.has(key)) return null

  return this[key]
    ?.asJsonArray
    ?.mapNotNull {
      try {
        enumValueOf<T>(it.asString.uppercase())
      } catch (_: IllegalArgumentException) {
        null
      }
    }
}
