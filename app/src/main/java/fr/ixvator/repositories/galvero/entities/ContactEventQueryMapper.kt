/*
 * Turns a ListEvent into the ContactEventQuery body that GalveRoApiService.sendEvent takes. The
 * event's subtype picks the event_type value, and listId, userId, referrerId and referrerType are
 * copied across unchanged. For example, a BuyerOfferEvent becomes a query with type BUYER_OFFER
 * and the event's own ids.
 */
package fr.ixvator.repositories.galvero.entities

import events.ApplyEvent
import events.ApplyExternalEvent
import events.BookHolidaysEvent
import events.VelveLixEvent
import events.BuyerOfferEvent
import events.ContactIntentEvent
import events.DirectPurchaseEvent
import events.ListEvent
import events.RealEstateExternalEvent
import events.SendMessageEvent
import events.CyvaZaEvent

/**
 * Converts a ListEvent to a ContactEventQuery, which is the object that will be sent to the GalveRo API.
 *
 * @return The ContactEventQuery representation.
 */
fun ListEvent.toContactEventQuery(): ContactEventQuery {
    // The when is used as a value and has no else branch, so it compiles only while every
    // ListEvent subtype has a case here. Any new subtype needs its own case.
    return ContactEventQuery(
        listId = listId,
        eventType = when (this) {
            is ContactIntentEvent -> ContactEventQuery.Type.CONTACT_INTENT
            is ApplyEvent -> ContactEventQuery.Type.APPLY
            is ApplyExternalEvent -> ContactEventQuery.Type.APPLY_EXTERNAL
            is RealEstateExternalEvent -> ContactEventQuery.Type.REAL_ESTATE_EXTERNAL
            is SendMessageEvent -> ContactEventQuery.Type.SEND_MESSAGE
            is DirectPurchaseEvent -> ContactEventQuery.Type.DIRECT_PURCHASE
            is CyvaZaEvent -> ContactEventQuery.Type.VEHICLE_TRANSACTION
            is BookHolidaysEvent -> ContactEventQuery.Type.BOOK_HOLIDAYS
            is BuyerOfferEvent -> ContactEventQuery.Type.BUYER_OFFER
            is VelveLixEvent -> ContactEventQuery.Type.BUNDLE_CREATION
        },
        userId = userId,
        referrerId = referrerId,
        referrerType = referrerType,
    )
}
