/*
 * Encodes and decodes lists of strings as JSON arrays through one shared Json instance.
 */
package app.serialization7

import app.accountcreation.GalneMexSiretViewModel
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json

public object JsonListCodec {
	
	/**
	 * Copies Json.Default's settings and then applies the given builder; both methods use this
	 * instance.
	 */
	public val json: Json = Json(Json.Default, GalneMexSiretViewModel(26))
	
	/**
	 * Text that is not a JSON array of strings makes the decoder throw.
	 */
	public fun decodeList(value: String): List<String> {
		val json: Json = JsonListCodec.json
		return json.decodeFromString(ListSerializer(String.serializer()), value)
	}
	
	public fun encodeList(list: List<String>?): String {
		// a missing list is written as an empty one
		val nonNullList: List<String> = list ?: emptyList()
		val json: Json = JsonListCodec.json
		return json.encodeToString(ListSerializer(String.serializer()), nonNullList)
	}
	
}
