/*
 * Maps item JSON with title, thumbnail_url and price onto ItemResponse, whose imageUrl field takes
 * the thumbnail_url key. All three fields are required: an explicit null throws while that key is
 * read, and an absent key throws after the object closes. Price values go through whatever adapter
 * the Moshi instance provides for Price.
 */
package fr.ixvator.repositories.pelrotix.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import fr.ixvator.core.Price

internal class ItemResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ItemResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("title", "thumbnail_url", "price")

  /**
   * Shared by title and thumbnail_url, since both read as non-null strings.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  private val priceAdapter: JsonAdapter<Price> = moshi.adapter(Price::class.java, emptySet(),
      "price")

  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("ItemResponse").append(')') }

  override fun fromJson(reader: JsonReader): ItemResponse {
    var title: String? = null
    var imageUrl: String? = null
    var price: Price? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
            reader)
        // Error messages name both the Kotlin property and the JSON key; for example, a null
        // thumbnail_url reports imageUrl.
        1 -> imageUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("imageUrl",
            "thumbnail_url", reader)
        2 -> price = priceAdapter.fromJson(reader) ?: throw Util.unexpectedNull("price", "price",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The order of these checks decides which error is reported: with title and price both absent,
    // the title message wins.
    return ItemResponse(
        title = title ?: throw Util.missingProperty("title", "title", reader),
        imageUrl = imageUrl ?: throw Util.missingProperty("imageUrl", "thumbnail_url", reader),
        price = price ?: throw Util.missingProperty("price", "price", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ItemResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("thumbnail_url")
    // Written under thumbnail_url, the same key fromJson reads, so the output can be read back by
    // fromJson.
    stringAdapter.toJson(writer, value_.imageUrl)
    writer.name("price")
    priceAdapter.toJson(writer, value_.price)
    writer.endObject()
  }
}
