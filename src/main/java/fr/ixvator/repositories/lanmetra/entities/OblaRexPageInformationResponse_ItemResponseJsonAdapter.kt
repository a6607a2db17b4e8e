/*
 * Reads and writes the nested item object, whose single field, stock, is optional and has a
 * constructor default. fromJson records in a bit mask whether "stock" appeared. If it did, the
 * primary constructor is called directly. If not, the Kotlin default-arguments constructor is
 * found by reflection, so the class's own default for stock is applied. That reflected constructor
 * is cached in constructorRef for later calls.
 */
package fr.ixvator.repositories.lanmetra.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class OblaRexPageInformationResponse_ItemResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OblaRexPageInformationResponse.ItemResponse>() {

    private val options: JsonReader.Options = JsonReader.Options.of("stock")

    /**
     * Declared nullable, so a JSON null for stock is accepted and stored as null rather than
     * rejected.
     */
    private val nullableStockResponseAdapter: JsonAdapter<StockResponse?> = moshi.adapter(
        StockResponse::class.java, emptySet(),
        "stock"
    )

    @Volatile
    private var constructorRef: Constructor<OblaRexPageInformationResponse.ItemResponse>? =
        null

    override fun toString(): String = buildString(82) {
        append("GeneratedJsonAdapter(").append("OblaRexPageInformationResponse.ItemResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): OblaRexPageInformationResponse.ItemResponse {
        var stock: StockResponse? =
            null
        // Bit 0 set means stock was not read and its default should be used; starting at -1 marks
        // every parameter as defaulted.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    stock = nullableStockResponseAdapter.fromJson(reader)
                    // Clearing bit 0 marks stock as supplied, even when its value is null.
                    mask0 = mask0 and 0x1.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: when stock is present, mask0 becomes 0xfffffffe and the direct constructor is
        // used. When it is absent, mask0 stays -1 and the reflective path runs.
        if (mask0 == 0xfffffffe.toInt()) {
            return OblaRexPageInformationResponse.ItemResponse(
                stock = stock
            )
        } else {
            val localConstructor = constructorRef
            val constructor = localConstructor ?:
                OblaRexPageInformationResponse.ItemResponse::class.java.getDeclaredConstructor(
                    StockResponse::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also {
                constructorRef = it
            }
            // The arguments are stock, the mask that tells the constructor which parameters to
            // default, and null for the marker parameter.
            val instance = constructor.newInstance(stock, mask0, null)
            return instance
        }
    }

    /**
     * stock is passed to the nullable adapter even when it is null, so a null value is handled
     * there rather than skipped here.
     */
    override fun toJson(writer: JsonWriter, value_: OblaRexPageInformationResponse.ItemResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("stock")
        nullableStockResponseAdapter.toJson(writer, value_.stock)
        writer.endObject()
    }
}
