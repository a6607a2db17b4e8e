/*
 * Converts an ItemResponse.Param to and from a JSON object with the two string keys "name" and
 * "value", both required and non-null. fromJson reads them in any order into locals and checks
 * that both are present only after the object ends. toJson always writes name then value through
 * the single shared String delegate.
 */
package fr.ixvator.repositories.orders.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import fr.ixvator.repositories.orders.entities.ItemResponse.Param

class ItemResponse_ParamJsonAdapter(moshi: Moshi) : JsonAdapter<Param>() {
  private val options: JsonReader.Options = JsonReader.Options.of("name", "value")

  /**
   * Used for both fields, although it is requested under "name".
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  override fun toString(): String = buildString(40) {
    append("GeneratedJsonAdapter(").append("ItemResponse.Param").append(')')
  }

  override fun fromJson(reader: JsonReader): Param {
    reader.beginObject()
    var name: String? = null
    var value: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
        // The error names the property "value__" and the JSON key "value", so messages show both
        // spellings.
        1 -> value = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__", "value", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // Example: {"name":"size"} passes the loop but fails below with missingProperty for value.
    reader.endObject()
    return Param(
        name = name ?: throw Util.missingProperty("name", "name", reader),
        value = value ?: throw Util.missingProperty("value__", "value", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: Param?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("value")
    stringAdapter.toJson(writer, value_.value)
    writer.endObject()
  }
}
