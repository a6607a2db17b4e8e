/*
 * Checks how a map of form answers becomes JSON values for a given report section. Booleans and
 * longs are written as strings in the attributes section but keep their JSON types at the root.
 * Image answers keep only each image's name.
 */
package fr.ixvator.domains.obvenex.models.form

import app.alerts.ReportSection
import fr.ixvator.domains.obvenex.models.definition.QuestionIdentifier
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Test

class FormAnswerJsonMapperTest {

    private fun id(key: String) = QuestionIdentifier("${key}_id", key)

    @Test
    fun `answers become json, as strings in the attributes section, leaving out empty ones`() {
        val answers = linkedMapOf(
            "used" to FormAnswer.BooleanAnswer(true, id("used")),
            "mileage" to FormAnswer.IntAnswer(42L, id("mileage")),
            "subject" to FormAnswer.SingleAnswer("Vélo", id("subject")),
            "images" to FormAnswer.ImageAnswer(listOf(AdImage("a.jpg", "https://x/a.jpg")), id("images")),
            "noImages" to FormAnswer.ImageAnswer(emptyList(), id("noImages")),
            "colors" to FormAnswer.StringListAnswer(emptyList(), id("colors")),
            "price" to FormAnswer.NotAnsweredYet(id("price")),
        )

        // Images become an array of objects holding only the name, without the URL. The empty
        // image list, the empty string list and the NotAnsweredYet answer are all left out.
        assertEquals(
            mapOf(
                "used" to JsonPrimitive("true"),
                "mileage" to JsonPrimitive("42"),
                "subject" to JsonPrimitive("Vélo"),
                "images" to JsonArray(listOf(JsonObject(mapOf("name" to JsonPrimitive("a.jpg"))))),
            ),
            answers.toJsonMap(ReportSection.Attributes)
        )
        // In the Root section, the same boolean and long keep their native JSON types instead of
        // becoming strings.
        assertEquals(
            mapOf("used" to JsonPrimitive(true), "mileage" to JsonPrimitive(42L)),
            linkedMapOf<String, FormAnswer>("used" to answers.getValue("used"), "mileage" to answers.getValue("mileage")).toJsonMap(ReportSection.Root)
        )
    }
}
