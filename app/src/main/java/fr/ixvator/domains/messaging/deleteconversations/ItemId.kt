/*
 * Wraps the item id string that each conversation id is paired with in a deletion request.
 */
package fr.ixvator.domains.messaging.deleteconversations

@JvmInline
value class ItemId(val value: String)
