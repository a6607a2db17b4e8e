/*
 * Tests that the JSON adapters for the campaign response, its sections and its forms map wire keys
 * to model fields and write them back. Moshi is given a factory that, for any class whose name
 * starts with the response class name minus "Response", loads the class of that name plus
 * "JsonAdapter" by reflection and wraps it with nullSafe. Nested section and form types therefore
 * resolve to their own adapters, while strings and lists fall through to Moshi's built-in
 * adapters. Each test reads JSON, checks chosen fields, then writes and reads again to confirm it
 * gets an equal object.
 */
package fr.ixvator.libraries.pubcore.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import org.junit.Assert.assertEquals
import org.junit.Test

class PubValraRenResponseJsonAdapterTest {

    // Each model is read by its own adapter, found by name as Moshi finds generated adapters.
    private val moshi = Moshi.Builder().add(
        JsonAdapter.Factory { type, _, moshi ->
            (type as? Class<*>)?.takeIf { it.name.startsWith(PubValraRenResponse::class.java.name.removeSuffix("Response")) }
                ?.let { (Class.forName(it.name + "JsonAdapter").getConstructor(Moshi::class.java).newInstance(moshi) as JsonAdapter<*>).nullSafe() }
        },
    ).build()

    /**
     * Resolved through the factory above, so it is the response's own adapter rather than a
     * reflective one.
     */
    private val adapter = moshi.adapter(PubValraRenResponse::class.java)

    @Test
    fun `the sticky buttons are read from actions and written back there`() {
        // The top-level "actions" array fills stickyButtons; each entry becomes a section response
        // with only type and text set.
        val response = adapter.fromJson("""{"campaignId":"c1","content":[],"actions":[{"type":"button","text":"Call"}]}""")!!

        assertEquals(listOf(PubValraRenSectionResponse(type = "button", text = "Call")), response.stickyButtons)
        // Round trip: the written JSON must read back equal, so "actions" must also be the key
        // that stickyButtons is written under.
        assertEquals(response, adapter.fromJson(adapter.toJson(response)))
    }

    @Test
    fun `a section keeps its title, texts, buttons and position both ways`() {
        // Inside a section, "actions" fills buttonsCTA instead of stickyButtons, and an action's
        // "url" key becomes actionUrl, while "textButtonContent" keeps its own name.
        val response = adapter.fromJson(
            """{"content":[{"type":"text","title":"Offer","secondaryText":"Today","position":"top",""" +
                """"textButtonContent":[{"text":"More"}],"actions":[{"type":"button","url":"https://example.org"}]}]}"""
        )!!

        assertEquals(
            listOf(
                PubValraRenSectionResponse(
                    type = "text", title = "Offer", secondaryText = "Today", position = "top",
                    textButtonContent = listOf(PubValraRenSectionResponse(text = "More")),
                    buttonsCTA = listOf(PubValraRenSectionResponse(type = "button", actionUrl = "https://example.org")),
                ),
            ),
            response.sections,
        )
        assertEquals(response, adapter.fromJson(adapter.toJson(response)))
    }

    @Test
    fun `a form keeps its redirection url both ways`() {
        // The form adapter comes from the same Moshi, so it is also found by the name-based
        // factory.
        val forms = moshi.adapter(PubValraRenSectionFormResponse::class.java)
        val form = forms.fromJson("""{"type":"form","redirectionUrl":"https://example.org/thanks"}""")!!

        assertEquals("https://example.org/thanks", form.redirectionUrl)
        assertEquals(form, forms.fromJson(forms.toJson(form)))
    }
}
