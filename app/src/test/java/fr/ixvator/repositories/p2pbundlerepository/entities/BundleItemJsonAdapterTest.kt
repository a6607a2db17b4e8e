/*
 * Decodes a bundle item from JSON with BundleItemJsonAdapter and checks each field, then encodes
 * and decodes it again to check the round trip. The numeric category_id 9 is read as the string
 * "9", and the extra rank key does not stop decoding.
 */
package fr.ixvator.repositories.p2pbundlerepository.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import fr.ixvator.core.Price
import org.junit.Assert.assertEquals
import org.junit.Test

class BundleItemJsonAdapterTest {

    // Moshi has no reflective adapter for Kotlin classes, so the price is read as its cents.
    private val moshi = Moshi.Builder()
        .add(Price::class.java, object : JsonAdapter<Price>() {
            override fun fromJson(reader: JsonReader) = Price(reader.nextLong())
            override fun toJson(writer: JsonWriter, value: Price?) {
                // value!! holds because nullSafe deals with nulls before this adapter is called.
                writer.value(value!!.cents)
            }
        }.nullSafe())
        .build()

    private val adapter = BundleItemJsonAdapter(moshi)

    @Test
    fun `the bundleable flag, category and quantity are read and written back`() {
        val item = adapter.fromJson(
            """{"id":"7","is_shippable":true,"is_bundleable":false,"category_id":9,"quantity":3,"rank":1}"""
        )

        assertEquals(BundleItem(id = "7", isShippable = true, isBundleable = false, categoryId = "9", quantity = 3), item)
        // The round trip must give an equal item, so toJson has to write every field that fromJson
        // reads.
        assertEquals(item, adapter.fromJson(adapter.toJson(item)))
    }
}
