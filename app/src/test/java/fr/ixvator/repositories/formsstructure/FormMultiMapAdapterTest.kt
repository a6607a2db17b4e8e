/*
 * Checks the Gson from the formsstructure FormMultiMapModule on the multi block of
 * FormsStructureResponse. Features, nested maps and feature lists come back as Feature values, and
 * a list entry without a name is dropped. A plain string where a feature or map is expected makes
 * parsing throw JsonParseException instead of being skipped.
 */
package fr.ixvator.repositories.formsstructure

import com.google.gson.JsonParseException
import fr.ixvator.repositories.formsstructure.FormsStructureResponse.Form.Feature
import fr.ixvator.repositories.formsstructure.injection.FormMultiMapModule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

class FormMultiMapAdapterTest {

    private val gson = FormMultiMapModule().provideFormMultiMapGson()

    @Test
    fun `the multi block keeps features, nested maps and feature lists, and refuses a plain value`() {
        val json = """
            {"multi": {"cars": {
                "brand": {"type": "feature", "name": "brand"},
                "used": {"models": [{"type": "multi", "name": "model"}, {"label": "no name"}]}
            }}}
        """

        // Features are compared directly with equals here, so no description helper is needed; a
        // field absent from the JSON is expected as null in the third position.
        val multi = gson.fromJson(json, FormsStructureResponse::class.java).multi!!

        assertEquals(
            mapOf(
                "cars" to mapOf(
                    "brand" to Feature("feature", "brand", null),
                    "used" to mapOf("models" to listOf(Feature("multi", "model", null)))
                )
            ),
            multi
        )
        // Unlike the forms.adapters version, a bare string under a feature key fails the whole
        // parse rather than being left out.
        assertThrows(JsonParseException::class.java) {
            gson.fromJson("""{"multi": {"cars": {"brand": "plain"}}}""", FormsStructureResponse::class.java)
        }
    }
}
