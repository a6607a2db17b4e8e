/*
 * Converts SubmitCancellationReasonRequest to and from JSON with the keys "reason" and "message".
 * "reason" must be a non-null string, while "message" may be null or absent. An int bit mask
 * records which defaultable parameters were seen in the input. When "message" is absent, the
 * instance is built through the class's synthetic defaults constructor, which is looked up by
 * reflection and cached, so the Kotlin default value applies.
 */
package fr.ixvator.repositories.lanmetra.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SubmitCancellationReasonRequestJsonAdapter(moshi: Moshi) : JsonAdapter<SubmitCancellationReasonRequest>() {
  /**
   * The reflected constructor is cached once it has been found. It is volatile so that a lookup
   * done by one thread is visible to the others; if two threads race, the lookup simply happens
   * twice.
   */
  @Volatile
  private var constructorRef: Constructor<SubmitCancellationReasonRequest>? = null

  private val options: JsonReader.Options = JsonReader.Options.of("reason", "message")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "reason")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "message")

  override fun toString(): String = buildString(53) {
      append("GeneratedJsonAdapter(").append("SubmitCancellationReasonRequest").append(')')
    }

  public override fun fromJson(reader: JsonReader): SubmitCancellationReasonRequest {
    // Every bit starts set, meaning "use the default". Bit 1 stands for "message", the second
    // constructor parameter.
    var mask0 = -1
    var reason: String? = null
    var message: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> reason = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("reason", "reason",
            reader)
        1 -> {
          message = nullableStringAdapter.fromJson(reader)
          // Clear bit 1: "message" was present, so its default is not used.
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If "message" appeared, bit 1 is cleared and the mask equals 0xfffffffd (-3), so the primary
    // constructor is called directly. An explicit JSON null also counts as present, so message
    // becomes null rather than its default. If the key never appeared, the mask stays -1 and the
    // else branch runs.
    if (mask0 == 0xfffffffd.toInt()) {
      return SubmitCancellationReasonRequest(
          reason = reason ?: throw Util.missingProperty("reason", "reason", reader),
          message = message
      )
    } else {
      // "message" was absent: use the synthetic defaults constructor so its default value applies.
      val localConstructor: Constructor<SubmitCancellationReasonRequest> = this.constructorRef
          ?: SubmitCancellationReasonRequest::class.java.getDeclaredConstructor(String::class.java,
              String::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The mask passed as an int tells the synthetic constructor which parameters to replace with
      // their defaults. The trailing null fills the marker parameter that the signature requires.
      return localConstructor.newInstance(
          reason ?: throw Util.missingProperty("reason", "reason", reader),
          message,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: SubmitCancellationReasonRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("reason")
    stringAdapter.toJson(writer, value_.reason)
    // The "message" name is always written, even when the value is null.
    writer.name("message")
    nullableStringAdapter.toJson(writer, value_.message)
    writer.endObject()
  }
}
