/*
 * Maps the JSON object {"items_summary": [...]} to PurchaseFormInfoResponse.Item.Bundle and back.
 * A List<BundleItem> adapter resolved from Moshi handles the array, so each element is parsed by
 * the rules for BundleItem.
 */
package fr.ixvator.repositories.lanmetra.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class PurchaseFormInfoResponse_Item_BundleJsonAdapter(moshi: Moshi) :
    JsonAdapter<PurchaseFormInfoResponse.Item.Bundle>() {
  private val options: JsonReader.Options = JsonReader.Options.of("items_summary")
  /**
   * Types.newParameterizedType describes List<BundleItem>, so Moshi returns an adapter that knows
   * the element type instead of one for a raw List.
   */
  private val nullableListOfBundleItemAdapter: JsonAdapter<List<PurchaseFormInfoResponse.Item.BundleItem>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      PurchaseFormInfoResponse.Item.BundleItem::class.java), emptySet(), "bundleItems")

  override fun toString(): String = buildString(58) {
      append("GeneratedJsonAdapter(").append("PurchaseFormInfoResponse.Item.Bundle").append(')')
  }

  override fun fromJson(reader: JsonReader): PurchaseFormInfoResponse.Item.Bundle {
    reader.beginObject()
    var bundleItems: List<PurchaseFormInfoResponse.Item.BundleItem>? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null and an absent key both leave bundleItems null, so the two cases cannot
        // be told apart after parsing.
        0 -> bundleItems = nullableListOfBundleItemAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PurchaseFormInfoResponse.Item.Bundle(
        bundleItems = bundleItems
    )
  }

  override fun toJson(writer: JsonWriter, value_: PurchaseFormInfoResponse.Item.Bundle?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("items_summary")
    // The key is written every time, and a null list is handed through to the nullable list
    // adapter.
    nullableListOfBundleItemAdapter.toJson(writer, value_.bundleItems)
    writer.endObject()
  }
}
