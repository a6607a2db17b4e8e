/*
 * Lists the three kinds of messaging item.
 */
package fr.ixvator.domains.messaging.models

enum class ItemType {
    AD, BUNDLE, CLIENT_SERVICE
}
