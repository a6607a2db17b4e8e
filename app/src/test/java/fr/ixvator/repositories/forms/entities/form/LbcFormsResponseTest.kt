/*
 * Round-trips a forms response through an Android Parcel under Robolectric and checks that the
 * multi block and the searchAd list survive. The response is first parsed with the
 * FormMultiMapModule Gson, then written with writeToParcel, rewound and read back through CREATOR.
 * The copy is compared both with the original and with an explicit expected tree.
 */
package fr.ixvator.repositories.forms.entities.form

import android.os.Parcel
import fr.ixvator.repositories.injection.FormMultiMapModule
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LbcFormsResponseTest {

    /**
     * Unlike the adapter test, conditionalFeatures is part of the description, so a feature whose
     * list were lost in the parcel would show "null" instead of "[model]".
     */
    private fun Any?.described(): Any? = when (this) {
        is FormFeature -> "${type}:${name}:${conditionalFeatures}"
        is Map<*, *> -> mapValues { it.value.described() }
        is List<*> -> map { it.described() }
        else -> this
    }

    @Test
    fun `a parcelled forms response comes back with its nested maps, features and feature lists`() {
        val json = """
            {"forms": {"searchAd": [{"type": "feature", "name": "price"}]},
             "multi": {"cars": {
                "brand": {"type": "feature", "name": "brand", "conditionalFeatures": ["model"]},
                "used": {"models": [{"type": "multi", "name": "model"}]}
            }}}
        """
        val response = FormMultiMapModule().provideFormMultiMapGson().fromJson(json, LbcFormsResponse::class.java)

        val parcel = Parcel.obtain()
        response.writeToParcel(parcel, 0)
        // Writing leaves the parcel position at the end of the data, so it must be rewound to 0
        // before createFromParcel reads it back.
        parcel.setDataPosition(0)
        val copy = LbcFormsResponse.CREATOR.createFromParcel(parcel)
        parcel.recycle()

        // Comparing with the original first shows the round trip changes nothing; the next
        // assertion pins down what that shared content actually is.
        assertEquals(response.multiMap.described(), copy.multiMap.described())
        assertEquals(
            mapOf("cars" to mapOf("brand" to "feature:brand:[model]", "used" to mapOf("models" to listOf("multi:model:null")))),
            copy.multiMap.described()
        )
        assertEquals(listOf("feature:price:null"), copy.forms.searchAd.described())
    }
}
