/*
 * Gson-backed parser that converts saved-search lists to and from JSON. Deserialization outcomes
 * are wrapped in ResultOf, so malformed or null input is reported as a failure value instead of
 * being thrown.
 */
package fr.ixvator.repositories.savedsearch.local

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken

import fr.ixvator.libraries.network.injection.SearchGson
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.repositories.savedsearch.entities.SavedSearchEntity

import java.lang.reflect.Type

import javax.inject.Inject

internal class SavedSearchParserImpl @Inject constructor(@SearchGson private val gson: Gson) :
    SavedSearchParser {

    /**
     * Built once per instance through TypeToken so that Gson keeps the List<SavedSearchEntity>
     * element type, which erasure would otherwise lose.
     */
    private val jsonType: Type = object : TypeToken<List<SavedSearchEntity>>() {}.type
    override fun deserialize(json: String): ResultOf<List<SavedSearchEntity>, SavedSearchParseException> {
        return try {
            val list = gson.fromJson<List<SavedSearchEntity>>(json, jsonType)
            // A null result from Gson becomes NullJsonException rather than an empty list.
            list?.let { ResultOf.Success(it) } ?: ResultOf.Failure(SavedSearchParseException.NullJsonException)
        } catch (e: JsonSyntaxException) {
            // Only Gson's syntax exception is caught here; any other exception still propagates.
            ResultOf.Failure(SavedSearchParseException.JsonSyntaxException)
        }
    }

    override fun serialize(savedSearchEntities: List<SavedSearchEntity>): String {
        return gson.toJson(savedSearchEntities)
    }
}
