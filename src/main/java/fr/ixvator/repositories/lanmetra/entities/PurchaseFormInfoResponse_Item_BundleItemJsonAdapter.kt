/*
 * Reads and writes PurchaseFormInfoResponse.Item.BundleItem with the keys id, type, title and
 * thumb_url, passing each value to a Moshi adapter fetched once in the constructor. fromJson
 * collects the values in local variables while it walks the object, then builds the item after
 * endObject. It throws if id, type or title is null or absent, while thumb_url may be null or
 * missing. toJson always writes the four keys in the same order.
 */
package fr.ixvator.repositories.lanmetra.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PurchaseFormInfoResponse_Item_BundleItemJsonAdapter(moshi: Moshi) :
    JsonAdapter<PurchaseFormInfoResponse.Item.BundleItem>() {
  /**
   * selectName returns the index in this list, so cases 0 to 3 in fromJson depend on this exact
   * order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "type", "title", "thumb_url")
  /**
   * The id and title fields share this adapter, because both are non-null strings.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")
  private val purchaseItemTypeAdapter: JsonAdapter<PurchaseItemType> =
      moshi.adapter(PurchaseItemType::class.java, emptySet(), "type")
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "thumbUrl")

  override fun toString(): String = buildString(62) {
      append("GeneratedJsonAdapter(").append("PurchaseFormInfoResponse.Item.BundleItem").append(')')
  }

  override fun fromJson(reader: JsonReader): PurchaseFormInfoResponse.Item.BundleItem {
    reader.beginObject()
    var id: String? = null
    var type: PurchaseItemType? = null
    var title: String? = null
    var thumbUrl: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          id = stringAdapter.fromJson(reader)
          if (id == null) {
            throw Util.unexpectedNull("id", "id", reader)
          }
        }
        1 -> {
          type = purchaseItemTypeAdapter.fromJson(reader)
          if (type == null) {
            throw Util.unexpectedNull("type", "type", reader)
          }
        }
        2 -> {
          title = stringAdapter.fromJson(reader)
          if (title == null) {
            throw Util.unexpectedNull("title", "title", reader)
          }
        }
        // Unlike the other fields, null is accepted here, and a later duplicate key replaces an
        // earlier value, even with null.
        3 -> thumbUrl = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A required local that is still null after the loop means its key never appeared, which
    // missingProperty reports with both the Kotlin and the JSON name.
    return PurchaseFormInfoResponse.Item.BundleItem(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        type = type ?: throw Util.missingProperty("type", "type", reader),
        title = title ?: throw Util.missingProperty("title", "title", reader),
        thumbUrl = thumbUrl
    )
  }

  override fun toJson(writer: JsonWriter, value_: PurchaseFormInfoResponse.Item.BundleItem?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("type")
    purchaseItemTypeAdapter.toJson(writer, value_.type)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    // A null thumbUrl is passed to the nullable adapter, and the writer's null-serialization
    // setting decides whether the key appears.
    writer.name("thumb_url")
    nullableStringAdapter.toJson(writer, value_.thumbUrl)
    writer.endObject()
  }
}
