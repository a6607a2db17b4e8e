/*
 * Converts an ItemResponse to and from a JSON object, using a String?, a String and a List<Param>?
 * delegate taken from the Moshi instance at construction. fromJson matches each key against the
 * options table, collects values in local variables and builds the item only once the object
 * closes. toJson writes all six keys in a fixed order. Only "name" is required; the other five
 * fields stay null when their keys are absent.
 */
package fr.ixvator.repositories.orders.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import fr.ixvator.repositories.orders.entities.ItemResponse.Param

class ItemResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ItemResponse>() {
  /**
   * Key order defines the indices that selectName returns in fromJson, so inserting or reordering
   * a key shifts every case of the when below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id",
      "name", "picture_url", "custom_ref", "cat_id", "params")

  /**
   * Shared by id, picture_url, custom_ref and cat_id, even though it is requested under "id".
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  private val nullableListOfParamAdapter: JsonAdapter<List<Param>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Param::class.java), emptySet(),
          "params")

  override fun toString(): String = buildString(34) {
    append("GeneratedJsonAdapter(").append("ItemResponse").append(')')
  }

  override fun fromJson(reader: JsonReader): ItemResponse {
    reader.beginObject()
    var id: String? = null
    var name: String? = null
    var pictureUrl: String? = null
    var customRef: String? = null
    var catId: String? = null
    var params: List<Param>? = null
    // Keys may arrive in any order; a key that appears twice overwrites the earlier value, since
    // each case simply reassigns its variable.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = nullableStringAdapter.fromJson(reader)
        1 -> {
          // An explicit JSON null for name fails here with unexpectedNull, while an absent name
          // gets through the loop and fails later with missingProperty.
          name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
        }
        2 -> pictureUrl = nullableStringAdapter.fromJson(reader)
        3 -> customRef = nullableStringAdapter.fromJson(reader)
        4 -> catId = nullableStringAdapter.fromJson(reader)
        5 -> params = nullableListOfParamAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ItemResponse(
        id = id,
        name = name ?: throw Util.missingProperty("name", "name", reader),
        pictureUrl = pictureUrl,
        customRef = customRef,
        catId = catId,
        params = params
    )
  }

  override fun toJson(writer: JsonWriter, value_: ItemResponse?) {
    // Null input is rejected here; callers that must write a null item have to wrap this adapter
    // with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("picture_url")
    nullableStringAdapter.toJson(writer, value_.pictureUrl)
    writer.name("custom_ref")
    nullableStringAdapter.toJson(writer, value_.customRef)
    writer.name("cat_id")
    nullableStringAdapter.toJson(writer, value_.catId)
    writer.name("params")
    nullableListOfParamAdapter.toJson(writer, value_.params)
    writer.endObject()
  }
}
