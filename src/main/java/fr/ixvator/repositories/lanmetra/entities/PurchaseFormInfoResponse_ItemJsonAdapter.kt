/*
 * Reads and writes a purchase Item as a JSON object with seven keys, passing each nested value to
 * a Moshi adapter for its type. When reading, id, type, title and prices are required and
 * non-null, thumb_url and bundle may be null or absent, and attributes may be absent but not null.
 * The integer mask0 records whether attributes was read. That choice selects either a direct
 * constructor call or a reflective constructor that applies Item's default for attributes. That
 * reflective constructor is looked up once and cached in constructorRef.
 */
package fr.ixvator.repositories.lanmetra.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import fr.ixvator.repositories.lanmetra.entities.PurchaseFormInfoResponse.Item
import fr.ixvator.repositories.lanmetra.entities.PurchaseFormInfoResponse.Item.Attribute
import fr.ixvator.repositories.lanmetra.entities.PurchaseFormInfoResponse.Item.Bundle
import fr.ixvator.repositories.lanmetra.entities.PurchaseFormInfoResponse.Item.Prices
import java.lang.reflect.Constructor
import kotlin.collections.emptySet

class PurchaseFormInfoResponse_ItemJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Item>() {
  /**
   * Positions 0 to 6 in this list are the selectName results matched in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "type", "title", "thumb_url",
      "prices", "bundle", "attributes")

  /**
   * This adapter is shared by the two required strings, id and title.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

  private val purchaseItemTypeAdapter: JsonAdapter<PurchaseItemType> =
      moshi.adapter(PurchaseItemType::class.java, emptySet(), "type")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "thumbUrl")

  private val pricesAdapter: JsonAdapter<Prices> = moshi.adapter(Prices::class.java, emptySet(),
      "prices")

  private val nullableBundleAdapter: JsonAdapter<Bundle?> = moshi.adapter(Bundle::class.java,
      emptySet(), "bundle")

  /**
   * A parameterized List<Attribute> type is needed so Moshi builds a list adapter with Attribute
   * elements rather than a raw List adapter.
   */
  private val listOfAttributeAdapter: JsonAdapter<List<Attribute>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Attribute::class.java), emptySet(),
      "attributes")

  override fun toString(): String = buildString(51) {
      append("GeneratedJsonAdapter(").append("PurchaseFormInfoResponse.Item").append(')') }

  @Volatile
  private var constructorRef: Constructor<Item>? = null

  override fun fromJson(reader: JsonReader): Item {
    var id: String? = null
    var type: PurchaseItemType? = null
    var title: String? = null
    var thumbUrl: String? = null
    var prices: Prices? = null
    var bundle: Bundle? = null
    var attributes: List<Attribute>? = null
    // All bits start set, and bit 6 (0x40) stands for attributes. A set bit means the constructor
    // should use the parameter's default value.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> type = purchaseItemTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type",
            "type", reader)
        2 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
            reader)
        3 -> thumbUrl = nullableStringAdapter.fromJson(reader)
        4 -> prices = pricesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("prices", "prices",
            reader)
        5 -> bundle = nullableBundleAdapter.fromJson(reader)
        // Only attributes has a mask bit, because among the optional fields only it can fall back
        // to a default value.
        6 -> {
          attributes = listOfAttributeAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("attributes", "attributes", reader)
          // Clear the bit so the default value isn't used.
          mask0 = mask0 and 0x40.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -1 with bit 6 cleared is -1 and not 64, which equals -65. For example, JSON that contains
    // "attributes" gives -65 and takes the direct call, while JSON without it leaves -1 and goes
    // to the reflective path.
    if (mask0 == -65) {
      @Suppress("UNCHECKED_CAST")
      return Item(
          id = id ?: throw Util.missingProperty("id", "id", reader),
          type = type ?: throw Util.missingProperty("type", "type", reader),
          title = title ?: throw Util.missingProperty("title", "title", reader),
          thumbUrl = thumbUrl,
          prices = prices ?: throw Util.missingProperty("prices", "prices", reader),
          bundle = bundle,
          attributes = attributes as List<Attribute>
      )
    }
    // The lookup asks for a constructor with the seven field types followed by an int mask and a
    // marker parameter, which is the form Kotlin uses to apply default arguments.
    val localConstructor: Constructor<Item> = this.constructorRef ?:
        Item::class.java.getDeclaredConstructor(String::class.java, PurchaseItemType::class.java,
        String::class.java, String::class.java, Prices::class.java, Bundle::class.java,
        List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
    // Here attributes is passed as null, and the set bit in mask0 makes Item substitute its
    // default. The final null fills the marker parameter. Required fields are still checked with
    // missingProperty before the call.
    return localConstructor.newInstance(
        id ?: throw Util.missingProperty("id", "id", reader),
        type ?: throw Util.missingProperty("type", "type", reader),
        title ?: throw Util.missingProperty("title", "title", reader),
        thumbUrl,
        prices ?: throw Util.missingProperty("prices", "prices", reader),
        bundle,
        attributes,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, `value`: Item?) {
    // A null Item is rejected. Nullable use has to go through nullSafe().
    if (`value` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, `value`.id)
    writer.name("type")
    purchaseItemTypeAdapter.toJson(writer, `value`.type)
    writer.name("title")
    stringAdapter.toJson(writer, `value`.title)
    writer.name("thumb_url")
    nullableStringAdapter.toJson(writer, `value`.thumbUrl)
    writer.name("prices")
    pricesAdapter.toJson(writer, `value`.prices)
    writer.name("bundle")
    nullableBundleAdapter.toJson(writer, `value`.bundle)
    writer.name("attributes")
    // Every key, including the nullable thumb_url and bundle, is written in the same order as
    // options. How null values appear is left to the writer's settings.
    listOfAttributeAdapter.toJson(writer, `value`.attributes)
    writer.endObject()
  }
}
