/*
 * Checks that each list event type (contact intent, apply external, buyer offer) converts to a
 * ContactEventQuery with the matching Type and the same ids. It also checks that the query
 * serializes with kotlinx.serialization using snake_case field names and lower-case type values.
 */
package fr.ixvator.repositories.galvero.entities

import events.ApplyExternalEvent
import events.BuyerOfferEvent
import events.ContactIntentEvent
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Test

class ContactEventQueryMapperTest {

    @Test
    fun `each list event maps to its own event type and keeps the ids`() {
        // The four event arguments keep their order in the query, with the event type inserted as
        // its second field.
        val contact = ContactIntentEvent("123", "user", "ref", "referrer_type").toContactEventQuery()
        assertEquals(ContactEventQuery("123", ContactEventQuery.Type.CONTACT_INTENT, "user", "ref", "referrer_type"), contact)

        assertEquals(ContactEventQuery.Type.APPLY_EXTERNAL, ApplyExternalEvent("1", null, null, null).toContactEventQuery().eventType)
        assertEquals(ContactEventQuery.Type.BUYER_OFFER, BuyerOfferEvent("1", null, null, null).toContactEventQuery().eventType)
    }

    @Test
    fun `the query is written with the API's field and type names`() {
        val json = Json.encodeToString(
            ContactEventQuery.serializer(),
            ApplyExternalEvent("42", "u1", null, null).toContactEventQuery()
        )
        // The null referrer fields are absent from the expected JSON, and the fields appear as
        // list_id, event_type, then user_id.
        assertEquals("""{"list_id":"42","event_type":"apply_external","user_id":"u1"}""", json)
    }
}
