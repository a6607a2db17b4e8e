/*
 * Reads and writes ReturnDetailsResponse as a JSON object with one required string key, address.
 * It skips any other keys and throws when address is null or absent.
 */
package fr.ixvator.repositories.lanmetra.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ReturnDetailsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ReturnDetailsResponse>() {
  /**
   * Index 0 from selectName refers to "address"; names added here take the next indices and need
   * matching cases.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("address")
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "address")

  /**
   * Capacity 43 = 21 for "GeneratedJsonAdapter(" + 21 for "ReturnDetailsResponse" + 1 for the
   * closing parenthesis.
   */
  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("ReturnDetailsResponse").append(')')
  }

  override fun fromJson(reader: JsonReader): ReturnDetailsResponse {
    reader.beginObject()
    var address: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          address = stringAdapter.fromJson(reader)
          if (address == null) {
            throw Util.unexpectedNull("address", "address", reader)
          }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both the name and the value keeps the reader aligned on the next key before
          // hasNext is checked again.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ReturnDetailsResponse(
        address = address ?: throw Util.missingProperty("address", "address", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ReturnDetailsResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("address")
    stringAdapter.toJson(writer, value_.address)
    writer.endObject()
  }
}
