/*
 * Copies every attribute into a kotlinx JSON object builder, then adds up to two optional extra
 * values under keys picked by the type code.
 */
package app.report

import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObjectBuilder

class JsonAttributesWriter(private val attributes: Map<String, JsonElement>, private val firstExtra: JsonElement?, private val secondExtra: JsonElement?, private val type: Int) : (JsonObjectBuilder) -> Unit {
    override fun invoke(builder: JsonObjectBuilder) {
        // Type 0 puts the extras under argus_object_id and vehicle_is_eligible_p2p, and any other
        // type uses vehicle_history_report and shipping. A null extra is skipped. Because put
        // replaces an existing key, an extra overrides an attribute of the same name.
        when (type) {
            0 -> {
                for ((key, value) in attributes) {
                    builder.put(key, value)
                }
                firstExtra?.let { builder.put("argus_object_id", it) }
                secondExtra?.let { builder.put("vehicle_is_eligible_p2p", it) }
            }

            else -> {
                for ((key, value) in attributes) {
                    builder.put(key, value)
                }
                firstExtra?.let { builder.put("vehicle_history_report", it) }
                secondExtra?.let { builder.put("shipping", it) }
            }
        }
    }
}
