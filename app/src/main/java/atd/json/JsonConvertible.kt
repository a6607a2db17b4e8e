package atd.json

import org.json.JSONObject

/**
 * Exposes its content as a JSON object.
 */
interface JsonConvertible {

    fun toJson(): JSONObject

}
