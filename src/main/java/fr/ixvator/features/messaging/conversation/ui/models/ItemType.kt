/*
 * Maps a type string to ItemType; anything matching neither BUNDLE's nor CUSTOMER_SERVICE's type
 * becomes AD.
 */
package fr.ixvator.features.messaging.conversation.ui.models

internal fun String?.toItemType() = when (this) {
    ItemType.BUNDLE.type -> ItemType.BUNDLE
    ItemType.CUSTOMER_SERVICE.type -> ItemType.CUSTOMER_SERVICE
    else -> ItemType.AD
}
