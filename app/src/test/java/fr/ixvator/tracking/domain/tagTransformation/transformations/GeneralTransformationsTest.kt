/*
 * Checks the two lists in GeneralTransformations. The legacy list adds the platform, readable
 * category names and the login state. The new-tracking list turns category ids into names without
 * accents.
 */
package fr.ixvator.tracking.domain.tagTransformation.transformations

import fr.ixvator.tracking.domain.atInternet.legacy.Datalayer
import fr.ixvator.tracking.domain.tagTransformation.TrackingTagTransformation
import org.junit.Assert.assertEquals
import org.junit.Test

class GeneralTransformationsTest {

    /**
     * Applies the transformations in order, each to the previous Datalayer, and returns the final
     * map.
     */
    private fun List<TrackingTagTransformation>.applyTo(values: Map<String, Any?>) =
        fold(Datalayer(values)) { datalayer, transformation -> transformation.applyIfEventNameMatches(datalayer) }.dataLayer

    @Test
    fun `legacy tags get the platform, mirrored category names and the login state`() {
        val result = GeneralTransformations().transformations.applyTo(
            mapOf("eventname" to "ad_view", "device" to "tablet", "cat_id_clean" to "2", "subcat_id" to 55, "activity_sector" to "1"),
        )

        // The raw device value is appended after App_android-.
        assertEquals("App_android-tablet", result["platform_device"])
        // cat_id is filled from cat_id_clean, and subcat_id_clean from subcat_id, both as names.
        // Ids are accepted as String or Int.
        assertEquals(listOf("Voitures", "Voitures", "Velos", "Velos"), listOf("cat_id", "cat_id_clean", "subcat_id", "subcat_id_clean").map { result[it] })
        // With no user_id given, the login state is Non Logged. activity_sector "1" becomes
        // vehicles.
        assertEquals("Non Logged", result["user_log_custom_var"])
        assertEquals("vehicles", result["activity_sector"])
    }

    @Test
    fun `new tags get category names without accents and unknown ids stay`() {
        val transformations = GeneralTransformations().transformationsForNewTracking

        // Ids 61 and "12" become names. The double space in the expected category name is part of
        // the mapped output.
        val named = transformations.applyTo(mapOf("category" to 61, "sub_category" to "12", "user_id" to "u"))
        assertEquals("Restauration  Hotellerie", named["category"])
        assertEquals("Locations & Gites", named["sub_category"])

        // An id with no known name, such as "999", and an activity_sector of 0 are left as given.
        val unknown = transformations.applyTo(mapOf("category" to "999", "activity_sector" to 0))
        assertEquals("999", unknown["category"])
        assertEquals(0, unknown["activity_sector"])
    }
}
