/*
 * Three item kinds, matching UiItem's subclasses apart from Placeholder.
 */
package fr.ixvator.features.messagingconversation.delegate

enum class ItemType {
    AD,
    BUNDLE,
    CUSTOMER_TICKET,
}
