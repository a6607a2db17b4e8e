/*
 * Checks how the Gson built by FormMultiMapModule reads the "multi" block of a forms response.
 * Feature objects, nested maps and lists of features are kept. A list entry without a name, the
 * bare number 3 in that list and the scalar "version" are dropped from the result without raising
 * an error.
 */
package fr.ixvator.repositories.forms.adapters

import fr.ixvator.repositories.forms.entities.form.FormFeature
import fr.ixvator.repositories.forms.entities.form.LbcFormsResponse
import fr.ixvator.repositories.injection.FormMultiMapModule
import org.junit.Assert.assertEquals
import org.junit.Test

class FormMultiMapAdapterTest {

    private val gson = FormMultiMapModule().provideFormMultiMapGson()

    /**
     * Turns each FormFeature into "type:name" and recurses through maps and lists, so the
     * assertion compares plain strings and collections rather than relying on FormFeature's own
     * equality; any other value passes through unchanged.
     */
    private fun Any?.described(): Any? = when (this) {
        is FormFeature -> "${type}:${name}"
        is Map<*, *> -> mapValues { it.value.described() }
        is List<*> -> map { it.described() }
        else -> this
    }

    @Test
    fun `the multi block keeps features, nested maps and feature lists, and skips what is neither`() {
        val json = """
            {"multi": {"cars": {
                "brand": {"type": "feature", "name": "brand"},
                "used": {"models": [{"type": "multi", "name": "model"}, {"label": "no name"}, 3]},
                "version": 2
            }}}
        """

        val response = gson.fromJson(json, LbcFormsResponse::class.java)

        // Under "models" only the named feature survives out of three entries, and "cars" loses
        // its "version" key.
        assertEquals(
            mapOf("cars" to mapOf("brand" to "feature:brand", "used" to mapOf("models" to listOf("multi:model")))),
            response.multiMap.described()
        )
    }
}
