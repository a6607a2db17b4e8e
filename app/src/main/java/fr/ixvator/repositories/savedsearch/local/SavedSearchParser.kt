package fr.ixvator.repositories.savedsearch.local

import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.repositories.savedsearch.entities.SavedSearchEntity

import org.intellij.lang.annotations.Language

/**
 * Interface to serialize and deserialize a list of [SavedSearchEntity].
 */
internal interface SavedSearchParser {

    /**
     * Turn a raw JSON into a list of [SavedSearchEntity].
     * @param json to convert
     * @return the deserialized list of [SavedSearchEntity], or a [SavedSearchParseException] if it fails.
     */
    fun deserialize(@Language("JSON") json: String): ResultOf<List<SavedSearchEntity>, SavedSearchParseException>

    /**
     * Turn a list of [SavedSearchEntity] to a string
     * @param savedSearchEntities to convert
     * @return json
     */
    fun serialize(savedSearchEntities: List<SavedSearchEntity>): String
}
