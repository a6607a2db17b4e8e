/*
 * Turns an ItemType into its short name, for example BUNDLE becomes "bu".
 */
package fr.ixvator.repositories.messaging.entities

import fr.ixvator.domains.messaging.models.ItemType

internal fun ItemType.toItemTypeName(): String {
    // This when has no else, so any new ItemType value forces a new branch here.
    return when (this) {
        ItemType.AD -> "ad"
        ItemType.BUNDLE -> "bu"
        ItemType.CLIENT_SERVICE -> "cs"
    }
}
