/*
 * Checks that text resources, plain and plural, resolve to the expected strings through the test
 * application's resources.
 */
package fr.ixvator.common.android

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class TextResourceExtensionsTest {

    private val resources = RuntimeEnvironment.getApplication().resources

    @Test
    fun `text resources are resolved with their nested arguments`() {
        // The argument is itself a text resource and is resolved before being formatted into the
        // string.
        val expired = StringIdTextResource(R.string.accountbankinginformation_card_expired, listOf(StringTextResource("05/26")))

        assertEquals("Expired 05/26", expired.toString(resources))
        assertEquals("Expired 05/26", expired.toText(resources))
        // A plural given no format arguments yields the bare text of its quantity form, here for
        // 2.
        assertEquals("days", PluralIdTextResource(R.plurals.design_countdown_days, 2, emptyList()).toText(resources).toString())
    }

    @Test
    fun `a plural with arguments is formatted for its quantity and nothing resolves to an empty string`() {
        val photos = TextResource.fromPluralId(R.plurals.obvenex_photo_screen_add_photo, 3, 3)

        // Quantity 3 picks the plural form, and the trailing 3 is the format argument.
        assertEquals("obvenex_photo_screen_add_photo 3", photos.toText(resources))
        assertEquals("", TextResource.none().toStringOrEmpty(resources))
    }
}
