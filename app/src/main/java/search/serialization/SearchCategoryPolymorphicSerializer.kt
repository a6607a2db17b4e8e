/*
 * Picks the SearchCategory subtype from the JSON content itself rather than from a type
 * discriminator.
 */
package search.serialization

import fr.ixvator.core.search.SearchCategory
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.json.JsonContentPolymorphicSerializer
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject

internal object SearchCategoryPolymorphicSerializer :
    JsonContentPolymorphicSerializer<SearchCategory>(SearchCategory::class) {

    override fun selectDeserializer(element: JsonElement): DeserializationStrategy<SearchCategory> =
        when {
            // Only an object holding an ids key decodes as Categories. Every other element,
            // including non-objects, goes to Category, whose serializer then accepts or rejects
            // it.
            element is JsonObject && element.jsonObject.containsKey("ids") -> {
                SearchCategory.Categories.serializer()
            }

            else -> {
                SearchCategory.Category.serializer()
            }
        }
}
