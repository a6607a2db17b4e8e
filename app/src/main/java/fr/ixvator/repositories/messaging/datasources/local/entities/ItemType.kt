/*
 * Kinds an item can be: ad, bundle or client service.
 */
package fr.ixvator.repositories.messaging.datasources.local.entities

enum class ItemType{
    AD,
    BUNDLE,
    CLIENT_SERVICE
}
