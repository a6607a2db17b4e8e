/*
 * Converts an OrdersResponse to and from a JSON object whose keys differ from the property names:
 * "order_id" holds id and "tab" holds status. fromJson reads keys in any order into nullable
 * locals, then requires status, pivot_prev, pivot_next and orders to be present and non-null,
 * leaving id and pivot null when absent. toJson writes all six keys in a fixed order, delegating
 * Status and List<Order> to adapters taken from Moshi at construction. Unknown keys are skipped.
 */
package fr.ixvator.repositories.orders.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import fr.ixvator.repositories.orders.entities.OrdersResponse.Order
import fr.ixvator.repositories.orders.entities.OrdersResponse.Status

class OrdersResponseJsonAdapter(moshi: Moshi) : JsonAdapter<OrdersResponse>() {
  /**
   * Position in this list is the index selectName returns, so case 0 is order_id and case 1 is
   * tab.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("order_id",
      "tab", "pivot", "pivot_prev", "pivot_next", "orders")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "id")

  private val statusAdapter: JsonAdapter<Status> = moshi.adapter(Status::class.java, emptySet(),
      "status")

  /**
   * Serves both pivot_prev and pivot_next, although it is requested under "pivotPrev".
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "pivotPrev")

  private val listOfOrderAdapter: JsonAdapter<List<Order>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Order::class.java), emptySet(),
          "orders")

  override fun toString(): String = buildString(36) {
    append("GeneratedJsonAdapter(").append("OrdersResponse").append(')')
  }

  override fun fromJson(reader: JsonReader): OrdersResponse {
    reader.beginObject()
    var id: String? = null
    var status: Status? = null
    var pivot: String? = null
    var pivotPrev: String? = null
    var pivotNext: String? = null
    var orders: List<Order>? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = nullableStringAdapter.fromJson(reader)
        1 -> {
          // The error names both the property (status) and the JSON key (tab), so a failure can be
          // traced back to the payload.
          status = statusAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "tab", reader)
        }
        2 -> pivot = nullableStringAdapter.fromJson(reader)
        3 -> {
          // Unlike pivot, which may be null or missing, these two keys may not carry JSON null.
          pivotPrev = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pivotPrev", "pivot_prev", reader)
        }
        4 -> {
          pivotNext = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pivotNext", "pivot_next", reader)
        }
        5 -> {
          // An empty array is accepted and yields an empty list; only null or absence fail.
          orders = listOfOrderAdapter.fromJson(reader) ?: throw Util.unexpectedNull("orders", "orders", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: an object with a valid "tab", "pivot_prev":"a", "pivot_next":"b" and "orders":[]
    // yields null id and pivot and an empty orders list; dropping "orders" instead throws
    // missingProperty naming orders.
    return OrdersResponse(
        id = id,
        status = status ?: throw Util.missingProperty("status", "tab", reader),
        pivot = pivot,
        pivotPrev = pivotPrev ?: throw Util.missingProperty("pivotPrev", "pivot_prev", reader),
        pivotNext = pivotNext ?: throw Util.missingProperty("pivotNext", "pivot_next", reader),
        orders = orders ?: throw Util.missingProperty("orders", "orders", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: OrdersResponse?) {
    // Null input throws; callers that need to write JSON null must wrap this adapter with
    // nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("order_id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.name("tab")
    statusAdapter.toJson(writer, value_.status)
    writer.name("pivot")
    nullableStringAdapter.toJson(writer, value_.pivot)
    writer.name("pivot_prev")
    stringAdapter.toJson(writer, value_.pivotPrev)
    writer.name("pivot_next")
    stringAdapter.toJson(writer, value_.pivotNext)
    writer.name("orders")
    listOfOrderAdapter.toJson(writer, value_.orders)
    writer.endObject()
  }
}
