/*
 * Checks that the zensatix host under the brand scheme yields SelviRio with listId, ad_title,
 * cat_id and url_image passed on in that order. The image url is decoded from its percent-encoded
 * form.
 */
package com.fenlelia.libraries.deeplink.parsers

import android.net.Uri
import fr.ixvator.libraries.deeplinkcore.RecommendationDeepLinks
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SelviRioDeeplinkParserTest {

    private fun parse(link: String) = runBlocking { SelviRioDeeplinkParser("brand").invoke(Uri.parse(link)) }

    @Test
    fun `the brand's similar-ads link passes its parameters on, a missing one as no value`() {
        assertEquals(
            RecommendationDeepLinks.SelviRio("42", "Bike", "55", "https://img.test/1.jpg", null),
            parse("brand://zensatix?listId=42&ad_title=Bike&cat_id=55&url_image=https%3A%2F%2Fimg.test%2F1.jpg"),
        )
        // Each missing parameter becomes null; the fifth argument is null in both cases.
        assertEquals(RecommendationDeepLinks.SelviRio("42", null, null, null, null), parse("brand://zensatix?listId=42"))
    }

    @Test
    fun `another host or a web link is not this link`() {
        // Another host under the brand scheme, or zensatix under https, yields null.
        assertNull(parse("brand://search?listId=42"))
        assertNull(parse("https://zensatix/?listId=42"))
    }
}
