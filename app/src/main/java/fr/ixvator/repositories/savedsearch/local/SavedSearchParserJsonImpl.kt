/*
 * kotlinx.serialization alternative to the Gson parser. It encodes and decodes saved-search lists
 * with a ListSerializer built over the entity's generated serializer, and reports failures through
 * ResultOf.
 */
package fr.ixvator.repositories.savedsearch.local

import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.repositories.savedsearch.entities.SavedSearchEntity

import javax.inject.Inject

import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json

internal class SavedSearchParserJsonImpl @Inject constructor(private val json: Json) : SavedSearchParser {
    override fun deserialize(json: String): ResultOf<List<SavedSearchEntity>, SavedSearchParseException> {
        return try {
            ResultOf.Success(this.json.decodeFromString(ListSerializer(SavedSearchEntity.serializer()), json))
        } catch (t: Throwable) {
            ResultOf.Failure(SavedSearchParseException.JsonSyntaxException)
        }
    }

    override fun serialize(savedSearchEntities: List<SavedSearchEntity>): String {
        return json.encodeToString(ListSerializer(SavedSearchEntity.serializer()), savedSearchEntities)
    }
}
